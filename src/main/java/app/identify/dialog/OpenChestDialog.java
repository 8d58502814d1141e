/*
 * Plays a reveal animation for a rare item and shows the item's name, cover and a rarity progress
 * bar. showWithItem shows the dialog, binds the item, fades in the title, description and accept
 * button, and queues the envelope animation; when that animation ends, an endless pulsing shine
 * starts. Tapping the item row opens an ItemInfoDialog through the child fragment manager. The
 * accept button notifies the Listener and then dismisses, and each of the three buttons sends a
 * statistics event first. One ConstraintSet cloned from the parent layout carries the visibility
 * changes, and onDestroy cancels the three animators.
 */
package app.identify.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.model.result.GeneralData;
import dialog.base.BaseDialogFragment;
import app.scanner.identify.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;



import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拆宝箱
 */
public class OpenChestDialog extends BaseDialogFragment {
    private static final String TAG = OpenChestDialog.class.getSimpleName();

    private ImageView closeView;
    private TextView acceptView;

    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareIndexBar;

    private ImageView shineView;

    private ImageView envelopeView;
    private ImageView titleView;
    private TextView descView;

    /**
     * A snapshot of parentLayout taken in findViews. Every applyTo reapplies the whole snapshot,
     * so visibility changes must go through this set rather than directly onto the views, or they
     * would be reset.
     */
    private ConstraintSet constraintSet;

    /**
     * Created lazily on the first call to startAlphaAnimation and reused on later calls.
     */
    private ValueAnimator alphaAnimator;
    private AnimatorSet shineAnimator;
    private AnimatorSet envelopeAnimator;

    private GeneralData item;
    /**
     * Created on the first tap of the item row and reused for later taps.
     */
    private ItemInfoDialog itemInfoDialog;

    /**
     * Optional; when it is null, accept only dismisses the dialog.
     */
    private Listener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        acceptView = rootView.findViewById(R.id.tv_accept);

        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);

        shineView = rootView.findViewById(R.id.iv_shine_bg);

        envelopeView = rootView.findViewById(R.id.iv_red_envelope);
        titleView = rootView.findViewById(R.id.iv_title);
        descView = rootView.findViewById(R.id.tv_desc);

        // The clone must happen after the views are found, because later applyTo calls restore
        // this captured state.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());

        QfqFunctionUtil.setClickEvent(acceptView, () -> onAcceptClick());

        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> showItemInfo());
    }

    public void startAlphaAnimation() {
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0, 1);
        }
        // The animator is reused, so old update listeners are dropped first; otherwise a second
        // call would stack duplicate listeners.
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    // 获取当前属性值
                    float value = (float) animation.getAnimatedValue();
                    // 实时更新视图属性
                    getTitleView(OpenChestDialog.this).setAlpha(value);
                    getDescView(OpenChestDialog.this).setAlpha(value);
                    getAcceptView(OpenChestDialog.this).setAlpha(value);
                }
            }
        });
        // Runs linearly from 0 to 1 over 1670 ms, so the three views are at half opacity after
        // about 835 ms.
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1_670);  // 持续 1670ms
        alphaAnimator.start();

    }

    private void scheduleEnvelopeAnimation() {
        // Posting defers the animation until after layout, so envelopeView has a measured height.
        // Read earlier, the height would be 0 and the slide-up offset would be only 100.
        envelopeView.post(new Runnable() {
            @Override
            public void run() {
                playEnvelopeAnimation();
            }
        });

    }

    private void playEnvelopeAnimation() {
        // The start offset below the resting place; e.g. an envelope 400 px tall starts 500 px
        // lower.
        float measuredHeight = envelopeView.getMeasuredHeight() + 100;

        // 红包从底部弹出并旋转显示（Y轴旋转 180~0 度）
        envelopeView.setCameraDistance(16000f * envelopeView.getResources().getDisplayMetrics().density);
        // The shrunken scale is preset so the view does not appear at full size during the scale
        // animators' 330 ms start delay.
        envelopeView.setScaleX(0.2F);
        envelopeView.setScaleY(0.2F);

        // 出现并旋转（从 180°→0°）
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(envelopeView, "rotationY", 180, 0);
        rotateAnimator.setStartDelay(300);

        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(envelopeView, "translationY", measuredHeight, 0);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(envelopeView, "scaleX", 0.2F, 1F);
        scaleXAnimator.setStartDelay(330);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(envelopeView, "scaleY", 0.2F, 1F);
        scaleYAnimator.setStartDelay(330);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(envelopeView, "alpha", 0F, 1F);


        envelopeAnimator = new AnimatorSet();
        // The set's 730 ms duration overrides each child's duration, but start delays stay.
        // Movement and fade end at 730 ms, rotation at 1030 ms and scaling at 1060 ms, and the end
        // listener fires after that last child.
        envelopeAnimator.setDuration(730);
        envelopeAnimator.playTogether(moveAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator, rotateAnimator);
        envelopeAnimator.setInterpolator(new LinearInterpolator());
        // 动画结束回调
        envelopeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 开始闪光动画
                onEnvelopeAnimationEnd(OpenChestDialog.this);
            }
        });
        // 启动
        envelopeAnimator.start();
    }

    /**
     * 闪光动画（双向缩放）
     */
    private void startShineAnimation() {

        // The shine is made visible through the shared set, which also keeps earlier changes such
        // as the item row's visibility.
        if (constraintSet != null) {

            constraintSet.setVisibility(shineView.getId(), View.VISIBLE);

            constraintSet.applyTo(parentLayout);

        }

        // 双向缩放（1f -> 1.2f -> 1f）
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(shineView, "scaleX", 1f, 1.2f, 1f);
        scaleX.setRepeatCount(-1); // 无限循环

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(shineView, "scaleY", 1f, 1.2f, 1f);
        scaleY.setRepeatCount(-1);

        // Both axes pulse in step; each 800 ms cycle goes 1 → 1.2 → 1 and repeats until onDestroy
        // cancels it.
        shineAnimator = new AnimatorSet();
        shineAnimator.playTogether(scaleX, scaleY);
        shineAnimator.setDuration(800); // 一次往返800ms
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.start();
    }

    private void clearContent() {
        coverView.setImageDrawable(null);
        nameView.setText("");

        // A max of 100 matches the percentage that bindItem computes.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void resetContent() {

        clearContent();
    }

    private void bindItem() {
        if (constraintSet != null) {

            // The item row is hidden entirely when no item was given.
            constraintSet.setVisibility(itemInfoLayout.getId(), item == null ? View.GONE : View.VISIBLE);

            constraintSet.applyTo(parentLayout);
        }

        if (item != null) {
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }

            // The rarity index is scaled by 100 and truncated: 0.45678 becomes 45.678, rounds to
            // 45.68, and intValue then gives 45.
            int progress = new BigDecimal(item.getCuriousIndex())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP).intValue();

            String progressMessage = "progress--->" + progress;

            // ProgressBar clamps the value to its 0..100 range, so an index above 1 shows a full
            // bar.
            rareIndexBar.setProgress(progress);

            // A remote image is used first; otherwise the original file is decoded, any failure is
            // logged, and the cover stays blank.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                Glide.with(getContext())
                        .load(item.getBaike_info().getImage_url())
                        .into(coverView);
            } else {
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

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();

        dismiss();
    }

    private void onAcceptClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();

        // The listener runs before dismissal.
        if (listener != null) {
            listener.onAccept();
        }
        dismiss();

    }

    private void showItemInfo() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();

        if (item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // The dialog is shown only if it is not already added and this dialog is still
            // attached with a live child manager, so repeated taps don't add it twice and a
            // detached dialog doesn't throw.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithItem(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog comes from the base class; only the width is changed, and the other window
        // attributes keep their current values.
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 改为全屏宽度
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (shineAnimator != null) {
            // ① 暂停动画
            shineAnimator.pause();
            // ② 清除监听器
            shineAnimator.removeAllListeners();
            // ③ 取消动画
            shineAnimator.cancel();
            // ④ 可选：释放引用（辅助GC）
            shineAnimator = null;
        }

        // Removing listeners before cancel matters here, because cancel triggers onAnimationEnd,
        // which would otherwise start the shine animation on a destroyed dialog.
        if (envelopeAnimator != null) {
            // ① 暂停动画
            envelopeAnimator.pause();
            // ② 清除监听器
            envelopeAnimator.removeAllListeners();
            // ③ 取消动画
            envelopeAnimator.cancel();
            // ④ 可选：释放引用（辅助GC）
            envelopeAnimator = null;
        }

        if (alphaAnimator != null) {
            // 1. 暂停动画（停在当前帧）
            alphaAnimator.pause();
            // 2. 移除所有监听器
            alphaAnimator.removeAllListeners();
            // 3. 取消动画（停止执行）
            alphaAnimator.cancel();
            // 4. 清除Object引用（帮助GC回收）
            alphaAnimator = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();

        bindClickListeners();

        // resetContent leaves empty views and zero progress until showWithItem binds an item.
        resetContent();
    }

    public void showWithItem(FragmentManager manager, String tag, GeneralData item) {
        // The item is stored before bindItem reads it, and the fade and envelope animations begin
        // in the same call.
        super.show(manager, tag);

        this.item = item;

        bindItem();

        startAlphaAnimation();

        scheduleEnvelopeAnimation();
    }

    public interface Listener {
        void onAccept();
    }

    public void setListener(Listener listener) {

        this.listener = listener;
    }


    /**
     * These static accessors let the anonymous listener callbacks reach the private views and
     * start the shine animation.
     */
    public static ImageView getTitleView(OpenChestDialog dialog) {
        return dialog.titleView;
    }
    public static TextView getDescView(OpenChestDialog dialog) {
        return dialog.descView;
    }
    public static TextView getAcceptView(OpenChestDialog dialog) {
        return dialog.acceptView;
    }

    /**
     * Called from the envelope set's end listener, so the shine starts only after the envelope
     * finishes.
     */
    public static void onEnvelopeAnimationEnd(OpenChestDialog dialog) {
        dialog.startShineAnimation();
    }
}
