package com.google.android.gms.internal.ads;

import adcore.AdErrorInfo;

/** Stand-in for the ads SDK's error failure: the error and the level it is reported at. */
public final class No extends Exception {

    public final int level;
    public final AdErrorInfo error;

    public No(int level, AdErrorInfo error) {
        super(error.message);
        this.level = level;
        this.error = error;
    }
}
