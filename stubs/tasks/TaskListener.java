package tasks;

/** Stand-in for the Play services listener queued until its task completes: a CompleteListener. */
public interface TaskListener extends CompleteListener {

    default void onComplete(Task task) {
        m(task);
    }
}
