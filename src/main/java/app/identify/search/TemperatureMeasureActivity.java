/*
 * Runs a camera screen that simulates a temperature measurement. On create it binds views, wires
 * clicks, and sets the visibility of a location tip and an ad tip through one shared
 * ConstraintSet. It also shows an ad when the launching intent asks for one. While resumed it
 * opens the camera and moves a scan line by animating its vertical bias, and it closes the camera
 * on stop. Tapping measure shows a loading dialog, then after one second either plays a reward
 * video for logged-in users or goes straight to the result screen. Location tip taps lead the user
 * through the fine-location permission and the GPS settings screen, and onActivityResult resumes
 * that flow by request codes 5000 and 2000.
 */
package app.identify.search;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import app.client.main.ui.base.BaseActivity;
import app.camera.view.CameraView;
import app.identify.dialog.location.LocationPermissionDialog;
import app.identify.dialog.loading.TextLoadingDialog;
import app.pub.identify.R;

import java.util.List;

import ad.bridge.AdCallbacks;
import ad.bridge.AdFormatter;
import ads.AdLoader;

import app.sdk.ServiceLocator;

import app.history.IdentifyManager;
import app.history.PermissionSettingsHelper;


import app.dialog.DialogConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity {
    private static final String TAG = "TemperatureMeasure";
    
    /** 相机视图 */
    private CameraView cameraView;
    /** 关闭按钮 */
    private ImageView ivClose;
    /** 测量温度按钮 */
    private TextView tvTemperatureMeasure;
    /** 扫描视图 */
    private ImageView scanView;
    /** 根布局 */
    private ConstraintLayout rootLayout;
    /** 观看广告提示文字 */
    private TextView tvWatchAdTip;
    /** 位置提示布局 */
    private LinearLayout locationTipLayout;
    /** 关闭位置提示按钮 */
    private ImageView ivLocationTipClose;
    
    /** 约束集，用于动态控制视图可见性 */
    private ConstraintSet constraintSet;

    /** 扫描动画 */
    private ValueAnimator scanAnimator;

    /** 地理位置管理器 */
    private LocationManager locationManager;
    /** 加载对话框 */
    private TextLoadingDialog loadingDialog;
    
    /**
     * Created lazily in showLocationPermissionTip and kept, so repeated calls reuse one dialog
     * instance instead of building a new one.
     */
    private LocationPermissionDialog locationPermissionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: bindViews fills the views and constraintSet that initLocation and
        // updateWatchAdTip read, so it must run first. A missing "loadInterAd" extra defaults to
        // false and skips the ad.
        bindViews();
        setClickListeners();
        initLocation();
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("loadInterAd", false)) {
                loadInterstitialAd();
            }
        }
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        ivClose = findViewById(R.id.iv_close);
        tvTemperatureMeasure = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        rootLayout = findViewById(R.id.cl_parent);
        tvWatchAdTip = findViewById(R.id.tv_watch_ad_tip);
        locationTipLayout = findViewById(R.id.ll_location_tip);
        ivLocationTipClose = findViewById(R.id.iv_location_tip_close);
        
        // Cloning copies the layout's current constraints into the set. Later setVisibility or
        // setVerticalBias calls then change only the targeted view, but each applyTo writes the
        // whole set back. The tips and the scan line therefore share this one object.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * 设置点击监听
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvTemperatureMeasure, this::onMeasureClick);
        QfqFunctionUtil.setClickEvent(locationTipLayout, this::recheckLocation);
        QfqFunctionUtil.setClickEvent(ivLocationTipClose, this::onLocationTipCloseClick);
    }

    /**
     * 初始化地理位置
     */
    private void initLocation() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gpsState = "gps--->" + gps;
        String networkState = "netWork--->" + network;

        updateWatchAdTip();

        // The tip is hidden only when fine location is granted and the GPS provider is on. For
        // example, granted with GPS off still shows it, and the network provider alone never hides
        // it.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            } else {
                constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
            }
        } else {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void updateWatchAdTip() {
        // The ad tip is shown only when an account service exists and reports a login. This is the
        // same test finishMeasure uses to decide whether a reward video plays before the result.
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 重新检查位置权限
     */
    private void recheckLocation() {
        // Nothing happens when permission is granted and GPS is on. A null locationManager means
        // initLocation has not run, so the tap is ignored.
        if (locationManager != null) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // 位置已开启，不需要处理
            } else {
                requestLocationPermission();
            }
        }
    }

    /**
     * 请求位置权限
     */
    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else {
            // The rationale flag is read before the request, because the system answer can change
            // once the user responds. It is later used to tell a prior permanent denial apart from
            // a fresh one.
            final boolean shouldShowRation = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            if (isGpsEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // Settings are opened only when the denial is permanent and no
                            // rationale was due before asking. A plain denial does nothing, and
                            // the tip stays visible.
                            if (permissionsDeniedForever.size() > 0) {
                                if (!shouldShowRation) {
                                    // Request code 5000 is matched in onActivityResult, which
                                    // re-checks the permission when the user returns from
                                    // settings.
                                    PermissionSettingsHelper.getInstance().openSettingsFromActivity(TemperatureMeasureActivity.this, 5000);
                                }
                            }
                        }
                    }).request();
        }
    }

    /**
     * 点击关闭
     */
    private void onCloseClick() {
        // The statistics event is sent before finish so the close is recorded even though the
        // activity ends right after.
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    /**
     * 点击测量
     */
    private void onMeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();
        startMeasure();
    }

    /**
     * 开始测量
     */
    private void startMeasure() {
        if (loadingDialog == null) {
            // The dialog is built once and reused on later taps. The isAdded check keeps a second
            // tap from showing it twice, and the isDestroyed check avoids showing it on a
            // torn-down fragment manager.
            loadingDialog = new TextLoadingDialog(
                    getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        // The handler is created lazily on first measure and reused. Each call posts one callback
        // that fires 1000 ms later on the thread that created the handler.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(this::onMeasureDelayFinished, 1000);
    }

    /**
     * 测量延迟结束
     */
    private void onMeasureDelayFinished() {
        finishMeasure();
    }

    /**
     * GPS是否已开启
     */
    private boolean isGpsEnabled() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 观看广告
     */
    private void watchRewardAd() {
        // onResponse opens the result page whether isSuccess is true or false, so the user always
        // reaches the result once the ad flow reports back. The other three callbacks only forward
        // to AdLoader.
        IdentifyManager.getInstance().showRewardAd(11, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isSuccess, String errorMessage) {
                openResultPage();
            }

            @Override
            public void onVideoShow(String adId) {
                AdLoader.attach(this, adId);
            }

            @Override
            public void onVideoSkip() {
                AdLoader.start(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdLoader.stop(this);
            }
        });
    }

    /**
     * 完成测量
     */
    private void finishMeasure() {
        // The dialog is dismissed only if it is attached, since it may never have been shown when
        // the fragment manager was destroyed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
            watchRewardAd();
        } else {
            openResultPage();
        }
    }

    /**
     * 打开测量结果页
     */
    private void openResultPage() {
        Intent intent = new Intent(TemperatureMeasureActivity.this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing after starting the result screen removes this screen from the back stack, so
        // going back from the result does not return here.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from app settings (5000), a granted permission moves on to the GPS step, and a
        // missing one leaves the tip as is. On return from location settings (2000), the tip hides
        // only if GPS is now on.
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (granted) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                hideLocationTip();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and dropping the listeners stops the update callback from applying
        // constraints to the layout after destroy. Nulling the field makes startScanAnimation
        // build a fresh animator if it is called again.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScanAnimation();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is opened here and closed in onStop, so it is held only while the screen is
        // visible. The null check skips it if views were never bound.
        if (cameraView != null) {
            cameraView.openCamera();
        }
        startScanAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    private void showLocationPermissionTip() {
        // The dialog is shown only if it is not already attached. Its result listener ignores the
        // user's answer.
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setResultListener(new LocationPermissionDialog.ResultListener() {
                @Override
                public void onResult(boolean agree) {
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    private void hideLocationTip() {
        // The null check returns without action if bindViews has not yet created the constraint
        // set.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(rootLayout);
        }
    }

    /**
     * 开启扫描动画
     */
    private void startScanAnimation() {
        // The animator is built once and reused across resumes. It moves the scan line's vertical
        // bias linearly from 0.3 to 0.6 over 2400 ms and restarts from 0.3 each cycle. For
        // example, 1200 ms into a cycle the bias is 0.45.
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400L);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Each frame writes the new bias into the shared set and reapplies it. Any
                    // visibility settings made earlier on constraintSet are reapplied along with
                    // it.
                    constraintSet.setVerticalBias(scanView.getId(), progress);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        scanAnimator.start();
    }

    /**
     * 暂停扫描动画
     */
    private void pauseScanAnimation() {
        // Only a running animator is paused. onResume then calls startScanAnimation, which starts
        // the same animator again.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 lets onActivityResult hide the location tip once the user comes back
        // with GPS enabled.
        startActivityForResult(intent, 2000);
    }


    private void loadInterstitialAd() {
        // The ad is requested only for a logged-in account with an ad service present.
        // "clickTab_interaction" is passed as the config message. The callbacks forward show,
        // error and click events to AdFormatter, and onResponse is ignored.
        if (ServiceLocator.getAccountService().isLoggedIn() && ServiceLocator.getAdService() != null) {
            DialogConfig config = new DialogConfig(this);
            config.setMessage("clickTab_interaction");
            ServiceLocator.getAdService().showBannerAd(config, new AdCallbacks.BannerCallback() {
                @Override
                public void onAdShow() {
                    AdFormatter.onStart(this);
                }

                @Override
                public void onResponse(boolean isSuccess) {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    AdFormatter.onEnd(this, errorCode, errorMessage);
                }

                @Override
                public void onAdClicked() {
                    AdFormatter.onPause(this);
                }
            });
        }
    }
}
