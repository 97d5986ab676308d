package output;

/** Stand-in for a library's output value. */
public final class OutputValue {
}
