package adtasks;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's task queue: it runs on the ads background executor. */
public final class TaskQueue {

    public static final Executor instance = adutil.AdExecutors.background;
}
