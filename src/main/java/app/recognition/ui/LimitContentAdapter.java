/*
 * Shows icon-and-title tiles for a list of HomeItemBean and passes each tapped bean to an
 * OnLimitItemClickListener. The list is not given to the constructor. It arrives through setItems,
 * which replaces the reference and redraws every row. Until setItems is called, getItemCount
 * reports zero, so no bind runs.
 */
package app.recognition.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.bean.HomeItemBean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 限制条件内容适配器
 */
public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    /**
     * Kept but not read by any code in this adapter.
     */
    private Context context;
    private List<HomeItemBean> items;
    private OnLimitItemClickListener listener;

    /**
     * 点击事件监听器
     */
    public interface OnLimitItemClickListener {
        void onItemClick(HomeItemBean item);
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param listener 点击事件监听器
     */
    public LimitContentAdapter(Context context, OnLimitItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_common_type_v5,
                        parent, false);
        return new LimitContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LimitContentViewHolder holder, int position) {
        // Only reached once setItems has supplied a non-null list.
        HomeItemBean item = items.get(position);

        // 设置标题
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.title.setText(item.getTitle());
        } else {
            // Clearing the text stops a recycled holder from keeping another item's title.
            holder.title.setText("");
        }

        // 设置图标
        if (item.getIconRes() != 0) {
            holder.icon.setImageResource(item.getIconRes());
        } else {
            holder.icon.setImageDrawable(null);
        }

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Passes the bean captured at bind time, not the position, so the listener receives
            // the item object itself.
            dispatchItemClick(item);
        });
    }

    /**
     * 设置数据
     * @param items 数据列表
     */
    public void setItems(List<HomeItemBean> items) {
        this.items = items;
        // Every row is redrawn. Because the reference is kept, later changes to the same list also
        // need a notify call.
        notifyDataSetChanged();
    }

    /**
     * 分发点击事件
     * @param item 点击的数据项
     */
    private void dispatchItemClick(HomeItemBean item) {
        // A null listener makes taps do nothing.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * ViewHolder类
     */
    public class LimitContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;

        public LimitContentViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
