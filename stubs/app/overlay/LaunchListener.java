package app.overlay;

/** Stand-in for the ads SDK's listener told the outcome of a launch. */
public interface LaunchListener {

    void onUriOpened(int result);

    void onIntentLaunched(boolean launched);
}
