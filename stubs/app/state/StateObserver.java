package app.state;

/** Stand-in for an SDK's observer of state changes. */
public interface StateObserver {

    void onStateChanged(State state);
}
