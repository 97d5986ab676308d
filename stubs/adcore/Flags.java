package adcore;

import com.google.android.gms.internal.ads.X7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads SDK's flags: store holds each flag's value by key, defaults first. */
public final class Flags {

    public static final Flags instance = new Flags();

    public final Map<String, Object> store = new ConcurrentHashMap<>(Map.of(X7.P4, false, X7.J0, 3000L));
}
