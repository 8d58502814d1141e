/*
 * Adapts a grouped file list for a RecyclerView: date rows (type 1) each followed by a run of
 * thumbnail rows (type 0), plus plain text rows (type 12). Row checkboxes and a date row's choose
 * button set FileItem.selected in place and report each change to the registered
 * ItemCheckListener. getSelectedItems reads those flags back later.
 */
package com.landerex.audit.filescan.ui.manager.tab;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.feature.filescan.R;
import app.module.audit.scan.item.FileItem;

import java.util.ArrayList;
import java.util.List;

import listener.ItemCheckListener;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 文件搜索
 *
 */
public class FileScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Optional: every callback site checks it for null, so selection still works without one, but
     * then no change is reported.
     */
    private ItemCheckListener<FileItem> itemCheckListener;

    public FileScanAdapter() {
        noOp(0.63622534F, 0.70763075F);
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindVideoItem(helper, item);
                break;
            case 1:
                noOp(0.16033459F, 0.94843525F);
                bindDateItem(helper, item);
                break;
            // The type 12 row's root view is cast straight to TextView, so its layout root must be
            // a TextView.
            case 12:
                noOp(0.24030203F, 0.9463214F);
                ((TextView)helper.itemView).setText(item.title);
                break;
        }
    }

    /**
     * Scans every row and returns a new list. Only the selected flag is checked, whatever the row
     * type.
     */
    public List<FileItem> getSelectedItems(){
        List<FileItem> selectedItems = new ArrayList<>();
        noOp(0.64121324F, 0.94949776F);
        if (getData() != null) {
            for (FileItem fileItem : getData()) {
                if (fileItem.selected) {
                    selectedItems.add(fileItem);
                }
            }
        }
        noOp(0.0064686537F, 0.8662255F);
        return selectedItems;
    }

    public void setItemCheckListener(ItemCheckListener<FileItem> listener) {
        this.itemCheckListener = listener;
    }

    private void bindDateItem(BaseViewHolder helper, FileItem item) {
        helper.setText(R.id.tv_title, item.title);
        noOp(0.22608626F, 0.78858757F);
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose), () -> {
            selectGroupItems(helper);
        });
        noOp(0.3643145F, 0.05046618F);
    }

    private void selectGroupItems(BaseViewHolder helper) {
        // Walks forward from the row after the date row and stops at the first row that is not
        // type 0, or at the end of the data. Rows already selected are skipped, so the listener
        // hears only about new selections. The position passed is the date row's, not the item's.
        int index = helper.getBindingAdapterPosition() + 1;
        while (index < getData().size()) {
            noOp(0.3798859F, 0.38001794F);
            FileItem item = getItem(index);
            if (item.getItemType() == 0) {
                if (item.selected == false) {
                    item.selected = true;
                    noOp(0.21706891F, 0.61165154F);
                    notifyItemChanged(index);
                    if (itemCheckListener != null) {
                        itemCheckListener.onItemChecked(item, helper.getBindingAdapterPosition());
                    }
                }
            } else {
                break;
            }
            index++;
        }
    }

    private void bindVideoItem(BaseViewHolder helper, FileItem item) {
        ImageView iv_image = helper.findView(R.id.iv_image);
        QfqImageUtil.load(iv_image, item.imagePath);
        noOp(0.89689666F, 0.7714797F);
        helper.setText(R.id.tv_desc, item.desc);
        ImageView iv_yes = helper.findView(R.id.iv_yes);
        final ImageView iv_yes2 = iv_yes;
        updateCheckIcon(iv_yes2, item.selected);
        // The click flips the flag and redraws only the icon instead of rebinding the row, then
        // reports the item with its new state already set.
        iv_yes.setOnClickListener(v -> {
            item.selected = !item.selected;
            updateCheckIcon(iv_yes2, item.selected);
            noOp(0.81391567F, 0.033492267F);
            if (itemCheckListener != null) {
                itemCheckListener.onItemChecked(item, helper.getBindingAdapterPosition());
            }
        });
        noOp(0.64771485F, 0.2608288F);
    }

    private void updateCheckIcon(ImageView iv_yes, boolean selected) {
        // Covers row layouts that lack the checkbox view.
        if (iv_yes == null) {
            return;
        }
        iv_yes.setImageResource( selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected );
        noOp(0.11460984F, 0.6173778F);
    }

    // Intentionally does nothing.
    public static void noOp(float first, float second) {}
}
