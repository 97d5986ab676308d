package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class lI {
    /**
     * device must be an AudioDeviceInfo or null. R is updated first, so the track below gets the
     * new handle. The listener receives the raw device, including null.
     */
    public static void a(UH sink, Object device) {
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) device;
        kI audioSink = (kI) sink;
        OH audioDeviceHandle = null;
        if (audioDeviceInfo != null) {
            audioSink.getClass();
            audioDeviceHandle = new OH(audioDeviceInfo);
        }
        // A null device clears R.
        audioSink.R = audioDeviceHandle;
        vc audioSinkListener = audioSink.s;
        if (audioSinkListener != null) {
            audioSinkListener.i(audioDeviceInfo);
        }
        AudioTrack audioTrack = audioSink.q;
        if (audioTrack != null) {
            aI.a(audioTrack, audioSink.R);
        }
    }
}
