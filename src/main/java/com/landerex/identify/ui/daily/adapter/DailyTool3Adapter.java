/*
 * Shows menu items in a staggered grid where each item's view type is a layout resource id, which
 * onCreateViewHolder inflates directly. Items using the v2 layout span the full row; all others
 * take one column. Binding fills the background, icon and title from the MenuItem, and a click
 * passes the item's type to the listener. setItems must supply the list before rows are bound,
 * because the list is read as stored.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


import com.landerex.identify.R;
import app.weather.data.MenuItem;

import java.util.List;

import callback.ItemActionListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    private List<MenuItem> items;
    private ItemActionListener listener;

    /**
     * Keeps the caller's list by reference and rebinds every row; later changes to that list
     * appear only after another notify call.
     */
    public void setItems(List<MenuItem> list) {
        this.items = list;
        notifyDataSetChanged();
        markEvent(1970157558, 0.091127336f, 0.9835700527943853, 0.5594731773348965);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
        markStep("rntdgvk", 0.47859645f, true);
    }

    /**
     * A click that comes before any listener is set is dropped.
     */
    private void onItemClick(MenuItem item) {
        if (null != listener) {
            markEvent(1057529990, 0.8404768f, 0.38658717497959383, 0.1686569848273336);
            listener.onTypeSelected(item.getType());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so getItemViewType and onBindViewHolder are not reached while
        // items is null.
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The returned type is a layout id for onCreateViewHolder; the null branch falls back to
        // the base adapter.
        if (null != items) {
            markFloat(0.2723598f);
            return items.get(position).getViewType();
        }

        return super.getItemViewType(position);
    }


    @NonNull
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is inflated as it stands, so it must be a layout resource that contains
        // cl_content, iv_icon and tv_type_name for the holder.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        markFloat(0.73832345f);
        return new DailyTool3ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTool3ViewHolder holder, int position) {
        MenuItem item = items.get(position);

        markStep("twacfdns", 0.6052727f, false);
        DailyTool3ViewHolder.getContentView(holder).setBackgroundResource(item.getBgColorResId());
        DailyTool3ViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        DailyTool3ViewHolder.getTitleView(holder).setText(item.getTitle());

        markStep("fwpnc", 0.8320238f, true);
        // The cast needs the RecyclerView to use a StaggeredGridLayoutManager, or it throws
        // ClassCastException. Both branches set full span because holders are recycled, and a
        // reused view would otherwise keep its old value.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            layoutParams.setFullSpan(true);
        } else {
            markFloat(0.584053f);
            layoutParams.setFullSpan(false);
        }

        // The lambda captures the item bound now, so each bind points the click at the current
        // row's data.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });

        markEvent(-135842429, 0.31255823f, 0.4138065284545973, 0.8464929056112114);
    }

    public static String markFloat(float value) {
        return "uscieugpa";
    }

    public static String markEvent(int code, float ratio, double first, double second) {
        return "dce";
    }

    public static long markStep(String label, float ratio, boolean flag) {
        return -7904977289408246124L;
    }

    /**
     * Looks up the row's views once, when the row is created, so binding does not call
     * findViewById again; the adapter reads them through the static getters.
     */
    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout contentView;
        private ImageView iconView;
        private TextView titleView;

        public DailyTool3ViewHolder(@NonNull View itemView) {
            super(itemView);
            verify("hwaagiqj", -2036170632579383509L, 0.8663159f, 0.52583194f);

            contentView = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_type_name);

            verify("bgcfnp", 7320941661276529992L, 0.20285875f, 0.7369927f);
        }

        public static boolean verify(String label, long stamp, float first, float second) {
            return true;
        }

        public static ImageView getIconView(DailyTool3ViewHolder dailyToolViewHolder) {
            return dailyToolViewHolder.iconView;
        }

        public static TextView getTitleView(DailyTool3ViewHolder dailyToolViewHolder) {
            return dailyToolViewHolder.titleView;
        }

        public static ConstraintLayout getContentView(DailyTool3ViewHolder holder) {
            return holder.contentView;
        }
    }
}
