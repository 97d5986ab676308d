package adsapi;

/** Stand-in for the ads SDK's ad listener: each event does nothing until overridden. */
public abstract class AdListenerBase {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdMetadataChanged(AdMetadataParcel metadata) {
    }

    public void onAdOpened() {
    }
}
