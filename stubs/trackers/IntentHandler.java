package trackers;

import android.content.Intent;

/** Stand-in for androidx.work's constraint tracker that reads broadcasts. */
public interface IntentHandler {

    void handleIntent(Intent intent);
}
