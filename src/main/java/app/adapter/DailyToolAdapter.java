/*
 * Shows MenuItem entries in a RecyclerView with a single fixed row layout, filling each row's
 * background, icon and title from its item. setItems swaps the backing list and redraws all rows.
 * setListener registers the receiver that gets an item's type when its row is tapped. The two
 * setters can be called in either order.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.app.R;
import app.bean.MenuItem;

import java.util.List;

import listener.ItemActionListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    private List<MenuItem> items;
    private ItemActionListener listener;

    @Override
    public int getItemCount() {
        // A null list, before setItems runs, means zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout and ignores viewType, because getItemViewType is not
        // overridden here.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        return new DailyToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyToolViewHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.content.setBackgroundResource(item.getBgColorResId());
        holder.icon.setImageResource(item.getIconResId());
        holder.title.setText(item.getTitle());
        // The click handler is set again on each bind, so a recycled row reports its newly bound
        // item, not the old one.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));

    }

    private void onItemClicked(MenuItem item) {
        if (listener != null) {
            // Only the item's type is passed on; taps are ignored until a listener is set.
            listener.onItemClick(item.getType());
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setItems(List<MenuItem> items) {
        // A full refresh, because no per-item change information is tracked.
        this.items = items;
        notifyDataSetChanged();
    }

    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout content;
        private ImageView icon;
        private TextView title;


        public DailyToolViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.cl_content);
            icon = itemView.findViewById(R.id.iv_icon);
            // Here the title view id is tv_title, whereas DailyTool3Adapter looks for
            // tv_type_name.
            title = itemView.findViewById(R.id.tv_title);
        }


    }
}
