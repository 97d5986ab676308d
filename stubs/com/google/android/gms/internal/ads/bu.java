package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/** Stand-in for the ads SDK's result tracker: a(result) records, i() sends what is recorded. */
public class bu {

    public final ArrayList<Yt> recorded = new ArrayList<>();
    public final ArrayList<Yt> sent = new ArrayList<>();

    public void a(Yt result) {
        recorded.add(result);
    }

    public void i() {
        sent.addAll(recorded);
        recorded.clear();
    }
}
