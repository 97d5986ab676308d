package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's holder of boolean flags. */
public final class i4 implements f4 {

    public static final MeasurementFlag a = new MeasurementFlag(false);
}
