package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for the measurement SDK's supplier of the m3_2 flag holder. */
public final class k3_2 {

    public static final Supplier<j3_2> s = m3_2::new;
}
