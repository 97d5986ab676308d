package registry;

import androidx.lifecycle.l_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import state.StateRegistry;

/** Stand-in for androidx.savedstate's observer: saving is allowed from start until stop. */
public final class RegistryObserver implements t_2.Observer {

    public final StateRegistry registry;

    public RegistryObserver(StateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(r_2 source, l_2 event) {
        if (event == l_2.ON_START) {
            registry.allowSaving = true;
        } else if (event == l_2.ON_STOP) {
            registry.allowSaving = false;
        }
    }
}
