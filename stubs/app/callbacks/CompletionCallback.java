package app.callbacks;

/** Stand-in for an SDK's callback told when something closes. */
public interface CompletionCallback {

    void onClose();
}
