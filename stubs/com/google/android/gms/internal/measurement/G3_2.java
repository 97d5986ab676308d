package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's type of the F3_2 flag holder. */
public interface G3_2 {
}
