/*
 * A CompletionListener whose onComplete does nothing.
 */
package app.vpn;

import listeners.CompletionListener;

public final class NoOpCallback implements CompletionListener {
    @Override
    public final void onComplete() {
    }
}
