package base;

import android.util.Log;

/** Stand-in for androidx.work's logger. */
public class Logger {

    private static final Logger INSTANCE = new Logger();

    public static Logger instance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        // Always logs, ignoring androidx.work's minimum logging level.
        Log.d(tag, message);
    }
}
