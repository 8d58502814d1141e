/*
 * RecyclerView adapter that shows a list of IdentifyItem rows, each with a title and an icon.
 * setItems replaces the list and redraws every row, and onBindViewHolder fills each recycled
 * holder from the item at its position. Every row forwards a tap to the same ClickListener without
 * a position or item, so the listener cannot tell which row was tapped.
 */
package com.landerex.identify.module.identify.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.weather.data.IdentifyItem;

import com.landerex.identify.R;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    public interface ClickListener {
        void onClick();
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView type;

        public AuditScanViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            type = itemView.findViewById(R.id.tv_type);
        }
    }

    private List<IdentifyItem> items;
    private ClickListener listener;

    public AuditScanAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public AuditScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AuditScanViewHolder holder, int position) {
        IdentifyItem item = items.get(position);
        // Null or empty titles are set to an empty string rather than skipped, so a reused holder
        // does not keep the previous row's text.
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.type.setText("");
        } else {
            holder.type.setText(item.getTitle());
        }
        // A zero icon resource clears the image, so a recycled holder does not show the
        // previous row's icon.
        if (item.getIconRes() != 0) {
            holder.icon.setImageResource(item.getIconRes());
        } else {
            holder.icon.setImageDrawable(null);
        }
        // The handler is set again on every bind, replacing the one left from the row this holder
        // showed before.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked());
    }

    private void onItemClicked() {
        if (null != listener) {
            listener.onClick();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps onBindViewHolder from reading items before
        // setItems has been called.
        return null == items ? 0 : items.size();
    }

    public void setItems(List<IdentifyItem> items) {
        this.items = items;
        // The list reference is kept as given, so later changes to that list show only after
        // another setItems or notify call.
        notifyDataSetChanged();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
