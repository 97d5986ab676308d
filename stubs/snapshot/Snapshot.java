package snapshot;

/** Stand-in for a library's snapshot of its state. */
public final class Snapshot {
}
