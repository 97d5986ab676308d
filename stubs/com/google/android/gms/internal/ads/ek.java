package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK switch that makes the app ignore service state broadcasts. */
public final class ek {

    public static boolean v;
}
