/*
 * Holds dependencies copied from a Gl builder together with one future field m, and queues work
 * against that future. Every public method locks on this instance and checks m first. While m is
 * null, a returns Iy.s and b, c and d return without doing anything. Once m is set, each method
 * chains a task onto m that runs on executor e.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class Il {
    public final Context c;
    public final O9 h;
    public final Executor e;
    public final i5 f;
    public final adutil.ScheduledExecutorProvider g;
    public final adruntime.ExecutorHolder b;
    public final Dl a;
    public final ot l;
    public final wo i;
    public final rm d;
    public final Co k;
    public final uu j;
    /**
     * Not set by the constructor, so every method falls into its null branch until this is
     * assigned.
     */
    public py m;

    public Il(Gl builder) {
        this.c = builder.b;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        this.b = builder.a;
        // Unlike the other fields, Dl and O9 are new instances rather than values taken from the
        // builder.
        this.a = new Dl();
        this.h = new O9();
        this.i = builder.d;
        this.j = builder.h;
        this.d = builder.c;
        this.k = builder.i;
        this.l = builder.j;
    }

    public final K2.b_2 a(String str, JSONObject jsonRequest) {
        // The lock keeps the null check and the use of m on the same reference if m is reassigned
        // under this lock.
        synchronized (this) {
            py future = this.m;
            if (future == null) {
                return Iy.s;
            }
            // Passes m, an Eh carrying str and jsonRequest with tag 1, and executor e to yw.Q.
            return yw.Q(future, new Eh(this, str, jsonRequest, 1), this.e);
        }
    }

    public final void b(Map map) {
        synchronized (this) {
            ly futureHolder = this.m;
            if (futureHolder == null) {
                return;
            }
            Zp task = new Zp(map, 28);
            // m is used twice: as the receiver of a(...) and inside the Gy wrapper around the
            // task, with e as the executor.
            futureHolder.a(new Gy(futureHolder, 0, task), this.e);
        }
    }

    public final void c(String str, S9 callback) {
        synchronized (this) {
            ly futureHolder = this.m;
            if (futureHolder == null) {
                return;
            }
            com.google.android.gms.internal.measurement.K1_2 task = new com.google.android.gms.internal.measurement.K1_2(str, callback, 20, false);
            // Same pattern as b, but the task is a K1_2 built from str and callback with tag 20.
            futureHolder.a(new Gy(futureHolder, 0, task), this.e);
        }
    }

    public final void d(String str, S9 callback) {
        synchronized (this) {
            ly futureHolder = this.m;
            if (futureHolder == null) {
                return;
            }
            Fh task = new Fh(str, callback, 4, false);
            // Same pattern, using an Fh with tag 4.
            futureHolder.a(new Gy(futureHolder, 0, task), this.e);
        }
    }
}
