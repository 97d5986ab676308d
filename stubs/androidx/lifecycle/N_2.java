package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's factory; b is the extras key for the model's store key. */
public final class N_2 {

    public static final Object b = new Object();
}
