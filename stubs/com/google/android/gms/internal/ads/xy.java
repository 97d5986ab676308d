package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import java.util.Collection;

/** Stand-in for the ads SDK's future of the list of its futures' values. */
public final class xy extends oy {

    /** With allMustSucceed one failure fails the whole; without, a failed future gives null. */
    public xy(Collection futures, boolean allMustSucceed) {
        super(allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures));
    }
}
