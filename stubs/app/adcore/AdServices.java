package app.adcore;

import java.util.ArrayList;

import app.adutil.AdUtil;

/** Stand-in for the ads SDK's service holder: its utilities and its error reporter. */
public final class AdServices {

    public static final AdServices instance = new AdServices();

    public final AdUtil util = new AdUtil();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Keeps each reported failure with the place it came from. */
    public static final class ErrorReporter {

        public final ArrayList<String> reports = new ArrayList<>();

        public void report(String where, Throwable error) {
            reports.add(where + ": " + error);
        }
    }
}
