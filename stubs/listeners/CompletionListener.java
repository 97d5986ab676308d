package listeners;

/** Stand-in for a library listener told when something completes. */
public interface CompletionListener {

    void onComplete();
}
