/*
 * Feeds a RecyclerView from a list of StatusItem, one row per item using the platform's one-line
 * text layout. A tap hands that row's current adapter position to HaryanviActivity.showPage, which
 * ListScreensTest shows switching to the pager at that index.
 */
package app.status.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratador.haryanvistatus.HaryanviActivity;

import java.util.List;

import status.StatusItem;

/** One row an item, showing its text; tapping a row shows that item's page. */
public class StatusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the row count and each row's text are read from this list at the time
     * of each call.
     */
    public final List<StatusItem> list;
    public final HaryanviActivity activity;

    public StatusListAdapter(List<StatusItem> list, HaryanviActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the root
        // of simple_list_item_1 is itself a TextView, which is why binding casts itemView
        // directly.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).text);
        // The position is read when the row is tapped, not when it is bound, so the page follows
        // the row's place at that moment; during a pending layout it can be NO_POSITION (-1).
        holder.itemView.setOnClickListener(view -> activity.showPage(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
