package futures;

/** Stand-in for a reference to the future a task completes. */
public class FutureRef {

    public Object future;
}
