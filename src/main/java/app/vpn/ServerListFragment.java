/*
 * Shows the server picker: it inflates the layout, sends back-button taps to ClickListener 5, and
 * lists ServerCatalog.servers in a vertical RecyclerView through a ServerAdapter with ItemCallback
 * 1. A SearchTextWatcher swaps the adapter's items as the search text changes, so the list and the
 * filter share that one adapter.
 */
package app.vpn;

import activity.BaseActivity;

import adapter.ServerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import catalog.ServerCatalog;

import com.sentinel.wing.R;

import list.ItemCallback;

import listener.ClickListener;

import org.json.JSONArray;

import ui.HostActivity;

public class ServerListFragment extends Fragment {

    public View rootView;
    public HostActivity host;
    public ServerAdapter serverAdapter;
    public EditText searchField;
	public static PermissionResultHandler serverCache;

    @Override
    public final View u(LayoutInflater layoutInflater, ViewGroup group) {

        rootView = layoutInflater.inflate(R.layout.servers_fragment, group, false);

        host = (HostActivity) H();

		rootView.findViewById(R.id.backButton)
				.setOnClickListener(new ClickListener(this, 5));

        searchField = rootView.findViewById(R.id.editSearchServer);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerServers);
        // Adapter changes do not alter the RecyclerView's own size, so it can skip re-measuring
        // itself when the filter swaps items.
        recyclerView.setHasFixedSize(true);
        I();
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));

        Context context = I();
        BaseActivity activity = H();
        JSONArray servers = ServerCatalog.servers;

        ItemCallback callback = new ItemCallback(this, 1);
        // The list starts with the full catalog; SearchTextWatcher later replaces the items in
        // place rather than building a new adapter.
        serverAdapter = new ServerAdapter(context, activity, servers, callback);
        recyclerView.setAdapter(serverAdapter);

        // Attached only after serverAdapter is set, because the watcher reads owner.serverAdapter
        // on every change.
        searchField.addTextChangedListener(new SearchTextWatcher(this));

        return rootView;
    }

    @Override
    public final void x() {

        // Throws NullPointerException if u never built the adapter.
        serverAdapter.getClass();
        T = true;

    }

    @Override
    public final void z() {

        // Same check as in x: it throws if u never ran.
        serverAdapter.getClass();
        T = true;

    }



}
