package functions;

/** Stand-in for the Kotlin runtime's function of no argument. */
public interface NoArgFunction {

    Object call();
}
