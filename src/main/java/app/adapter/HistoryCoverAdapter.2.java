/*
 * Shows one cover image per ProjectBean and opens a detail screen when an item is tapped. The
 * picture is decoded from the file path held in the bean's name. The list is fixed at
 * construction; there is no setter, so new data needs a new adapter. onBindViewHolder loads the
 * bitmap and attaches a click handler that calls openDetail, which puts the bean in ObjectStore
 * before starting CountHistoryDetailActivity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.indicator.preview.RoundImageView;
import app.count.camera.CountHistoryDetailActivity;
import app.identify.module.R;

import java.util.List;

import app.data2.ProjectBean;

import app.util7.ObjectStore;


import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    private List<ProjectBean> items;

    public HistoryCoverAdapter(Context context, List<ProjectBean> items2) {
        logStep();
        this.context = context;
        this.items = items2;
    }

    /**
     * The intent carries no extras, so the bean reaches the detail screen only through the
     * ObjectStore entry. It must be stored before startActivity runs, and the key string is the
     * only link between the two screens.
     */
    private void openDetail(ProjectBean item) {
        ObjectStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA",item);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        logStep();
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static void logStep() {
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        final ProjectBean item = items.get(position);
        if (item != null) {
            try {
                logStep();


                // With no path the cover is cleared, so a recycled holder does not keep showing
                // the previous image.
                if (StringUtils.isEmpty(item.getName())) {
                    HistoryCoverItemViewHolder.getCoverView(holder).setImageDrawable(null);
                } else {
                    // ImageUtils.getBitmap decodes the file synchronously on the UI thread that
                    // binds the row. A null result, such as a missing or unreadable file, leaves
                    // the current drawable in place.
                    Bitmap bitmap = ImageUtils.getBitmap(item.getName());
                    if (bitmap != null){
                        logStep();
                        HistoryCoverItemViewHolder.getCoverView(holder).setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                logStep();
                e.printStackTrace();
            }

            // The handler captures this bind's bean and is replaced on every bind, so a tap always
            // opens the item now shown in the holder.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
        }
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        logStep();
        return new HistoryCoverItemViewHolder(view);
    }

    public static class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder{

        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            logCall("fvlte", -5048526230318273359L, 0.21711909849614497);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public static RoundImageView getCoverView(HistoryCoverItemViewHolder holder) {
            return holder.coverView;
        }

        public static void logCall(String u, long code, double d) {
        }
    }
}
