package com.google.android.gms.internal.ads;

import android.media.metrics.LogSessionId;

import java.util.Objects;

/** Stand-in for the ads SDK's small helpers. */
public final class CH {

    public static boolean u(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static String q(LogSessionId id) {
        return id.getStringId();
    }
}
