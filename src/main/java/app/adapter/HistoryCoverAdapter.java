/*
 * Renders a grid of HistoryItem covers by decoding each item's name as an image file path, and
 * opens the detail screen on tap. The tapped item is not put into the Intent. It is stored in the
 * ObjectStore singleton under the key HISTORY_DETAIL_DATA just before HistoryDetailActivity is
 * started.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.R;
import app.identify.activity.HistoryDetailActivity;
import app.indicator.preview.RoundImageView;
import app.data2.HistoryItem;
import app.util7.ObjectStore;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private List<HistoryItem> items;

    private Context context;

    public HistoryCoverAdapter(Context context, List<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        HistoryItem historyItem = items.get(position);
        if (historyItem != null) {
            try {
                // An empty or null name clears the image, so a recycled holder does not keep
                // another item's cover.
                if (StringUtils.isEmpty(historyItem.getName())) {
                    holder.cover.setImageDrawable(null);
                } else {
                    // The name is treated as a file path and decoded on the bind call; a null
                    // result leaves the view's current image unchanged.
                    Bitmap bitmap_full = BitmapFactory.decodeFile(historyItem.getName());
                    if (bitmap_full != null) {
                        holder.cover.setImageBitmap(bitmap_full);
                    }
                }
            } catch (Exception e) {
                // Any exception is only printed, so one unreadable file does not stop the rest of
                // the grid from binding.
                e.printStackTrace();
            }
            // The click handler captures this position's item, so a tap opens that exact entry.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(historyItem);
            });
        }
    }

    //跳转到详情页
    private void openDetail(HistoryItem item) {
        // Stored before startActivity so the item is already under the key when the new screen
        // starts; each tap overwrites the same key.
        ObjectStore.getInstance().put("HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView cover;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }

}
