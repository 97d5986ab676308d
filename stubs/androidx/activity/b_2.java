package androidx.activity;

/** Stand-in for androidx.activity's back event. */
public final class b_2 {
}
