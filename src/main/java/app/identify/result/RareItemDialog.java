/*
 * Shows the rare-item result dialog with staged animations. showItem displays the fragment and
 * binds the GeneralData in the same way as the plain result dialog. It also starts a fade-in of
 * the title, description and accept button, and posts the envelope entrance so it runs after the
 * envelope has been measured. When the entrance set ends, an endlessly pulsing shine starts behind
 * the envelope. Visibility of the item area and the shine changes through one ConstraintSet cloned
 * from the parent layout. Accepting notifies an optional ResultCallback before dismissing, and
 * onDestroy stops all three animators.
 */
package app.identify.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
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
 * 稀奇物品弹窗
 */
public class RareItemDialog extends BaseDialogFragment {
    private static final String TAG = RareItemDialog.class.getSimpleName();
    private GeneralData resultItem;
    private ImageView closeButton;
    private TextView acceptText;
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareProgress;
    private ImageView shineBg;
    private ImageView envelopeImage;
    private ImageView titleImage;
    private TextView descText;
    /**
     * The pulse repeats forever and the open set ends by starting it, so both are kept in fields
     * for onDestroy to cancel.
     */
    private AnimatorSet pulseAnimator;
    private AnimatorSet openAnimator;
    private ValueAnimator fadeAnimator;
    /**
     * A snapshot of the parent layout's constraints, taken in findViews; every visibility change
     * edits this one set and reapplies it, so a change made earlier, such as the visible shine,
     * stays in force on later applies.
     */
    private ConstraintSet constraintSet;
    private ResultCallback listener;
    private ItemInfoDialog itemInfoDialog;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }


    /**
     * The entrance is posted to the envelope view so it runs after layout, when getMeasuredHeight
     * returns the real height that the slide distance needs.
     */
    public void showItem(FragmentManager fragmentManager, String tag, GeneralData resultItem) {
        super.show(fragmentManager, tag);
        this.resultItem = resultItem;
        bindItemData();

        startFadeAnimation();

        envelopeImage.post(() -> playEnterAnimation());
    }

    /**
     * Static bridge from the open-animation listener to the pulse; it needs a non-null dialog
     * instance.
     */
    public static void onOpenAnimationEnd(RareItemDialog ob) {
        ob.startPulseAnimation();
    }

    private void playEnterAnimation() {
        // The envelope starts one full height plus 100 pixels below its place, so it begins out of
        // its own bounds and slides up.
        float openAnimationDistance = envelopeImage.getMeasuredHeight() + 100;

        // 设置摄像机距离
        envelopeImage.setCameraDistance(
          envelopeImage.getResources().getDisplayMetrics().density * 16000);
        // 初始缩放到最小状态
        envelopeImage.setScaleX(0.2f);
        // The scale is preset to 0.2 because the scale animators wait 330 ms before applying their
        // start value; without this the envelope would show at full size during that delay.
        envelopeImage.setScaleY(0.2f);

        ObjectAnimator rotationYAnim = ObjectAnimator.ofFloat(envelopeImage, "rotationY",
                                                                180f, 0f);
        rotationYAnim.setStartDelay(300);
        // 从下方往上滑动
        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(envelopeImage,
                                                                   "translationY",
                                                                   openAnimationDistance,
                                                                   0f);
        // 从初始大小放大到1倍比例
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(envelopeImage, "scaleX", 0.2f,
                                                             1f);
        scaleXAnim.setStartDelay(330);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(envelopeImage, "scaleY", 0.2f,
                                                             1f);
        scaleYAnim.setStartDelay(330);
        // 透明度从0到1
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(envelopeImage, "alpha", 0f, 1f);

        // 组合动画
        openAnimator = new AnimatorSet();
        // The 730 ms set duration overrides each child's duration, and the start delays add to it:
        // the rotation ends at 1030 ms, the scale at 1060 ms, the slide and fade at 730 ms, so the
        // end listener fires after about 1060 ms.
        openAnimator.setDuration(730);
        openAnimator.playTogether(translationYAnim, scaleXAnim, scaleYAnim, alphaAnim,
          rotationYAnim);
        openAnimator.setInterpolator(new LinearInterpolator());

        openAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onOpenAnimationEnd(RareItemDialog.this);
            }
        });
        openAnimator.start();
    }

    private void bindItemData() {
        // The set exists only after findViews, which runs in onViewCreated; until then the
        // item-area visibility is left unchanged.
        if (constraintSet != null) {
            constraintSet.setVisibility(itemInfoLayout.getId(),
              resultItem == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }

        if (resultItem != null) {
            if (!StringUtils.isEmpty(resultItem.getKeyword())) {
                nameText.setText(resultItem.getKeyword());
            }

            // Same scaling as the plain dialog: an index of 0.4567 becomes 45.67 and then 45 on a
            // bar with a maximum of 100.
            int progress =
              new BigDecimal(resultItem.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(
                BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();

            String progressLog = "progress--->" + progress;
            rareProgress.setProgress(progress);
            // A Baike image URL is loaded remotely; otherwise the original file is decoded, and
            // any failure leaves the cover blank.
            if (resultItem.getBaike_info() != null &&
                  !StringUtils.isEmpty(resultItem.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(resultItem.getBaike_info().getImage_url())
                  .into(coverImage);
            } else {
                try {
                    if (!StringUtils.isEmpty(resultItem.getOriginFilePath())) {
                        Bitmap originBitmap =
                          ImageUtils.getBitmap(resultItem.getOriginFilePath());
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

    private void startPulseAnimation() {
        if (constraintSet != null) {
            // The shine is shown only once the entrance ends, through the shared constraint set so
            // the item-area setting is applied again with it.
            constraintSet.setVisibility(shineBg.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }

        ObjectAnimator scaleXAnim =
          ObjectAnimator.ofFloat(shineBg, "scaleX", 1f, 1.2f, 1f);
        // Each axis goes 1 to 1.2 and back in each cycle and repeats forever, so this set never
        // ends on its own and is cancelled in onDestroy.
        scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator scaleYAnim =
          ObjectAnimator.ofFloat(shineBg, "scaleY", 1f, 1.2f, 1f);
        scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);

        // 合并动画
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(scaleXAnim, scaleYAnim);
        // Set after playTogether, the 800 ms applies to each child, giving one full pulse every
        // 800 ms.
        pulseAnimator.setDuration(800);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.start();
    }

    private void clearViews() {
        // 重置所有视图到初始状态
        coverImage.setImageDrawable(null);
        nameText.setText("");
        rareProgress.setMax(100);
        rareProgress.setProgress(0);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptText, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onItemInfoClick);
    }

    private void findViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        acceptText = contentView.findViewById(R.id.tv_accept);
        parentLayout = contentView.findViewById(R.id.cl_parent);
        itemInfoLayout = contentView.findViewById(R.id.cl_item_info);
        coverImage = contentView.findViewById(R.id.iv_cover);
        nameText = contentView.findViewById(R.id.tv_name);
        rareProgress = contentView.findViewById(R.id.pb_rare_index);
        shineBg = contentView.findViewById(R.id.iv_shine_bg);
        envelopeImage = contentView.findViewById(R.id.iv_red_envelope);
        titleImage = contentView.findViewById(R.id.iv_title);
        descText = contentView.findViewById(R.id.tv_desc);

        constraintSet = new ConstraintSet();
        // Cloning here records the layout's starting constraints, which later applyTo calls
        // restore apart from the visibility edits.
        constraintSet.clone(parentLayout);
    }

    public void startFadeAnimation() {
        // The animator is reused across calls, and its old update listeners are removed so
        // repeated calls do not add duplicate alpha updates.
        if (fadeAnimator == null) fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeAnimator.removeAllUpdateListeners();
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    float alpha = (float) animation.getAnimatedValue();
                    // The title, description and accept button move from fully transparent to
                    // opaque together over 1670 ms.
                    titleImage.setAlpha(alpha);
                    descText.setAlpha(alpha);
                    acceptText.setAlpha(alpha);
                }
            }
        });
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.setDuration(1670);
        fadeAnimator.start();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
          .params("openchest_function_type", "有稀奇物品")
          .params("openchest_function_desc", "closeBtn")
          .send();
        dismiss();
    }

    /**
     * The callback runs before dismiss and is skipped when no listener was set.
     */
    private void onAcceptClick() {
        QfqStatistics.create("scanGetredpaper_function")
          .params("openchest_function_type", "有稀奇物品")
          .params("openchest_function_desc", "clickBtn")
          .send();
        if (listener != null) {
            listener.onAccept();
        }
        dismiss();
    }

    /**
     * Same guarded, lazily created info dialog as in the plain dialog, only with the rare-item
     * statistics type.
     */
    private void onItemInfoClick() {
        QfqStatistics.create("scanGetredpaper_function")
          .params("openchest_function_type", "有稀奇物品")
          .params("openchest_function_desc", "goodsdetailsBtn")
          .send();
        if (resultItem != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }

            if (!itemInfoDialog.isAdded() && isAdded() &&
                  !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showDialog(getChildFragmentManager(), "itemInfo", resultItem);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the base class's dialog has its window, so the width can be widened to match
        // the parent.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClickEvents();
        clearViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel, because cancelling an AnimatorSet calls
        // onAnimationEnd, and for the open set that would start the pulse on a destroyed dialog.
        if (pulseAnimator != null) {
            pulseAnimator.pause();
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (openAnimator != null) {
            openAnimator.pause();
            openAnimator.removeAllListeners();
            openAnimator.cancel();
            openAnimator = null;
        }
        if (fadeAnimator != null) {
            fadeAnimator.pause();
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }

    /**
     * Optional; it may be set or cleared at any time before the accept click that reads it.
     */
    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * Receives a single onAccept call per accept click, just before the dialog dismisses itself.
     */
    public interface ResultCallback {
        void onAccept();
    }
}
