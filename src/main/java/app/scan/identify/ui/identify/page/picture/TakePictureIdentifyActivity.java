/*
 * Runs a camera screen that turns a photo or a gallery picture into a scan result, then walks the
 * user through a chain of reward dialogs and ads. A picture from the shutter or from
 * onActivityResult is saved and compressed by compressImage into pickedImage, and the
 * search-loading dialog opens. Closing that dialog opens the chest dialog. Closing the chest
 * dialog plays a video ad, and the ad's response refreshes the token if needed and runs
 * scanPickedImage. handleScanResult decides rarity, stores a record and shows the rare or common
 * item dialog, where accepting leads to requestAward. Dialogs are created lazily in fields, while
 * a Timer and two ObjectAnimators drive the tip blink and button pulse until onDestroy.
 */
package app.scan.identify.ui.identify.page.picture;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity;
import app.scan.identify.R;
import identify.error.IdentifyException;
import app.model.result.GeneralData;
import app.model.result.GeneralResult;
import app.model.reward.CoinResult;
import app.scan.identify.ui.identify.dialog.common.WaitingDialog;
import app.identify.dialog.AwardSuccessDialog;
import app.identify.dialog.BindAlipayDialog;
import app.identify.dialog.ChestOpenDialog;
import app.scan.identify.ui.identify.dialog.reward.CommonItemDialog;
import app.scan.identify.ui.identify.dialog.reward.LoadingDialog;
import app.identify.dialog.OpenChestDialog;
import app.scan.identify.ui.identify.dialog.reward.RareScanTipDialog;
import app.camera.view.CameraView;

import app.data2.RareBean;
import app.dialog.DialogConfig;
import app.feed.UserViewModel;
import app.history.BaiduTokenManager;
import app.history.HistoryRepository;
import app.history.IdentifyConfigManager;
import app.history.IdentifyManager;
import app.history.ImagePicker;
import app.parser.ScanParams;
import app.sdk.NetworkHelper;
import app.sdk.NetworkService;
import app.sdk.ServiceLocator;
import app.util7.FileUtil;
import app.util7.ImageCompressor;
import ad.bridge.AdCallbacks;
import ad.bridge.AdFormatter;
import ad.AdLoader;
import camera.CameraCallback;

import listener.CloseListener;
import callback.ErrorSuccessCallback;
import app.callback.ResultCallback;

import files.RequestBuilder;

import com.app.main.manager.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class TakePictureIdentifyActivity extends BaseActivity {
    private static final String TAG = TakePictureIdentifyActivity.class.getSimpleName();

    private CameraView cameraView;
    private ConstraintLayout parentLayout;
    private ImageView ivClose;
    private TextView tvTip;
    private LinearLayout llScan;
    /**
     * Copy of parentLayout's constraints, taken in bindViews. animateTipVisibility writes tvTip's
     * final alpha into it and reapplies it, so the layout keeps that alpha after each fade.
     */
    private ConstraintSet constraintSet;
    /**
     * pickedImage holds the compressed picture. It is set when compression succeeds and cleared
     * when it fails, and scanPickedImage reads it only after the whole dialog and ad chain has
     * run.
     */
    private File tempFile, pickedImage;
    private LinearLayout llAlbum;
    /**
     * Every dialog below is built on first use and then reused. Each show method checks isAdded
     * and a destroyed fragment manager first, so a repeated trigger leaves an already open dialog
     * alone and never shows it twice.
     */
    private RareScanTipDialog rareScanTipDialog;
    private WaitingDialog loadingDialog;
    private BindAlipayDialog bindZfbDialog;
    private ChestOpenDialog rareBoxDialog;
    private LoadingDialog searchLoadingDialog;
    private OpenChestDialog rareItemDialog;
    private AwardSuccessDialog awardSuccessDialog;
    private CommonItemDialog commonItemDialog;
    /**
     * The timer runs the tip blink on its own thread. startTipBlinkTimer returns early while this
     * is non-null, so a second call starts no second timer, and onDestroy cancels and clears both
     * the timer and its task.
     */
    private Timer tipBlinkTimer;
    private TimerTask tipBlinkTask;
    /**
     * Both animators are set to null by their cancel helpers. The scale animator's delayed restart
     * checks for null, so clearing the field is what ends the pulse loop.
     */
    private ObjectAnimator scanScaleAnimator;
    private ObjectAnimator alphaAnimator;

    /**
     * Shows the coin award after requestAward succeeds. The close listener is attached only when
     * the dialog is first built and shows the ad for the given code id. The base event is sent on
     * every showing. The counter stored under awardShowCount starts at 0 and is reported only
     * while it is 4 or less before the increment, so the first five showings report 1 to 5 and
     * later ones report nothing more.
     */
    private void showAwardDialog(long coin) {
        if (awardSuccessDialog == null) {
            awardSuccessDialog = new AwardSuccessDialog();
            awardSuccessDialog.setCallback(new CloseListener() {
                @Override
                public void close() {
                    //显示红包弹窗广告
                    showAd("gethbao_interaction");
                }
            });
        }
        if (awardSuccessDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbPopup")
                .send();

        MMKV kv = MMKV.defaultMMKV();
        int showCount = kv.decodeInt("awardShowCount");
        if (showCount <= 4) {
            showCount++;
            QfqStatistics.create("scanGetredpaper_function")
                    .params("popupTimes_type", "领取成功")
                    .params("popupTimes_desc", showCount)
                    .send();
            kv.encode("awardShowCount", showCount);
        }
        awardSuccessDialog.showAward(getSupportFragmentManager(), "awardSuccess", coin);
    }

    /**
     * 扫描选中图片
     */
    private void scanPickedImage() {
        // Reached only at the end of the dialog and ad chain. pickedImage is null when compression
        // failed or never ran; in that case the loading dialog opened by the ad response is closed
        // here after the toast.
        if (pickedImage == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }
        try {
            // 1. 创建扫描参数
            ScanParams scanParams = new ScanParams();
            // 2. 调用图片识别接口（传入业务类型、图片、参数）
            IdentifyManager.getInstance().requestImageIdentify(13, pickedImage.getAbsolutePath(), scanParams, new ResultCallback<GeneralResult>() {
                // The loading dialog is closed before anything else. The picture's path is
                // attached to a non-null result, so later code receives the image path along with
                // the identify data.
                @Override
                public void onResult(GeneralResult result) {
                    dismissLoading();
                    if (result != null) {
                        //设置原始物品图
                        if (pickedImage != null) {
                            result.setOriginFilePath(pickedImage.getAbsolutePath());
                        }
                    }
                    //模拟扫到珍奇物，第一次扫包赢，其他按照随机
                    boolean isWin = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    // The stored flag defaults to true, so the first scan on a device reads true
                    // and is forced to win. Writing false straight away sends every later scan
                    // through the ordinary branches of handleScanResult.
                    if (isWin) {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    handleScanResult(isWin, result);
                }

                // Failure also closes the loading dialog first. A non-null error shows its code
                // and message, and a null one shows a generic failure toast.
                @Override
                public void onError(IdentifyException error) {
                    dismissLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are only printed, and no
            // toast is shown on this path.
            e.printStackTrace();
        }

    }

    /**
     * 未显示过时弹出稀奇物扫描引导
     */
    private void showRareTipIfNeeded() {
        MMKV kv = MMKV.defaultMMKV();
        // decodeBool without a default reads false until the flag is written. The flag is written
        // even when the dialog could not be added, so the guide is attempted only once.
        boolean isShowRareTip = kv.decodeBool("isShowRareTip");
        if (!isShowRareTip) {
            if (rareScanTipDialog == null) {
                rareScanTipDialog = new RareScanTipDialog();
            }
            if (rareScanTipDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
                //防止重复添加和Activity状态丢失异常
            } else {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup")
                        .send();
                rareScanTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    /**
     * Token 过期时先重新获取再扫图
     */
    private void requestPermissionThenScan() {
        // The same argument 2 is passed to both the expiry check and the fetch. A valid token
        // starts the scan at once. An expired one delays the scan until a successful fetch, and a
        // failed fetch only closes the loading dialog, without a message.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    scanPickedImage();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            scanPickedImage();
        }
    }

    /**
     * pause then cancel stops the running pulse. Removing the listeners and setting the field to
     * null makes any restart already posted by onAnimationEnd find null and do nothing.
     */
    private void cancelScanScaleAnimator() {
        if (scanScaleAnimator != null) {
            scanScaleAnimator.pause();
            scanScaleAnimator.cancel();
            scanScaleAnimator.removeAllListeners();
            scanScaleAnimator = null;
        }
    }

    /**
     * Installs the photo callback together with the three click handlers. It depends on bindViews
     * having run first, since every target here is a bound view.
     */
    private void setupClickListeners() {
        setupCameraCallback();

        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        // 相册按钮点击事件
        QfqFunctionUtil.setClickEvent(llAlbum, this::onAlbumClick);
        // 拍照扫描按钮点击事件
        QfqFunctionUtil.setClickEvent(llScan, this::onScanClick);
    }


    /**
     * Called on the shutter press and again when compression succeeds. If the first showing is
     * still open, the isAdded check turns the second call into a no-op. Closing this dialog is
     * what moves the flow on to the chest dialog.
     */
    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new LoadingDialog();
            searchLoadingDialog.setCallback(new CloseListener() {
                @Override
                public void close() {
                    //显示开箱弹窗
                    showRareBoxDialog();
                }
            });
        }
        if (searchLoadingDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
        } else {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    /**
     * tempFile is prepared first. The guide, the blink timer and the pulse start only after the
     * views are bound, because they use tvTip, llScan and the fragment manager.
     */
    private void initData() {
        // 生成临时文件用于拍照
        tempFile = FileUtil.getPicFile(this);

        // 显示相机引导位
        showRareTipIfNeeded();

        // 启动每5秒闪烁的定时器
        startTipBlinkTimer();

        // 按钮缩放动画
        postScaleAnimation();
    }

    private void cancelAlphaAnimator() {
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    /**
     * The pivot sits at the bottom centre, so the button squashes toward its base. Scaling 1.0 to
     * 0.9 to 1.0 over 800 ms with one repeat gives a 1600 ms pair of pulses. onAnimationEnd then
     * waits 470 ms before starting again, a cycle of about 2070 ms. Each call adds another end
     * listener, and the class calls this method only through postScaleAnimation.
     */
    private void startScaleAnimation() {
        llScan.setPivotX(llScan.getMeasuredWidth() / 2.0f);
        llScan.setPivotY(llScan.getMeasuredHeight());

        if (scanScaleAnimator == null) {
            scanScaleAnimator = ObjectAnimator.ofFloat(llScan, "scaleY", 1.0f, 0.9f, 1.0f);
        }

        scanScaleAnimator.setDuration(800);
        scanScaleAnimator.setRepeatCount(1);

        scanScaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The handler is created lazily on the first end. Animator callbacks run on the UI
                // thread and new Handler() binds to the current looper, so the delayed restart
                // also lands on the UI thread.
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> {
                    restartScaleAnimator();
                }, 470);
            }

            private void restartScaleAnimator() {
                // After cancelScanScaleAnimator the field is null, so a restart posted before the
                // cancel ends the loop here.
                if (scanScaleAnimator != null) {
                    scanScaleAnimator.start();
                }
            }
        });

        scanScaleAnimator.start();
    }

    /**
     * 在 a 与 b 之间取随机数，保留两位小数
     */
    private double randomBetween(double a, double b) {
        // Maps nextDouble, which lies in [0,1), onto [a,b) and rounds to hundredths. With a=0.6,
        // b=1 and a draw of 0.5: 0.6+0.5*0.4 gives 0.8, times 100 gives 80, and dividing returns
        // 0.8. Rounding can reach b itself: 0.998 becomes 1.0.
        Random random = new Random();
        double randomValue = a + random.nextDouble() * (b - a);
        return Math.round(randomValue * 100.0) / 100.0;
    }

    /**
     * One blocking dialog is shared by compression, the scan started from the ad response and
     * requestAward. The isAdded check stops overlapping callers from adding it twice, and any
     * dismissLoading closes it for all of them.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitingDialog();
        }
        if (loadingDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        } else {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn")
                .send();
        //开始扫描
        if (cameraView != null) {
            // takePicture delivers the bitmap later, through the callback from
            // setupCameraCallback. The search dialog opens at once, before the photo has been
            // saved and compressed.
            cameraView.takePicture();
            showSearchLoading();
        }
    }

    /**
     * 每5秒让 tvTip 闪烁一次（淡入淡出）
     */
    private void startTipBlinkTimer() {
        // Keeps a second call from creating a second timer alongside the first.
        if (tipBlinkTimer != null) {
            return;
        }
        tipBlinkTimer = new Timer();
        tipBlinkTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so the view read and
                // the animation are moved to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    // The check is exact, so a mid-fade alpha such as 0.4 counts as hidden and the
                    // next tick fades the tip in.
                    boolean currentlyVisible = tvTip.getAlpha() == 1f;
                    animateTipVisibility(!currentlyVisible);
                });
            }
        };
        // 延迟5秒，每5秒执行一次
        tipBlinkTimer.scheduleAtFixedRate(tipBlinkTask, 5000, 5000);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn")
                .send();
        // Camera release and timer cleanup follow through onStop and onDestroy once the activity
        // finishes.
        finish();
    }

    private void postScaleAnimation() {
        // post waits until llScan has been laid out, so the measured width and height used for the
        // pivot are real sizes rather than 0.
        llScan.post(() -> startScaleAnimation());
    }

    /**
     * 设置CameraView的事件回调。
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraCallback.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap data, int orientation) {
                    // A null bitmap or a failed save ends this path without a message. The file
                    // from FileUtil.getPicFile is compressed only when ImageUtils reports that the
                    // JPEG was written.
                    if (data != null) {
                        //保存图片
                        boolean isSaved = ImageUtils.save(data, FileUtil.getPicFile(TakePictureIdentifyActivity.this), Bitmap.CompressFormat.JPEG);
                        if (isSaved) {
                            compressImage(FileUtil.getPicFile(TakePictureIdentifyActivity.this));
                        }
                    }
                }
            });
        }
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        ivClose = findViewById(R.id.iv_close);
        tvTip = findViewById(R.id.tv_tip);
        llScan = findViewById(R.id.ll_scan);
        llAlbum = findViewById(R.id.ll_album);

        // 初始化ConstraintSet以便动态修改约束
        constraintSet = new ConstraintSet();
        // The clone must come after the findViewById calls. It snapshots parentLayout's
        // constraints, which animateTipVisibility later reapplies with a new alpha for tvTip.
        constraintSet.clone(parentLayout);

    }

    /**
     * Second step of the chain, opened when the search dialog closes. Its close listener is set
     * once and starts the full-screen video ad. Like the other counters, boxShowCount reports the
     * first five showings as 1 to 5.
     */
    private void showRareBoxDialog() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new ChestOpenDialog();
            rareBoxDialog.setCallback(new CloseListener() {
                @Override
                public void close() {
                    showOpenBoxAd();
                }
            });
        }

        if (rareBoxDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        } else {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "chestPopup")
                    .send();
            MMKV kv = MMKV.defaultMMKV();
            int showCount = kv.decodeInt("boxShowCount");
            if (showCount <= 4) {
                showCount++;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestpopupShow_type", showCount)
                        .send();
                kv.encode("boxShowCount", showCount);
            }
            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    private void showOpenBoxAd() {
        // The scan is started only from onResponse below, so without an ad service this path goes
        // no further.
        if (ServiceLocator.getAdService() != null) {
            DialogConfig config = new DialogConfig(this);
            config.setMessage("openbox_fullscreen");
            ServiceLocator.getAdService().showVideoAd(config, new AdCallbacks.VideoCallback() {
                @Override
                public void onVideoSkip() {
                    AdLoader.start(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdLoader.stop(this);
                }

                @Override
                public void onResponse(boolean isSuccess, String message) {
                    // Runs whatever isSuccess is, so a skipped or failed video still leads to the
                    // scan. The loading dialog shown here is closed by scanPickedImage's callbacks
                    // or by a failed token fetch.
                    showLoading();
                    requestPermissionThenScan();
                }

                @Override
                public void onVideoShow(String codeId) {
                    AdLoader.attach(this, codeId);
                }
            });
        }
    }

    /**
     * Picks the curious index and rarity in a fixed order. A first-scan win draws from [limit,1]
     * and is rare. Otherwise a frequent day draws below the limit and is not rare. Otherwise no
     * stored rare events draws from [limit,1] and is rare. Otherwise the index is 1 minus the top
     * score. Example with limit 0.7: score 0.25 gives 0.75, which is above the limit, so rare;
     * score 0.4 gives 0.6, not rare.
     */
    private void handleScanResult(boolean isWin, GeneralResult result) {
        boolean isRare = false;
        if (isWin) {
            // 首次扫描包赢逻辑（rareGoodsLimit~1）
            double curiousIndex = randomBetween(IdentifyConfigManager.getInstance().getRareGoodsLimit(), 1);
            result.setCuriousIndex(curiousIndex);
            isRare = true;
        } else {
            // 常规逻辑
            if (HistoryRepository.getInstance().isFrequentToday()) {
                double curiousIndex = randomBetween(0, IdentifyConfigManager.getInstance().getRareGoodsLimit());
                result.setCuriousIndex(curiousIndex);
            } else {
                if (HistoryRepository.getInstance().hasNoRareEvents()) {
                    double curiousIndex = randomBetween(IdentifyConfigManager.getInstance().getRareGoodsLimit(), 1.0);
                    result.setCuriousIndex(curiousIndex);
                    isRare = true;
                } else {
                    // The score branch needs at least one identify entry. With none, isRare stays
                    // false and no index is set.
                    if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                        // 稀奇指数 = 1 - score
                        GeneralData data = result.getResult().get(0);
                        RareBean curiousData = new RareBean();

                        //记录时间
                        curiousData.setDateTime(TimeUtils.getNowMills());

                        // 使用 BigDecimal 确保精度
                        BigDecimal scoreDecimal = BigDecimal.ONE.subtract(
                                new BigDecimal(data.getScore())
                        );
                        // Only the value rounded to two places is stored on the entry. The rarity
                        // test below compares the unrounded difference with the limit.
                        double curiousIndex = scoreDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                        data.setCuriousIndex(curiousIndex);

                        double rareGoodsLimit = IdentifyConfigManager.getInstance().getRareGoodsLimit();
                        isRare = scoreDecimal.compareTo(new BigDecimal(rareGoodsLimit)) > 0;
                    }
                }
            }
        }

        // 记录并展示结果
        saveScanRecord(isRare);
        // The rare-goods event is sent only for rarity earned outside the first-scan win.
        if (isRare && !isWin) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanUniquegoods_user", "")
                    .send();
        }

        //显示开奖弹窗
        showResultDialog((result == null ? null : result.getMaxData()), isRare);
    }

    /**
     * 隐藏Loading
     */
    private void dismissLoading() {
        // The isAdded guard skips dismiss for a dialog that was never shown or is already gone.
        // Several paths call this more than once in one flow.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 展示扫描结果弹窗
     */
    private void showResultDialog(GeneralData data, boolean isRare) {
        // data is the result's getMaxData, or null when there was no result, and goes straight to
        // the dialog. The rare dialog's accept listener is attached once, when it is built. If
        // isAdEnabled reports VIP, the award is requested at once; otherwise the bind dialog comes
        // first. Both counters report the first five showings.
        if (isRare) {
            if (rareItemDialog == null) {
                rareItemDialog = new OpenChestDialog();
                rareItemDialog.setListener(new OpenChestDialog.Listener() {
                    @Override
                    public void onAccept() {
                        //VIP用户直接领奖，否则弹出绑定支付宝弹窗
                        if (isAdEnabled()) {
                            requestAward();
                        } else {
                            showBindZfbDialog();
                        }
                    }
                });
            }

            if (rareItemDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
                return;
            } else {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "有稀奇物品")
                        .send();
                MMKV kv = MMKV.defaultMMKV();
                int showCount = kv.decodeInt("rareItemShowCount");
                if (showCount <= 4) {
                    showCount++;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "找到稀有物品啦")
                            .params("popupTimes_desc", showCount)
                            .send();
                    kv.encode("rareItemShowCount", showCount);
                }
                rareItemDialog.showWithItem(getSupportFragmentManager(), "rareItem", data);
            }
        } else {
            if (commonItemDialog == null) {
                commonItemDialog = new CommonItemDialog();
            }

            if (commonItemDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
                return;
            } else {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "无稀奇物品")
                        .send();
                MMKV kv = MMKV.defaultMMKV();
                int showCount = kv.decodeInt("commonItemShowCount");
                if (showCount <= 4) {
                    showCount++;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", showCount)
                            .send();
                    kv.encode("commonItemShowCount", showCount);
                }
                commonItemDialog.showItem(getSupportFragmentManager(), "commonItem", data);
            }
        }
    }

    /**
     * 插入扫描数据
     */
    private void saveScanRecord(boolean isRare) {
        // Each scan stores one row with its rarity and the current time. Insert failures are only
        // printed, so the result dialog still appears.
        RareBean data = new RareBean();
        data.setRare(isRare);
        data.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryRepository.getInstance().getRareDataDao().insert(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 红包逻辑
     */
    private void requestAward() {
        // Loading is shown before the call and closed in onFinish, whatever the outcome. The base
        // address comes from the app config's debug flag, and the path is sent with type=1. The
        // award dialog appears only when the response parses to a CoinResult whose isResult is
        // true. Errors and extra responses are handed to NetworkHelper.
        showLoading();
        String url = SdkManager.getInstance().getAppConfig().isDebug() ?
                "http://staging.scanner.example/" :
                "https://api.scanner.example/";
        RequestBuilder.create(url, "scan/scan-hong-bao-award")
                .param("type", 1)
                .execute(new NetworkService.Callback<CoinResult>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        NetworkHelper.dispatchResult(this, response);
                    }

                    @Override
                    public void onExtResponse(JSONObject extJson) {
                        NetworkHelper.dispatchError(this, extJson);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(CoinResult data) {
                        if (data != null && data.isResult()) {
                            showAwardDialog(data.getCoin());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        NetworkHelper.dispatchMessage(this, errorMsg);
                    }

                    @Override
                    public Class<CoinResult> getClazz() {
                        return CoinResult.class;
                    }

                    @Override
                    public String getRequestUrl() {
                        return NetworkHelper.getDefaultBody(this);
                    }

                    @Override
                    public String getRequestTag() {
                        return NetworkHelper.getDefaultHeader(this);
                    }
                });
    }


    /**
     * 淡入或淡出提示文字
     */
    private void animateTipVisibility(boolean show) {
        // The previous fade is cancelled first, so each fade starts from its fixed endpoint rather
        // than the current alpha: a fade-in always runs 0 to 1, linearly over 500 ms. At the end
        // the same alpha is written into constraintSet and applied, so the constraint layout holds
        // that value.
        cancelAlphaAnimator();
        float[] alphas = show ? new float[]{0f, 1f} : new float[]{1f, 0f};
        alphaAnimator = ObjectAnimator.ofFloat(tvTip, "alpha", alphas);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (constraintSet != null) {
                    constraintSet.setAlpha(tvTip.getId(), show ? 1f : 0f);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        alphaAnimator.start();
    }

    /**
     * 打开相册选择图片
     * 用户选择图片后在onActivityResult中处理
     */
    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn")
                .send();
        // The second argument is null. onActivityResult handles request code 3000 for the
        // permission step and 4000 for a picked image.
        ImagePicker.getInstance().checkStoragePermissionAndPick(this, null);
    }


    /**
     * 压缩图片
     */
    private void compressImage(File picFile) {
        // Output goes to tmpImg under the app files directory, which is created when missing.
        // Success stores the file in pickedImage and opens the search dialog. A null file leaves
        // pickedImage as it was. Failure clears pickedImage, so a later scan shows a toast instead
        // of using an older image.
        showLoading();
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean fileExists = FileUtils.isFileExists(fileDir);
        if (!fileExists) {
            FileUtils.createOrExistsDir(fileDir);
        }
        ImageCompressor.compress(this, picFile, fileDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                dismissLoading();
                if (file != null) {
                    pickedImage = file;
                    //直接开扫
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                pickedImage = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    /**
     * 判断登录用户是否为VIP用户
     */
    private boolean isAdEnabled() {
        // Returns the user info's isVip flag, and false when no user info is loaded.
        return UserViewModel.getInstance().getUserInfo() != null ? UserViewModel.getInstance().getUserInfo().isVip() : false;
    }

    /**
     * 展示广告模版
     */
    private void showAd(String codeId) {
        // A null or empty code id, or a missing ad service, skips the ad without a message. The
        // callbacks forward show, error and click events to AdFormatter, and the response is
        // ignored.
        if (ServiceLocator.getAdService() != null && !StringUtils.isEmpty(codeId)) {
            DialogConfig config = new DialogConfig(this, codeId);
            ServiceLocator.getAdService().showBannerAd(config, new AdCallbacks.BannerCallback() {
                @Override
                public void onAdShow() {
                    AdFormatter.onStart(this);
                }

                @Override
                public void onResponse(boolean isSuccess) {

                }

                @Override
                public void onError(int code, String message) {
                    AdFormatter.onEnd(this, code, message);
                }

                @Override
                public void onAdClicked() {
                    AdFormatter.onPause(this);
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4000 carries a picked image, used only on RESULT_OK with a URI that maps to a file.
        // Code 3000 follows a permission request: the picker opens only if permission is now
        // granted, checked as READ_MEDIA_IMAGES on API 33 and up and as the storage group below
        // that.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                // 从相册选择图片完成，处理选中的图片URI
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    File uri2File = UriUtils.uri2File(uri);
                    if (uri2File != null) {
                        compressImage(uri2File);
                    }
                }
            }
        } else if (requestCode == 3000) {
            //扫一扫动态权限申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    // 权限已授予，可以继续打开系统相册
                    ImagePicker.getInstance().launchPicker(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    // 权限已授予，可以继续打开系统相册
                    ImagePicker.getInstance().launchPicker(this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer and its task are cancelled separately and cleared, then both animators are
        // cancelled, which stops further blink ticks and pulse restarts.
        if (tipBlinkTimer != null) {
            tipBlinkTimer.cancel();
            tipBlinkTimer = null;
        }
        if (tipBlinkTask != null) {
            tipBlinkTask.cancel();
            tipBlinkTask = null;
        }
        cancelScanScaleAnimator();
        cancelAlphaAnimator();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The camera is opened on every resume.
            cameraView.openCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // The camera is closed when the Activity stops.
            cameraView.closeCamera();
        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Entry point called by BaseActivity, and the order matters. bindViews fills the view
        // fields and constraintSet, setupClickListeners needs those views, and initData starts
        // work that reads them.
        bindViews();

        setupClickListeners();

        initData();
    }

    /**
     * Shown when a user who is not VIP accepts a rare item. onBind triggers a user info fetch and
     * then requestAward. Closing shows the ad for the bind code id.
     */
    public void showBindZfbDialog() {
        if (bindZfbDialog == null) {
            bindZfbDialog = new BindAlipayDialog();
            bindZfbDialog.setCallback(new BindAlipayDialog.BindListener() {
                @Override
                public void onBind() {
                    SdkManager.getInstance().fetchUserInfo(TakePictureIdentifyActivity.this);
                    requestAward();
                }

                @Override
                public void close() {
                    //请求插屏
                    showAd("bindzfb_interaction");
                }
            });

        }
        if (bindZfbDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfbPopup")
                .send();
        bindZfbDialog.show(getSupportFragmentManager(), "bindAlipay");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
