package app.callbacks;

/** Stand-in for an SDK's listener told when something closes: the same call as CompletionCallback. */
public interface CloseListener extends CompletionCallback {
}
