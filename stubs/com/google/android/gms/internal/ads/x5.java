package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK part told of a broadcast; it counts the calls. */
public class x5 {

    public int calls;

    public void c() {
        calls++;
    }
}
