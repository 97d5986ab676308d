/*
 * Static wrapper; preferences must be set before either method is called. putString uses apply, so
 * the write reaches disk asynchronously.
 */
package prefs;

import android.content.SharedPreferences;

/** The app's saved values, kept in the SharedPreferences that MainActivity opens at start. */
public final class AppPrefs {

    public static SharedPreferences preferences;

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
