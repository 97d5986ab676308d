package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's image loader config: a is its context, c its decode executor. */
public class fl {

    public Context a;
    public Executor c;
}
