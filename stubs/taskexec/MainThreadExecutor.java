package taskexec;

import android.os.Handler;

import app.core.ServiceHub;

import java.util.concurrent.Executor;

/** Stand-in for androidx.work's main-thread executor: posts to the handler its hub holds. */
public final class MainThreadExecutor implements Executor {

    public final ServiceHub hub;
    public final int kind;

    public MainThreadExecutor(ServiceHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) hub.secondary).post(command);
    }
}
