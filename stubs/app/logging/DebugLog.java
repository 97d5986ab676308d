package app.logging;

import android.util.Log;

/** Stand-in for the ads SDK's debug log. */
public class DebugLog {

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
