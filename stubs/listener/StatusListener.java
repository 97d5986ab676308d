package listener;

/** Stand-in for a library listener that is told about status changes. */
public interface StatusListener {
}
