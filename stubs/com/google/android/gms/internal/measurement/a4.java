package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for the measurement SDK's flag holder for triggers, and supplier of the c4 holder. */
public final class a4 {

    public static final Supplier<Z3_2> s = c4::new;

    public static void a() {
    }
}
