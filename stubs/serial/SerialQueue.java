package serial;

import app.vpn.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Stand-in for a serial executor: runs its tasks one after another on the executor it wraps. */
public class SerialQueue implements Executor {

    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskRunnable(this, 8, command));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
