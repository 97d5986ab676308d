package runtime;

/** Stand-in for the transport runtime's config. */
public class RuntimeConfig {
}
