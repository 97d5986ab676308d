package adutil;

import android.util.Log;

/** Stand-in for the ads SDK's debug log. */
public final class DebugLog {

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
