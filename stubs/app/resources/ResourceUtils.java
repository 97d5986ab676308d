package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Stand-in for Material's resource helpers. */
public final class ResourceUtils {

    /** The colour list at index, or null when the attribute is absent. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // Context is ignored here; Material resolves resource ids through it.
        return attributes.getColorStateList(index);
    }
}
