package viewmodel;

/** Stand-in for androidx.lifecycle's mutable creation extras, started from others. */
public final class MutableExtras extends Extras {

    public MutableExtras(Extras initial) {
        values.putAll(initial.values);
    }
}
