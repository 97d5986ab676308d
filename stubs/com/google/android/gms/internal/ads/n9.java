package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native ad payload. */
public class n9 {
}
