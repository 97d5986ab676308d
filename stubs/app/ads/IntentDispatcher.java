package app.ads;

import android.content.Intent;

import java.util.ArrayList;

/** Stand-in for the measurement SDK's dispatcher of intents; it keeps those it was given. */
public final class IntentDispatcher {

    public static final ArrayList<Intent> dispatched = new ArrayList<>();

    public static void dispatch(Intent intent) {
        dispatched.add(intent);
    }
}
