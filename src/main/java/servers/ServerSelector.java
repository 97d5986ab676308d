/*
 * Holds the current server statically; select finds it in the list by vpn_server_id and steps
 * forward from there.
 */
package servers;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the server the app connects to, and picks another when that one is rejected. */
public final class ServerSelector {

    public static JSONObject selected;

    /**
     * Picks the server after the selected one in the list, or a random other one when the details'
     * "switch_order" is "random"; the selected server is not picked again while there is another.
     */
    public static JSONObject select(JSONObject serverSettingDetails, JSONArray servers) throws JSONException {
        // Stays -1 when nothing matches, so the step then counts from before the first entry. If
        // an id appears twice, the later entry wins, because the loop never stops early.
        int current = -1;
        for (int i = 0; i < servers.length(); i++) {
            if (selected != null && selected.optString("vpn_server_id").equals(servers.getJSONObject(i).optString("vpn_server_id"))) {
                current = i;
            }
        }
        int step = 1;
        if ("random".equals(serverSettingDetails.optString("switch_order")) && servers.length() > 1) {
            // The step lies in 1..n-1. Example: with n=4 and current=2, a step of 3 gives
            // floorMod(5,4)=1, never 2 again. With no match and a step of 1, index 0 is picked.
            step += new Random().nextInt(servers.length() - 1);
        }
        return servers.getJSONObject(Math.floorMod(current + step, servers.length()));
    }
}
