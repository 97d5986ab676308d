package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ads SDK's step that builds a custom view from a source, a config, the two
 * callbacks and two texts. This stand-in's ad service serves no custom view: the value is null.
 */
public final class jl implements AsyncFunction<Object, Object> {

    public final Object[] parts;

    public jl(ul source, adconfig.AdConfigHolder config, ct pending, et callback, String first, String second, int kind) {
        this.parts = new Object[] {source, config, pending, callback, first, second, kind};
    }

    @Override
    public ListenableFuture<Object> apply(Object ignored) {
        return Iy.s;
    }
}
