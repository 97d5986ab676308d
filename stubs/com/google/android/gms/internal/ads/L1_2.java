package com.google.android.gms.internal.ads;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Stand-in for the ads SDK's step that leaves the null entries (failed images) out of a list. */
public final class L1_2 implements Function<List, List> {

    public final int kind;

    public L1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public List apply(List items) {
        List kept = new ArrayList(items);
        kept.removeIf(Objects::isNull);
        return kept;
    }
}
