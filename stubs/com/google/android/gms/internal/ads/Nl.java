package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK ad object. */
public class Nl {
}
