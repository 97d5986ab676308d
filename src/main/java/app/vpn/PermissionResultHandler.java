package app.vpn;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultHandler implements ActivityResultCallback {

    public final MainFragment owner;

    public PermissionResultHandler(MainFragment owner) {
        this.owner = owner;
    }

    /**
     * RESULT_OK does not start the connection; the user must tap again. Any other code, including
     * a cancelled dialog, shows a permission error. Both set status code 100.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        MainFragment f = owner;
        if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
            Toast.makeText(f.I(), "Permission granted please click again on connection button", Toast.LENGTH_SHORT).show();
            f.setStatus("Start Connection", 100);
        } else {
            Toast.makeText(f.I(), "Permission not granted.", Toast.LENGTH_LONG).show();
            f.setStatus("Permission Error", 100);
        }
    }
}
