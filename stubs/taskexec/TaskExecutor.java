package taskexec;

import java.util.concurrent.Executor;

/** Stand-in for androidx.work's task executor. */
public interface TaskExecutor {

    Executor getMainThreadExecutor();
}
