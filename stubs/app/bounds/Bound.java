package app.bounds;

/** Stand-in for an SDK's bound, which ViewUtils only requires to be non-null. */
public interface Bound {
}
