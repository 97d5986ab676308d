package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's holder of numeric flags. */
public final class V2_2 implements W2_2 {

    public static final MeasurementFlag L = new MeasurementFlag(0L);
    public static final MeasurementFlag N = new MeasurementFlag(0L);
}
