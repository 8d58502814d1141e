/*
 * Runs a camera scan screen for one body part, whose name arrives as the "bodyPart" intent extra
 * and is carried on to ScanResultActivity. initView binds views, wires clicks, then runs one-time
 * setup that may show an X-ray tip dialog and a per-part help dialog, tracked through MMKV flags.
 * A ConstraintSet cloned from the root layout is shared by setup and by the looping scan-line
 * animation. The camera and animation follow onResume and onStop. Tapping start shows a loading
 * dialog and, after three seconds, opens the result page directly or only after a reward ad
 * responds.
 */
package app.identify.pub.ui.pub.activity.scan;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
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

import app.client.main.ui.base.BaseActivity;
import app.sdk.identify.module.identify.dialog.loading.TextDialogFragment;
import identify.dialog2.XRayDialog;
import identify.dialog2.ScanHelpDialog;
import app.camera.view.CameraView;
import app.identify.pub.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.identify2.AdScanManager;

import ads.callback.AdCallbacks;
import ads.callback.VideoEventHelper;


import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：扫描身体部位
 */
public class ScanBodyActivity extends BaseActivity {

    /**
     * Body part name from the launching intent; it is the MMKV flag key for the per-part help and
     * is passed to the result screen and statistics.
     */
    private String bodyPart;

    /**
     * Created in init and reused by the scan animation, which sets vertical bias on it and
     * reapplies it on every frame.
     */
    private ConstraintSet constraintSet;

    /**
     * Current flash toggle; onStop resets it to false.
     */
    private boolean flashOn = false;

    private RelativeLayout topLayout;
    private ImageView backButton;
    private CameraView cameraView;
    private ConstraintLayout parentLayout;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;

    private TextView startScanText;
    private ImageView scanView;
    private LinearLayout flashLayout;
    private TextView flashStatusText;
    private ImageView flashIcon;
    private TextView watchAdTipText;

    private TextDialogFragment scanLoadingDialog;

    private ScanHelpDialog handHelpDialog;
    private XRayDialog xRayTipDialog;

    /**
     * Built once in getTipRunnable so the tip icon and tip text share one click handler.
     */
    private Runnable tipClickRunnable;
    private ValueAnimator scanAnimator;

    @Override
    public void onDestroy() {
        // Cancelling and removing listeners stops the update callback from applying constraints to
        // a finished layout; nulling lets a later startScanAnimation build a fresh animator.
        super.onDestroy();
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onStop pair up, so the camera opens and the scan line moves only while the
        // screen is visible.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Returning to the screen always starts with the flash off, with the label, icon and
        // camera mode reset together.
        flashOn = false;
        updateFlashState(false);

        stopScanAnimation();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // bodyPart stays null if the extra is absent; showHandHelpIfNeeded then shows no
            // per-part help.
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Order matters: setListeners and init use the views that bindViews looks up.
        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);
        startScanText = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);
    }

    private void init() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Pushes the top bar down by the status bar height so it sits below the status bar.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        // The watch-ad tip is visible only when the SDK info exists and reports enabled; startScan
        // uses the same check to decide on the reward ad.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            // 显示观看广告提示
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            // 隐藏观看广告提示
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
        // The global "isFirstShow" flag defaults to true and is cleared at once. On the first
        // launch the X-ray tip is shown and its listener then calls showHandHelpIfNeeded, so on
        // every launch the per-part help is tried only once.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirst) {
            MMKV.defaultMMKV().encode("isFirstShow", false);

            // 首次显示
            showXRayTip();
        }

        if (!isFirst) {
            // 非首次，直接显示引导弹窗
            showHandHelpIfNeeded();
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            // 点击返回按钮
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(tipIcon, getTipRunnable());
        QfqFunctionUtil.setClickEvent(tipText, getTipRunnable());
        QfqFunctionUtil.setClickEvent(helpLayout, () -> {
            // 显示手势引导
            onHelpClicked();
        });
        QfqFunctionUtil.setClickEvent(startScanText, () -> {
            // 开始扫描
            startScan();
        });
        // Uses a plain click listener rather than QfqFunctionUtil.setClickEvent like the other
        // controls.
        flashLayout.setOnClickListener(v -> {
            // 切换闪光灯模式
            onFlashClicked(v);
        });
    }

    private void reportScanFunction(String bodyPart) {
        // Same event as the back, help, tip and start handlers, but with its own description;
        // nothing is sent when the function type is empty.
        String functionType = AdScanManager.getInstance().getFunctionType(this, bodyPart);
        if (!StringUtils.isEmpty(functionType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", functionType)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    /**
     * 点击返回按钮
     */
    private void onBackClicked() {
        String functionType = AdScanManager.getInstance().getFunctionType(this, bodyPart);
        if (!StringUtils.isEmpty(functionType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", functionType)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        // Finishes after the back-button statistic is sent.
        finish();
    }

    /**
     * 显示拍照提示蒙层
     */
    private void showHandHelpTip() {
        // One dialog instance is kept and reused; the check below skips showing it if it is
        // already added or the fragment manager is destroyed.
        if (handHelpDialog == null) {
            // 创建拍照提示蒙层
            handHelpDialog = new ScanHelpDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || handHelpDialog.isAdded()) return;
        // The statistic is sent only when the dialog will actually be shown.
        reportScanFunction(bodyPart);
        handHelpDialog.showWithSource(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
    }

    /**
     * 拍照提示按钮绑定事件
     */
    private void onHelpClicked() {
        String functionType = AdScanManager.getInstance().getFunctionType(this, bodyPart);
        if (!StringUtils.isEmpty(functionType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", functionType)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelpTip();
    }

    /**
     * 点击提示，显示 X 光提示弹窗
     */
    private Runnable getTipRunnable() {
        if (tipClickRunnable == null) {
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {
                    String functionType = AdScanManager.getInstance().getFunctionType(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(functionType)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", functionType)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }

        return tipClickRunnable;
    }

    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayDialog();
        }

        // The listener is set on each call, even when the show below is skipped, so the per-part
        // help follows whenever the X-ray dialog invokes it.
        xRayTipDialog.setListener(() -> showHandHelpIfNeeded());

        if (getSupportFragmentManager().isDestroyed() || xRayTipDialog.isAdded()) {
            return;
        }
        xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
    }

    // 每个部位首次进入时，显示拍照引导图
    private void showHandHelpIfNeeded() {
        if (!StringUtils.isEmpty(bodyPart)) {
            // Each body part name is its own MMKV key, defaulting to true; it is set to false
            // before showing, so e.g. the help for one part appears once while another part still
            // gets its own first showing.
            if (MMKV.defaultMMKV().decodeBool(bodyPart, true)) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelpTip();
            }
        }
    }

    /**
     * 点击开始扫描
     */
    private void startScan() {
        String functionType = AdScanManager.getInstance().getFunctionType(this, bodyPart);
        if (!StringUtils.isEmpty(functionType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", functionType)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        if (scanLoadingDialog == null) {
            // Created once with the loading text and reused on later taps.
            scanLoadingDialog = new TextDialogFragment(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !scanLoadingDialog.isAdded()) {
            scanLoadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        // The handler is created on first use and bound to the main looper, so the delayed step
        // runs on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Fires after 3 * 1000 = 3000 ms of loading.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 广告启用时先看激励视频，再进入详情页
                if (ServiceManager.getSdkInfo() == null || !ServiceManager.getSdkInfo().isEnabled()) {
                    openDetail();
                } else {
                    requestRewardAd();
                }
            }
        }, 3 * 1000);
    }

    /**
     * 加载完毕，关闭加载蒙层，跳转到详情页
     */
    private void openDetail() {
        if (scanLoadingDialog != null) {
            // dismissAllowingStateLoss avoids the exception a normal dismiss throws if the state
            // was already saved, e.g. while an ad screen was in front. This activity is not
            // finished, so back from the result page returns here.
            scanLoadingDialog.dismissAllowingStateLoss();
        }
        // 跳转到详情页
        Intent intent = new Intent(ScanBodyActivity.this, ScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void requestRewardAd() {
        // Any response, cached or not, leads to openDetail; the other callbacks only forward the
        // video events to VideoEventHelper.
        AdScanManager.getInstance().loadRewardAd(8, this, new AdCallbacks.RewardVideoListener() {
            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onRewardVerify(this);
            }

            @Override
            public void onVideoShow(String posId) {
                VideoEventHelper.onVideoShow(this, posId);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoSkip(this);
            }

            @Override
            public void onResponse(boolean isCache, String posId) {
                openDetail();
            }
        });
    }

    /**
     * The parameter shadows the field; callers pass the value to apply. The camera gets mode 1
     * when on and 0 when off.
     */
    private void updateFlashState(boolean flashOn) {
        if (flashOn) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            // When on, the label shows the string named for flash off; when off, the string named
            // for flash on.
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            cameraView.setFlashMode(flashOn ? 1 : 0);
        }
    }

    private void onFlashClicked(View view) {
        // Flips the field, then applies it to the icon, label and camera.
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        updateFlashState(flashOn);
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Bias runs linearly from 0.3 to 0.6 over 2400 ms, then jumps back to 0.3 and repeats
            // forever; e.g. at 1200 ms the bias is 0.45.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);

        // Each frame moves the scan image by changing its vertical bias in the shared constraint
        // set and reapplying it to the root layout.
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float animatedValue = (float) animator.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), animatedValue);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });

        // Runs on every onResume, restarting from 0.3 whether the animator is new or was paused in
        // onStop.
        scanAnimator.start();
    }

    private void stopScanAnimation() {
        // Pauses rather than cancels, so the animator and its listener stay for the next onResume.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }
}
