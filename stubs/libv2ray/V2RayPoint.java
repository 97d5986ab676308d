package libv2ray;

import org.json.JSONObject;

/**
 * Stand-in for the proxy core. It does not proxy traffic: it checks the config it is given,
 * keeps whether it runs, and reports starting and stopping through its callback.
 */
public final class V2RayPoint {

    public final V2RayVPNServiceSupportsSet supportSet;
    public final boolean closeIdleConnections;
    private String configureFileContent;
    private boolean running;

    V2RayPoint(V2RayVPNServiceSupportsSet supportSet, boolean closeIdleConnections) {
        this.supportSet = supportSet;
        this.closeIdleConnections = closeIdleConnections;
    }

    public void setConfigureFileContent(String configureFileContent) {
        this.configureFileContent = configureFileContent;
    }

    /** Fails on a config whose first outbound has no server address and port. */
    public synchronized void runLoop(boolean preferIPv6) throws Exception {
        Libv2ray.proxyAddress(new JSONObject(configureFileContent).getJSONArray("outbounds").getJSONObject(0));
        supportSet.startup();
        running = true;
    }

    public synchronized void stopLoop() {
        if (running) {
            running = false;
            supportSet.shutdown();
        }
    }

    public synchronized boolean getIsRunning() {
        return running;
    }
}
