package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's engine's session state. */
public class Dl {
}
