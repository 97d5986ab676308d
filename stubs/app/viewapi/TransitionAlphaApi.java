package app.viewapi;

import android.view.View;

/** Stand-in for the View transition alpha calls made public in API 29. */
public final class TransitionAlphaApi {

    public static float get(View v) {
        return v.getTransitionAlpha();
    }

    public static void set(View v, float alpha) {
        v.setTransitionAlpha(alpha);
    }
}
