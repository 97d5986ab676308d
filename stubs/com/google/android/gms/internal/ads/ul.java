package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's custom view source; b is the executor it works on. */
public class ul {

    public Executor b;
}
