package state;

import android.os.Bundle;

import collections.IterableMap;

/** Stand-in for androidx.savedstate's registry: its providers by key and the state restored. */
public final class StateRegistry {

    public final IterableMap providers = new IterableMap();
    public boolean attached;
    public boolean restored;
    public boolean allowSaving;
    public Bundle restoredState;
}
