package inject;

/** Stand-in for Firebase's provider of one value. */
public interface ValueProvider {

    Object get();
}
