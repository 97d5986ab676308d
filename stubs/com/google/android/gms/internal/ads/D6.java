package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's client that k() releases. */
public interface D6 {

    void k();
}
