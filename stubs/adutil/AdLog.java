package adutil;

import app.logging.DebugLog;

/** Stand-in for the ads SDK's log: a warning in the ads debug log. */
public final class AdLog {

    public static void log(String message) {
        DebugLog.warn(message);
    }
}
