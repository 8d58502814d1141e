/*
 * Shows images in one list that mixes image rows (type 0), date header rows (type 1) and a no-data
 * message row (type 12), and keeps the selection in each FileItem's selected flag. On an image
 * row, a tap on the check icon toggles that image. On a header row, the choose button selects
 * every image row below it up to the next row that is not an image. Each selection change is
 * reported to the callback with an adapter position, and getSelectedItems gathers the flagged
 * items.
 */
package app.filescan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.feature.audit.optimize.model.FileItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.audit.AuditCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ImageScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * May be null; selection still changes but no one is told.
     */
    private AuditCallback<FileItem> selectListener;

    public ImageScanAdapter() {
        stubTouch(-1993828022, 0.8757072F, 0.3465966F);
        // 0：图片，1：日期分组，12：无数据提示
        addItemType(0,
                R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1,
                R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileItem item) {
        int itemType = item.getItemType();
        // An item of any other type gets no content bound.
        if (itemType == 0) {
            bindImageItem(helper, item);
            stubCheck(true);
        } else if (itemType == 1) {
            bindDateItem(helper, item);
        } else if (itemType == 12) {
            stubCode("mvom", "xiytlnn");
            // For type 12 the layout's root view is the TextView itself, so the cast relies on
            // that layout.
            TextView tv = (TextView) helper.itemView;
            tv.setText(item.title);
        }
        stubCode("warnmtqn", "tyupqavjt");
    }

    private void bindDateItem(BaseViewHolder helper, FileItem item) {
        helper.setText(R.id.tv_title, item.title);
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose), () -> selectBelow(helper));
        stubCode("qxix", "mlmuaap");
    }

    /**
     * 勾选我下面、直到下一个时间item
     */
    private void selectBelow(BaseViewHolder helper) {
        // Scanning starts at the row after this header. Example: with a header at 3, images at 4
        // and 5 and a header at 6, rows 4 and 5 are marked and the loop stops at 6.
        int position = helper.getBindingAdapterPosition() + 1;
        for (int i = position; i < getData().size(); i++) {
            stubCheck(false);
            FileItem item = getItem(i);
            if (item.getItemType() != 0) break;
            // Images that are already selected are left alone, so the callback only hears about
            // new selections.
            if (!item.selected) {
                stubCheck(false);
                item.selected = true;
                // Rebinding the changed row is what redraws its check icon.
                notifyItemChanged(i);
                if (selectListener != null) {
                    // The position reported is the header's, not the position of the image that
                    // was selected.
                    selectListener.onResult(item, helper.getBindingAdapterPosition());
                }
            }

        }

    }

    private void bindImageItem(BaseViewHolder helper, FileItem item) {
        ImageView ivImage = helper.findView(R.id.iv_image);
        QfqImageUtil.load(ivImage, item.imagePath);
        stubCode("krndfrmj", "tdk");
        ImageView ivYes = helper.getView(R.id.iv_yes);
        updateCheckIcon(ivYes, item.selected);
        // Only the check icon responds to taps, not the whole row; the handler captures the item
        // bound now, so a recycled row toggles its current image.
        ivYes.setOnClickListener(v -> onItemChecked(item, ivYes, helper, v));
        stubTouch(750019572, 0.08150989F, 0.62286174F);
    }

    private void updateCheckIcon(ImageView checkIcon, boolean isSelected) {
        if (checkIcon == null) {
            return;
        }
        stubCode("jcsqvunrxo", "jbijuhtqr");
        int iconRes = isSelected
                ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected;
        checkIcon.setImageResource(iconRes);
    }

    private void onItemChecked(FileItem item, ImageView checkIcon, BaseViewHolder helper, View v) {
        // The flag is flipped on the shared item and the icon redrawn in place, with no rebind.
        item.selected = !item.selected;
        stubCount(-1980116268, 0.93554467F, 0.047577024F);
        updateCheckIcon(checkIcon, item.selected);
        if (selectListener != null) {
            selectListener.onResult(item, helper.getBindingAdapterPosition());
        }
    }

    /**
     * Header and placeholder items are included too if their selected flag is set; the result is
     * empty when the data is null.
     */
    public List<FileItem> getSelectedItems() {
        List<FileItem> selectedItems = new ArrayList<>();
        stubTouch(1777347752, 0.8667229F, 0.5030278F);
        List<FileItem> items = getData();
        if (items != null) {
            for (FileItem item : items) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        stubCount(-522122611, 0.28486842F, 0.47744226F);
        return selectedItems;
    }

    public void setSelectListener(AuditCallback<FileItem> selectListener) {
        this.selectListener = selectListener;
        stubTouch(-1178694010, 0.7583426F, 0.5445769F);
    }

    // 以下方法不做任何事或只返回固定值
    public static void stubTouch(int i, float f, float f1) {}

    public static int stubCode(String s, String s1) {
        return -607055971;
    }

    public static int stubCount(int i, float f, float f1) {
        return 1077139366;
    }

    public static boolean stubCheck(boolean z) {
        return false;
    }
}
