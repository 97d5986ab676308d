package app.overlay;

import android.content.Intent;

/** Stand-in for the ads SDK's data of an activity to launch: an intent of its own, or its parts. */
public class LaunchInfo {

    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
    public boolean handleAsUri;
}
