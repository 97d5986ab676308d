package tasks;

/** Stand-in for the Play services Task: completes once, with a result or an exception. */
public class Task {

    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized boolean setResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    /**
     * A null exception is stored here, while Play services rejects a null exception.
     */
    public synchronized boolean setException(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
