package libv2ray;

/** Stand-in for the proxy core's callback into the service that runs it. */
public interface V2RayVPNServiceSupportsSet {

    long startup();

    long shutdown();
}
