package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's view model; a() clears it when it is replaced. */
public class M_2 {

    public boolean cleared;

    public void a() {
        cleared = true;
    }
}
