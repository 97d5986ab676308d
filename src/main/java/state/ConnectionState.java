/*
 * Carried as CONNECTION_STATE_EXTRA in CoreCallback's connection-info broadcasts.
 */
package state;

/** The connection state the VPN and proxy services report to the app. */
public enum ConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
