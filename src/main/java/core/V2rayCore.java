package core;

/** The proxy core as the app sees it; its name tags the core's log lines. */
public final class V2rayCore {
}
