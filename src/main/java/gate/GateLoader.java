/*
 * When AdsServiceConfig.showAds is false, load marks the loader finished and reports onAction at
 * once. Otherwise it posts a TaskRunnable holding this loader, the label and the callback to the
 * main looper, to run after WAIT_MS.
 */
package gate;

import android.os.Handler;
import android.os.Looper;

import app.ads.AdsServiceConfig;
import app.vpn.TaskRunnable;

/**
 * Runs the check that stands before an action: with ads off the action goes ahead at once;
 * otherwise it waits for an ad. No ad service is bundled here, so the wait ends negative.
 */
public final class GateLoader {

    /**
     * 1.5 seconds, counted from the load call.
     */
    public static final long WAIT_MS = 1500;

    public final String label;
    public final GateCallback callback;
    public boolean finished;

    public GateLoader(String label, GateCallback callback) {
        this.label = label;
        this.callback = callback;
    }

    public void load() {
        if (!AdsServiceConfig.showAds) {
            finished = true;
            callback.onAction();
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, label, callback), WAIT_MS);
    }
}
