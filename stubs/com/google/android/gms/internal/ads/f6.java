package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's activity lifecycle tracker: r is the current activity, s the
 * application, z whether it is registered, A the timeout in milliseconds, and its listeners.
 */
public final class f6 implements Application.ActivityLifecycleCallbacks {

    public Activity r;
    public Application s;
    public boolean z;
    public Long A;
    public final ArrayList<g6> listeners = new ArrayList<>();

    public void a(g6 listener) {
        listeners.add(listener);
    }

    public void b(g6 listener) {
        listeners.remove(listener);
    }

    public void c(Activity activity) {
        r = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        c(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (r == activity) {
            r = null;
        }
    }
}
