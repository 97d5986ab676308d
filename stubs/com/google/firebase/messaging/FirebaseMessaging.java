package com.google.firebase.messaging;

import android.content.Context;

import ads.MessagingHolder;

import java.util.ArrayList;

/** Stand-in for Firebase Messaging: its context, and the syncs it was asked to start. */
public class FirebaseMessaging {

    public final Context b;
    public final ArrayList<Long> syncDelays = new ArrayList<>();

    public FirebaseMessaging(Context context) {
        this.b = context;
    }

    public static void b(MessagingHolder holder, long delaySeconds) {
        ((FirebaseMessaging) holder.messaging).syncDelays.add(delaySeconds);
    }
}
