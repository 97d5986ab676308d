package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's flag holder for triggers. */
public final class a4 {

    public static void a() {
    }
}
