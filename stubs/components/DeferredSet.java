package components;

import inject.ValueProvider;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Firebase's set whose values are read once it is first used. */
public class DeferredSet {

    public Set<Object> values;
    public final Set<ValueProvider> pending = new HashSet<>();
}
