package com.sentinel.lib.v2ray.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.core.ServiceHub;
import app.vpn.MultiReceiver;

import service.CoreServiceControl;

import v2ray.V2rayManager;

/** Runs the proxy core alone, for proxy mode: no tun interface. */
public final class V2rayProxyService extends Service implements CoreServiceControl {

    public ServiceHub serviceHub;
    public MultiReceiver commandReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        serviceHub = new ServiceHub(this);
        commandReceiver = new MultiReceiver(this, 12);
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
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void startService() {
    }

    @Override
    public void stopService() {
        stopSelf();
    }
}
