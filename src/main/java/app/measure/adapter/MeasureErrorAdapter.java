/*
 * Shows a list of ErrorPlaceholder entries, one row each, setting the row's title text and making
 * its caption clickable. setItems replaces the list and redraws every row. A caption click goes
 * through notifyPicClicked, which passes the entry's picture resource id to the listener
 * registered with setListener.
 */
package app.measure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.R;
import app.weather.model.status.ErrorPlaceholder;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {
    /**
     * Null until setItems is called, and getItemCount then reports 0 rows.
     */
    private List<ErrorPlaceholder> items;
    /**
     * Optional. It is read when a click happens rather than at bind time, so setting it after rows
     * are bound still takes effect.
     */
    private ErrorClickListener listener;

    /**
     * 点击说明文字的回调监听器
     */
    public interface ErrorClickListener {

        /**
         * 说明文字点击的回调方法
         * @param picResId 被点击条目对应的图片资源
         */
        void onPicClick(int picResId);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureErrorViewHolder holder, int position) {
        ErrorPlaceholder item = items.get(position);
        // A null entry leaves the recycled row's previous text and click action in place.
        if (null != item) {
            holder.getContentView().setText(item.getErrorTitle());
            // The lambda captures this row's item, so a click reports the entry most recently
            // bound to this holder.
            QfqFunctionUtil.setClickEvent(holder.getCaptionView(), () -> notifyPicClicked(item));
        }
    }

    private void notifyPicClicked(ErrorPlaceholder item) {
        // With no listener registered, the click is dropped silently.
        if (null != listener) {
            listener.onPicClick(item.getPicResId());
        }
    }

    /**
     * 设置点击说明文字的回调 Listener
     * @param listener 回调 listener
     */
    public void setListener(ErrorClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置列表数据并刷新列表
     * @param items ErrorPlaceholder 列表
     */
    public void setItems(List<ErrorPlaceholder> items) {
        this.items = items;
        // Refreshes all rows, however much of the list changed.
        notifyDataSetChanged();
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            captionView = itemView.findViewById(R.id.tv_caption);
        }

        public TextView getCaptionView() {
            return captionView;
        }

        public TextView getContentView() {
            return contentView;
        }
    }
}
