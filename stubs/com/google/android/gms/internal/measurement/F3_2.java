package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's holder of boolean flags. */
public final class F3_2 implements G3_2 {

    public static final MeasurementFlag b = new MeasurementFlag(false);
}
