package screen;

/** Stand-in for the ads SDK's record of whether the device is interactive. */
public class ScreenStateTracker {

    public boolean interactive;
}
