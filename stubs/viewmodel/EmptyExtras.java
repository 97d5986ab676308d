package viewmodel;

/** Stand-in for androidx.lifecycle's empty creation extras. */
public final class EmptyExtras extends Extras {

    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
