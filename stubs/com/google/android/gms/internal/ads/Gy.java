package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Stand-in for the ads SDK's task of several kinds. Kind 0 hands the done future a to the
 * callback b (an Fy); the other kinds have no work in this stand-in.
 */
public final class Gy implements Runnable {

    public final Object a;
    public final int kind;
    public final Object b;

    public Gy(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind != 0) {
            return;
        }
        Object value;
        try {
            value = Futures.getDone((Future) a);
        } catch (ExecutionException e) {
            ((Fy) b).x(e.getCause());
            return;
        } catch (RuntimeException e) {
            ((Fy) b).x(e);
            return;
        }
        ((Fy) b).i(value);
    }
}
