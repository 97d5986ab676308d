package com.google.android.gms.internal.ads;

import java.util.WeakHashMap;

/** Stand-in for the ads SDK's local broadcast registry: each receiver with its filter. */
public class dv {

    public final WeakHashMap u = new WeakHashMap();
}
