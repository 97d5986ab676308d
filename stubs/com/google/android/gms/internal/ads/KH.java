package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;

/** Stand-in for the ads SDK's reading of audio capabilities from an HDMI plug broadcast. */
public final class KH {

    public static IG c(Context context, Intent intent, IG current, OH routedDevice) {
        if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
            int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
            return new IG(encodings != null ? encodings : new int[]{AudioFormat.ENCODING_PCM_16BIT}, intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
        }
        return new IG(new int[]{AudioFormat.ENCODING_PCM_16BIT}, 2);
    }
}
