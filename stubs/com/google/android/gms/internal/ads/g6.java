package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's listener of the app's activity lifecycle. */
public interface g6 {
}
