package registry;

import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

/** Stand-in for androidx.savedstate's registry owner: a lifecycle owner. */
public interface RegistryOwner extends r_2 {

    t_2 lifecycle();
}
