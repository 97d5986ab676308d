/*
 * Owns a ServiceHub and a MultiReceiver for its commandKind, both created in onCreate. Commands
 * arrive either as ACTION_SERVICE_COMMAND broadcasts or as start intents, and onStartCommand
 * passes the start intents to the same receiver. As a CoreServiceControl, startService establishes
 * the tun interface and starts a thread that gets its descriptor and the local socket path;
 * stopService closes the interface.
 */
package com.sentinel.lib.v2ray.services;

import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.core.ServiceHub;
import app.vpn.MultiReceiver;
import app.vpn.TaskRunnable;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import service.CoreServiceControl;

import v2ray.V2rayManager;

/**
 * Runs the proxy core behind a tun interface, whose descriptor it hands to the local socket
 * that the traffic bridge reads it from.
 */
public class V2rayVPNService extends VpnService implements CoreServiceControl {

    /** The MultiReceiver kind that takes this service's commands. */
    public final int commandKind;
    public ServiceHub serviceHub;
    public MultiReceiver commandReceiver;
    public ParcelFileDescriptor tunInterface;

    public V2rayVPNService() {
        // kinds 0 to 12 are taken, so kind 13 takes MultiReceiver's default branch
        this(13);
    }

    protected V2rayVPNService(int commandKind) {
        this.commandKind = commandKind;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceHub = new ServiceHub(this);
        commandReceiver = new MultiReceiver(this, commandKind);
        V2rayManager.register(this, commandReceiver, V2rayManager.ACTION_SERVICE_COMMAND);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            commandReceiver.onReceive(this, intent);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(commandReceiver);
        serviceHub.stop();
        super.onDestroy();
    }

    @Override
    public void startService() {
        Builder builder = new Builder().setSession("Wing").setMtu(1500);
        try {
            builder.addAddress(InetAddress.getByAddress(new byte[]{10, 10, 14, 1}), 30).addRoute(InetAddress.getByAddress(new byte[4]), 0);
        } catch (UnknownHostException impossible) {
            throw new AssertionError(impossible);
        }
        // establish returns null when the app is not prepared for VPN or its permission was
        // revoked, so nothing after this may assume an interface exists.
        tunInterface = builder.establish();
        if (tunInterface == null) {
            Log.w("V2rayVPNService", "VPN interface was not established");
            return;
        }
        String localSocksFile = new File(getFilesDir(), "sock_path").getAbsolutePath();
        new Thread(new TaskRunnable(localSocksFile, tunInterface.getFileDescriptor())).start();
    }

    @Override
    public void stopService() {
        try {
            if (tunInterface != null) {
                tunInterface.close();
                // Setting it to null makes a second stopService call do nothing.
                tunInterface = null;
            }
        } catch (IOException ignored) {
        }
    }
}
