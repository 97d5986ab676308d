package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's future that runs listeners on completion. */
public interface ly extends K2.b_2 {

    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
