package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's text loader. */
public class Wl {
}
