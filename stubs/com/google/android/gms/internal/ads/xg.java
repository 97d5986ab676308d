package com.google.android.gms.internal.ads;

import com.google.common.base.Function;

/** Stand-in for the ads SDK's failure handler: a failed image gives null. */
public final class xg implements Function<Throwable, Object> {

    public final int kind;

    public xg(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable failure) {
        return null;
    }
}
