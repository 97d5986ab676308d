package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the measurement SDK's initialization parameters. */
public final class c0_2 {

    public long s;
    public boolean t;
    public String u;
    public String v;
    public String w;
    public Bundle x;
    public String y;
}
