package app.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Unchecked. kind 1 gives the FragmentContainerView message; every other value, including 0 and
 * negatives, gives the <fragment> tag message.
 */
public final class FragmentTagException extends FragmentException {
    public final ViewGroup container;

    // kind 1: the container is not a FragmentContainerView; any other kind: a <fragment> tag was used
    public FragmentTagException(Fragment fragment, ViewGroup container, int kind) {
        super(fragment, kind == 1 ? "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView" : "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        this.container = container;
    }
}
