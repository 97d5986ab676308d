package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads SDK's flag keys, read from its flag stores. */
public final class X7 {

    public static final String J0 = "gads:activity_lifecycle_timeout_ms";
    public static final String P4 = "gads:error_reporting_verbose";
    public static final String Y3 = "gads:open_gmsg_prepare_intent";
    public static final String Z3 = "gads:open_gmsg_user_opt_out";

    /** Makes the flags ready for a context; this stand-in's flags need nothing from it. */
    public static void a(Context context) {
    }
}
