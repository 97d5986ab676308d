package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for the ads SDK's future base, on Guava's AbstractFuture. */
public abstract class py extends AbstractFuture<Object> implements ly {
}
