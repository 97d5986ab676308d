package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's lifecycle state, in order: destroyed, initialized, created, started, resumed. */
public enum m_2 {
    r,
    s,
    t,
    u,
    v
}
