package bridge;

/** Stand-in for a library callback that is told about updates. */
public interface UpdateCallback {
}
