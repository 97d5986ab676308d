package app.adflags;

import com.google.android.gms.internal.ads.X7;

import java.util.HashMap;

/** Stand-in for the ads SDK's flag registry: flag values by key, the switches off until set. */
public final class FlagRegistry {

    public static final FlagRegistry instance = new FlagRegistry();

    public final HashMap<String, Object> flags = new HashMap<>();

    {
        flags.put(X7.J0, 3000L);
        flags.put(X7.P4, false);
        flags.put(X7.Y3, false);
        flags.put(X7.Z3, false);
    }
}
