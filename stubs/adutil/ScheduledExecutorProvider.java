package adutil;

/** Stand-in for the ads SDK's scheduled executor provider. */
public class ScheduledExecutorProvider {
}
