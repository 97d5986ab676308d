package components;

import common.ValueHandler;

import inject.ValueProvider;

/** Stand-in for Firebase's provider whose value arrives later, once. */
public class DeferredProvider {

    public static final ValueProvider EMPTY = () -> null;

    public ValueProvider delegate = EMPTY;
    public ValueHandler handler;
}
