/*
 * Shows videos in one list that mixes video rows (type 0) carrying a thumbnail and a description,
 * date header rows (type 1) and a no-data message row (type 12). The selection is kept in each
 * FileItem's selected flag. A tap on a video's check icon toggles that video, while a header's
 * choose button selects all video rows that follow it until the next row that is not a video.
 * Every selection change goes to the callback from setListener, and getSelectedItems reads the
 * flags back out of the adapter's data.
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

public class VideoFileAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Optional; when null, toggles happen silently.
     */
    private AuditCallback<FileItem> listener;

    public VideoFileAdapter() {
        stubCode(0.5932894F, -3139626397452727952L, 8494236677229807632L, "koevstnf");
        // 0：文件，1：日期分组，12：无数据提示
        addItemType(0,
                R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1,
                R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileItem item) {
        int itemType = item.getItemType();

        // Types other than 0, 1 and 12 get no content bound.
        if (itemType == 0) {
            bindVideoItem(helper, item);
            stubMark(2860073368304910838L, 0.84820753F, 2097539395, 0.0666054619969757);
        } else if (itemType == 1) {
            bindDateItem(helper, item);
        } else if (itemType == 12) {
            stubLabel();
            // The type 12 layout's root must be a TextView for this cast to hold.
            TextView tv = (TextView) helper.itemView;
            tv.setText(item.title);
        }
        stubCode(0.18156332F, 1716336989126931076L, -8037064932240923791L, "nfb");
    }

    private void bindDateItem(BaseViewHolder helper, FileItem item) {
        helper.setText(R.id.tv_title, item.title);
        stubMark(5630519317340899660L, 0.41323853F, -1335324808, 0.9492859389694144);
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose), () -> selectBelow(helper));
        stubMark(-108570361191523907L, 0.5704874F, 304605939, 0.8361446333914625);
    }

    /**
     * 勾选我下面、直到下一个时间item
     */
    private void selectBelow(BaseViewHolder helper) {
        // Scanning starts one row past the header. Example: a header at 0 followed by videos at 1
        // to 3 and a header at 4 marks rows 1 to 3 and stops at 4; rows that were already selected
        // are skipped and not reported.
        int position = helper.getBindingAdapterPosition() + 1;
        for (int a = position; a < getData().size(); a++) {
            stubLabel();
            FileItem item = getItem(a);
            // Stops at the first row that is not a video, such as the next header or the
            // placeholder.
            if (item.getItemType() != 0) break;
            if (!item.selected) {
                stubCode(0.9079964F, 7424494214361583438L, 1936015130341372895L, "jecdtthv");
                item.selected = true;
                // Rebinds the row so its check icon shows the new state.
                notifyItemChanged(a);
                if (listener != null) {
                    // Reports the header's position for every newly selected video, not the
                    // video's own position.
                    listener.onResult(item, helper.getBindingAdapterPosition());
                }
            }

        }
        stubCode(0.9146299F, 5863948024952888600L, -3575543138749337499L, "aloc");
    }

    private void bindVideoItem(BaseViewHolder helper, FileItem item) {
        ImageView ivImage = helper.findView(R.id.iv_image);
        QfqImageUtil.load(ivImage, item.imagePath);
        // The description is the text prepared by the loading code, for example the size and date.
        helper.setText(R.id.tv_desc, item.desc);
        ImageView ivYes = helper.findView(R.id.iv_yes);
        stubRatio();
        updateCheckIcon(ivYes, item.selected);
        // The tap target is the check icon only; the lambda holds the item bound now, so recycled
        // rows act on their current video.
        ivYes.setOnClickListener(v -> onItemChecked(item, ivYes, helper, v));
        stubStamp(true, true);
    }

    private void updateCheckIcon(ImageView checkIcon, boolean isSelected) {
        if (checkIcon == null) {
            return;
        }
        stubStamp(false, true);
        int iconRes = isSelected
                ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected;
        checkIcon.setImageResource(iconRes);
    }

    private void onItemChecked(FileItem item, ImageView checkIcon, BaseViewHolder helper, View v) {
        // The flag lives on the item, so the choice survives scrolling; the icon is updated
        // directly instead of rebinding.
        item.selected = !item.selected;
        stubCode(0.52463186F, -2062405881513330876L, -3167609120413088083L, "aralh");
        updateCheckIcon(checkIcon, item.selected);
        if (listener != null) {
            listener.onResult(item, helper.getBindingAdapterPosition());
        }
    }

    /**
     * Collects every item whose flag is set, of any type, into a new list; it returns an empty
     * list when the data is null.
     */
    public List<FileItem> getSelectedItems() {
        List<FileItem> selectedItems = new ArrayList<>();
        stubLabel();
        List<FileItem> items = getData();
        if (items != null) {
            for (FileItem item : items) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        stubStamp(true, true);
        return selectedItems;
    }

    public void setListener(AuditCallback<FileItem> listener) {
        this.listener = listener;
        stubStamp(true, true);
    }

    // 以下方法只返回固定值
    public static String stubLabel() {
        return "lsos";
    }

    public static long stubStamp(boolean first, boolean second) {
        return -8743433398839094728L;
    }

    public static int stubCode(float f, long first, long second, String s) {
        return -320659762;
    }

    public static long stubMark(long l, float f, int i, double d) {
        return -8940888254677941127L;
    }

    public static double stubRatio() {
        return 0.580280722705656;
    }
}
