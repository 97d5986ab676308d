package adtasks;

import com.google.android.gms.internal.ads.ie;

import java.io.IOException;

/** Stand-in for the ads SDK's fetch of an ad asset: no ad service is bundled, so it fails. */
public final class TaskRunnable implements Runnable {

    public final String url;
    public final ie future;

    public TaskRunnable(String url, ie future) {
        this.url = url;
        this.future = future;
    }

    @Override
    public void run() {
        future.c(new IOException("No ad service to fetch " + url));
    }
}
