package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

/** Stand-in for the ads SDK's audio routing helper. */
public final class aI {

    /** Routes the track to the device, or back to the default with null. */
    public static void a(AudioTrack track, OH device) {
        track.setPreferredDevice(device == null ? null : device.a);
    }
}
