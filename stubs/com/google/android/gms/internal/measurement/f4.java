package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's type of the i4 flag holder. */
public interface f4 {
}
