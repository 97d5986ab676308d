package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's view model store owner. */
public interface P_2 {

    O_2 d();
}
