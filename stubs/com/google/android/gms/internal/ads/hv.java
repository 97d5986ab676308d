package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's network type tracker: it keeps the last type reported. */
public class hv {

    public int networkType;

    public static void d(hv tracker, int networkType) {
        tracker.networkType = networkType;
    }
}
