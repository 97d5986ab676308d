package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's step that hands on the future it holds, whatever the kind. */
public final class Za implements AsyncFunction<Object, Object> {

    public final ListenableFuture<Object> future;
    public final int kind;

    public Za(ListenableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object ignored) {
        return future;
    }
}
