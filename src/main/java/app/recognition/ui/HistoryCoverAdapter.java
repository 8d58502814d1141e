/*
 * Shows history records as cover thumbnails and opens HistoryDetailActivity when one is tapped.
 * Each row decodes the record's image path with BitmapFactory.decodeFile. The tapped HistoryItem
 * is passed to the detail screen through the ObjectStore singleton under the HISTORY_DETAIL_DATA
 * key, not through Intent extras, so the detail screen must read that same key.
 */
package app.recognition.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.data2.HistoryItem;
import app.identify.HistoryDetailActivity;
import app.util7.ObjectStore;
import app.indicator.view.RoundImageView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * Starts the detail activity. The Intent has no FLAG_ACTIVITY_NEW_TASK, so this context should
     * be an Activity.
     */
    private Context context;
    private List<HistoryItem> items;

    public HistoryCoverAdapter(Context context, List<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history_img, 
                        parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        // The list must be non-null whenever getItemCount is above zero. Null entries get neither
        // an image nor a click handler.
        HistoryItem item = items.get(position);

        if (item != null) {

            try {
                // Clearing the drawable keeps a recycled holder from showing a previous record's
                // thumbnail.
                if (StringUtils.isEmpty(item.getImagePath())) {
                    holder.cover.setImageDrawable(null);
                } else {
                    // decodeFile returns null for a missing or undecodable file, and then the view
                    // is left untouched.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getImagePath());
                    if (bitmap != null) {
                        holder.cover.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                // Exceptions are logged, not rethrown, so the click handler below is still
                // attached.
                e.printStackTrace();
            }

            // 单击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
                openDetail(item);
            });

        }
    }

    private void openDetail(HistoryItem item) {
        ObjectStore.getInstance().put("HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list.
        return items == null ? 0 : items.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView cover;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }

}
