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
	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
	

	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {

		// Queries shorter than 2 characters, including an empty field, restore the full catalog
		// instead of filtering.
		if (charsequence.length() < 2) {

			ServerAdapter serverAdapter = this.owner.serverAdapter;

			serverAdapter.items = ServerCatalog.servers;

			serverAdapter.a.b();

		} else {

			String str = charsequence.toString().toLowerCase(Locale.ROOT);

			ServerListFragment serverListFragment = this.owner;
			
			// Results go into a new array, so ServerCatalog.servers itself is never modified by a
			// search.
			JSONArray jSONArray = new JSONArray();
			
			int l = 0;
			
			while (l < ServerCatalog.servers.length()) {
			
				try {
			
					// Case-insensitive substring match on the English title, for example "ge"
					// matches "Germany". Entries lacking that field throw and are skipped by the
					// catch.
					if (ServerCatalog.servers.getJSONObject(l).getString("vpn_server_en_title").toLowerCase(Locale.ROOT).contains(str.toLowerCase(Locale.ROOT))) {
			
						jSONArray.put(ServerCatalog.servers.getJSONObject(l));
			
					}
			
				} catch (Exception exception) {
			
				}
			
				l++;
			
			}
			
			ServerAdapter serverAdapter2 = serverListFragment.serverAdapter;
			
			serverAdapter2.items = jSONArray;
			
			serverAdapter2.a.b();

		}

	}

	public SearchTextWatcher(ServerListFragment owner) {

		this.owner = owner;

	}
}
