package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.common.base.Function;

/** Stand-in for the ads SDK's step that wraps a loaded drawable with its URL and sizes. */
public final class il implements Function<Object, Object> {

    public final String url;
    public final double scale;
    public final int width;
    public final int height;

    public il(String url, double scale, int width, int height) {
        this.url = url;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object apply(Object drawable) {
        return new R8((Drawable) drawable, Uri.parse(url), scale, width, height);
    }
}
