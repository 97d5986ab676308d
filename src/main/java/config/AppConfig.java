/*
 * Static holders filled in MainActivity.onCreate; both stay null until then.
 */
package config;

import org.json.JSONArray;
import org.json.JSONObject;

/** The settings the app ships with, loaded by MainActivity at start. */
public final class AppConfig {

    public static JSONObject settings;
    public static JSONArray serverList;
}
