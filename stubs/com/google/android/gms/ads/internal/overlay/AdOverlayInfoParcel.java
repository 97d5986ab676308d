package com.google.android.gms.ads.internal.overlay;

/** Stand-in for the ads SDK's description of an ad overlay. */
public class AdOverlayInfoParcel {
}
