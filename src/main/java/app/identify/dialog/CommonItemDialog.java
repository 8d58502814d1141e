/*
 * Shows one recognized item, with its name, a rarity bar and a cover image, plus buttons to close,
 * keep exploring or open an item detail dialog; each button logs a statistics event. showItem
 * calls show, stores the GeneralData and fills the views through bindItem, while onViewCreated
 * binds the views, wires the clicks and resets them to blank. Tapping the item area opens a nested
 * ItemInfoDialog through the child fragment manager and reuses one instance for later taps. The
 * cover comes from the item's baike image URL through Glide, or otherwise from a bitmap decoded
 * from its origin file path.
 */
package app.identify.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.model.result.GeneralData;
import app.pub.identify.R;
import dialog.base.BaseDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonItemDialog extends BaseDialogFragment {
    private static final String TAG = CommonItemDialog.class.getSimpleName();
    private ImageView closeView;
    /**
     * Set only by showItem; when it is null, the item area is hidden and info clicks open nothing.
     */
    private GeneralData item;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareBar;
    private TextView keepSearchView;
    /**
     * Created on the first info click and reused for later clicks.
     */
    private ItemInfoDialog itemInfoDialog;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindViews();
        bindClickEvents();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    private void initData() {
        // Clears the image, the name and the progress, so no values from an earlier display
        // remain.
        resetViews();
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        keepSearchView = rootView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        rareBar = rootView.findViewById(R.id.pb_rare_index);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(keepSearchView, this::onKeepSearchClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onItemInfoClick);
    }

    private void resetViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        // A max of 100 matches bindItem's scaling, where an index of 1 fills the bar.
        rareBar.setMax(100);
        rareBar.setProgress(0);
    }

    /**
     * 关闭点击
     */
    private void onCloseClick() {
        // Each of the three buttons logs the same event type and differs only in its desc value;
        // here it is closeBtn.
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    /**
     * 继续探索点击
     */
    private void onKeepSearchClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        dismiss();
    }

    /**
     * 物品信息点击
     */
    private void onItemInfoClick() {
        // The click is logged even when there is no item to show.
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        if (item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // The nested dialog is shown only if it is not already added, this dialog is attached
            // and the child manager is alive; otherwise a repeat tap or a late tap would try to
            // add a fragment that is already added, or use a dead manager.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithItem(getChildFragmentManager(), "itemInfo", item);
            }

        }
    }

    /**
     * 绑定物品
     */
    private void bindItem() {
        // The item area is visible only while an item is bound.
        itemInfoLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            // An empty keyword leaves the name blank, as set by resetViews.
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }
            // The index is multiplied by 100, rounded to two decimals and truncated by intValue.
            // For example, 0.756 becomes 75.60, so the progress is 75. A value above 1 gives more
            // than 100, and ProgressBar caps that at its max.
            int rareIndex = new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            rareBar.setProgress(rareIndex);
            // A remote baike image is preferred over the local file.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverView);
            } else {
                // Any failure while reading the local file is printed, and the cover stays empty.
                try {
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void showItem(FragmentManager manager, String tag, GeneralData item) {
        // show runs before the item is stored, and bindItem writes to the view fields immediately
        // afterwards.
        super.show(manager, tag);
        this.item = item;
        bindItem();
    }


}
