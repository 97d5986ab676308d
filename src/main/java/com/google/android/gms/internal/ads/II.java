/*
 * Copies the session's LogSessionId into codecConfig.b via setString, skipping it when CH.u
 * compares it to LogSessionId.LOG_SESSION_ID_NONE and returns true.
 */
package com.google.android.gms.internal.ads;

import android.media.metrics.LogSessionId;

import stringkit.protect.runtime.internal.codec.support.StringDecoder;

public abstract class II {
    public static void a(CI codecConfig, FH codecInfoHolder) {
        EH session = codecInfoHolder.b;
        // getClass() makes a null session throw NullPointerException before the id is read.
        session.getClass();
        LogSessionId logSessionId = session.a;
        if (!CH.u(logSessionId, LogSessionId.LOG_SESSION_ID_NONE)) {
            codecConfig.b.setString(StringDecoder.decode("ScKit-073dfbf97a0337447895bcb421cf0cce", "ScKit-763c87533e9a950d"), CH.q(logSessionId));
        }
    }
}
