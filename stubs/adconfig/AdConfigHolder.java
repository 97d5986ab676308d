package adconfig;

import android.content.Context;

import com.google.android.gms.internal.ads.c1;

/** Stand-in for the ads SDK's ad configuration: the context and size, none when empty. */
public final class AdConfigHolder {

    public final Context context;
    public final c1.e_2 size;

    public AdConfigHolder(Context context, c1.e_2 size) {
        this.context = context;
        this.size = size;
    }

    public static AdConfigHolder empty() {
        return new AdConfigHolder(null, null);
    }
}
