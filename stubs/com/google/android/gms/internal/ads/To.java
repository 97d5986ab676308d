package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK holder of an event sink. */
public class To {

    public Object t;
}
