package ui;

import nav.FragmentHost;

/** The activity that hosts the app's fragments. */
public interface HostActivity extends FragmentHost {
}
