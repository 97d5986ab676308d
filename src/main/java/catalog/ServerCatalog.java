/*
 * Shared static holder; MainActivity points it at the shipped servers array.
 */
package catalog;

import org.json.JSONArray;

/** The servers the server list shows and searches. */
public final class ServerCatalog {

    public static JSONArray servers;
}
