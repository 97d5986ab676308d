package registry;

import android.os.Bundle;

/** Stand-in for androidx.savedstate's provider of the state saved under its key. */
public interface StateProvider {

    Bundle saveState();
}
