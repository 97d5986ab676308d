package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's type of the n3_2 flag holder. */
public interface o3_2 {
}
