package app.task;

import app.callback.IndexedCallback;

/** Stand-in for an SDK's task that reports to a callback. */
public final class CallbackTask {

    public final IndexedCallback callback;
    public final int kind;

    public CallbackTask(IndexedCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
