package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;

import com.google.common.base.Function;

/** Stand-in for the ads SDK's step that decodes image bytes into a drawable of the given scale. */
public final class el implements Function<byte[], Object> {

    public final fl config;
    public final double scale;
    public final boolean useScale;

    public el(fl config, double scale, boolean useScale) {
        this.config = config;
        this.scale = scale;
        this.useScale = useScale;
    }

    @Override
    public Object apply(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (useScale) {
            options.inDensity = (int) (DisplayMetrics.DENSITY_DEFAULT * scale);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return new BitmapDrawable(config.a.getResources(), bitmap);
    }
}
