package runtime;

/** Stand-in for the transport runtime's scheduler. */
public class RuntimeScheduler {
}
