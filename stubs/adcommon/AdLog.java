package adcommon;

import android.util.Log;

/** Stand-in for the ads SDK's common log. */
public final class AdLog {

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
