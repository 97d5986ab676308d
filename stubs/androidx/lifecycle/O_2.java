package androidx.lifecycle;

import java.util.LinkedHashMap;

/** Stand-in for androidx.lifecycle's view model store: models by key. */
public class O_2 {

    public final LinkedHashMap<String, M_2> a = new LinkedHashMap<>();
}
