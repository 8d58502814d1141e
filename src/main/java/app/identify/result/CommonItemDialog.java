/*
 * Shows a dialog for a recognition result without a rare item. showItem shows the fragment, stores
 * the GeneralData and fills the name, a 0–100 rarity bar and a cover image into the views that
 * findViews looks up in onViewCreated. onViewCreated also wires the three clickable views and
 * resets the name, image and bar to empty, with a maximum of 100. Each click sends a statistics
 * event tagged by button. Close and keep-search only dismiss, while the item area opens one reused
 * ItemInfoDialog as a child fragment.
 */
package app.identify.result;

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

import com.vision.app.R;
import app.base.BaseDialogFragment;
import vision.ocr.result.GeneralData;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 普通识别结果弹窗
 */
public class CommonItemDialog extends BaseDialogFragment {
  private static final String TAG = CommonItemDialog.class.getSimpleName();
  /**
   * Set by showItem; a null item hides the item area and leaves the other views as they were
   * reset.
   */
  private GeneralData resultItem;
  private ImageView closeButton;
  private TextView keepSearchText;
  private ImageView coverImage;
  private TextView nameText;
  private ProgressBar rareProgress;
  private ConstraintLayout itemInfoLayout;
  /**
   * Created on the first item-area click and kept, so later clicks reuse the same instance.
   */
  private ItemInfoDialog itemInfoDialog;

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_dialog_fragment_common_item;
  }

  /**
   * Calls show first, then stores the item, then binds it; bindItemData reads this stored item and
   * the view fields that findViews assigns from contentView.
   */
  public void showItem(FragmentManager fragmentManager, String tag, GeneralData resultItem) {
    super.show(fragmentManager, tag);

    this.resultItem = resultItem;
    bindItemData();
  }

  private void bindItemData() {
    // A null item hides the whole item area instead of showing empty fields.
    itemInfoLayout.setVisibility(resultItem == null ? View.GONE : View.VISIBLE);
    if (resultItem != null) {
      // An empty keyword keeps whatever text the name view already has, which is empty after
      // resetViews.
      if (!StringUtils.isEmpty(resultItem.getKeyword())) {
        nameText.setText(resultItem.getKeyword());
      }

      // Scales the index by 100, rounds to two places, then intValue drops the fraction: an index
      // of 0.4567 gives 45.67 and then 45, and 0.45678 gives 45.678, 45.68 and then 45.
      int progress = new BigDecimal(resultItem.getCuriousIndex()).
        multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();

      rareProgress.setProgress(progress);
      // The Baike image URL wins when present; otherwise the original captured file is decoded
      // locally as the cover.
      if (resultItem.getBaike_info() != null && !StringUtils.isEmpty(resultItem.getBaike_info().getImage_url())) {
        Glide.with(getContext()).load(resultItem.getBaike_info().getImage_url()).into(coverImage);
      } else {
        // Any failure while decoding the local file only prints the trace and leaves the cover as
        // it was.
        try {
          if (!StringUtils.isEmpty(resultItem.getOriginFilePath())) {
            Bitmap originBitmap = ImageUtils.getBitmap(resultItem.getOriginFilePath());
            if (originBitmap != null) {
              coverImage.setImageBitmap(originBitmap);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  private void resetViews() {
    // 重置视图
    coverImage.setImageDrawable(null);
    nameText.setText("");
    // A maximum of 100 matches the scaled index, so an index of 1 fills the bar.
    rareProgress.setMax(100);
    rareProgress.setProgress(0);
  }

  private void bindClickEvents() {
    QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    QfqFunctionUtil.setClickEvent(keepSearchText, this::onKeepSearchClick);
    QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onItemInfoClick);
  }

  private void findViews() {
    closeButton = contentView.findViewById(R.id.iv_close);
    keepSearchText = contentView.findViewById(R.id.tv_keep_search);
    itemInfoLayout = contentView.findViewById(R.id.cl_item_info);
    coverImage = contentView.findViewById(R.id.iv_cover);
    nameText = contentView.findViewById(R.id.tv_name);
    rareProgress = contentView.findViewById(R.id.pb_rare_index);
  }

  /**
   * Close and keep-search send the same event name and type, differ only in the desc value, and
   * then just dismiss.
   */
  private void onCloseClick() {
    QfqStatistics.create("scanGetredpaper_function")
      .params("openchest_function_type", "无稀奇物品")
      .params("openchest_function_desc", "closeBtn")
      .send();
    dismiss();
  }

  private void onKeepSearchClick() {
    QfqStatistics.create("scanGetredpaper_function")
      .params("openchest_function_type", "无稀奇物品")
      .params("openchest_function_desc", "clickBtn")
      .send();
    dismiss();
  }

  private void onItemInfoClick() {
    QfqStatistics.create("scanGetredpaper_function")
      .params("openchest_function_type", "无稀奇物品")
      .params("openchest_function_desc", "goodsdetailsBtn")
      .send();
    // With no item bound there is nothing to show, so only the statistics event is sent.
    if (resultItem != null) {
      if (itemInfoDialog == null) {
        itemInfoDialog = new ItemInfoDialog();
      }

      // Skips the call when the info dialog is already added, when this dialog is detached, or
      // when its child manager is destroyed, so repeated taps do not stack copies.
      if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
        itemInfoDialog.showDialog(getChildFragmentManager(), "itemInfo", resultItem);
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view,
                            @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // findViews must run first, because the click binding and the reset both use the fields it
    // assigns.
    findViews();
    bindClickEvents();
    resetViews();
  }

  /**
   * These lifecycle overrides only delegate to the base class; nothing is paused or released here.
   */
  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
