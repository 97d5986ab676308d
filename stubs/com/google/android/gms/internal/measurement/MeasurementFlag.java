package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's flag: a value, read with a(), off until set. */
public final class MeasurementFlag {

    public Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
