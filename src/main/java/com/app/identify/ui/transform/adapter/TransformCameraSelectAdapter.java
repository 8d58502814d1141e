/*
 * Lists face options as tiles, each with a cover image and an optional description. Items and the
 * ItemActionListener are supplied later through setItems and setListener. The selection highlight
 * is drawn as a foreground drawable, loaded through a weakly held Context. A full bind sets the
 * image, the description with its visibility, and the highlight. A partial bind with a specific
 * payload string refreshes only the highlight. Tapping an unselected tile reports its position to
 * the listener, and the adapter itself never changes isSelect.
 */
package com.app.identify.ui.transform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.bean.FaceSelectItemBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import listener.ItemActionListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraSelectAdapter extends RecyclerView.Adapter<TransformCameraSelectAdapter.TransformCameraSelectViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive. Once the Context has been
     * collected, a selected tile gets no highlight, but unselected tiles still have theirs
     * cleared.
     */
    private WeakReference<Context> contextRef;
    private List<FaceSelectItemBean> items;
    private ItemActionListener listener;

    public TransformCameraSelectAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TransformCameraSelectViewHolder holder, int position) {
        FaceSelectItemBean item = items.get(position);
        holder.getCoverImage().setImageResource(item.getCoverResId());
        // The text is assigned even when it is empty. An empty description is then made INVISIBLE,
        // which keeps its space so that tiles keep the same height.
        holder.getDescText().setText(item.getDesc());
        if (!StringUtils.isEmpty(item.getDesc())) {
            holder.getConstraintSet().setVisibility(holder.getDescText().getId(), View.VISIBLE);
        } else {
            holder.getConstraintSet().setVisibility(holder.getDescText().getId(), View.INVISIBLE);
        }
        // The highlight is set as a foreground, so it draws over the cover image rather than
        // replacing the background.
        if (item.isSelect()) {
            if (contextRef != null && contextRef.get() != null) {
                holder.getItemLayout().setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            holder.getItemLayout().setForeground(null);
        }
        // Commits the description visibility recorded in the ConstraintSet. Foreground changes are
        // applied directly and do not depend on this call.
        holder.getConstraintSet().applyTo(holder.getItemLayout());
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item, position);
        });
    }

    /**
     * A tap on the tile that is already selected is ignored. Any other tap sends the position
     * captured at bind time to the listener.
     */
    private void onItemClick(FaceSelectItemBean item, int position) {
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        return new TransformCameraSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransformCameraSelectViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls through to the full bind by way of RecyclerView's default
        // implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh: only the selection foreground is redrawn
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String newPayload = (String) payload;
                    // Only this exact string triggers a refresh, and it touches only the
                    // foreground. The cover image, the description and the ConstraintSet are left
                    // as the last full bind set them.
                    if ("更新状态".equals(newPayload)) {
                        if (items.get(position).isSelect()) {
                            if (contextRef != null && contextRef.get() != null) {
                                holder.getItemLayout().setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                            }
                        } else {
                            holder.getItemLayout().setForeground(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the list reference and forces a full rebind of all visible tiles.
     */
    public void setItems(List<FaceSelectItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The listener may be null or set at any time. onItemClick checks it each time a tile is
     * tapped.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView coverImage;
        private TextView descText;
        private ConstraintSet constraintSet;

        public TransformCameraSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            coverImage = itemView.findViewById(R.id.iv_cover);
            descText = itemView.findViewById(R.id.tv_desc);
            // Cloned from itemLayout when the holder is created, so each bind starts from the
            // inflated constraints and only changes the description's visibility.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public TextView getDescText() {
            return descText;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }
    }
}
