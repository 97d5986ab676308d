package app.ads;

import android.util.Log;

import java.util.ArrayList;

/** Stand-in for the measurement SDK's runtime: its log channels, which keep what they logged. */
public class MeasurementRuntime {

    public final Channel errorLogger = new Channel(Log.ERROR);
    public final Channel verboseLogger = new Channel(Log.VERBOSE);

    public static final class Channel {

        public final int priority;
        public final ArrayList<String> messages = new ArrayList<>();

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            messages.add(message);
            Log.println(priority, "Measurement", message);
        }
    }
}
