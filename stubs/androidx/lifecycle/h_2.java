package androidx.lifecycle;

import viewmodel.Extras;

/** Stand-in for androidx.lifecycle's owner that gives default creation extras. */
public interface h_2 {

    Extras c();
}
