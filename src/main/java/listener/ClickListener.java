/*
 * On click, replaces the server list with a new MainFragment through MainActivity, changing
 * neither ServerSelector nor the saved preferences; owner.host must be a MainActivity.
 */
package listener;

import android.view.View;

import app.vpn.MainFragment;
import app.vpn.ServerListFragment;

import com.sentinel.wing.MainActivity;

/** The server list's back button: goes back to the main screen with nothing changed. */
public final class ClickListener implements View.OnClickListener {

    public final ServerListFragment owner;
    public final int kind;

    public ClickListener(ServerListFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) owner.host).replaceFragment(owner, new MainFragment(), "MainFragment", false);
    }
}
