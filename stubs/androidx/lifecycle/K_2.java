package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's view model that holds the saved state handles. */
public class K_2 extends M_2 {
}
