package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's future that follows another future. */
public class oy extends py {

    public oy(ListenableFuture future) {
        setFuture(future);
    }
}
