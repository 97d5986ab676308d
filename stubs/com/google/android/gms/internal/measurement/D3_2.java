package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for the measurement SDK's supplier of the F3_2 flag holder. */
public final class D3_2 {

    public static final Supplier<G3_2> s = F3_2::new;
}
