package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's cache holder. */
public class K6 {
}
