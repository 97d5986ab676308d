/*
 * Kept in ServiceHub.primary by CoreCallback: RUNNING on startup, IDLE on shutdown.
 */
package state;

/** The state of the proxy core that a service runs. */
public enum CoreState {
    IDLE,
    RUNNING
}
