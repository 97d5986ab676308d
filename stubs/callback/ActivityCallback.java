package callback;

import activity.BaseActivity;

import androidx.fragment.app.Fragment;

/** Stand-in for androidx's provider of the activity result registry: the fragment's activity. */
public final class ActivityCallback {

    public final Fragment fragment;
    public final int kind;

    public ActivityCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public BaseActivity get() {
        return fragment.H();
    }
}
