package androidx.savedstate;

import androidx.lifecycle.l_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import registry.RegistryOwner;

/** Stand-in for androidx.savedstate's Recreator: it watches its owner until created, then stops. */
public final class Recreator implements t_2.Observer {

    public final RegistryOwner owner;

    public Recreator(RegistryOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(r_2 source, l_2 event) {
        // Androidx also recreates saved components here and rejects any other event.
        if (event == l_2.ON_CREATE) {
            owner.lifecycle().observers.remove(this);
        }
    }
}
