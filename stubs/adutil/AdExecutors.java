package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's executors: background runs tasks in order on a daemon thread. */
public final class AdExecutors {

    public static final Executor background = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
}
