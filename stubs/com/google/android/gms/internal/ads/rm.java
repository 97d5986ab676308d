package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's metrics holder. */
public class rm {
}
