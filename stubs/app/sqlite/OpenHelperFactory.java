package app.sqlite;

import app.ads.OpenHelperArgs;

/** Stand-in for androidx.sqlite's factory of open helpers. */
public interface OpenHelperFactory {

    OpenHelper create(OpenHelperArgs args);
}
