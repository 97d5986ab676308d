package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's builder of an Il: the parts it is given. */
public class Gl {

    public Context b;
    public Executor e;
    public i5 f;
    public adutil.ScheduledExecutorProvider g;
    public adruntime.ExecutorHolder a;
    public wo d;
    public uu h;
    public rm c;
    public Co i;
    public ot j;
}
