package androidx.emoji2.text;

import android.app.Activity;

import app.task.CallbackTask;

/** Stand-in for a background loader that runs a task for an activity; it has nothing to load. */
public final class l_2 implements Runnable {

    public final Activity activity;
    public final CallbackTask task;

    public l_2(Activity activity, CallbackTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
    }
}
