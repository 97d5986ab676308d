package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's settable future: b sets the value, c the failure. */
public class ie extends py {

    public boolean b(Object value) {
        return set(value);
    }

    public boolean c(Throwable failure) {
        return setException(failure);
    }
}
