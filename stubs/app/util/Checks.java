package app.util;

/** Stand-in for an SDK's helpers. */
public final class Checks {

    /** The value saved under key, or the default; nothing is saved in this stand-in. */
    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }

    /** Throws IllegalArgumentException with message unless condition holds. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalArgumentException for a negative value. */
    public static void checkNonNegative(int value) {
        checkArgument("Value must be non-negative", value >= 0);
    }
}
