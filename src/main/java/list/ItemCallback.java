/*
 * onItemClick sets the in-memory selection and saves the server as JSON text under
 * selected_server, which MainActivity reads back at the next start. It then swaps MainFragment in.
 * owner.host must be a MainActivity, or the cast throws.
 */
package list;

import app.vpn.MainFragment;
import app.vpn.ServerListFragment;

import com.sentinel.wing.MainActivity;

import org.json.JSONObject;

import prefs.AppPrefs;

import servers.ServerSelector;

/** Takes the server chosen in the list: selects and saves it, and goes back to the main screen. */
public final class ItemCallback {

    public final ServerListFragment owner;
    public final int kind;

    public ItemCallback(ServerListFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onItemClick(JSONObject server) {
        ServerSelector.selected = server;
        AppPrefs.putString("selected_server", server.toString());
        ((MainActivity) owner.host).replaceFragment(owner, new MainFragment(), "MainFragment", false);
    }
}
