/*
 * Reacts to the two outcomes a GateLoader reports, onAction and onCheckResult, for the main
 * fragment. The kind chosen by the caller picks the branch: ClickListener passes kind 0 to reach
 * the server list.
 */
package app.vpn;

import com.sentinel.wing.MainActivity;

import common.ActivityPrompt;

import display.Showable;

import gate.GateCallback;

/**
 * Kind 0 leads to the server list. Any other kind shows an ActivityPrompt posting DelayedAction 12
 * or 11, both of which end in resetState. Every path hides gateProgress first.
 */
public final class ConnectionCallbacks implements GateCallback {

    public final int kind;
    public final MainFragment owner;

    public ConnectionCallbacks(MainFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * For kind 0, onAction goes straight to the server list with no check. For other kinds it
     * always shows a prompt.
     */
    @Override
    public final void onAction() {
        switch (kind) {
            case 0: {
                owner.gateProgress.hide();
                ((MainActivity) owner.host).replaceFragment(owner, new ServerListFragment(), "ServersFragment", false);
                return;
            }
            default: {
                owner.gateProgress.hide();
                // Kind 12 has no case of its own in DelayedAction, so it reaches that class's
                // default branch.
                new ActivityPrompt(owner.H(), new DelayedAction(owner, 12));
            }
        }
    }

    @Override
    public final void onCheckResult(boolean positive, Showable found) {
        switch (kind) {
            case 0: {
                owner.gateProgress.hide();
                // found is used only when positive. TaskRunnable kind 12 reports false with a null
                // Showable, which this else branch handles without touching found.
                if (positive) {
                    found.show(owner.H());
                } else {
                    ((MainActivity) owner.host)
                            .replaceFragment(owner, new ServerListFragment(), "ServersFragment", false);
                }
                return;
            }
            default: {
                // Any exception from hiding, showing or building the prompt is swallowed here, so
                // a failure leaves no prompt and no state reset.
                try {
                    owner.gateProgress.hide();
                    if (positive) {
                        found.show(owner.H());
                    } else {
                        new ActivityPrompt(
                                owner.H(), new DelayedAction(owner, 11));
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }
}
