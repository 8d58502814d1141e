/*
 * Shows ItemCategory entries in a list with an icon, a name and a status button whose text, colour
 * and background depend on whether the entry is in use. setItems swaps the list and rebinds all
 * rows. Only the status button is clickable. onItemClick forwards a tap to the AdReporter given at
 * construction, but only when the entry is not already in use. Strings, colours and drawables are
 * read from the weakly held Context.
 */
package app.identify.counttype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.weather.model.item.ItemCategory;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;


import callback.AdReporter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UseCountTypeAdapter extends RecyclerView.Adapter<UseCountTypeAdapter.UseCountTypeViewHolder> {
    private List<ItemCategory> items;
    /**
     * Weak so the adapter does not keep the host Context alive; onBindViewHolder reads it for
     * every styled value.
     */
    private WeakReference<Context> contextRef;
    private AdReporter listener;

    public UseCountTypeAdapter(Context context, AdReporter listener) {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * A tap on an entry already in use returns early, so the reporter only sees a different entry
     * being chosen. A null reporter also drops the tap.
     */
    private void onItemClick(ItemCategory category) {
        if (category.isInUse()) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(category);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ItemCategory> counts) {
        this.items = counts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UseCountTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new UseCountTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UseCountTypeViewHolder holder, int position) {
        ItemCategory category = items.get(position);
        // A resource id of 0 means no icon, so setImageResource is skipped and the view keeps
        // whatever image it already shows.
        if (category.getResId() != 0) {
            holder.coverView.setImageResource(category.getResId());
        }
        // Null or empty names are written as empty text, so a recycled row does not keep the
        // previous row's name.
        if (!StringUtils.isEmpty(category.getName())) {
            holder.nameView.setText(category.getName());
        } else {
            holder.nameView.setText("");
        }
        // Each branch sets text, text colour and background together, so a recycled row never
        // mixes the in-use and available styles.
        if (category.isInUse()) {
            holder.statusView.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.statusView.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.statusView.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.statusView.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        // The listener is attached to the status view, not the whole row, and captures the bound
        // category.
        QfqFunctionUtil.setClickEvent(holder.statusView, () -> onItemClick(category));
    }

    public class UseCountTypeViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView nameView;
        private TextView statusView;

        public UseCountTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_count_type_name);
            statusView = itemView.findViewById(R.id.tv_use_status);
        }
    }
}
