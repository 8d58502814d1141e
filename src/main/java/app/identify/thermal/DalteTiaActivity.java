/*
 * Shows a camera preview with a looping scan line and turns each captured photo into a
 * colour-mapped thermal-style image that the user can save. initAfterCreate binds the views before
 * it registers listeners and adjusts the layout, because both later steps use the camera proxy and
 * the cloned ConstraintSet made in bindViews. A shutter tap asks the proxy for a picture. The
 * proxy's frame callback passes the bytes to processThermalFrame, which builds the bitmap on an IO
 * thread, stores it in thermalBitmap and offers the save dialog. One ConstraintSet is shared by
 * the initial margin change and every scan-animation frame.
 */
package app.identify.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity;
import com.app.identify.R;
import app.thermal.dialog.ThermalInfoDialog;
import app.thermal.dialog.SavePicDialog;
import com.obmeren.identify.module.camera.CameraPreviewView;

import app.dialog.DialogConfig;
import app.sdk.ServiceLocator;
import app.shader.CheckInState;
import filter.BitmapColormapFilter;
import app.shader.ThermalProcessor;

import ad.bridge.AdCallbacks;

import files.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像识别页面
 * <p>
 * 功能：相机预览 + 色彩映射处理，GLSurfaceView 渲染
 */
public class DalteTiaActivity extends BaseActivity {

    // 需要加载页面的插页广告
    private boolean needLoadInterAd;
    /**
     * Created on first need and then reused, so repeated taps on the info icon show the same
     * dialog instance.
     */
    private ThermalInfoDialog infoTipDialog;
    /**
     * Built once together with its save callback. The callback reads thermalBitmap at the moment
     * the user saves, so it saves whatever result is stored then.
     */
    private SavePicDialog savePicDialog;

    // 相机视图
    private CameraPreviewView cameraView;
    // 根布局
    private ConstraintLayout parentLayout;
    /**
     * Cloned from parentLayout in bindViews and edited in place. Both the status-bar margin and
     * the scan line's vertical bias are written here and pushed to the layout with applyTo.
     */
    private ConstraintSet constraintSet;
    // 信息图标
    private ImageView infoIcon;
    // 切换摄像头按钮
    private ImageView switchCameraButton;
    // 返回按钮
    private ImageView backButton;
    // 拍出照片按钮
    private ImageView takePicButton;
    // 扫描区域
    private ImageView scanView;
    /**
     * Created on the first onResume and kept across pause and resume.
     */
    private ValueAnimator scanAnimator;
    /**
     * Taken from cameraView. It takes pictures, reports which camera is active and delivers
     * captured bytes through its frame callback.
     */
    private CheckInState cameraProxy;

    // 热成像处理后的位图
    private Bitmap thermalBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Defaults to false when the extra is absent, so no interstitial is requested unless
            // the launching intent asks for one.
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        bindViews();
        setClickListeners();
        applyInitialLayout();
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        // Returns false, and applyInitialLayout makes up the status-bar height itself by adding it
        // to the info icon's top margin.
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIcon = findViewById(R.id.iv_info_icon);
        switchCameraButton = findViewById(R.id.iv_switch_camera);
        backButton = findViewById(R.id.iv_back);
        takePicButton = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        // Must be set before setClickListeners runs, because that method registers the frame
        // callback on this proxy without a null check.
        cameraProxy = cameraView.getCameraProxy();
        constraintSet = new ConstraintSet();
        // Copies the current constraints of every child, so later edits start from the inflated
        // layout.
        constraintSet.clone(parentLayout);
    }

    private void applyInitialLayout() {
        // 状态栏
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The top margin is the status-bar height plus 15 dp in pixels. For example, a 72 px
        // status bar on a density-3 screen gives 72 + 45 = 117 px.
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15F));
        constraintSet.applyTo(parentLayout);
        // 第一次使用，引导提示
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }
        // The interstitial needs both a logged-in account and the needLoadInterAd extra.
        if (ServiceLocator.getAccountService().isLoggedIn()) {
            if (needLoadInterAd) {
                showThermalInteractionAd();
            }
        }
    }

    /**
     * 显示热影像交互广告
     */
    private void showThermalInteractionAd() {
        if (ServiceLocator.getAdService() != null) {
            DialogConfig config = new DialogConfig(this);
            config.setMessage("daltetia_interaction");
            // The load result is ignored; nothing on this page waits for the ad.
            ServiceLocator.getAdService().loadInterstitialAd(config, new AdCallbacks.BannerCallback() {
                @Override
                public void onResponse(boolean success) {
                }
            });
        }
    }

    /**
     * 清空上次的位图并调用相机
     */
    private void clearThermalBitmap() {
        // Drops the previous result first, so a save confirmed during the new capture finds null
        // and does nothing instead of saving the old image.
        thermalBitmap = null;
        if (cameraProxy != null) {
            // The picture comes back asynchronously through the frame callback registered in
            // setClickListeners.
            cameraProxy.takePicture();
        }
    }

    /**
     * 设置点击事件监听
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(infoIcon, this::onInfoIconClick);
        // 切换前后摄像头
        QfqFunctionUtil.setClickEvent(switchCameraButton, this::switchCamera);
        // 返回
        QfqFunctionUtil.setClickEvent(backButton, this::exitActivity);
        // 点击拍出照片
        QfqFunctionUtil.setClickEvent(takePicButton, () -> {
            clearThermalBitmap();
        });
        // An empty payload cannot decode to a bitmap, so it is dropped before any background task
        // is queued.
        cameraProxy.setFrameCallback(new CheckInState.FrameCallback() {
            @Override
            public void onFrame(byte[] data, int rotation) {
                if (data == null || data.length == 0) {
                    return;
                }
                processThermalFrame(data, rotation);
            }
        });
    }

    /**
     * 显示信息提示框
     */
    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalInfoDialog();
        }
        // Skips showing once the fragment manager is destroyed, and avoids adding the same dialog
        // fragment a second time, which the fragment manager rejects.
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    /**
     * 点击信息图标
     */
    private void onInfoIconClick() {
        showInfoTip();
    }

    /**
     * 开始 扫描区域动画
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            // The animator is reused across resumes; earlier update listeners are cleared before
            // the listener is added again.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // The value runs linearly from 0.3 to 0.6 over 2400 ms and then restarts. At 1200 ms the
        // bias is 0.45, so the scan view moves from 30% to 60% down its free vertical space and
        // then jumps back.
        scanAnimator.setDuration(2400);
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(animation -> {
            float ratio = (float) animation.getAnimatedValue();
            if (constraintSet != null) {
                // Each frame reapplies the whole shared set, which also reapplies the info icon
                // margin set in applyInitialLayout.
                constraintSet.setVerticalBias(scanView.getId(), ratio);
                constraintSet.applyTo(parentLayout);
            }
        });
        scanAnimator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
        // Proxy failures are only logged, so the scan animation below is still paused.
        try {
            cameraProxy.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        }
        startScanAnimation();

    }

    /**
     * 暂停 扫描区域动画
     */
    private void pauseScanAnimation() {
        // The isRunning check skips the call when the animation is not running.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    /**
     * 退出activity
     */
    private void exitActivity() {
        finish();
    }

    /**
     * 切换摄像头（前后）
     */
    private void switchCamera() {
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            // Flips the stored facing, and reopenCamera then opens the camera for it. Later frames
            // read this facing when the processing mode is chosen.
            cameraProxy.setBackCamera(!cameraProxy.isBackCamera());
            cameraView.reopenCamera();
        }
    }

    /**
     * 处理拍照数据 -> 热成像 bitmap
     */
    public void processThermalFrame(final byte[] data, final int rotation) {
        // 异步处理 返回热成像 bitmap
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap processed;
                // The facing is read when the task runs on the IO thread. Back-camera frames pass
                // true as the third argument and front-camera frames pass false; the fourth
                // argument is false either way.
                if (cameraProxy.isBackCamera()) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    processed = ThermalProcessor.processBitmap(bitmap, rotation, true, false);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    processed = ThermalProcessor.processBitmap(bitmap, rotation, false, false);
                }
                // 色彩映射
                if (processed != null) {
                    return BitmapColormapFilter.applyColormap(processed);
                }
                return null;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // ThreadUtils delivers onSuccess on the main thread, so storing the field and
                // showing the dialog both happen on the UI thread.
                thermalBitmap = result;
                // 有结果时提示保存
                if (thermalBitmap != null) {
                    showSavePicDialog();
                }
            }
        });
    }

    /**
     * 显示保存图片对话框
     */
    private void showSavePicDialog() {
        if (savePicDialog == null) {
            savePicDialog = new SavePicDialog();
            savePicDialog.setCallback(new SavePicDialog.SaveCallback() {
                @Override
                public void onSaved() {
                    // A new shutter tap may have cleared the field while the dialog was open.
                    if (thermalBitmap == null) {
                        return;
                    }
                    // save2Album returns null on failure, so a non-null value means the JPEG was
                    // written to the album.
                    if (ImageUtils.save2Album(thermalBitmap, "热成像",
                            Bitmap.CompressFormat.JPEG) != null) {
                        ToastHelper.showToast(getString(R.string.pub_identify_save_success));
                    } else {
                        ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // Same guard as showInfoTip. A new result that arrives while the dialog is still shown
        // replaces thermalBitmap but does not show the dialog again.
        if (!getSupportFragmentManager().isDestroyed() && !savePicDialog.isAdded()) {
            savePicDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }
}
