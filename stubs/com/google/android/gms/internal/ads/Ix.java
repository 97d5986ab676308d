package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stand-in for the ads SDK's device facts: the API level. */
public final class Ix {

    public static int a = Build.VERSION.SDK_INT;
}
