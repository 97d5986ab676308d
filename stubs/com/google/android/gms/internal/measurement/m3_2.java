package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's holder of boolean flags. */
public final class m3_2 implements j3_2 {

    public static final MeasurementFlag a = new MeasurementFlag(false);
}
