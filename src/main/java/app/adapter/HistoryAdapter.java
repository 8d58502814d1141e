/*
 * Shows a list of OptionBundle groups, each row being a title text plus a nested three-column grid
 * of that bundle's options. A caller passes the list through setItems, which replaces the
 * reference and redraws every row. onBindViewHolder then builds a fresh HistoryCoverAdapter for
 * each row, and that inner adapter handles the cover images and taps.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.R;
import app.data.OptionBundle;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Null until setItems is called; getItemCount treats null as empty, so no row is bound before
     * a list is set.
     */
    private List<OptionBundle> items;

    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        OptionBundle optionBundle = items.get(position);
        if (optionBundle != null) {
            // A null or empty title clears the text, so a recycled row never shows the previous
            // bundle's title.
            if (StringUtils.isEmpty(optionBundle.getTitle())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(optionBundle.getTitle());
            }
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // never keeps the previous bundle's options.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemList.setAdapter(new HistoryCoverAdapter(context, optionBundle.getOptions()));
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(inflate);
    }

    public void setItems(List<OptionBundle> items) {
        // The list reference is kept as given, and the full refresh redraws all rows whatever
        // changed.
        this.items = items;
        notifyDataSetChanged();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;

        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }
    }

}
