package app.logging;

/** Stand-in for an SDK's log settings. */
public class LogSettings {
}
