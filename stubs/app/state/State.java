package app.state;

/** Stand-in for an SDK's state, handed to observers. */
public class State {
}
