package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's type of the c4 flag holder. */
public interface Z3_2 {
}
