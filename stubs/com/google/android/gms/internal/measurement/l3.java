package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for the measurement SDK's supplier of the n3_2 flag holder. */
public final class l3 {

    public static final Supplier<o3_2> s = n3_2::new;
}
