package adutil;

/** Stand-in for the ads SDK's debug log, the same log as app.logging.DebugLog. */
public final class DebugLog extends app.logging.DebugLog {
}
