/*
 * Filters the server list as the user types: under two characters the adapter gets the whole
 * catalog back, and longer text keeps only servers whose English title contains it, ignoring case.
 * After either swap the adapter is told to redraw.
 */
package app.vpn;

import adapter.ServerAdapter;

import android.text.Editable;
import android.text.TextWatcher;

import catalog.ServerCatalog;

import java.util.Locale;

import org.json.JSONArray;

public final class SearchTextWatcher implements TextWatcher {

	public final ServerListFragment owner;

	@Override
	public final void afterTextChanged(Editable editable) {
	

	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
	

	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count) {

		// An empty field or a single letter such as "a" restores the full list.
		if (text.length() < 2) {

			ServerAdapter serverAdapter = this.owner.serverAdapter;

			// Assigns the catalog array itself rather than a filtered one.
			serverAdapter.items = ServerCatalog.servers;

			serverAdapter.a.b();

		} else {

			// For example, "GER" becomes "ger" and matches a title such as "Germany".
			String query = text.toString().toLowerCase(Locale.ROOT);

			JSONArray matches = new JSONArray();
			
			int index = 0;
			
			while (index < ServerCatalog.servers.length()) {
			
				// An entry that is not an object or has no title is skipped without notice.
				try {
			
					if (ServerCatalog.servers.getJSONObject(index).getString("vpn_server_en_title").toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
			
						matches.put(ServerCatalog.servers.getJSONObject(index));
			
					}
			
				} catch (Exception exception) {
			
				}
			
				index++;
			
			}
			
			ServerAdapter serverAdapter = this.owner.serverAdapter;
			
			serverAdapter.items = matches;
			
			serverAdapter.a.b();

		}

	}

	public SearchTextWatcher(ServerListFragment owner) {

		this.owner = owner;

	}
}
