package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's telephony info; u is the one with nothing known. */
public final class L7 {

    public static final L7 u = new L7();
}
