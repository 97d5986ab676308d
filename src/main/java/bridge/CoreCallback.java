/*
 * Receives the core's startup and shutdown reports through V2RayVPNServiceSupportsSet and keeps
 * ServiceHub.primary in step with them. hub.secondary must be both a CoreServiceControl and a
 * Context: it sets up or takes down the service's side and sends the broadcasts. Startup posts
 * this Runnable to the main looper, and each run schedules itself again a second later,
 * broadcasting CONNECTED with the time elapsed. Shutdown removes the pending run before it
 * broadcasts DISCONNECTED, so no tick can follow it.
 */
package bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.core.ServiceHub;

import java.util.Locale;

import libv2ray.V2RayVPNServiceSupportsSet;

import service.CoreServiceControl;

import state.ConnectionState;
import state.CoreState;

import v2ray.V2rayManager;

/**
 * Takes the core's reports for the core executor (ServiceHub kind 0): keeps the core's state,
 * starts and stops the service's part, and tells the app the connection state, once a second
 * with the time connected while the core runs.
 */
public final class CoreCallback implements V2RayVPNServiceSupportsSet, Runnable {

    public final ServiceHub hub;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The elapsedRealtime of the last startup; that clock keeps counting through deep sleep, so
     * the shown duration includes time asleep.
     */
    private long startedAt;

    public CoreCallback(ServiceHub hub) {
        this.hub = hub;
    }

    @Override
    public long startup() {
        hub.primary = CoreState.RUNNING;
        ((CoreServiceControl) hub.secondary).startService();
        startedAt = SystemClock.elapsedRealtime();
        handler.post(this);
        return 0;
    }

    @Override
    public long shutdown() {
        handler.removeCallbacks(this);
        hub.primary = CoreState.IDLE;
        ((CoreServiceControl) hub.secondary).stopService();
        broadcast(ConnectionState.DISCONNECTED, "00:00:00");
        return 0;
    }

    @Override
    public void run() {
        long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
        // Example: 3725 seconds gives 3725/3600=1, 3725/60%60=2 and 3725%60=5, shown as 01:02:05.
        // Locale.ROOT keeps the digits ASCII whatever the device locale.
        broadcast(ConnectionState.CONNECTED, String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        handler.postDelayed(this, 1000);
    }

    private void broadcast(ConnectionState state, String duration) {
        Context context = (Context) hub.secondary;
        Intent intent = new Intent(V2rayManager.ACTION_CONNECTION_INFO);
        intent.setPackage(context.getPackageName());
        intent.putExtra("CONNECTION_STATE_EXTRA", state);
        intent.putExtra("SERVICE_DURATION_EXTRA", duration);
        context.sendBroadcast(intent);
    }
}
