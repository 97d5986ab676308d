package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's holder of the shared lock b. */
public final class qB {

    public static final Object b = new Object();
}
