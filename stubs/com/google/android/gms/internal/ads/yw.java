package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's future helpers, handed on to Guava's Futures. */
public final class yw {

    /** The future of step's future, applied to future's value on executor. */
    public static oy Q(ListenableFuture future, AsyncFunction step, Executor executor) {
        return new oy(Futures.transformAsync(future, step, executor));
    }

    /** The future of step applied to future's value on executor. */
    public static oy P(ListenableFuture future, Function step, Executor executor) {
        return new oy(Futures.transform(future, step, executor));
    }

    /** future, or the handler's value when it fails with a type. */
    public static oy I(ListenableFuture future, Class type, Function handler, Executor executor) {
        return new oy(Futures.catching(future, type, handler, executor));
    }

    public static Iy N(Object value) {
        return new Iy(value);
    }
}
