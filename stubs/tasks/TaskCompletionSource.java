package tasks;

/** Stand-in for the Play services source that completes its task. */
public class TaskCompletionSource {

    public final Task task = new Task();

    public boolean trySetResult(Object value) {
        return task.setResult(value);
    }
}
