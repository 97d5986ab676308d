package core;

/** Stand-in for the Kotlin runtime's Unit. */
public enum Unit {
    INSTANCE
}
