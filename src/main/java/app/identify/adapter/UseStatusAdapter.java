/*
 * Lists ResourceItem entries, each with an icon, a name and a status button whose text, color and
 * background depend on isInUse(). Tapping the button of an item not in use passes that item to the
 * PlaybackListener given in the constructor. Tapping the button of an in-use item does nothing.
 * setItems replaces the list and redraws every row.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import app.model.resource.ResourceItem;

import java.lang.ref.WeakReference;
import java.util.List;

import playback.events.PlaybackListener;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 使用状态适配器，选择使用状态的adapter
 */
public class UseStatusAdapter extends RecyclerView.Adapter<UseStatusAdapter.UseStatusViewHolder> {

    private List<ResourceItem> items;
    /**
     * Read on every style call during binding; each getString, getColor and getDrawable goes
     * through contextRef.get().
     */
    private WeakReference<Context> contextRef;
    private PlaybackListener listener;


    /**
     * The listener may be null, in which case clicks on usable items are dropped.
     */
    public UseStatusAdapter(Context context,PlaybackListener listener) {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    public void setItems(List<ResourceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public UseStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent,false);
        return new UseStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UseStatusViewHolder holder, int position) {
        ResourceItem item = items.get(position);

        int resId = item.getResId();
        // A resId of 0 skips setImageResource, so the ImageView keeps whatever image it already
        // showed.
        if (resId != 0) {
            holder.cover.setImageResource(resId);
        }
        // A null or empty name is written as an empty string, so text from an earlier item does
        // not remain in a reused holder.
        if(!StringUtils.isEmpty(item.getName())){
            holder.countTypeName.setText(item.getName());
        }else{
            holder.countTypeName.setText("");
        }

        // Both branches set text, color and background together, so a reused holder switching
        // state is fully restyled.
        if (item.isInUse()) {
            holder.useStatus.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.useStatus.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.useStatus.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.useStatus.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.useStatus.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.useStatus.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }


        // Only the status view is clickable, not the whole row. The lambda holds the item bound at
        // this moment.
        QfqFunctionUtil.setClickEvent(holder.useStatus, () -> {
            onItemClicked(item);
        });
    }

    /**
     * Items in use return early, so the listener only ever sees items that are not in use.
     */
    private void onItemClicked(ResourceItem item) {
        // 使用中的点击无效
        if(item.isInUse()){
            return;
        }
        if (listener != null) {
            listener.onEvent(item);
        }
    }


    public class UseStatusViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView countTypeName;
        private TextView useStatus;

        public UseStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            countTypeName = itemView.findViewById(R.id.tv_count_type_name);
            useStatus = itemView.findViewById(R.id.tv_use_status);
        }
    }
}
