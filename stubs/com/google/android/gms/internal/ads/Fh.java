package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's engine call that adds or removes the callback for a message name
 * once the engine is ready; this stand-in's engine takes no calls, so both outcomes are ignored.
 */
public class Fh implements Fy {

    public final String name;
    public final S9 callback;
    public final int kind;

    public Fh(String name, S9 callback, int kind, boolean unused) {
        this.name = name;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void i(Object engine) {
    }

    @Override
    public void x(Throwable failure) {
    }
}
