package app.util;

/** Stand-in for an SDK's helpers. */
public final class Checks {

    /** The value saved under key, or the default; nothing is saved in this stand-in. */
    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
