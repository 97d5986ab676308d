/*
 * Binds a JSONArray of server objects to server_item rows, one row per array entry, each showing
 * the server's vpn_server_en_title. A tap sends that row's object to ItemCallback.onItemClick. The
 * array is read live on every count and bind, so a swapped items array shows up once the adapter
 * is told its data changed.
 */
package adapter;

import activity.BaseActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sentinel.wing.R;

import list.ItemCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/** Shows one row per server with its English title; a tap hands the server to the callback. */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Row> {

    public final Context context;
    public final BaseActivity activity;
    public final ItemCallback callback;
    /**
     * Not final, so the list can be replaced; getItemCount and onBindViewHolder both read it on
     * every call.
     */
    public JSONArray items;

    public ServerAdapter(Context context, BaseActivity activity, JSONArray items, ItemCallback callback) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.server_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        JSONObject server = items.optJSONObject(position);
        row.title.setText(server.optString("vpn_server_en_title"));
        // The listener captures this row's own server object, and every bind installs a new one,
        // so a recycled row never reports the server it showed before.
        row.itemView.setOnClickListener(v -> callback.onItemClick(server));
    }

    public static final class Row extends RecyclerView.ViewHolder {

        public final TextView title;

        public Row(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.serverTitle);
        }
    }
}
