package jvm;

import checks.NullChecks;

/** Stand-in for the Kotlin runtime's intrinsics: the parameter checks and the rest. */
public final class Checks extends NullChecks {

    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
