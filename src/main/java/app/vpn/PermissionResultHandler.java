/*
 * Handles the result of an activity launched for a permission. RESULT_OK shows a toast telling the
 * user to tap connect again. Any other code, including a cancel, shows an error toast and the
 * "Permission Error" text. Both paths use status code 100, and neither path starts a connection.
 */
package app.vpn;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultHandler implements ActivityResultCallback {

    public final MainFragment owner;

    public PermissionResultHandler(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
            Toast.makeText(owner.I(), "Permission granted please click again on connection button", Toast.LENGTH_SHORT).show();
            owner.setStatus("Start Connection", 100);
        } else {
            Toast.makeText(owner.I(), "Permission not granted.", Toast.LENGTH_LONG).show();
            owner.setStatus("Permission Error", 100);
        }
    }
}
