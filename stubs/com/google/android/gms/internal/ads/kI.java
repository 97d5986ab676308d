package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

/** Stand-in for the ads SDK's audio sink: R the output device, s its listener, q its track. */
public class kI implements UH {

    public OH R;
    public vc s;
    public AudioTrack q;
}
