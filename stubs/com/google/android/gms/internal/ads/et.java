package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's custom view callback. */
public interface et {
}
