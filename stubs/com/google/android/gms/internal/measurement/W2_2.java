package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's type of the V2_2 flag holder. */
public interface W2_2 {
}
