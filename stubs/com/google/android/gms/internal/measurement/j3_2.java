package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's type of the m3_2 flag holder. */
public interface j3_2 {
}
