/*
 * Handles commands like V2rayVPNService, but its startService is empty, so it never establishes a
 * tun interface.
 */
package com.sentinel.lib.v2ray.services;

/** Runs the proxy core alone, for proxy mode: no tun interface; MultiReceiver kind 12 takes its commands. */
public final class V2rayProxyService extends V2rayVPNService {

    public V2rayProxyService() {
        super(12);
    }

    @Override
    public void startService() {
    }
}
