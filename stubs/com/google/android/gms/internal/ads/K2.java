package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's holder of its future type. */
public final class K2 {

    /** The ads SDK's future: a Guava ListenableFuture. */
    public interface b_2 extends ListenableFuture<Object> {
    }
}
