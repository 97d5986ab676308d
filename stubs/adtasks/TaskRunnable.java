package adtasks;

import com.google.android.gms.internal.ads.ie;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Stand-in for the ads SDK's fetch: sets the future to the bytes at url, or to the failure. */
public final class TaskRunnable implements Runnable {

    public final String url;
    public final ie future;

    public TaskRunnable(String url, ie future) {
        this.url = url;
        this.future = future;
    }

    @Override
    public void run() {
        try (InputStream in = new URL(url).openStream()) {
            future.b(in.readAllBytes());
        } catch (IOException e) {
            future.c(e);
        }
    }
}
