package executors;

import android.os.StrictMode;

/** Stand-in for the priority and strict mode policy a pooled thread runs its work under. */
public class ThreadSettings {

    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
