/*
 * Shows a list of history groups, each row with a text label and a nested three-column grid. The
 * row label is set from the item's getText(), and the grid gets a new CountHistoryCoverAdapter
 * over that item's getItems(). The list is empty until setItems supplies data, and each call
 * replaces the list and redraws every row.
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

import com.recognition.app.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import model.AppUtils2;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>{
    private List<AppUtils2> items;
    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setItems is ever
        // called.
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
        AppUtils2 item = items.get(position);
        if (item != null) {
            // Null or empty text clears the label explicitly, because recycled holders would
            // otherwise keep the previous row's text.
            if (StringUtils.isEmpty(item.getText()))
                holder.dateText.setText("");
            else {
                holder.dateText.setText(item.getText());
            }
            // A new layout manager and adapter are created on every bind, so the nested grid
            // always matches the item just bound.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemList.setAdapter(new CountHistoryCoverAdapter(context, item.getItems()));
        }
    }

    public void setItems(List<AppUtils2> items) {
        this.items = items;
        // The list is stored by reference, and notifyDataSetChanged rebinds all visible rows at
        // once.
        notifyDataSetChanged();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder{
        private TextView dateText;

        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }
    }
}
