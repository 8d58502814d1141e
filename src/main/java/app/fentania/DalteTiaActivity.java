/*
 * Runs a live camera view, turns each frame that arrives through the camera proxy's frame callback
 * into a color-mapped bitmap, and then offers to save it to the photo album. Frames are decoded,
 * rotated and colormapped on an IO thread, and the result is handed back to the main thread, which
 * stores it in thermalBitmap and opens the save dialog. The constraintSet cloned in findViews is
 * shared by init, which places the info icon below the status bar, and by the scan animator, which
 * slides the scan line. The lifecycle methods pause and close the camera and the animation
 * together and restart them on resume.
 */
package app.fentania;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ads.callback.AdCallbacks;
import app.reward.AdRequestBuilder;
import ads.sdk.ServiceManager;
import filter.BitmapColormapFilter;
import camera.BitmapTransformer;
import camera.CameraProxy;
import app.client.main.ui.base.BaseActivity;
import com.app.identify.R;
import daltetia.dialog.DalteTiaInfoDialog;
import daltetia.dialog.DalteTiaSaveDialog;
import com.app.identify.module.widget.CameraGLSurfaceView;
import files.ToastHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Desc   : 红外热成像
 */
public class DalteTiaActivity extends BaseActivity {

    private static final String TAG = DalteTiaActivity.class.getSimpleName();
    /**
     * Copy of parentLayout's constraints cloned in findViews; init and the scan animator edit this
     * copy and reapply it, so it must exist before either runs.
     */
    private ConstraintSet constraintSet;

    private ConstraintLayout parentLayout;
    private CameraGLSurfaceView cameraView;
    private ImageView infoIconButton;
    private ImageView switchCameraButton;
    private ImageView backButton;
    private ImageView takePicButton;
    private ImageView scanView;

    private CameraProxy cameraProxy;

    private DalteTiaInfoDialog infoTipDialog;
    private DalteTiaSaveDialog savePicDialog;

    /**
     * Read from the launching intent and false when the extra is absent; together with the SDK's
     * ad flag it decides whether init requests an ad.
     */
    private boolean needLoadInterAd;

    private ValueAnimator scanAnimator;
    /**
     * Latest filtered frame, written on the main thread in onSuccess, read by the save dialog's
     * confirm, and set to null by the take-picture button.
     */
    private Bitmap thermalBitmap;

    @Override
    public int getBackgroundMode() {
        return 0;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIconButton = findViewById(R.id.iv_info_icon);
        switchCameraButton = findViewById(R.id.iv_switch_camera);
        backButton = findViewById(R.id.iv_back);
        takePicButton = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);

        // Taken from the surface view so that the frame callback, close and the front-camera check
        // all act on the camera the view is showing.
        cameraProxy = cameraView.getCameraProxy();

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }

        // The order matters: initListeners and init both dereference views, cameraProxy and
        // constraintSet, which only findViews assigns.
        findViews();
        initListeners();
        init();

    }

    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The top margin clears the status bar plus 15dp; for example, a 72px status bar at
        // density 3 gives 72 + 45 = 117px.
        constraintSet.setMargin(infoIconButton.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);

        // The key is missing on first launch, so the default true applies; writing false before
        // showing the tip means it appears only once.
        boolean first = MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true);
//        首次启动展示提示弹窗
        if (first) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }
        if (ServiceManager.getSdkInfo().isAdEnabled() && needLoadInterAd) {
            showInterstitialAd();
        }

    }

    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new DalteTiaInfoDialog();
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, so a repeated tap does not show it twice.
        if (getSupportFragmentManager().isDestroyed() || infoTipDialog.isAdded()) {
            return;
        }
        infoTipDialog.show(getSupportFragmentManager(), "infoTip");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
        // close is wrapped so that a failure while releasing the camera still lets
        // pauseScanAnimation run.
        try {
            cameraProxy.close();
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
        // The animator is created once and reused on each resume, and it is paused again in
        // onPause.
        startScanAnimation();
    }

    private void initListeners() {
//        展示提示弹窗
        QfqFunctionUtil.setClickEvent(infoIconButton, this::onInfoIconClick);
//        切换摄像头
        QfqFunctionUtil.setClickEvent(switchCameraButton, this::onSwitchCameraClick);
//        关闭界面
        QfqFunctionUtil.setClickEvent(backButton, this::onCloseClick);
//        拍照
        QfqFunctionUtil.setClickEvent(takePicButton, this::onRetakeClick);

        // Empty or null frames are dropped here, so processImage only ever receives non-empty
        // data.
        cameraProxy.setFrameCallback(new CameraProxy.FrameCallback() {
            @Override
            public void onFrame(byte[] data, int rotation) {
                if (data == null || data.length == 0) return;
                processImage(data, rotation);
            }
        });
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Animates the scan line's vertical bias from 0.3 to 0.6 over 2400ms in a linear
            // motion, then jumps back to 0.3 and repeats without end.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float animatedValue = (float) animator.getAnimatedValue();
                if (constraintSet != null) {
                    // Each update writes the new bias into the shared constraintSet and applies it
                    // to the whole parent layout.
                    constraintSet.setVerticalBias(scanView.getId(), animatedValue);
                    constraintSet.applyTo(parentLayout);
                }

            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void onInfoIconClick() {
        showInfoTip();
    }

    private void showSavePicTips() {
        if (savePicDialog == null) {
            savePicDialog = new DalteTiaSaveDialog();
            savePicDialog.setCallback(new DalteTiaSaveDialog.Callback() {
                @Override
                public void onConfirm() {
                    // Saves only if a bitmap is still held, because the take-picture button may
                    // have cleared it while the dialog was open.
                    if (thermalBitmap != null) {
                        // save2Album returns the written file, or null when saving fails, and that
                        // result picks which toast is shown.
                        File file = ImageUtils.save2Album(thermalBitmap, "热成像", Bitmap.CompressFormat.JPEG);
                        if (file != null) {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || savePicDialog.isAdded()) {
            return;
        }
        savePicDialog.show(getSupportFragmentManager(), "savePicTips");
    }

    private void onRetakeClick() {
        // The old frame is dropped before the preview restarts, so a later save cannot write the
        // stale image.
        thermalBitmap = null;
        if (cameraProxy != null) {
            cameraProxy.startPreview();
        }
    }

    private void onSwitchCameraClick() {
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.switchCamera();
        }
    }

    private void onCloseClick() {
        finish();
    }

    public void processImage(byte[] data, int rotation) {
        // ThreadUtils runs doInBackground on its IO pool and delivers onSuccess on the main
        // thread, which is why thermalBitmap is only assigned there.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                thermalBitmap = result;
                if (thermalBitmap != null) {
                    showSavePicTips();
                }
            }

            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap rotatedBitmap = null;
                // Both branches decode the same way; only the third flag passed to
                // BitmapTransformer differs, and it is true for the front camera.
                if (cameraProxy.isFrontCamera()) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    rotatedBitmap = BitmapTransformer.transform(bitmap, rotation, true, false);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    rotatedBitmap = BitmapTransformer.transform(bitmap, rotation, false, false);
                }
                // If the transform gives null, the colormap step is skipped and onSuccess receives
                // null, so no save dialog opens.
                return rotatedBitmap != null ? BitmapColormapFilter.applyColormap(rotatedBitmap) : null;
            }
        });
    }

    private void showInterstitialAd() {
        // The request uses the "daltetia_interaction" placement, and its listener ignores whether
        // the ad was filled.
        if(ServiceManager.getAdApi() != null) {
            AdRequestBuilder requestBuilder  = new AdRequestBuilder(this);
            requestBuilder.setPlacement("daltetia_interaction");
            ServiceManager.getAdApi().loadBannerAd(requestBuilder, new AdCallbacks.BannerAdListener() {
                @Override public void onResponse(boolean filled) { }
            });
        }
    }

}
