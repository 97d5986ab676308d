package trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for androidx.work's network state tracker: whether the device is online. */
public class NetworkMonitor {

    public static final String tag = "NetworkStateTracker";

    public final Context context;
    public Boolean state;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    /**
     * This gives only whether the device is connected, while androidx.work's tracker also reports
     * validated, metered and not-roaming.
     */
    public Boolean current() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void refresh(Boolean value) {
        state = value;
    }
}
