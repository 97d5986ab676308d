package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

/**
 * Stand-in for the ads SDK's call of a named engine function with a JSON request. This stand-in's
 * engine answers each call with its request.
 */
public final class Eh implements AsyncFunction<Object, Object> {

    public final Object owner;
    public final String name;
    public final JSONObject request;
    public final int kind;

    public Eh(Object owner, String name, JSONObject request, int kind) {
        this.owner = owner;
        this.name = name;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object engine) {
        return yw.N(request);
    }
}
