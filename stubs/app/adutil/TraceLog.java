package app.adutil;

import android.util.Log;

/** Stand-in for the ads SDK's trace log. */
public final class TraceLog {

    public static void verbose(String message) {
        Log.v("Ads", message);
    }
}
