package runtime;

/** Stand-in for the transport runtime's backend. */
public class RuntimeBackend {
}
