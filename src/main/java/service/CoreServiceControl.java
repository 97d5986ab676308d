/*
 * Implemented by V2rayVPNService; CoreCallback calls startService on core startup and stopService
 * on shutdown.
 */
package service;

/** What a service that runs the proxy core sets up when the core starts and takes down when it stops. */
public interface CoreServiceControl {

    void startService();

    void stopService();
}
