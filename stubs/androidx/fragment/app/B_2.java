package androidx.fragment.app;

/** Stand-in for androidx's back callback: a is its enabled flag, b() handles a back press. */
public class B_2 {

    public boolean a;

    public void b() {
    }
}
