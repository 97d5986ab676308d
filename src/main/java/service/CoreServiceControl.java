package service;

/** What a service that runs the proxy core does when the core starts and stops. */
public interface CoreServiceControl {

    void startService();

    void stopService();
}
