package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's engine message callback. */
public interface S9 {
}
