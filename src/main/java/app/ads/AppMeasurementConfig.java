/*
 * Collects the values the measurement component starts with: the application context and instance
 * id always, and, when a config object is given, its app id, version, package name, collection
 * flag, session timeout, GMP app id and the dataCollectionDefaultEnabled extra.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import app.check.Preconditions;

public final class AppMeasurementConfig {
    public boolean dataCollectionEnabled;
    public Boolean defaultEnabled;
    public String appId;
    public String appVersion;
    public final Context appContext;
    public final Long appInstanceId;
    public String gmpAppId;
    public String packageName;
    public long sessionTimeout;
    public com.google.android.gms.internal.measurement.c0_2 measurementConfig;

    {
        // Collection stays on when no config is given.
        dataCollectionEnabled = true;
    }

    public AppMeasurementConfig(Context context, com.google.android.gms.internal.measurement.c0_2 config, Long instanceId) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        appContext = applicationContext;
        appInstanceId = instanceId;
        if (config != null) {
            measurementConfig = config;
            appId = config.w;
            appVersion = config.v;
            packageName = config.u;
            dataCollectionEnabled = config.t;
            sessionTimeout = config.s;
            gmpAppId = config.y;
            Bundle extras = config.x;
            // defaultEnabled stays null when the config has no extras; extras without the key give
            // true.
            if (extras != null) {
                defaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
