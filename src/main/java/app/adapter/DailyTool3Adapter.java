/*
 * Binds a list of MenuItem entries to a RecyclerView laid out as a staggered grid, where each
 * entry chooses its own row layout through its view type. setItems replaces the list and redraws
 * every row. setListener registers the receiver that is told an item's type when its row is
 * tapped. Entries using the v2 layout stretch across the whole grid width.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvitra.app.R;
import app.bean.MenuItem;

import java.util.List;

import listener.ItemActionListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    private List<MenuItem> items;
    private ItemActionListener listener;

    @Override
    public int getItemCount() {
        // Before setItems is called the list is null and counts as empty, so the RecyclerView
        // shows nothing instead of failing.
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        if(items!=null){
            // An item's view type is a layout resource id that onCreateViewHolder inflates as is,
            // so every type must name a layout holding cl_content, iv_icon and tv_type_name for
            // binding to work.
            return items.get(position).getViewType();
        }else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout resource id of the item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new DailyTool3ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTool3ViewHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.content.setBackgroundResource(item.getBgColorResId());
        holder.icon.setImageResource(item.getIconResId());
        holder.title.setText(item.getTitle());

        // This cast only succeeds when the RecyclerView uses a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Both branches set the span explicitly, so a row's width always matches its current item:
        // v2 layout rows fill every column, and all others take one column.
        if (item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
        // The lambda captures the item bound at this moment, so the click reports the entry the
        // holder shows now.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    private void onItemClicked(MenuItem item) {
        if (listener != null) {
            // Only the item's type reaches the listener; a tap with no listener set does nothing.
            listener.onItemClick(item.getType());
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setItems(List<MenuItem> items) {
        // The list is kept by reference, and every row is rebound; later edits to it appear only
        // after another refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout content;
        private ImageView icon;
        private TextView title;


        public DailyTool3ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.cl_content);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_type_name);
        }


    }
}
