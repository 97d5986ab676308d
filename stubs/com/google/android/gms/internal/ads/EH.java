package com.google.android.gms.internal.ads;

import android.media.metrics.LogSessionId;

/** Stand-in for the ads SDK's player session; a is its log session id. */
public class EH {

    public LogSessionId a;
}
