package viewmodel;

import java.util.LinkedHashMap;

/** Stand-in for androidx.lifecycle's creation extras: values by key. */
public abstract class Extras {

    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
}
