package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's result record: success, failure and whether failures count. */
public class Yt {

    public boolean success;
    public Throwable failure;
    public boolean recordsFailures = true;

    public void N(boolean success) {
        this.success = success;
    }

    public boolean m() {
        return recordsFailures;
    }

    public void c(Throwable failure) {
        this.failure = failure;
    }
}
