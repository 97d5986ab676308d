package ads;

import base.ServiceTask;

import java.util.ArrayList;

/** Stand-in for the measurement SDK's worker: it runs each task it is given, in order. */
public class TaskExecutor {

    public final ArrayList<ServiceTask> submitted = new ArrayList<>();

    public void submit(ServiceTask task) {
        submitted.add(task);
        task.run();
    }
}
