package gate;

import display.Showable;

/** What a gate check reports to. */
public interface GateCallback {

    /** The path taken without a check. */
    void onAction();

    /** The check's result, with what it found to show when it is positive. */
    void onCheckResult(boolean positive, Showable found);
}
