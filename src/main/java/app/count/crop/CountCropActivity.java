/*
 * A counting screen that lets the user frame part of an image, sends that region to a remote
 * detection service and opens a result page with the returned boxes. initAfterCreate reads the
 * intent extras, binds views and loads the file into the crop view, then copies the crop view's
 * matrix to the overlay that draws the frame. A count click goes one of three ways: sample mode
 * sends the uncropped file after a delay; when the ad SDK is enabled a VIP check either crops
 * directly or shows a dialog whose reward ad also leads to cropping; otherwise it crops at once.
 * Cropping saves a JPEG, compresses it, base64-encodes it into a JSON body and refreshes the
 * access token if needed before requestCount picks an endpoint. The activity stays registered on
 * the EventBus from initAfterCreate until onDestroy so another screen can close it.
 */
package app.count.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import vision.ocr.result.CountObjectResult;
import app.bean.RectBean;
import error.IdentifyException;
import identify.dialog.VipTipDialog;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import imagecrop.view.CropView;
import app.client.main.feature.crop.widget.CropOverlayView;
import app.main.identify.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.imaging.FileHelper;
import app.imaging.JsonUtil;
import vch.qqf.common.utils.Base64Utils;
import app.util7.ObjectStore;
import app.util7.ImageCompressor;

import app.identify2.DetectionClient;
import app.identify2.AccessTokenManager;
import app.identify2.UserVipManager;
import app.identify2.AdScanManager;

import ads.callback.AdCallbacks;
import ads.callback.VideoEventHelper;
import ads.callback.ScoreHelper;

import callback.ErrorSuccessCallback;
import callback.DetectionCallback;

import app.search.parser.CountResultParser;

import ads.sdk.ServiceManager;

import app.reward.AdRequestBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseActivity {
    private static final String TAG = CountCropActivity.class.getSimpleName();

    private CropView cropView;
    private CropOverlayView overlayView;
    private LinearLayout lastStepLayout;
    private TextView startCountView;

    /**
     * Read from the "isSample" extra, default false; it selects the delayed request path on click
     * and, on failure, keeps the result from being flagged as an error.
     */
    private boolean isSample;
    /**
     * Read from the "countTypeId" extra, default -1; requestCount maps only 1201 to 1204 to an
     * endpoint, so any other value sends no request.
     */
    private int countTypeId;
    /**
     * Source image path; when empty, nothing is loaded into the crop view and retryRequest sends
     * nothing.
     */
    private String filePath;
    /**
     * Path of the cropped JPEG. It is rebuilt on each crop with the current time in the name, so
     * earlier crops are not overwritten.
     */
    private String tmpPath;
    private VipTipDialog vipDialog;

    private LoadingDialogFragment loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the navigation bar for this screen only after the base class has finished its own
        // setup.
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Registration happens in initAfterCreate, so the check avoids unregistering an instance
        // that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (StringUtils.isEmpty(event.action)) {
            return;
        }
        // Any other action string is ignored; only this one closes the screen.
        if (event.action.equals("FINISH_COUNT_CROP_ACTIVITY")) {
            finish();
        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The light-status-bar flag needs API 23, so older devices keep the default system UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        // The check stops a second registration, which EventBus rejects, if this method runs again
        // on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindViews();
        bindClicks();
        init();
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);

            // Posting defers the matrix read until after the view's pending layout, once the file
            // has been set, so the overlay frame is placed against the image as shown.
            cropView.post(this::syncCropMatrix);
        }
    }

    private void openTipPage() {
        Intent intent = new Intent(this, AdTipActivity.class);
        startActivityForResult(intent, 700);
    }

    private void bindViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountView = findViewById(R.id.tv_start_count);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(startCountView, this::onCountClicked);

        QfqFunctionUtil.setClickEvent(lastStepLayout, this::goBack);
    }

    private void syncCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            // The overlay keeps this matrix; its getFrameRect is later what cropAndCount passes to
            // cropView.crop.
            overlayView.setData(matrix);
        }
    }

    private void onCountClicked() {
        // Sends an analytics event before any branch runs, so every click is counted, including
        // those that later stop at the VIP dialog.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn")
                .send();

        if (isSample) {
            // Sample mode: the original file is sent after a short delay
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            // After 2000 ms retryRequest dismisses the loading dialog and requests the original
            // filePath with no cropping or upload step.
            handler.postDelayed(this::retryRequest, 2000);
        } else {
            // VIP gating applies only when SDK info exists and reports enabled; with no SDK info
            // the crop runs with no check.
            if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
                UserVipManager.getInstance().checkVip(this::handleVipCheck);
            } else {
                cropAndCount();
            }
        }
    }

    /**
     * Callback from UserVipManager: a VIP user is counted at once, others get the dialog that
     * offers a reward ad.
     */
    private void handleVipCheck(boolean isVip) {
        if (isVip) {
            cropAndCount();
        } else {
            showVipDialog();
        }
    }

    private void loadBannerAd() {
        AdRequestBuilder adRequestDTO = new AdRequestBuilder(this, "countcance_interaction");
        // Used when the VIP dialog is closed; the response callback does nothing, and the show,
        // click and error callbacks only report to ScoreHelper.
        ServiceManager.getAdApi().loadAdWithListener(adRequestDTO, new AdCallbacks.BannerAdListener() {
            @Override
            public void onResponse(boolean success) {

            }

            @Override
            public void onAdShow() {
                ScoreHelper.onBannerShow(this);
            }

            @Override
            public void onAdClicked() {
                ScoreHelper.onBannerClose(this);
            }

            @Override
            public void onError(int code, String msg) {
                ScoreHelper.onBannerError(this, code, msg);
            }
        });
    }

    private void loadRewardAd() {
        if (ServiceManager.getAdApi() != null) {
            // Does nothing when no ad API is available. Once the reward ad responds, cropAndCount
            // runs whatever success value is passed, and the remaining callbacks only report video
            // events.
            AdScanManager.getInstance().loadRewardAd(12, this, new AdCallbacks.RewardVideoListener() {
                @Override
                public void onResponse(boolean success, String code) {
                    cropAndCount();
                }

                @Override
                public void onVideoShow(String code) {
                    VideoEventHelper.onVideoShow(this, code);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoEventHelper.onVideoStart(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoEventHelper.onVideoBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    VideoEventHelper.onRewardVerify(this);
                }
            });
        }
    }

    private void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new VipTipDialog();
        }

        // The dialog instance is reused, so the listener is set again on every show; success and
        // the reward-ad path both end in cropAndCount.
        vipDialog.setListener(new VipTipDialog.OnVipDialogListener() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    cropAndCount();
                }
            }

            @Override
            public void onExperience() {
                loadRewardAd();
            }

            @Override
            public void close() {
                loadBannerAd();
            }
        });

        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which would otherwise throw or stack a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !vipDialog.isAdded()) {
            vipDialog.showWithType(getSupportFragmentManager(), 12);
        }
    }

    private void cropAndCount() {
        showLoading();

        // The frame rectangle set on the overlay is what cropView.crop cuts out, so the upload
        // holds only the framed region.
        final Rect tmpRect = overlayView.getFrameRect();

        Bitmap bitmap = cropView.crop(tmpRect);

        tmpPath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";

        ImageUtils.save(bitmap, tmpPath, Bitmap.CompressFormat.JPEG);

        File tmpFile = new File(tmpPath);
        compressImage(tmpFile);
    }

    private void compressImage(File file) {
        // Compressed output goes into the same countTmpImg directory as the raw crop; the
        // directory is created if missing.
        String outPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(outPath)) {
            FileUtils.createOrExistsDir(outPath);
        }

        ImageCompressor.compress(this, file, outPath, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                // Only a non-null compressed file is uploaded; a compression error shows a toast
                // and closes the loading dialog.
                if (file != null) {
                    uploadImage(file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable t) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
    }

    private void goBack() {
        finish();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment(getResources().getString(R.string.pub_identify_calculating));
        }

        // Guards against showing into a destroyed manager or twice; any exception from show is
        // printed and the flow goes on without the dialog.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void uploadImage(String outPutFile) {
        Map<String, String> params = new HashMap<>();

        // If reading or encoding fails, the map has no "image" entry and the JSON body is still
        // built and sent.
        try {
            byte[] bytes = FileHelper.readFileBytes(outPutFile);
            String image = Base64Utils.encode(bytes);
            params.put("image", image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String jsonBody = JsonUtil.toJson(params);

        // Token type 3 is refreshed first when expired; on refresh failure the loading dialog
        // closes and no request is made.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().requestToken(3, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    requestCount(jsonBody, outPutFile, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount(jsonBody, outPutFile, countTypeId, isSample);
        }
    }

    private void requestCount(String jsonBody, final String path, final int countTypeId, final boolean isSample) {
        String url = null;
        // For example, 1202 selects the rebar counting endpoint and 1203 the legumes one; with -1
        // url stays null and the request below is skipped.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }

        if (!StringUtils.isEmpty(url)) {
            DetectionClient.getInstance().requestCount(url, jsonBody, new CountResultParser(), countTypeId, isSample, new DetectionCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    dismissLoading();
                    // A null result closes the loading dialog but opens no result page.
                    if (result != null) {
                        // The detected boxes become the rect list handed on to the result page;
                        // the result's other fields are not used here.
                        List<RectBean> rectList = result.getLocationList();

                        handleResult(path, rectList, false);
                    }
                }

                @Override
                public void onError(IdentifyException e) {
                    dismissLoading();
                    // A failure is flagged as an error only outside sample mode: with isSample
                    // true, isException is false and the result page opens with a null box list.
                    handleResult(path, null, !isSample);
                }
            });
        }
    }

    private void handleResult(final String path, final List<RectBean> rectList, boolean isException) {
        // In sample mode, false is stored in MMKV under the key DetectionClient gives for this
        // count type, when there is one, and the sample view is told to close.
        if (isSample) {
            String key = DetectionClient.getInstance().getSampleAction(countTypeId);
            if (!StringUtils.isEmpty(key)) {
                MMKV.defaultMMKV().encode(key, false);
            }

            EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_SAMPLE_VIEW", null));
        }

        openResultPage(path, rectList, isException);
    }

    private void openResultPage(String path, List<RectBean> rectList, boolean isException) {
        // The box list reaches the result page through ObjectStore under this key, not through the
        // intent. It is null on errors, so the reader must accept null.
        ObjectStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", rectList);

        Intent intent = new Intent(this, CountResultActivity.class);
        // The result page gets the uploaded path, or the original file in sample mode, plus the
        // type, error flag and sample flag; the boxes travel through ObjectStore.
        intent.putExtra("originalFilePath", path);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isException);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void retryRequest() {
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            // Sample mode passes a null JSON body, leaving it to DetectionClient to build the
            // request from the path, type and sample flag.
            requestCount(null, filePath, countTypeId, isSample);
        }
    }
}
