package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's future whose value is ready at once; s holds null. */
public final class Iy extends py {

    public static final Iy s = new Iy(null);

    public Iy(Object value) {
        set(value);
    }
}
