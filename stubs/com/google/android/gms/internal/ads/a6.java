package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK part told of a broadcast by a code; it keeps the last code. */
public class a6 {

    public int lastCode;

    public void c(int code) {
        lastCode = code;
    }
}
