package jvm;

/** Stand-in for the Kotlin runtime's lambda base, which knows its arity. */
public abstract class LambdaBase {

    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
