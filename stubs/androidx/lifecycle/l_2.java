package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's lifecycle event. */
public enum l_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
