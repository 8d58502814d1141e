/*
 * Shows GuidePage entries as tiles with a title and a Lottie view. The view plays an animation
 * when the page names one and otherwise falls back to a static cover image. setItems replaces the
 * list and rebinds every row. A tap on a tile passes the page's type id to the IndexToolListener
 * set through setListener; with no listener, the tap is dropped.
 */
package app.identify.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.guide.GuidePage;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import listener.IndexToolListener;


import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {
    /**
     * Null until setItems is called; getItemCount then reports zero rows.
     */
    private List<GuidePage> items;
    private IndexToolListener listener;

    private void onItemClick(GuidePage item) {
        if (listener != null) {
            listener.onTypeSelected(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public IndexCountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IndexCountViewHolder holder, int position) {
        GuidePage item = items.get(position);
        holder.titleView.setText(item.getTitle());

        // The animation branch runs if either the animation file name or the image folder is
        // non-empty, and each is applied only when present. For example, a page with only an image
        // folder sets the folder without loading any animation. The cover resource is used only
        // when both are empty.
        if (!StringUtils.isEmpty(item.getLottieFileName()) || !StringUtils.isEmpty(item.getLottieImgFilePath())) {
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        } else {
            holder.animationView.setImageResource(item.getCoverResId());
        }
        // The lambda captures the GuidePage itself, so the type id sent is the one for the item
        // bound to this holder.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    public void setListener(IndexToolListener listener) {
        this.listener = listener;
    }

    public void setItems(List<GuidePage> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LottieAnimationView animationView;

        public IndexCountViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            animationView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
