package libv2ray;

import java.net.InetSocketAddress;
import java.net.Socket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the proxy core's library. The delay test times a TCP connect to the proxy
 * server that the outbound names; it does not fetch the test URL through it.
 */
public final class Libv2ray {

    public static String envPath;

    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet supportSet, boolean closeIdleConnections) {
        return new V2RayPoint(supportSet, closeIdleConnections);
    }

    public static void initV2Env(String envPath, String key) {
        Libv2ray.envPath = envPath;
    }

    /** Puts config into the template's outbound place and times a connect to its proxy server. */
    public static long measureOutboundDelay(String resourcePath, String template, String config, String testUrl) throws Exception {
        JSONObject fullConfig = new JSONObject(template.replace("CONFIG_PROXY_OUTBOUND_PLACE", config));
        InetSocketAddress address = proxyAddress(fullConfig.getJSONArray("outbounds").getJSONObject(0));
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address.getHostString(), address.getPort()), 3000);
        }
        return Math.max(1, (System.nanoTime() - start) / 1000000);
    }

    /** The server of a proxy outbound: its first "vnext" entry, or its first "servers" entry. */
    static InetSocketAddress proxyAddress(JSONObject outbound) throws JSONException {
        JSONObject settings = outbound.getJSONObject("settings");
        JSONArray servers = settings.has("vnext") ? settings.getJSONArray("vnext") : settings.getJSONArray("servers");
        JSONObject server = servers.getJSONObject(0);
        int port = server.getInt("port");
        if (port < 1 || port > 65535) {
            throw new JSONException("Invalid port " + port);
        }
        return InetSocketAddress.createUnresolved(server.getString("address"), port);
    }
}
