package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's audio sink. */
public interface UH {
}
