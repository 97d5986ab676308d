package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the ads SDK's engine call that sends a map once the engine is ready. */
public final class Zp extends Fh {

    public final Map map;

    public Zp(Map map, int kind) {
        super(null, null, kind, false);
        this.map = map;
    }
}
