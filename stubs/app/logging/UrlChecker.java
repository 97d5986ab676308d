package app.logging;

/** Stand-in for an SDK's check of whether a URL may be logged. */
public interface UrlChecker {

    boolean isUrlAllowed(String url);
}
