package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ad slot holder. */
public class Ml {
}
