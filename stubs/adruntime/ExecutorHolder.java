package adruntime;

/** Stand-in for the ads SDK's runtime executor holder. */
public class ExecutorHolder {
}
