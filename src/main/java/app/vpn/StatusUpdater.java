/*
 * Runnable that applies one update, chosen by which constructor built it. Kind 0 sets the
 * MainFragment status text. It then switches the icons, ping text and spin animation by state code
 * 100, 101 or 102 and records that code in the static MainFragment.lastStatusCode, so other codes
 * change only the text. Kind 1 passes state and value to the EventSink held in the target's t
 * field.
 */
package app.vpn;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.gms.internal.ads.To;
import com.sentinel.wing.R;

import events.EventSink;

import java.io.Serializable;

public final class StatusUpdater implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;
    public final int state;

    /**
     * Kind 0: state is a status code that run reads as 100 (idle), 101 (connected) or 102 (in
     * progress).
     */
    public StatusUpdater(MainFragment target, String value, int state) {
        kind = 0;
        this.target = target;
        this.value = value;
        this.state = state;
    }

    /**
     * Kind 1: state and value go to onEvent unchanged. The argument order differs from the kind 0
     * constructor.
     */
    public StatusUpdater(To target, int state, Serializable value) {
        kind = 1;
        this.target = target;
        this.state = state;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainFragment fragment = (MainFragment) target;
                String text = (String) value;
                fragment.statusMessage.setText(text);
                switch (state) {
                    case 100:
                        // Only a change from another code to 100 clears isConnected.
                        if (MainFragment.lastStatusCode != 100) {
                            MainFragment.lastStatusCode = 100;
                            fragment.isConnected = false;
                        }
                        // spinAnimation may be null. In that case there is no spin to stop and the
                        // clear is skipped.
                        if (fragment.spinAnimation != null) {
                            fragment.spinAnimation.cancel();
                            fragment.connectIcon.clearAnimation();
                        }
                        fragment.statusIcon.setImageResource(R.drawable.ic_notcon);
                        fragment.connectIcon.setVisibility(View.INVISIBLE);
                        fragment.pingText.setVisibility(View.INVISIBLE);
                        // The duration resets only for code 100. For 101 it is left for the
                        // CONNECTED broadcast handling in TaskRunnable kind 1 to fill in.
                        fragment.durationText.setText("--:--:--");
                        return;

                    case 101:
                        if (fragment.spinAnimation != null) {
                            fragment.spinAnimation.cancel();
                            fragment.connectIcon.clearAnimation();
                        }
                        fragment.statusIcon.setImageResource(R.drawable.ic_con);
                        fragment.pingText.setVisibility(View.VISIBLE);
                        fragment.connectIcon.setVisibility(View.INVISIBLE);
                        // Code 101 leaves isConnected untouched here. Only code 100 clears it.
                        if (MainFragment.lastStatusCode != 101) {
                            MainFragment.lastStatusCode = 101;
                        }
                        return;

                    case 102:
                        if (MainFragment.lastStatusCode != 102) {
                            MainFragment.lastStatusCode = 102;
                        }
                        fragment.statusIcon.setImageResource(R.drawable.ic_con);
                        fragment.connectIcon.setVisibility(View.VISIBLE);
                        fragment.pingText.setVisibility(View.INVISIBLE);
                        // The same spinAnimation object is attached and restarted each time code
                        // 102 arrives.
                        fragment.connectIcon.setAnimation(fragment.spinAnimation);
                        fragment.connectIcon.startAnimation(fragment.spinAnimation);

                    // Code 102 has no return and falls through to this empty default before
                    // returning.
                    default:
                }
                return;

            default:
                // target must be a To whose t field is an EventSink. Otherwise the casts throw
                // ClassCastException.
                EventSink listener = (EventSink)
                        ((To) target).t;
                Serializable payload = (Serializable) value;
                listener.onEvent(state, payload);
        }
    }
}
