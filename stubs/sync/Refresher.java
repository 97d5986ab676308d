package sync;

/** Stand-in for an SDK's part that refreshes on a broadcast; it counts the refreshes. */
public class Refresher {

    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
