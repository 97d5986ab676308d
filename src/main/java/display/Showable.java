/*
 * The type of what GateCallback.onCheckResult receives as found, shown on a given activity.
 */
package display;

import android.app.Activity;

/** Something a gate check found that can be shown on an activity, such as an ad. */
public interface Showable {

    void show(Activity activity);
}
