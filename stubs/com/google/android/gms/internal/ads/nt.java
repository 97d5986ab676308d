package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native config; i holds its native ad options. */
public class nt {

    public T8 i;
}
