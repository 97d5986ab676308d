package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's URI resolver. */
public class uu {
}
