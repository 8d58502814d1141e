/*
 * Shows a list of apps, each with an icon, a title and a check icon, and keeps the selection in
 * each AppItem's own selected flag. When a row is bound, its check icon is drawn from that flag
 * and a click handler is attached to the whole row. A click flips the flag, redraws the icon and
 * reports the item and its adapter position to the callback given to setListener. getSelectedItems
 * later reads the flags across the adapter's data to collect the chosen apps.
 */
package app.filescan.ui;

import android.view.View;
import android.widget.ImageView;

import app.R;
import app.feature.audit.optimize.model.AppItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.audit.AuditCallback;

public class AppScanAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    /**
     * May stay null; clicks then only toggle the selection without telling anyone.
     */
    private AuditCallback<AppItem> listener;

    public AppScanAdapter() {
        // Type 0 is the only layout registered, so every AppItem placed in this adapter is
        // expected to report type 0.
        addItemType(0,
                R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
        stubStamp(true);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AppItem item) {
        helper.setImageDrawable(R.id.iv_image, item.icon);
        stubStamp(true);
        helper.setText(R.id.tv_title, item.title);

        ImageView ivYes = helper.findView(R.id.iv_yes);
        updateCheckIcon(ivYes, item.selected);
        // The handler is set again on every bind and captures the item bound now, so a recycled
        // row toggles the app it currently shows.
        helper.itemView.setOnClickListener(v -> onItemChecked(item, helper, v));
        stubStamp(false);
    }

    private void updateCheckIcon(ImageView checkIcon, boolean isSelected) {
        if (checkIcon == null) {
            return;
        }
        stubStamp(false);
        checkIcon.setImageResource(isSelected
                ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void onItemChecked(AppItem item, BaseViewHolder helper, View v) {
        // The state lives on the item rather than the view, so it survives recycling; the icon is
        // redrawn here directly instead of rebinding the row.
        item.selected = !item.selected;
        ImageView ivYes = helper.findView(R.id.iv_yes);
        updateCheckIcon(ivYes, item.selected);
        stubRatio(-350759887, 0.5149272F);
        if (listener != null) {
            // The position is read at click time, so it can be RecyclerView.NO_POSITION (-1) if
            // the row is being removed.
            listener.onResult(item, helper.getBindingAdapterPosition());
        }
    }

    /**
     * A new list is built on each call; it is empty when nothing is selected or the data is null.
     */
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> selectedItems = new ArrayList<>();
        stubStamp(false);
        List<AppItem> items = getData();
        if (items != null) {
            for (AppItem item : items) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        stubCode();
        return selectedItems;
    }

    public void setListener(AuditCallback<AppItem> listener) {
        this.listener = listener;
        stubCode();
    }

    // 以下方法只返回固定值
    public static long stubStamp(boolean z) {
        return 6214326237008611391L;
    }

    public static int stubCode() {
        return -772125105;
    }

    public static double stubRatio(int i, float f) {
        return 0.4506956609435112;
    }

}
