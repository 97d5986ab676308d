/*
 * Handles clicks on the main screen by kind. Kind 0 toggles the owning MainFragment's connection.
 * Any other kind shows the fragment's gate progress view and starts a GateLoader for "servers",
 * with a kind 0 ConnectionCallbacks as its callback.
 */
package app.vpn;

import android.view.View;

import gate.GateLoader;

import np.dcc.protect.EntryPoint;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final MainFragment owner;

    static {
        EntryPoint.stub(20);
    }

    public ClickListener(MainFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 0 is the connect control; any other kind opens the server list through the gate. */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                owner.toggleConnection();
                return;
            // The progress view is made visible before loading starts, and the kind 0
            // ConnectionCallbacks hides it again on either outcome.
            default:
                ((View) owner.gateProgress.primary).setVisibility(View.VISIBLE);
                new GateLoader("servers", new ConnectionCallbacks(owner, 0)).load();
        }
    }
}
