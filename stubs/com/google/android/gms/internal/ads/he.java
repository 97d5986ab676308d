package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's executors; f runs each task at once on the calling thread. */
public final class he {

    public static final Executor f = MoreExecutors.directExecutor();
}
