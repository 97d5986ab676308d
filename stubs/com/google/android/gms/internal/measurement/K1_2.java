package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.Fh;
import com.google.android.gms.internal.ads.S9;

/** Stand-in for the ads SDK's engine call of another kind, of the same shape as Fh. */
public final class K1_2 extends Fh {

    public K1_2(String name, S9 callback, int kind, boolean unused) {
        super(name, callback, kind, unused);
    }
}
