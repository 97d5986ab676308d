package adsapi;

import android.os.Bundle;

/** Stand-in for the ads SDK's ad metadata, a bundle. */
public final class AdMetadataParcel {

    public final Bundle a;

    public AdMetadataParcel(Bundle bundle) {
        this.a = bundle;
    }
}
