package com.google.android.gms.internal.ads;

import adsapi.AdMetadataParcel;

/**
 * Stand-in for the ads SDK's mediation adapter holder: s the remote listener (a jb), t the native
 * ad data, u the native payload, and the last metadata given to g.
 */
public class tt implements admediation.AdapterHolder {

    public Object s;
    public Object t;
    public Object u;
    public AdMetadataParcel metadata;

    public void g(AdMetadataParcel metadata) {
        this.metadata = metadata;
    }
}
