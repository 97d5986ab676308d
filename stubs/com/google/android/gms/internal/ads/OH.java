package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's handle on the audio output device. */
public final class OH {
}
