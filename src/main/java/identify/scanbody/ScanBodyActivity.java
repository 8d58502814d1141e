/*
 * Shows a live camera preview for the body part named in the "bodyPart" intent extra, with a
 * moving scan line, a flash toggle and tip and guide dialogs, then opens BodyScanResultActivity
 * after a simulated scan. initAfterCreate reads the extra, binds views and listeners, and runs
 * setupLayout. setupLayout shows the usage notice on the very first visit and the per-part guide
 * otherwise, and closing the notice also leads to the guide. onResume starts the animation and
 * camera, onStop resets the flash and closes the camera, and onDestroy releases the animator. One
 * shared constraintSet, cloned in setupLayout, is reused by the animation to move the scan view.
 */
package identify.scanbody;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.history.IdentifyManager;
import app.identify.dialog.loading.TextLoadingDialog;
import app.sdk.ServiceLocator;
import com.obmeren.identify.module.identify.ui.dialog.IdentifyTipDialog;
import com.obmeren.identify.module.identify.ui.dialog.XRayTipDialog;
import ad.bridge.AdCallbacks;
import ad.bridge.AdLoader;
import app.client.main.ui.base.BaseActivity;
import app.pub.identify.R;
import app.camera.view.CameraView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫描部位界面
 */

public class ScanBodyActivity extends BaseActivity {

    /**
     * Part key such as "LEFT_HAND" taken from the launching intent; it stays null when the extra
     * is absent, and is passed unchanged to label lookup, the guide dialog, its MMKV flag and the
     * result screen.
     */
    private String bodyPart;
    private RelativeLayout rl_top;
    private ImageView iv_back;
    private CameraView cameraView;
    private ConstraintLayout cl_parent;
    private ImageView iv_tip;
    private TextView tv_tip;
    private LinearLayout ll_help;
    private TextView tv_start_scan;
    private ImageView iv_scan_view;
    private TextLoadingDialog loadingDialog;
    private TextView tv_flash_status;
    private LinearLayout ll_flash;
    private ImageView iv_flash_icon;
    private IdentifyTipDialog handHelpTipDialog;
    private TextView tv_watch_ad_tip;
    private XRayTipDialog xRayTipDialog;
    private ValueAnimator scanAnimator;
    /**
     * Snapshot of cl_parent's constraints made in setupLayout. Every applyTo re-applies all stored
     * constraints, so later visibility and bias edits keep the status-bar margin. It is null until
     * setupLayout runs, which the animation listener checks.
     */
    private ConstraintSet constraintSet;

    // 闪光灯是否开启
    private boolean isFlashOn = false;
    /**
     * Built lazily by getTipDialogClickRunnable so that iv_tip and tv_tip share one Runnable
     * instance.
     */
    private Runnable tipDialogClickRunnable;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // bindViews must run first, because the listener setup and setupLayout both dereference
        // the bound views.
        bindViews();
        bindClickListeners();
        setupLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public int getMainThemeColor() {
        return -16777216;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    /**
     * 绑定View
     */
    private void bindViews() {
        rl_top = findViewById(R.id.rl_top);
        iv_back = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        cl_parent = findViewById(R.id.cl_parent);
        iv_tip = findViewById(R.id.iv_tip);
        tv_tip = findViewById(R.id.tv_tip);
        ll_help = findViewById(R.id.ll_help);
        tv_start_scan = findViewById(R.id.tv_start_scan);
        iv_scan_view = findViewById(R.id.iv_scan_view);
        tv_flash_status = findViewById(R.id.tv_flash_status);
        ll_flash = findViewById(R.id.ll_flash);
        iv_flash_icon = findViewById(R.id.iv_flash_icon);
        tv_watch_ad_tip = findViewById(R.id.tv_watch_ad_tip);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 返回
        QfqFunctionUtil.setClickEvent(iv_back, this::onBackClick);
        // 提示
        QfqFunctionUtil.setClickEvent(iv_tip, getTipDialogClickRunnable());
        QfqFunctionUtil.setClickEvent(tv_tip, getTipDialogClickRunnable());
        // 帮助
        QfqFunctionUtil.setClickEvent(ll_help, this::onHelpButtonClick);
        // 开始扫描
        QfqFunctionUtil.setClickEvent(tv_start_scan, this::onStartScanClick);
        // 开启或关闭闪光灯
        ll_flash.setOnClickListener(this::toggleFlash);
    }

    /**
     * 布局调整
     */
    private void setupLayout() {
        // Pushes rl_top below the status bar by its measured height, because this screen returns
        // false from isStatusBarPaddingNeeded.
        constraintSet = new ConstraintSet();
        constraintSet.clone(cl_parent);
        constraintSet.setMargin(rl_top.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(cl_parent);

        // 广告提示
        if (ServiceLocator.getAccountService().isLoggedIn()) {
            constraintSet.setVisibility(tv_watch_ad_tip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(tv_watch_ad_tip.getId(), View.GONE);
        }
        constraintSet.applyTo(cl_parent);

        // 第一次进入
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            // 显示使用须知
            showXRayTip();
        }
        // isFirstShow is not changed between the two checks, so exactly one branch runs.
        if (!isFirstShow) {
            showBodyPartGuide();
        }
    }

    /**
     * 开启或关闭闪光灯
     */
    private void toggleFlash(View v) {
        // Flips the stored state, then updateFlash pushes it to the icon, the label and the
        // camera.
        if (isFlashOn) {
            // 关闭闪光灯
            isFlashOn = false;
        } else {
            // 开启闪光灯
            isFlashOn = true;
        }
        updateFlash(isFlashOn);
    }

    /**
     * 帮助点击
     */
    private void onHelpButtonClick() {
        // The help event is sent only when the part maps to a non-empty label, but the guide opens
        // either way.
        String label = IdentifyManager.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(label)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", label)
                    .params("beginscan_funciton_desc", "helpBtn").send();
        }
        showHandHelpTip();
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick() {
        String label = IdentifyManager.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(label)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", label)
                    .params("beginscan_funciton_desc", "beginscan_backBtn").send();
        }
        finish();
    }

    /**
     * 开始扫描点击
     */
    private void onStartScanClick() {
        String label = IdentifyManager.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(label)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", label)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // The loading dialog is created once and reused. The isAdded check stops a second add when
        // the button is tapped again while the dialog is still showing.
        if (loadingDialog == null) {
            loadingDialog = new TextLoadingDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        // handler is inherited from BaseActivity and is created on the main looper if still null,
        // so the delayed callback runs on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // A fixed 3000 ms fake loading delay runs before the ad or the result. BaseActivity's
        // onDestroy removes the post, so it does not fire after the screen has gone.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Logged-in users go through a reward ad whose response opens the result whatever
                // its outcome, and everyone else goes straight to the result.
                if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
                    requestRewardAd();
                } else {
                    openBodyResult();
                }
            }
        }, 3000);
    }

    /**
     * 更新闪光灯显示状态
     */
    private void updateFlash(boolean isOn) {
        // The label names the action the next tap performs: with the flash on it shows the
        // flash-off string, and the reverse. The camera receives mode 1 for on and 0 for off.
        if (isOn) {
            iv_flash_icon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            tv_flash_status.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            iv_flash_icon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            tv_flash_status.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            cameraView.setFlashMode(isOn ? 1 : 0);
        }
    }

    /**
     * 开启扫描动画
     */
    private void startScanAnimation() {
        // Sweeps the scan view's vertical bias linearly from 0.3 to 0.6 over 2400 ms and then
        // jumps back to 0.3, repeating without end. The line therefore moves through the middle
        // band of the parent. The animator object is created once and started from each onResume.
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Each frame edits the shared constraintSet and re-applies it, so the bias change
                // re-lays out cl_parent rather than translating the view.
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(iv_scan_view.getId(), value);
                    constraintSet.applyTo(cl_parent);
                }
            }
        });
        scanAnimator.start();
    }

    /**
     * 暂停扫描动画
     */
    private void pauseScanAnimation() {
        // Pauses only a running animator; onDestroy later cancels and releases it.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    /**
     * 显示部位指导
     */
    private void showBodyPartGuide() {
        // Each part key also serves as its own MMKV boolean key, so the guide shows automatically
        // once per part. For example, the first visit to "LEFT_HAND" shows it and stores false
        // under "LEFT_HAND", while "RIGHT_FOOT" still gets it on its own first visit.
        if (!StringUtils.isEmpty(bodyPart)) {
            if (MMKV.defaultMMKV().decodeBool(bodyPart, true)) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelpTip();
            }
        }
    }

    /**
     * 使用须知弹窗
     */
    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayTipDialog();
        }
        // The close listener is set on every call, so both the first-visit path and the tip button
        // lead to showBodyPartGuide when the notice closes. That method still shows the guide only
        // once per part.
        xRayTipDialog.setCloseListener(new XRayTipDialog.OnCloseListener() {

            @Override
            public void close() {
                showBodyPartGuide();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    /**
     * 使用指导弹窗
     */
    private void showHandHelpTip() {
        if (handHelpTipDialog == null) {
            handHelpTipDialog = new IdentifyTipDialog();
        }
        // The guide-shown event is reported only when the dialog is actually shown, not when it is
        // already added or the fragment manager is destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !handHelpTipDialog.isAdded()) {
            reportGuideShow(bodyPart);
            handHelpTipDialog.showHelp(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    private void reportGuideShow(String bodyPart) {
        String label = IdentifyManager.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(label)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", label)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    private Runnable getTipDialogClickRunnable() {
        if (null == tipDialogClickRunnable) {
            tipDialogClickRunnable = new Runnable() {
                @Override
                public void run() {
                    // The tip event is sent only when the part has a label, but the usage notice
                    // reopens either way.
                    String label = IdentifyManager.getInstance().getPositionLabel(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(label)) {
                        QfqStatistics.create("scanbone_function").params("beginscan_function_type", label)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipDialogClickRunnable;
    }

    /**
     * 开启广告
     */
    private void requestRewardAd() {
        // onResponse opens the result whether or not success is true, so an ad failure never
        // blocks the scan; errorMsg is ignored. The other callbacks forward show, bar-click and
        // skip events to AdLoader.
        IdentifyManager.getInstance().showRewardAd(8, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String errorMsg) {
                openBodyResult();
            }

            @Override
            public void onVideoShow(String adName) {
                AdLoader.attach(this, adName);
            }

            @Override
            public void onAdVideoBarClick() {
                AdLoader.stop(this);
            }

            @Override
            public void onVideoSkip() {
                AdLoader.start(this);
            }
        });
    }

    /**
     * 跳转扫描结果
     */
    private void openBodyResult() {
        // Dismisses the loading dialog from onStartScanClick before navigating. This activity is
        // not finished, so back returns to it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarted on every resume, pairing with the pause and camera close in onStop.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Forces the flash off on every stop, so on return the icon, label, camera mode and
        // isFlashOn all agree on off.
        isFlashOn = false;
        updateFlash(false);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the animator, drops its listeners and nulls it so the update listener, which
        // touches views and constraintSet, no longer runs. Any later startScanAnimation call would
        // build a new animator.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

}
