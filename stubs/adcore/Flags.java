package adcore;

import app.adflags.FlagRegistry;

import java.util.Map;

/** Stand-in for the ads SDK's flags: the same store as FlagRegistry's, each flag's value by key. */
public final class Flags {

    public static final Flags instance = new Flags();

    public final Map<String, Object> store = FlagRegistry.instance.flags;
}
