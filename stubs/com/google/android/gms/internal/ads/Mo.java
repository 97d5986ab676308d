package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's adapter entry; a is its name. */
public class Mo {

    public String a;
}
