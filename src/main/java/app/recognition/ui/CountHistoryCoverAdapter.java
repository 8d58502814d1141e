/*
 * Shows a list of saved count projects as cover images and opens a project's detail screen when
 * its row is tapped. Each row's image is loaded with ImageUtils.getBitmap, using the project's
 * name as the image source. On a tap, openDetail puts the ProjectBean into the ObjectStore
 * singleton and starts CountHistoryDetailActivity with an Intent that carries no extras. The
 * adapter keeps the list reference it was given, so the caller must notify it after changing that
 * list.
 */
package app.recognition.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.count.crop.CountHistoryDetailActivity;
import app.data2.ProjectBean;
import app.util7.ObjectStore;
import app.indicator.preview.RoundImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryCoverAdapter extends RecyclerView.Adapter<CountHistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * Used only to start the detail activity. The Intent adds no FLAG_ACTIVITY_NEW_TASK, so this
     * should be an Activity context.
     */
    private Context context;
    private List<ProjectBean> items;

    public CountHistoryCoverAdapter(Context context, List<ProjectBean> items) {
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
        // The list must be non-null whenever getItemCount is above zero. Null entries are skipped
        // entirely, so they get no image and no click handler.
        ProjectBean item = items.get(position);

        if (item != null) {

            try {
                // An empty name clears the image, so a recycled holder does not keep showing
                // another project's cover.
                if (StringUtils.isEmpty(item.getName())) {
                    holder.cover.setImageDrawable(null);
                } else {
                    // A null bitmap, from a missing or unreadable file, leaves the view as it was.
                    Bitmap bitmap = ImageUtils.getBitmap(item.getName());
                    if (bitmap != null) {
                        holder.cover.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                // A decode failure is only logged, and binding goes on so that the row still gets
                // its click handler.
                e.printStackTrace();
            }

            // 单击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
                openDetail(item);
            });

        }
    }

    private void openDetail(ProjectBean item) {
        // The item goes through ObjectStore under this key, not in the Intent. The detail screen
        // must read the same key.
        ObjectStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        return items == null ? 0 : items.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView cover;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout must contain iv_cover, or the binds above fail on a null view.
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }

}
