/*
 * Shows a grid or list of sample images as selectable tiles, built from SelectableItem entries.
 * The list, context and listener are all fixed in the constructor. A full bind draws the image,
 * the selection border and overlay, and a caption numbered from the row position. A partial bind
 * with a specific string payload redraws only the selection state. The adapter never changes
 * isSelect itself: a tap on an unselected tile only reports its position, so the highlight moves
 * only after the owner updates the items and notifies.
 */
package com.app.identify.ui.transform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.bean.SelectableItem;
import com.app.identify.ui.widget.ContentImageView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    private List<SelectableItem> items;
    /**
     * Used only to read string and drawable resources while binding.
     */
    private Context context;
    private CartoonSelectListener listener;

    public CartoonSampleAdapter(Context context, List<SelectableItem> items, CartoonSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        return new SampleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position) {
        SelectableItem item = items.get(position);
        holder.contentImage.setImageResource(item.getResId());
        // A selected tile gets the stroked background and a visible overlay. An unselected tile
        // clears the background and makes the overlay INVISIBLE, which keeps its layout space.
        // These visibility calls only record changes in the ConstraintSet.
        if (item.isSelect()) {
            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            holder.parentLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }
        // The caption shows a one-based index: position 0 is formatted into the string resource as
        // 1, position 4 as 5.
        String content = String.format(context.getResources().getString(R.string.pub_identify_simple), (position + 1));
        if (!StringUtils.isEmpty(content)) {
            holder.contentText.setText(content);
        } else {
            holder.contentText.setText("");
        }

        // Commits the overlay visibility recorded above to the layout. Without this call, the
        // setVisibility changes on the ConstraintSet would have no effect.
        holder.constraintSet.applyTo(holder.parentLayout);

        // The position is captured at bind time and passed to the listener when the tile is
        // tapped.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item, position);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, RecyclerView's default implementation falls through to the full
        // two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            SelectableItem item = items.get(position);
            // Partial refresh: only the selection state is redrawn
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String newPayload = (String) payload;
                    // Only this exact payload string triggers a redraw. Other strings and
                    // non-string payloads are ignored, which leaves the holder as it was.
                    if (newPayload.equals("更新选中状态")) {
                        if (item.isSelect()) {
                            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            holder.parentLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }
                        holder.constraintSet.applyTo(holder.parentLayout);
                    }
                }
            }
        }
    }

    /**
     * A tap on the tile that is already selected is swallowed, so the listener only hears about
     * changes of selection.
     */
    private void onItemClick(SelectableItem item, int position) {
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout parentLayout;
        public ContentImageView contentImage;
        public LinearLayout selectedLayout;
        public TextView contentText;
        /**
         * Cloned from parentLayout when the holder is created, and reused on every bind to toggle
         * the overlay's visibility.
         */
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }

    public interface CartoonSelectListener {
        public void onItemSelected(int position);
    }
}
