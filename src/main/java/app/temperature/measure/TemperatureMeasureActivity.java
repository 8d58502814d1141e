/*
 * Runs a temperature-measure screen: a live camera preview with a scan image swept up and down,
 * and a measure button that shows a loading dialog for one second and then opens
 * TemperatureResultActivity. No reading is taken here; the result page opens on a timer, going
 * first through AdScanManager's reward-ad load when the ad SDK reports itself enabled. One
 * ConstraintSet cloned from the root layout carries every visibility and bias change, so bindViews
 * must run before anything that touches it. A location tip stays visible until fine-location
 * permission is granted and the GPS provider is on; request codes 5000 and 2000 route the settings
 * screens' returns back into onActivityResult.
 */
package app.temperature.measure;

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

import app.client.main.ui.base.BaseActivity;
import app.sdk.identify.module.identify.dialog.loading.TextDialogFragment;
import index.dialog.LocationPermissionDialog;
import app.camera.view.CameraView;
import app.tools.identify.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify2.AdScanManager;
import app.identify2.PermissionSettingsHelper;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;
import ads.callback.VideoEventHelper;

import app.reward.AdRequestBuilder;


import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity {

    // 相机view
    private CameraView cameraView;
    // 关闭按钮
    private ImageView closeButton;
    // 测量体温textview
    private TextView temperatureText;

    // 扫描背景图片
    private ImageView scanView;

    // 底层布局
    private ConstraintLayout parentLayout;
    // constraint管理类
    private ConstraintSet constraintSet;
    // 观看广告提示
    private TextView watchAdTip;

    // 位置开关提示
    private LinearLayout locationTip;

    // 关闭位置提示
    private ImageView locationTipClose;

    // 定位权限提示弹框
    private LocationPermissionDialog locationPermissionDialog;
    // 统计tag
    private static final String pageTag = "TemperatureMeasure";

    // 扫描动画属性动画
    private ValueAnimator scanAnimator;

    /**
     * Created on the first measure tap and reused afterwards, so a later tap shows the same
     * fragment instance.
     */
    private TextDialogFragment loadingDialog;

    // 定位管理类
    private LocationManager locationManager;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    /**
     * 初始化view
     */
    private void bindViews() {
        // 初始化相机view
        cameraView = findViewById(R.id.camera_view);
        // 设置关闭按钮
        closeButton = findViewById(R.id.iv_close);
        // 测量体温按钮
        temperatureText = findViewById(R.id.tv_temprature_measure);
        // 扫描view
        scanView = findViewById(R.id.iv_scan_view);
        // 父布局
        parentLayout = findViewById(R.id.cl_parent);
        // 设置看广告提示
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        // 设置定位提示
        locationTip = findViewById(R.id.ll_location_tip);
        locationTipClose = findViewById(R.id.iv_location_tip_close);
        // 创建constraintSet对象
        constraintSet = new ConstraintSet();
        // 复制约束
        constraintSet.clone(parentLayout);
    }


    /**
     * bindViews has to come first: the click bindings and checkLocationState both dereference the
     * views and the ConstraintSet it fills in.
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // 处理逻辑
        bindViews();
        // 设置click事件
        bindClickListeners();
        // 检测位置信息
        checkLocationState();
        // 判断是否进入先加载插屏
        if (getIntent() != null) {
            // A missing extra counts as false, so the interstitial is only requested when the
            // launching Intent sets loadInterAd to true.
            if (getIntent().getBooleanExtra("loadInterAd", false)) {
                showInterstitialAd();
            }
        }
    }

    /**
     * 展示插屏广告
     */
    private void showInterstitialAd() {
        // 判断广告是否准备就绪
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            // The SDK-enabled check and the null check on the ad API are both needed: an enabled
            // SDK with no ad API skips the request silently.
            if (ServiceManager.getAdApi() != null) {
                AdRequestBuilder request = new AdRequestBuilder(this);
                request.setTag("clickTab_interaction");
                // 加载插屏广告
                ServiceManager.getAdApi().loadAdWithListener(request, new AdCallbacks.BannerAdListener() {
                    // The response flag is ignored; only error, show and click events are
                    // forwarded to ScoreHelper.
                    @Override
                    public void onResponse(boolean b) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ScoreHelper.onBannerError(this, code, msg);
                    }

                    @Override
                    public void onAdShow() {
                        ScoreHelper.onBannerShow(this);
                    }

                    @Override
                    public void onAdClicked() {
                        ScoreHelper.onBannerClose(this);
                    }
                });
            }
        }
    }

    /**
     * 处理关闭点击事件
     */
    private void onCloseClick() {
        // 界面关闭按钮点击-统计
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        // Logged before finish() so the close tap is recorded even though the screen goes away
        // right after.
        statistics.params("measureTemper_function_desc", "btnClose").send();
        // 关闭当前界面
        finish();
    }


    /**
     * 设置点击事件
     */
    private void bindClickListeners() {
        // 设置取消按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        // 设置测量时的体温点击事件
        QfqFunctionUtil.setClickEvent(temperatureText, this::onMeasureClick);
        // 位置提示点击事件
        QfqFunctionUtil.setClickEvent(locationTip, this::checkLocationAndRequest);
        // 检测位置提示关闭事件
        QfqFunctionUtil.setClickEvent(locationTipClose, this::onLocationTipCloseClick);
    }

    /**
     * 位置提示关闭点击事件
     */
    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    /**
     * 检测位置状态
     */
    private void checkLocationState() {
        // Stored in the field that isGpsEnabled and checkLocationAndRequest rely on; both treat a
        // null manager as location not ready.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        boolean isgps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位
        boolean isNetWork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gpsState = "gps--->" + isgps;
        String netWorkState = "netWork--->" + isNetWork;
        // 更新看广告按钮的状态
        updateWatchAdTip();
        // 判断权限是否获取
        boolean locationPermission = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 权限未获取，则要展示提示界面，获取了则隐藏提示界面
        if (locationPermission) {
            // 已经赋予了权限，隐藏提示
            constraintSet.setVisibility(locationTip.getId(), View.GONE);
        } else {
            // 无权限要提示获取权限
            constraintSet.setVisibility(locationTip.getId(), View.VISIBLE);
        }
        // 更新
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 隐藏位置提示
     */
    private void hideLocationTip() {
        // Guards against a call before bindViews has created the set.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTip.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }

    /**
     * 更新广告提示
     */
    private void updateWatchAdTip() {
        // 就绪则展示看视频提示，反之隐藏
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            // The hint is shown exactly when finishLoadingAndProceed would take the reward-ad
            // path, since both test the same SDK condition.
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        // 更新
        constraintSet.applyTo(parentLayout);
    }

    @Override
    public int getMainThemeColor() {
        // Black theme colour for this screen, which sits over a full camera preview.
        return Color.BLACK;
    }

    /**
     * 测量体温点击事件
     */
    private void onMeasureClick() {
        // 点击测温按钮-统计
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        // Same event name as the close tap; only the description value tells the two actions
        // apart.
        statistics.params("measureTemper_function_desc", "btnmeasureTemper").send();
        // 开始测量
        startMeasure();
    }


    /**
     * 开始测量体温
     */
    private void startMeasure() {
        // 展示loading
        if (loadingDialog == null) {
            // The label is read from resources once, at creation, so a language change while the
            // dialog object lives keeps the old text.
            loadingDialog = new TextDialogFragment(getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        // Showing a dialog on a destroyed fragment manager throws, and adding a fragment that is
        // already added also fails, hence both checks.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
            }
        }
        // handler is not declared in this class, so it comes from the base class; it is created
        // here only if that class left it null.
        if (handler == null) {
            handler = new Handler();
        }
        // 一秒后进行回调
        handler.postDelayed(this::finishMeasureDelayed, 1000L);
    }

    /**
     * 延迟操作回调
     */
    private void finishMeasureDelayed() {
        // 动画结束之后隐藏
        finishLoadingAndProceed();
    }

    /**
     * 测量结束，并且进入下一个界面
     */
    private void finishLoadingAndProceed() {
        // 动画结束之后隐藏
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // isAdded guards against dismissing a dialog that was never shown, for example when
            // the manager was already destroyed.
            loadingDialog.dismiss();
        }
        // With the SDK enabled, navigation is deferred to the reward-ad callback; otherwise the
        // result page opens at once.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            showRewardAd();
        } else {
            jumpToResultPage();
        }
    }

    private void showRewardAd() {
        // Listener callbacks only report to VideoEventHelper, except onResponse, which drives
        // navigation.
        AdScanManager.getInstance().loadRewardAd(11, this, new AdCallbacks.RewardVideoListener() {
            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoStart(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String id) {
                VideoEventHelper.onVideoShow(this, id);
            }

            // Navigates whatever the flag b says, so a failed or skipped ad still leads to the
            // result page.
            @Override
            public void onResponse(boolean b, String msg) {
                // 跳转到结果页面
                jumpToResultPage();
            }
        });
    }

    /**
     * 跳转到结果页面
     */
    private void jumpToResultPage() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing here removes this screen from the back stack, so Back from the result page
        // does not return to the camera.
        finish();
    }

    /**
     * 检测位置-请求权限
     */
    private void checkLocationAndRequest() {
        // A null manager means checkLocationState has not run, and the tap is ignored.
        if (locationManager != null) {
            // 检测是否具体了权限
            boolean locationReady = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!locationReady) {
                // 请求权限
                requestLocationPermission();
            }
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // With permission already granted only the GPS switch can be missing: the tip is hidden if
        // it is on, otherwise the system location settings open.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 判断是否打开了位置开关
            if (isGpsEnabled()) {
                // 关闭提示
                hideLocationTip();
            } else {
                // 打开位置设置
                openLocationSettings();
            }
        } else {
            // Read before request() so it reflects the state prior to this prompt; after a
            // permanent denial Android returns false and shows no dialog.
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    // 判断是否打开了位置开关
                    if (isGpsEnabled()) {
                        // 关闭提示
                        hideLocationTip();
                    } else {
                        // 打开位置设置
                        openLocationSettings();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Only a permanent denial, combined with the earlier false rationale, sends
                    // the user to the app's settings; an ordinary denial just leaves the tip
                    // visible.
                    if (permissionsDeniedForever.size() > 0) {
                        // 之前没选择拒绝不再提示的 第一次返回true，非弹窗短期内拒绝返回了false，长期拒绝返回false
                        if (!shouldShowRationale) {
                            // Request code 5000 is matched in onActivityResult to re-check the
                            // permission when the user comes back.
                            PermissionSettingsHelper.getInstance().openSettingsFromActivity(TemperatureMeasureActivity.this, 5000);
                        }
                    }
                }
            }).request();
        }
    }

    /**
     * 开启位置设置
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 makes onActivityResult re-check the GPS provider on return.
        startActivityForResult(intent, 2000);
    }

    /**
     * 检测位置开关是否打开
     */
    private boolean isGpsEnabled() {
        // Only the GPS provider counts; network location alone never hides the tip.
        return locationManager != null ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opened on every resume and closed only in onStop, so the camera stays open while the
        // screen is merely paused.
        if (cameraView != null) {
            cameraView.openCamera();
        }
        // 开启动画
        startScanAnimation();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        // 停止相机采集数据
        if (cameraView != null) {
            // Pairs with openCamera in onResume so capture stops whenever the screen is fully
            // hidden.
            cameraView.closeCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from app settings: if permission is now granted, the GPS switch is checked
        // next; still denied leaves the tip showing.
        if (requestCode == 5000) {
            // 检测权限是否获取
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (granted) {
                if (isGpsEnabled()) {
                    // 关闭提示
                    hideLocationTip();
                } else {
                    // 打开位置设置
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            // 打开位置信息回调检测
            if (isGpsEnabled()) {
                // 关闭提示
                hideLocationTip();
            }
        }
    }

    @Override
    public void onPause() {
        // The animator's update listener calls applyTo every frame, so pausing it here stops
        // layout work while the screen is not in front.
        super.onPause();
        // 暂停动画
        pauseScanAnimation();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling before dropping the reference stops further frames that would touch the
        // layout after destruction.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }


    private void showLocationPermissionTip() {
        // Built once; its result listener does nothing, so closing the dialog has no effect on
        // this screen.
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setListener(new LocationPermissionDialog.PermissionResultListener() {
                @Override
                public void onResult(boolean b) {
                }
            });
        }
        // Same guards as the loading dialog: no show on a destroyed manager and no second add of a
        // visible dialog.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!locationPermissionDialog.isAdded()) {
                locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
            }
        }
    }


    /**
     * 开启测量体温界面扫描动画
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Bias runs from 0.3 to 0.6 of the free vertical space; with linear timing over 2400
            // ms it reaches 0.45 at 1200 ms, then RESTART jumps it back to 0.3.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // The bias is written into the shared set rather than onto the view, because
                    // each applyTo rewrites the layout from this set and would overwrite direct
                    // changes.
                    constraintSet.setVerticalBias(scanView.getId(), currentValue);
                    // 应用到parentlayout
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    /**
     * 暂停动画
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null) {
            // pause() is only called on a running animator; a null or never-started animator is
            // left as is.
            if (scanAnimator.isRunning()) {
                scanAnimator.pause();
            }
        }
    }
}
