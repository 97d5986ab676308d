package common;

/** Stand-in for Firebase's handler waiting for a deferred value. */
public interface ValueHandler {
}
