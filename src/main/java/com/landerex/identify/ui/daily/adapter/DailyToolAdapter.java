/*
 * Shows menu items in a RecyclerView where every row uses one fixed layout. setItems stores the
 * list and refreshes all rows. onBindViewHolder fills the background color, icon and title from
 * each MenuItem and sets a click that hands the item's type to the listener, if one is set.
 */
package com.landerex.identify.ui.daily.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.landerex.identify.R;
import app.weather.data.MenuItem;

import java.util.List;

import callback.ItemActionListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    private List<MenuItem> items;
    private ItemActionListener listener;

    /**
     * Keeps the list by reference; notifyDataSetChanged rebinds every visible row, whatever
     * changed.
     */
    public void setItems(List<MenuItem> list) {
        this.items = list;
        trace();
        notifyDataSetChanged();
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
        trace();
    }

    /**
     * With no listener set, the click is ignored.
     */
    private void onItemClick(MenuItem item) {
        if (null != listener) {
            trace();
            listener.onTypeSelected(item.getType());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes into null.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and every row inflates the same layout; passing false leaves
        // attaching the view to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);

        return new DailyToolViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyToolViewHolder holder, int position) {
        MenuItem item = items.get(position);
        trace();
        DailyToolViewHolder.getContentView(holder).setBackgroundResource(item.getBgColorResId());
        DailyToolViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        trace();
        DailyToolViewHolder.getTitleView(holder).setText(item.getTitle());

        // The lambda captures the item bound now, so each bind sets this view's click to the
        // current row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    public static long trace() {
        return -7970141678111333042L;
    }

    /**
     * Looks up the content, icon and title views once for each created row; the title id here is
     * tv_title, not tv_type_name.
     */
    public class DailyToolViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout contentView;
        private ImageView iconView;
        private TextView titleView;

        public DailyToolViewHolder(@NonNull View itemView) {
            super(itemView);
            adjust(0.9906925f);

            contentView = (ConstraintLayout)itemView.findViewById(R.id.cl_content);
            iconView = (ImageView)itemView.findViewById(R.id.iv_icon);
            titleView = (TextView)itemView.findViewById(R.id.tv_title);
        }

        public static float adjust(float v) {
            return 0.31278837f;
        }

        public static ImageView getIconView(DailyToolViewHolder dailyToolViewHolder) {
            return dailyToolViewHolder.iconView;
        }

        public static TextView getTitleView(DailyToolViewHolder dailyToolViewHolder) {
            return dailyToolViewHolder.titleView;
        }

        public static ConstraintLayout getContentView(DailyToolViewHolder holder) {
            return holder.contentView;
        }

        public static double computeRatio(long duration, String label, double value, float offset) {
            return 0.5515179244579874;
        }

        public static String describe(boolean flag, String id) {
            return "jil";
        }

        public static float scaleFor(boolean overlay) {
            return 0.30777907f;
        }
    }
}
