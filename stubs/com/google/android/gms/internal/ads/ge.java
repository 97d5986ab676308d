package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's UI executor; it runs each task on the calling thread. */
public class ge implements Executor {

    @Override
    public void execute(Runnable task) {
        he.f.execute(task);
    }
}
