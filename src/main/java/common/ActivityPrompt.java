/*
 * Builds and shows a non-cancelable dialog inside the constructor, so back presses and outside
 * taps cannot close it; only OK closes it, and OK runs onAnswer.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells the user on the activity that the connection stopped, and runs onAnswer when answered. */
public final class ActivityPrompt {

    public final AlertDialog dialog;

    public ActivityPrompt(Activity activity, Runnable onAnswer) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("Connection stopped.")
                .setCancelable(false)
                .setPositiveButton("OK", (prompt, which) -> onAnswer.run())
                .show();
    }
}
