/*
 * Runs one MainFragment step chosen by kind, posted to the UI thread or a Handler by the
 * connection flow. The server-test chain is as follows. TaskRunnable kind 0 posts 3, 4, 5 or 6
 * from a measured delay. Kind 4 connects, and kind 6 picks another server and then schedules kind
 * 7 (testServer) after 200 ms and kind 8 (checkServer) after 1200 ms.
 */
package app.vpn;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import config.AppConfig;
import prefs.AppPrefs;
import servers.ServerSelector;
import v2ray.V2rayManager;

public final class DelayedAction implements Runnable {

    public final int kind;
    public final MainFragment owner;

    public DelayedAction(MainFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.pingServer();
                return;

            case 1:
                Toast.makeText(owner.I(), "Could`nt check connection!", Toast.LENGTH_SHORT).show();
                owner.resetState();
                return;

            // Kinds 2 and 3 do the same thing: reset only the status text and icons, without
            // calling resetState.
            case 2:
                owner.setStatus("Start Connection", 100);
                return;

            case 3:
                owner.setStatus("Start Connection", 100);
                return;

            case 4:
                owner.setStatus("Server approved. Connecting...", 102);
                owner.connect();
                return;

            case 5:
                // resetState runs before the status is set, so the status text shown last is
                // "Start Connection".
                owner.resetState();
                owner.setStatus("Start Connection", 100);
                return;

            case 6:
                owner.resetState();
                try {
                    owner.setStatus("Server rejected, Changing Server...", 102);
                    try {
                        // If picking or saving the server throws, the error is ignored and the
                        // earlier selection stays, while the test below is still scheduled.
                        ServerSelector.selected = ServerSelector.select(AppConfig.settings.getJSONObject("server_setting_details"), AppConfig.serverList);
                        AppPrefs.putString("selected_server", ServerSelector.selected.toString());
                    } catch (Exception ignored) {
                    }
                    Log.e("tested_servers", "connecting to server...");
                    // new Handler() uses the current thread's looper. When this action comes
                    // through runOnUiThread, both delayed steps run on the UI thread, 200 ms and
                    // 1200 ms after this point.
                    new Handler().postDelayed(new DelayedAction(owner, 7), 200);
                    new Handler().postDelayed(new DelayedAction(owner, 8), 1200);
                } catch (Exception e) {
                    owner.resetState();
                    Toast.makeText(owner.I(), "Internet or server error.", Toast.LENGTH_LONG).show();
                }
                return;

            case 7:
                owner.testServer();
                return;

            case 8:
                owner.checkServer();
                return;

            case 9:
                // isCancelled is set first so that a delay result from TaskRunnable kind 0, or a
                // CONNECTED broadcast, that arrives later is treated as cancelled.
                owner.isCancelled = true;
                owner.setStatus("Stop connection on process...", 102);
                owner.resetState();
                return;

            case 10: {
                try {
                    // Errors from stopping the V2ray service are ignored.
                    V2rayManager.stop(owner.I().getApplicationContext());
                } catch (Exception ignored) {
                }
                return;
            }

            case 11:
                owner.resetState();
                return;

            // Kind 12 and any unknown kind land here and only reset.
            default:
                owner.resetState();
        }
    }
}
