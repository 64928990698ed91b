/*
 * Binds each StatusItem to a status_row with its text and a favourite toggle. Favourites live in
 * the private "SHAYARI_APP" preferences, keyed by item id with the text as the value. A tap adds
 * or removes the key and relabels the toggle at once. Rows are never removed here, so
 * ListScreensTest opens a fresh Favourite screen to see an entry go.
 */
package status;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratador.haryanvistatus.R;

import java.util.List;

/** One row an item: its text and a toggle that saves it to the favourites or removes it. */
public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<StatusItem> items;
    public final String type;
    /**
     * An item counts as a favourite only by its id being a key here; the stored text is not
     * checked.
     */
    private final SharedPreferences favourites;

    public StatusAdapter(Context context, List<StatusItem> items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
        // Preferences fetched by name are one shared instance per process, so other screens
        // reading "SHAYARI_APP" see these edits.
        this.favourites = context.getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.status_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusItem item = items.get(position);
        TextView toggle = holder.itemView.findViewById(R.id.favourite);
        ((TextView) holder.itemView.findViewById(R.id.text)).setText(item.text);
        // The label is set from the stored state on every bind, because a recycled row may still
        // show the label of the item it held before.
        showToggle(toggle, item);
        // The listener captures the item rather than the position, so it acts on the item bound
        // when it was set; a later bind replaces it.
        toggle.setOnClickListener(view -> {
            if (favourites.contains(item.id)) {
                favourites.edit().remove(item.id).apply();
            } else {
                // apply writes to disk later, but the in-memory map changes at once, so the
                // showToggle call below already sees the new state.
                favourites.edit().putString(item.id, item.text).apply();
            }
            showToggle(toggle, item);
        });
    }

    private void showToggle(TextView toggle, StatusItem item) {
        // For example, an id that is not a key reads "Add favourite"; one tap stores it, and the
        // label becomes "Remove favourite".
        toggle.setText(favourites.contains(item.id) ? "Remove favourite" : "Add favourite");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
