package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's executor holder. */
public class i5 {
}
