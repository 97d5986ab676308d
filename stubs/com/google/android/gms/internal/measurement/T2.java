package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for the measurement SDK's supplier of the V2_2 flag holder. */
public final class T2 {

    public static final Supplier<W2_2> s = V2_2::new;
}
