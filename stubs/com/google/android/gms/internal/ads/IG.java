package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's audio capabilities: the encodings and channel count of the output. */
public final class IG {

    public final int[] encodings;
    public final int maxChannelCount;

    public IG(int[] encodings, int maxChannelCount) {
        this.encodings = encodings;
        this.maxChannelCount = maxChannelCount;
    }
}
