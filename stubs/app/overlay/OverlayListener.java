package app.overlay;

/** Stand-in for the ads SDK's overlay listener told when an activity was launched. */
public interface OverlayListener {

    void onLaunched();
}
