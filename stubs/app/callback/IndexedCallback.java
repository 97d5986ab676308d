package app.callback;

/** Stand-in for an SDK's callback chosen by index. */
public final class IndexedCallback {

    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
