package runtime;

/** Stand-in for the transport runtime's provider of one value. */
public interface Provider {

    Object get();
}
