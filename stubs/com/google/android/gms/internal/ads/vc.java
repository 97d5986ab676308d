package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;

/** Stand-in for the ads SDK's audio capabilities receiver: keeps the capabilities and the device. */
public class vc {

    public Object z;
    public Object y;

    public void j(IG capabilities) {
        z = capabilities;
    }

    public void i(AudioDeviceInfo device) {
        y = device == null ? null : new OH(device);
    }
}
