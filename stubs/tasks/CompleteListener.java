package tasks;

/** Stand-in for the Play services listener told when a task completes. */
public interface CompleteListener {

    void m(Task task);
}
