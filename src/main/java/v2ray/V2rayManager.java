/*
 * Starting uses an explicit intent to the chosen service class, so it also creates the service.
 * Stopping is a package-scoped ACTION_SERVICE_COMMAND broadcast, which only a running service's
 * registered receiver can get. Both carry a ServiceCommand in V2RAY_SERVICE_COMMAND_EXTRA.
 */
package v2ray;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.sentinel.lib.v2ray.services.V2rayProxyService;
import com.sentinel.lib.v2ray.services.V2rayVPNService;

import model.ServiceCommand;

/** Starts and stops the service that runs the proxy core. */
public final class V2rayManager {

    /** The broadcast that carries a command to a running service. */
    public static final String ACTION_SERVICE_COMMAND = "com.sentinel.wing.SERVICE_COMMAND";
    /** The broadcast that carries a service's connection state to the app. */
    public static final String ACTION_CONNECTION_INFO = "com.sentinel.wing.CONNECTION_INFO";

    /** Starts the VPN service, or the proxy service in proxy mode, which runs the selected server. */
    public static void start(Context context, boolean proxyMode) {
        Intent intent = new Intent(context, proxyMode ? V2rayProxyService.class : V2rayVPNService.class);
        intent.putExtra("V2RAY_SERVICE_COMMAND_EXTRA", ServiceCommand.START_SERVICE);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent(ACTION_SERVICE_COMMAND);
        // setPackage keeps the stop broadcast inside this app, matching the not-exported receiver
        // that register sets up.
        intent.setPackage(context.getPackageName());
        intent.putExtra("V2RAY_SERVICE_COMMAND_EXTRA", ServiceCommand.STOP_SERVICE);
        context.sendBroadcast(intent);
    }

    /** Registers a receiver for the app's own broadcasts of the given action. */
    public static void register(Context context, BroadcastReceiver receiver, String action) {
        IntentFilter filter = new IntentFilter(action);
        // From Android 13, registerReceiver takes an export flag. RECEIVER_NOT_EXPORTED lets only
        // this app's own broadcasts reach the receiver; older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
