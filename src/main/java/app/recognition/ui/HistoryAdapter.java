/*
 * Lists history entries, each row showing its date above a nested three-column grid of cover
 * images. setItems replaces the list and redraws it, and each bind builds a fresh
 * HistoryCoverAdapter from that entry's covers.
 */
package app.recognition.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recognition.identify.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import app.data2.HistoryItem;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Used on each bind to build the nested grid's layout manager and cover adapter.
     */
    private Context context;
    private List<HistoryItem> items;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        HistoryItem item = items.get(position);
        // A null entry leaves the recycled row's date and grid as they were.
        if (item != null) {
            if (StringUtils.isEmpty(item.getDate())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(item.getDate());
            }

            // A new GridLayoutManager and adapter are attached on every bind, so the nested grid
            // always shows the covers of the entry bound last.
            holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemsView.setAdapter(new HistoryCoverAdapter(context, item.getCovers()));
        }
    }

    /**
     * Stores the caller's list itself and refreshes all rows; passing null makes the list empty.
     */
    public void setItems(List<HistoryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }
    }
}
