package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's future callback: i on success, x on failure. */
public interface Fy {

    void i(Object result);

    void x(Throwable failure);
}
