package com.google.android.gms.internal.ads;

import android.media.MediaFormat;

/** Stand-in for the ads SDK's codec configuration; b is its media format. */
public class CI {

    public MediaFormat b;
}
