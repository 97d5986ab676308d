package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's data source. */
public class wo {
}
