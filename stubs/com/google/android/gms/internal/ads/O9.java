package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's engine's message registry. */
public class O9 {
}
