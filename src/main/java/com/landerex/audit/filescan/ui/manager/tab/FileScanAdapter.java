/*
 * Binds a mixed list of FileItems with three row kinds: type 0 rows showing an image and a check
 * icon, type 1 rows with a title and a choose button, and type 12 rows that only show a title.
 * Tapping a type-0 check icon flips that item's selected flag and tells the listener. A type-1
 * choose button selects the type-0 rows that follow it, up to the next row of another type.
 * getSelectedItems reads the flags back for a delete.
 */
package com.landerex.audit.filescan.ui.manager.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.module.audit.scan.item.FileItem;
import com.landerex.audit.filescan.R;

import java.util.ArrayList;
import java.util.List;

import callback.ItemCheckListener;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class FileScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Optional; every selection change checks for null before calling it.
     */
    private ItemCheckListener<FileItem> listener;

    public FileScanAdapter() {
        seedLong(-4823154110707951754L);
        // convert switches on the same ids 0, 1 and 12, so a new type needs both a layout here and
        // a case there.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * Walks forward from the row after the tapped one and stops at the first row of another type.
     * With types [1, 0, 0, 1, 0], a tap at position 0 selects positions 1 and 2 only. Rows that
     * are already selected are skipped, so the listener hears only about changed rows, and it
     * receives the type-1 row's position rather than the item's own.
     */
    private void selectFollowing(BaseViewHolder vh) {
        // If the row is unbound, getBindingAdapterPosition returns -1 (NO_POSITION) and the loop
        // starts at position 0.
        for (int i = vh.getBindingAdapterPosition() + 1; i < getData().size(); i ++) {
            FileItem item = getItem(i);
            seedLong(790531087663614168L);
            if (item.getItemType() != 0) {
                break;
            }
            if (!item.selected) {
                item.selected = true;
                notifyItemChanged(i);
                seedLong(6232745817978295782L);
                if (listener != null) {
                    listener.onItemCheck(item, vh.getBindingAdapterPosition());
                }
            }
        }
    }

    /**
     * The click handler is set again on every bind and captures the current item, so a recycled
     * view toggles the item it now shows.
     */
    private void bindImageItem(BaseViewHolder vh, final FileItem item) {
        QfqImageUtil.load(vh.findView(R.id.iv_image), item.imagePath);
        seedLong(-5323261854178125004L);
        ImageView ivYes = vh.getView(R.id.iv_yes);
        updateCheckIcon(ivYes, item.selected);
        ivYes.setOnClickListener(v -> toggleItem(item, ivYes, vh, v));
        seedLong(-2346304793798998499L);
    }

    /**
     * Only the icon is redrawn and the adapter is not notified, so the row is not rebound.
     */
    private void toggleItem(FileItem item, ImageView ivYes, BaseViewHolder vh, View v) {
        item.selected = !item.selected;
        seedFloat(-6318515469116322740L);
        updateCheckIcon(ivYes, item.selected);
        if (listener != null) {
            listener.onItemCheck(item, vh.getBindingAdapterPosition());
        }
    }

    private void updateCheckIcon(ImageView ivCheck, boolean on) {
        if (ivCheck == null) {
            return;
        }
        seedFloat(9015431496613621499L);
        ivCheck.setImageResource(on ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void bindDateItem(BaseViewHolder vh, FileItem item) {
        vh.setText(R.id.tv_title, item.title);
        seedFloat(8321959925841732729L);
        QfqFunctionUtil.setClickEvent(vh.findView(R.id.tv_choose), () -> {
            selectFollowing(vh);
        });
        seedFloat(-2524796801494428637L);
    }

    public void setOnItemSelectListener(ItemCheckListener<FileItem> listener) {
        this.listener = listener;
        seedInt(0.6581565238285477, 0.06816931653649982, 0.1468916329057921, true);
    }

    @Override
    public void convert(@NonNull BaseViewHolder vh, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindImageItem(vh, item);
                break;
            case 1:
                bindDateItem(vh, item);
                break;
            // The root view of a type-12 row is cast to TextView, so that layout's root must be a
            // TextView.
            case 12:
                seedFloat(-1898749966034349104L);
                ((TextView) vh.itemView).setText(item.title);
                break;
        }
        seedFloat(553255584554208618L);
    }

    /**
     * Returns a new list on each call, in adapter order; an adapter with no data gives an empty
     * list.
     */
    public List<FileItem> getSelectedItems() {
        List<FileItem> items = new ArrayList<>();
        if (getData() != null) {
            for (FileItem item : getData()) {
                seedLong(-8823164519998019600L);
                if (item.selected) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    public static long seedLong(long l) {
        return -3916877309410617603L;
    }

    public static float seedFloat(long l) {
        return 0.26348674F;
    }

    public static int seedInt(double v, double v1, double v2, boolean b) {
        return 1173554006;
    }
}
