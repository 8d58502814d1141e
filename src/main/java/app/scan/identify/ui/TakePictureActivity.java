/*
 * Runs a camera screen that captures or picks a photo, compresses it, and then, after a search
 * dialog, a chest dialog and a reward video, sends it for recognition before showing a rare or
 * common item dialog that can lead to a coin award. Camera captures enter through onPhotoTaken and
 * album picks through onActivityResult; both reach compressAndRecognize, which stores
 * compressedFile for the later recognizeImage call. handleScanResult uses MMKV flags and
 * HistoryRepository state to decide rarity. A Timer and two ObjectAnimators drive the tip fade and
 * the scan-button pulse, and onDestroy tears them down.
 */
package app.scan.identify.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import app.client.main.ui.base.BaseActivity;
import app.weather.model.coin.CoinResult;
import vision.ocr.result.GeneralData;
import vision.ocr.result.GeneralResultBaidu;
import error.IdentifyException;
import app.identify.result.AwardSuccessDialog;
import app.identify.result.RareItemDialog;
import app.identify.result.CommonItemDialog;
import app.identify.result.BindAlipayDialog;
import app.identify.result.LoadingDialog;
import app.identify.result.RareTipDialog;
import app.identify.result.RareBoxDialog;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import app.camera.view.CameraView;
import app.scan.identify.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;


import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;


import app.util7.FileUtil;
import app.util7.ImageCompressor;

import app.history.HistoryRepository;
import app.identify2.PhotoPicker;
import app.history.BaiduTokenManager;
import app.identify2.AdScanManager;
import app.identify2.IdentifyConfig;

import ads.callback.AdCallbacks;

import callback.ErrorSuccessCallback;
import callback.DetectionCallback;
import listener.CloseListener;

import files.RequestBuilder;

import app.reward.AdRequestBuilder;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import camera2.CameraControl;

import app.data2.RareBean;

import app.search.parser.SortedResultParser;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TakePictureActivity extends BaseActivity {
    private static final String TAG = TakePictureActivity.class.getSimpleName();

    private CameraView cameraView;
    private ConstraintLayout constraintLayout;
    private ImageView closeIcon;
    private TextView tipText;
    private LinearLayout scanLayout;
    private LinearLayout albumLayout;
    /**
     * Copy of the root layout's constraints, cloned in bindViews; the tip fade writes its final
     * alpha here and applies it, so the layout's constraints match the animated value.
     */
    private ConstraintSet constraintSet;

    /**
     * Fires the tip fade every five seconds; created once by startTimer and cancelled in
     * onDestroy.
     */
    private Timer scanTimer;
    /**
     * Reused for every pulse cycle; setting it to null is what stops the pending restart after
     * teardown.
     */
    private ObjectAnimator scaleAnimator;
    private ObjectAnimator alphaAnimator;
    private TimerTask timerTask;

    private RareTipDialog rareScanTipDialog;
    private LoadingDialogFragment loadingDialog;
    private LoadingDialog searchLoadingDialog;
    private RareItemDialog rareItemDialog;
    private CommonItemDialog commonItemDialog;
    private RareBoxDialog chestDialog;
    private AwardSuccessDialog awardDialog;
    private BindAlipayDialog bindAlipayDialog;
    /**
     * Output of the last successful compression, read by recognizeImage only after the chest and
     * video steps; set to null when compression fails.
     */
    private File compressedFile;
    private File cacheFile;

    public int getTitleBarId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        init();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        constraintLayout = findViewById(R.id.cl_parent);
        closeIcon = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);

        // Cloning captures the current constraints, so a later applyTo changes only the tip alpha
        // that animateTipAlpha sets.
        constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
    }

    private void bindClickListeners() {
        // The photo callback is installed before any click can reach takePicture.
        setupCameraCallback();

        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);

        QfqFunctionUtil.setClickEvent(albumLayout, this::openAlbum);

        QfqFunctionUtil.setClickEvent(scanLayout, this::startScan);
    }

    private void init() {
        cacheFile = FileUtil.getPicFile(this);
        showRareTipIfNeeded();
        startTimer();
        startScanAnimation();
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn")
                .send();
        finish();
    }

    private void openAlbum() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn")
                .send();
        // Picking continues in onActivityResult, which opens the picker after a permission check
        // and later receives the chosen image.
        PhotoPicker.getInstance().requestImagePermission(this, null);
    }

    private void startScan() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn")
                .send();
        // The capture is saved and compressed in the photo callback before the search loading is
        // shown.
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void startTimer() {
        // This guard stops a second call from scheduling a duplicate timer.
        if (scanTimer != null) return;
        scanTimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so the fade is posted to the UI
                // thread. A tip at full opacity fades out, and a tip at any other alpha fades in.
                ThreadUtils.runOnUiThread(() -> animateTipAlpha(tipText.getAlpha() != 1f));
            }
        };
        // The first toggle comes after 5000 ms and then every 5000 ms, so the tip switches between
        // shown and hidden every five seconds, each switch taking 500 ms.
        scanTimer.scheduleAtFixedRate(timerTask, 5000, 5000);
    }

    private void animateTipAlpha(boolean visible) {
        // Cancelling the running fade first keeps two animators from driving the same alpha.
        cancelAlphaAnimation();
        alphaAnimator = ObjectAnimator.ofFloat(tipText, "alpha",
                visible ? 0f : 1.0f, visible ? 1.0f : 0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end alpha is written to the constraint set and applied, so the constraints
                // hold the same visibility the animation reached.
                if (constraintSet != null) {
                    constraintSet.setAlpha(tipText.getId(), visible ? 1f : 0f);
                    constraintSet.applyTo(constraintLayout);
                }
            }
        });
        alphaAnimator.start();
    }

    private void startScanAnimation() {
        // Posting waits for layout, so the measured width and height used for the pivot are not
        // zero.
        scanLayout.post(this::playScanPulseAnimation);
    }

    private void playScanPulseAnimation() {
        int w = scanLayout.getMeasuredWidth();
        int h = scanLayout.getMeasuredHeight();

        // With the pivot at the bottom centre, the button shrinks toward its base rather than
        // around its middle.
        scanLayout.setPivotX(w / 2f);
        scanLayout.setPivotY(h);

        if (scaleAnimator == null) {
            // The scale goes 1, 0.9, 1 over 800 ms. With one repeat it plays twice, 1600 ms in
            // all; the end listener then waits 470 ms and starts it again, so the pulse never
            // stops.
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1f, 0.9f, 1f);
        }
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The handler is created on first use. The null check inside the delayed task lets
                // teardown stop the loop.
                if (handler == null) handler = new Handler();
                handler.postDelayed(() -> {
                    if (scaleAnimator != null) scaleAnimator.start();
                }, 470);
            }
        });
        scaleAnimator.start();
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PhotoCallback() {
                @Override
                public void onPhotoTaken(Bitmap bitmap, int flag) {
                    // The bitmap is saved as JPEG to the app's picture file, and only a successful
                    // save goes on to compression; a null bitmap or a failed save is dropped
                    // without a message.
                    if (bitmap != null
                            && ImageUtils.save(bitmap, FileUtil.getPicFile(TakePictureActivity.this), Bitmap.CompressFormat.JPEG)) {
                        compressAndRecognize(FileUtil.getPicFile(TakePictureActivity.this));
                    }
                }
            });
        }
    }

    /**
     * Shared by camera captures and album picks. It shows the plain loading dialog while
     * compressing into filesDir/tmpImg. On success it stores compressedFile and opens the search
     * dialog, whose close starts the chest and reward-video steps.
     */
    private void compressAndRecognize(File target) {
        showLoading();
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        // The output directory is created if missing, before the compressor writes into it.
        if (!FileUtils.isFileExists(fileDir)) FileUtils.createOrExistsDir(fileDir);
        ImageCompressor.compress(TakePictureActivity.this, target, fileDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File afterFile) {
                dismissLoading();
                // A null success result leaves compressedFile unchanged and shows nothing further.
                if (afterFile != null) {
                    compressedFile = afterFile;
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                compressedFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void dismissLoading() {
        // It dismisses only when the fragment is attached, so a call with no dialog showing, or
        // before one was ever created, does nothing.
        Fragment fragment = loadingDialog;
        if (fragment != null && fragment.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs after the reward video and token check. On a result it attaches the image path,
     * consumes the first-scan flag and passes the result to handleScanResult. On an error it shows
     * the error code and message, or a generic failure toast when no exception is given.
     */
    private void recognizeImage() {
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }
        try {
            SortedResultParser parser = new SortedResultParser();
            AdScanManager.getInstance().requestRecognition(13, compressedFile.getAbsolutePath(), parser, new DetectionCallback<GeneralResultBaidu>() {
                @Override
                public void onError(IdentifyException exception) {
                    dismissLoading();
                    if (exception != null) {
                        ToastUtils.showShort("errorCode:" + exception.getError_code() + "," + "errorMessage:" + exception.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }

                @Override
                public void onResult(GeneralResultBaidu result) {
                    dismissLoading();
                    if (result != null) {
                        if (compressedFile != null) {
                            result.setOriginFilePath(compressedFile.getAbsolutePath());
                        }
                    }
                    // The MMKV default of true makes a fresh install count as a first scan; the
                    // flag is cleared before handling, so only the first recognition result takes
                    // the forced-rare branch.
                    boolean isFirstScan = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    if (isFirstScan) {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    handleScanResult(isFirstScan, result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cases are checked in order. A first scan is always rare, with an index in [limit, 1]. A
     * frequent day is never rare, with an index in [0, limit]. No recorded rare event means rare.
     * Otherwise the top match's score decides.
     */
    private void handleScanResult(boolean isFirstScan, GeneralResultBaidu result) {
        boolean found = false;
        if (isFirstScan) {
            found = true;
            if (result != null) result.setCuriousIndex(randomBetween(IdentifyConfig.getInstance().getRareGoodsLimit(), 1.0));
        } else {
            if (HistoryRepository.getInstance().isFrequentToday()) {
                found = false;
                if (result != null) result.setCuriousIndex(randomBetween(0.0, IdentifyConfig.getInstance().getRareGoodsLimit()));
            } else {
                if (HistoryRepository.getInstance().hasNoRareEvents()) {
                    found = true;
                    if (result != null) result.setCuriousIndex(randomBetween(IdentifyConfig.getInstance().getRareGoodsLimit(), 1.0));
                } else {
                    // With a null or empty result list, found stays false and no index is set.
                    if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                        GeneralData maxData = result.getResult().get(0);
                        final RareBean rareBean = new RareBean();
                        rareBean.setDateTime(TimeUtils.getNowMills());
                        // the less certain the best match, the more curious the item
                        final BigDecimal one = BigDecimal.ONE;
                        // Example: a score of 0.234 gives 1 - 0.234 = 0.766, which is stored as
                        // 0.77 after HALF_UP rounding; with a limit of 0.7, 0.766 is greater, so
                        // the item is rare.
                        final BigDecimal score = new BigDecimal(maxData.getScore());
                        final BigDecimal subtract = one.subtract(score);
                        maxData.setCuriousIndex(subtract.setScale(2, RoundingMode.HALF_UP).doubleValue());
                        double rareGoodsLimit = IdentifyConfig.getInstance().getRareGoodsLimit();
                        // The comparison uses the unrounded difference, and a difference equal to
                        // the limit is not rare.
                        found = subtract.compareTo(new BigDecimal(rareGoodsLimit)) > 0;
                    }
                }
            }
        }
        // Every handled result is stored as a RareBean with its rare flag and the current time,
        // whether rare or not.
        saveScanRecord(found);
        // The rare-goods statistic is skipped on the forced first scan.
        if (found && !isFirstScan) {
            QfqStatistics.create("scanGetredpaper_function").params("scanUniquegoods_user", "").send();
        }
        // getMaxData is passed, not the list head; a null result shows the dialog with null data.
        showItemResult(result == null ? null : result.getMaxData(), found);
    }

    private void saveScanRecord(boolean found) {
        RareBean rareBean = new RareBean();
        rareBean.setRare(found);
        rareBean.setDateTime(TimeUtils.getNowMills());
        try {
            // Database errors are printed and swallowed, so the result dialog is still shown.
            HistoryRepository.getInstance().getRareDataDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds to two decimals. Example: with min 0.6, max 1.0 and nextDouble 0.123, the value is
     * 0.6 + 0.0492 = 0.6492; times 100 that is 64.92, which rounds to 65, giving 0.65. Rounding
     * can reach max itself.
     */
    private double randomBetween(double min, double max) {
        Random random = new Random();
        return Math.round((min + (random.nextDouble() * (max - min))) * 100.0) / 100.0;
    }

    private void showRareTipIfNeeded() {
        // The MMKV default of false shows the tip on first launch. The flag is set even when the
        // dialog could not be shown, so it is tried only once.
        boolean isShow = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShow) {
            if (rareScanTipDialog == null) rareScanTipDialog = new RareTipDialog();
            if (!rareScanTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "guidepgPopup").send();
                rareScanTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    private void showLoading() {
        if (loadingDialog == null) loadingDialog = new LoadingDialogFragment();
        // Like the other dialogs, it is reused and shown only when it is not already added and the
        // fragment manager is not destroyed.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new LoadingDialog();
            // Closing the search dialog opens the chest dialog, the next step before recognition.
            searchLoadingDialog.setCallback(new CloseListener() {
                @Override
                public void close() {
                    showChestDialog();
                }
            });
        }
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    /**
     * Returns the user's VIP flag, or false when no user info provider is registered;
     * showItemResult uses it to choose between the award request and the bind dialog.
     */
    private boolean isAdReady() {
        boolean isVip = false;
        if (ServiceManager.getUserInfoProvider() != null) {
            isVip = ServiceManager.getUserInfoProvider().isVip();
        }
        return isVip;
    }

    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setCallback(new BindAlipayDialog.BindCallback() {
                @Override
                public void onConfirm() {
                    // The user info is refreshed and the award is requested right after the
                    // refresh call.
                    ServiceManager.getUserInfoProvider().refreshUserInfo(TakePictureActivity.this);
                    requestScanAward();
                }

                @Override
                public void close() {
                    // Closing the bind dialog only loads an interaction ad; no award is requested.
                    loadRewardAd("bindzfb_interaction");
                }
            });
        }
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfbPopup").send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    /**
     * When found is true, the rare dialog is shown, and accepting it leads to the award. Otherwise
     * the common dialog is shown, which has no callback here.
     */
    private void showItemResult(GeneralData generalData, boolean found) {
        if (found) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                rareItemDialog.setListener(new RareItemDialog.ResultCallback() {
                    @Override
                    public void onAccept() {
                        if (isAdReady()) {
                            requestScanAward();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "有稀奇物品").send();
                // Counts the first five shows only. A stored value from 0 to 4 is incremented,
                // sent and saved. Once it reaches 5, nothing more is sent, but the dialog still
                // shows.
                int count = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (count <= 4) {
                    count++;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "找到稀有物品啦").
                            params("popupTimes_desc", count).send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", count);
                }
                rareItemDialog.showItem(getSupportFragmentManager(), "rareItem", generalData);
            }
        } else {
            if (commonItemDialog == null) commonItemDialog = new CommonItemDialog();
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品").send();
                // Same five-show counter, kept under a separate key for the common dialog.
                int count = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (count <= 4) {
                    count++;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "这件物品太普遍了").
                            params("popupTimes_desc", count).send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", count);
                }
                commonItemDialog.showItem(getSupportFragmentManager(), "commonItem", generalData);
            }
        }
    }

    private void showChestDialog() {
        if (chestDialog == null) {
            chestDialog = new RareBoxDialog();
            // Closing the chest starts the reward video, whose response leads on to recognition.
            chestDialog.setCallback(new CloseListener() {
                @Override
                public void close() {
                    openRewardVideo();
                }
            });
        }
        if (!chestDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup").send();
            // Same five-show counter as the item dialogs, under its own key.
            int count = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (count <= 4) {
                count++;
                QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", count).send();
                MMKV.defaultMMKV().encode("boxShowCount", count);
            }
            chestDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    private void openRewardVideo() {
        if (ServiceManager.getAdApi() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setPosition("openbox_fullscreen");
            // Any video response, skipped or watched, moves on: loading is shown again and the
            // token check and recognition start.
            ServiceManager.getAdApi().loadAd(builder, new AdCallbacks.RewardVideoListener() {
                @Override
                public void onResponse(boolean isSkipVideo, String targetUrl) {
                    showLoading();
                    onRareItemCheckDone();
                }
            });
        }
    }

    private void onRareItemCheckDone() {
        // An expired token is fetched first, and recognition runs only on success; a failed fetch
        // just dismisses the loading dialog.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeImage();
        }
    }

    /**
     * Loading stays up until onFinish, which closes it on success and failure alike. The award
     * dialog appears only when the response is non-null and its result flag is true.
     */
    private void requestScanAward() {
        showLoading();
        String domain = "https://api.rewardapp.example/";
        // A debug SDK build sends the request to the debug host instead of the production host.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isDebug()) {
            domain = "http://debug.rewardapp.example/";
        }
        RequestBuilder.post(domain, "scan/scan-hong-bao-award")
                .addParam("type", 1)
                .execute(new NetworkApi.ResponseCallback<CoinResult>() {
                    @Override
                    public void onSuccess(CoinResult response) {
                        if (response != null) {
                            if (response.isResult()) {
                                showAwardDialog(response.getCoin());
                            }
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        dismissLoading();
                    }

                    @Override
                    public Class<CoinResult> getClazz() {
                        return CoinResult.class;
                    }
                });
    }

    /**
     * Shows the awarded coins; it uses the same five-show counter under its own key, and closing
     * it loads an interaction ad.
     */
    private void showAwardDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new AwardSuccessDialog();
            awardDialog.setListener(new CloseListener() {
                @Override
                public void close() {
                    loadRewardAd("gethbao_interaction");
                }
            });
        }
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbPopup").send();
            int count = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (count <= 4) {
                count++;
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "领取成功").
                        params("popupTimes_desc", count).send();
                MMKV.defaultMMKV().encode("awardShowCount", count);
            }
            awardDialog.showDialog(getSupportFragmentManager(), "awardSuccess", coin);
        }
    }

    private void loadRewardAd(String scene) {
        if (ServiceManager.getAdApi() != null) {
            // An empty scene makes no request, and the listener ignores the response.
            if (!StringUtils.isEmpty(scene)) {
                AdRequestBuilder builder = new AdRequestBuilder(this, scene);
                ServiceManager.getAdApi().loadAdWithListener(builder, new AdCallbacks.BannerAdListener() {
                    @Override
                    public void onResponse(boolean b) {

                    }
                });
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4000 is handled as a picked image. The Uri is turned into a File and takes the same
        // compression path as a camera capture; a failed result, a missing Uri or an unconvertible
        // Uri does nothing.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    final Uri mUri = data.getData();
                    mUri.getPath();
                    File path = UriUtils.uri2File(mUri);
                    if (path != null) {
                        compressAndRecognize(path);
                    }
                }
            }
        } else if (requestCode == 3000) {
            // Code 3000 re-checks access: Android 13 and later need READ_MEDIA_IMAGES, older
            // versions the STORAGE permission group. The picker opens only when access is granted.
            boolean hasPermission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                hasPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                hasPermission = PermissionUtils.isGranted("STORAGE");
            }
            if (hasPermission) {
                PhotoPicker.getInstance().pickImageFromActivity(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Timer and its task are both cancelled so no more toggles are posted, then both
        // animations are stopped.
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
        cancelScanAnimation();
        cancelAlphaAnimation();
    }

    private void cancelScanAnimation() {
        // cancel still fires the end listener once, which posts a restart; because the field is
        // cleared right after, that delayed restart finds null and does nothing.
        if (scaleAnimator != null) {
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    private void cancelAlphaAnimation() {
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera opens on every resume and closes on every stop, so it is released while the
        // screen is hidden.
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }
}
