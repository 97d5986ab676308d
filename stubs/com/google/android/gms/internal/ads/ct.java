package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's pending custom view callback. */
public interface ct {
}
