package jvm;

/** Stand-in for the Kotlin runtime's reflection entry point. */
public final class Reflect {

    public static final Reflect factory = new Reflect();
}
