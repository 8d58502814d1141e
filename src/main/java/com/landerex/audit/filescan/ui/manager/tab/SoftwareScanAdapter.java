/*
 * Binds AppItems into one row layout showing the app icon, its title and a check icon. Tapping
 * anywhere on a row flips the item's selected flag, redraws the icon, and tells the optional
 * listener the row's position. getSelectedApps collects the flagged items in adapter order, and
 * AppScanFragment uses that list for its uninstall requests.
 */
package com.landerex.audit.filescan.ui.manager.tab;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.module.audit.scan.item.AppItem;
import com.landerex.audit.filescan.R;

import java.util.ArrayList;

import callback.ItemCheckListener;

import androidx.annotation.NonNull;

public class SoftwareScanAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    private ItemCheckListener<AppItem> listener;

    public SoftwareScanAdapter() {
        // Only type 0 is registered, so every AppItem must report item type 0.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
        seedLong();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AppItem item) {
        holder.setImageDrawable(R.id.iv_image, item.icon);
        seedInt(0.2826981F, 0.46157795F);
        holder.setText(R.id.tv_title, item.title);

        ImageView ivYes = holder.findView(R.id.iv_yes);
        updateCheckIcon(ivYes, item.selected);
        // The whole row is the click target, unlike FileScanAdapter, where only the check icon
        // responds.
        holder.itemView.setOnClickListener(v -> toggleItem(item, holder, v));
        seedLong();
    }

    /**
     * iv_yes is looked up again through the holder. findView may return null, and updateCheckIcon
     * ignores a null view.
     */
    private void toggleItem(AppItem item, BaseViewHolder vh, View v) {
        item.selected = !item.selected;
        seedLong();
        updateCheckIcon(vh.findView(R.id.iv_yes), item.selected);
        if (listener != null) {
            listener.onItemCheck(item, vh.getBindingAdapterPosition());
        }
    }

    /**
     * Returns a fresh ArrayList, so AppScanFragment can shrink it in onActivityResult without
     * changing the adapter's data.
     */
    public ArrayList<AppItem> getSelectedApps() {
        ArrayList<AppItem> items = new ArrayList<>();
        baseLong();
        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    private void updateCheckIcon(ImageView ivCheck, boolean on) {
        if (ivCheck == null) {
            return;
        }
        seedLong();
        ivCheck.setImageResource(on ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public void setOnItemSelectListener(ItemCheckListener<AppItem> listener) {
        this.listener = listener;
        seedInt(0.7043022F, 0.13578492F);
    }

    public static float seedFloat(float v, float v1) {
        return 0.72705066F;
    }

    public static long baseLong() {
        return 9128142709823372238L;
    }

    public static long seedLong() {
        return -5848424566890392721L;
    }

    public static boolean seedBoolean(float v) {
        return true;
    }

    public static int seedInt(float v, float v1) {
        return 920309070;
    }
}
