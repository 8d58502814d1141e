/*
 * Lists GuidePage entries in the top section of the index as tiles showing a type name and a
 * Lottie view. When the page supplies an animation file or image folder, the view is fed those;
 * otherwise it shows the page's cover resource. setItems swaps in a new list and redraws every
 * row. A tap on a tile reports the page's type id to the IndexToolListener set through
 * setListener, and the tap is ignored while none is set.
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

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {
    /**
     * Null until setItems is called, which getItemCount treats as zero rows.
     */
    private List<GuidePage> items;
    private IndexToolListener listener;

    private void onItemClick(GuidePage topItem) {
        if (listener != null) {
            listener.onTypeSelected(topItem.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<GuidePage> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IndexTopViewHolder holder, int position) {
        GuidePage item = items.get(position);
        holder.nameView.setText(item.getTitle());
        // Either a non-empty animation file name or a non-empty image folder selects the animation
        // branch, and each setter runs only for its own non-empty value. The cover resource is
        // shown only when both are null or empty.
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
        // The lambda captures the bound GuidePage, so the type id sent matches the item shown in
        // this holder.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    @NonNull
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        return new IndexTopViewHolder(view);
    }

    public void setListener(IndexToolListener listener) {
        this.listener = listener;
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LottieAnimationView animationView;

        public IndexTopViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_type_name);
            animationView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
