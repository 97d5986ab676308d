package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's signal holder. */
public class Co {
}
