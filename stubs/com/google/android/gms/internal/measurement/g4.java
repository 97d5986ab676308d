package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for the measurement SDK's supplier of the i4 flag holder. */
public final class g4 {

    public static final Supplier<f4> s = i4::new;
}
