package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;

/** Stand-in for the ads SDK's handle on the audio output device. */
public final class OH {

    public final AudioDeviceInfo a;

    public OH(AudioDeviceInfo device) {
        this.a = device;
    }
}
