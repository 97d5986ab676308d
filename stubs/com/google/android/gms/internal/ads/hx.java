package com.google.android.gms.internal.ads;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

/** Stand-in for the ads SDK's immutable list. */
public final class hx {

    public static ImmutableList p(Collection items) {
        return ImmutableList.copyOf(items);
    }
}
