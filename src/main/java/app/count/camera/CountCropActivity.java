/*
 * Lets the user crop an image, sends the cropped area for remote object counting, then opens the
 * result page. A count click starts counting directly. Logged-in users go through
 * CountAdTipActivity first, and samples resend the original image after a delay. Counting saves
 * the crop as a JPEG and compresses it. It then Base64-encodes the image into a JSON body,
 * refreshes the service token when expired, and calls CountApi with a CountCallback. Real results
 * are recorded in the history database before the result page opens, while sample results open
 * directly. The loading dialog field is shared by these asynchronous steps.
 */
package app.count.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity;
import com.dorvitra.identify.R;
import app.client.main.feature.crop.widget.CropOverlayView;
import imagecrop.view.CropView;
import app.data2.LocationBean;
import app.identify.dialog.loading.LoadingDialog;

import app.dialog.DialogConfig;
import ad.bridge.AdCallbacks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callback.DoneCallback;
import callback.ErrorSuccessCallback;

import app.data2.IdentifyRecord;

import event.EventMessage;

import app.history.BaiduTokenManager;
import app.history.CountApi;
import app.history.HistoryRepository;
import app.history.IdentifyConfigManager;

import parser.ResultParser;

import app.sdk.ServiceLocator;

import vch.qqf.common.utils.Base64Utils;
import app.util7.FileUtil;
import app.util7.ImageCompressor;
import app.util7.JsonUtil;
import app.util7.ObjectStore;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 裁剪图片并发起计数
 */
public class CountCropActivity extends BaseActivity {
    private static final String TAG = CountCropActivity.class.getSimpleName();

    // 裁剪框
    private CropOverlayView overlayView;
    // 图片裁剪
    private CropView cropView;
    // 裁剪后临时图片地址
    private String tmpImagePath;
    // 返回
    private LinearLayout lastStepLayout;
    // 开始计算
    private ImageView startCountView;
    // 加载dialog
    private LoadingDialog loadingDialog;

    // 传递过来的图片地址
    private String filePath;
    // 如果是示例
    private boolean isSample;
    // 当前要测量的是什么 钢筋 或 豆(包含豆子)
    private int countTypeId;

    /**
     * 关闭Loading
     */
    private void dismissLoading() {
        // Only dismisses an attached dialog, so calling this twice, or before any showLoading,
        // does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示提示框
     */
    private void showLoading() {
        // The dialog is created once and reused for every later call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog("正在计算...");
        }
        // When the fragment manager is already destroyed, nothing is shown.
        if (getSupportFragmentManager().isDestroyed()) {
        } else {
            // Returning when already added keeps repeated calls from showing a second copy.
            if (loadingDialog.isAdded()) {
                return;
            }
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * These static helpers give CountCallback and CountLocationCallback access to private methods,
     * since those callbacks only hold the activity reference.
     */
    public static void openResult(CountCropActivity activity, String originalFilePath, List<LocationBean> locationBeanList, boolean isError) {
        activity.handleCountResult(originalFilePath, locationBeanList, isError);
    }

    public static void saveCountRecord(CountCropActivity activity, DoneCallback callback) {
        activity.saveRecord(callback);
    }

    public static void hideLoading(CountCropActivity activity) {
        activity.dismissLoading();
    }

    /*=================================================================
     *
     *                        View
     *
     *=================================================================*/
    // 压缩图片
    private void compressImage(File file) {
        // Compressed output goes to the same countTmpImg directory that startCounting saves the
        // crop into. The directory is created if it is missing.
        String destDir = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(destDir)) {
            FileUtils.createOrExistsDir(destDir);
        }
        ImageCompressor.compress(this, file, destDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File compressFile) {
                // A null compressed file ends the flow without an upload.
                if (compressFile != null) {
                    uploadAndCount(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(CountCropActivity.this.getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
    }

    // 上传图片并计算
    private void uploadAndCount(String filePath) {
        // Builds a JSON body whose single key, image, holds the Base64 of the file's bytes.
        Map<String, String> paramMap = new HashMap<>();
        try {
            byte[] imageData = FileUtil.readFileBytes(filePath);
            String imageStr = Base64Utils.encode(imageData);
            paramMap.put("image", imageStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String body = JsonUtil.toJson(paramMap);// 上传的参数

        // Token slot 3 is refreshed first when expired. A failed refresh only hides the loading
        // dialog, and no request is sent.
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchToken(3, new ErrorSuccessCallback() {
                @Override
                public void error() {
                    dismissLoading();
                }

                @Override
                public void success() {
                    // 发起请求
                    requestCount(body, filePath, countTypeId, isSample);
                }
            });
        } else {
            // Here filePath is the parameter, not the field, so real counts pass the compressed
            // file's path on to the result page.
            requestCount(body, filePath, countTypeId, isSample);
        }
    }

    /**
     * 处理识别结果的方法
     */
    private void handleCountResult(String originalFilePath, List<LocationBean> locationBeanList, boolean isError) {
        // For samples, the MMKV entry named for this count type is set to false. Listeners are
        // also told to close the sample view before the result page opens.
        if (isSample) {
            String shareVariableKey = CountApi.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(shareVariableKey)) {
                MMKV.defaultMMKV().encode(shareVariableKey, false);
            }
            EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_SAMPLE_VIEW", null));
        }

        openResultPage(originalFilePath, locationBeanList, isError);
    }

    private void closeActivity() {
        finish();
    }

    /*=================================================================
     *
     *                        Event
     *
     *=================================================================*/
    // 点击按钮时，判断是否允许
    private void onCountClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn")
                .send();
        // Samples skip cropping. The loading dialog shows, and after 2000 ms retryCount resends
        // the original image path.
        if (isSample) {
            this.showLoading();
            // 示例：2秒后重新计算
            if (handler == null)
                handler = new Handler();
            handler.postDelayed(() -> {
                retryCount(); // 重新计算
            }, 2000);
        } else {
            // 判断是否登录
            if (ServiceLocator.getAccountService() != null) {
                // Logged-in users see CountAdTipActivity first, and its result code in
                // onActivityResult decides whether counting starts. Everyone else counts at once.
                if (ServiceLocator.getAccountService().isLogin()) {
                    openHistoryPage();
                    return;
                }
            }
            startCounting();
        }
    }

    // 打开计数提示页面，等待返回结果
    private void openHistoryPage() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }

    private void showInteractionAd(String positionId) {
        // The ad is requested only for a non-empty position id, a logged-in user and an available
        // ad service. Its response is ignored.
        if (StringUtils.isEmpty(positionId)) {
            return;
        }
        //展示互动广告
        if (ServiceLocator.getAccountService() != null) {
            if (ServiceLocator.getAccountService().isLogin()) {
                if (ServiceLocator.getAdService() != null) {
                    DialogConfig dialogConfig = new DialogConfig(this);
                    dialogConfig.setMessage(positionId);
                    ServiceLocator.getAdService().loadInterstitialAd(dialogConfig, new AdCallbacks.BannerCallback() {
                        @Override
                        public void onResponse(boolean success) {
                        }
                    });
                }
            }
        }
    }

    /**
     * 开始计算
     */
    private void startCounting() {
        // When the history already reaches the free count, the limit page replaces this screen and
        // nothing is counted.
        if (HistoryRepository.getInstance().hasEnoughRecords(1, IdentifyConfigManager.getInstance().getFreeCount())) {
            // 提示次数上限
            startActivity(new Intent(this, CountLimitActivity.class));
            finish();
        } else {
            // 显示提示
            showLoading();
            // The crop uses the overlay's frame rectangle, which updateOverlay keeps in step with
            // the image matrix.
            Rect cropRect = overlayView.getFrameRect();
            Bitmap croppedBitmap = cropView.getCroppedBitmap(cropRect);
            // The name comes from the current milliseconds, so successive crops get separate
            // files.
            this.tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
            ImageUtils.save(croppedBitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);
            // The JPEG is saved before compression because compressImage reads it from disk.
            compressImage(new File(tmpImagePath));
        }
    }

    // 接口调起的URL，如果为空直接return
    private void requestCount(String body, String filePath, int type, boolean isSample) {
        String countUrl = null;
        // Type ids 1201 and 1202 map to the first endpoint, and 1203 and 1204 to the second. Any
        // other id, including the default -1, leaves the URL null, and no request or callback
        // follows.
        switch (type) {
            case 1201:
            case 1202:
                countUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                countUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(countUrl)) {
            // The CountCallback carries filePath so the result page receives the path of the image
            // that was sent.
            CountApi.getInstance().countAsync(countUrl, body, new ResultParser(), type, isSample, new CountCallback(this, isSample, filePath));
        }
    }

    // 重新计算
    private void retryCount() {
        // The dialog shown by onCountClicked is closed before resending. The body is null and
        // filePath is the original, uncropped path.
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    // 保存计数记录
    private void saveRecord(DoneCallback callback) {
        // The insert runs on an IO thread, and onSuccess or onFail report back afterwards.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Each real count inserts one record with the current time and type 1. With no
                // DAO, nothing is stored but true is still returned.
                if (HistoryRepository.getInstance().getTimeRecordDao() != null) {
                    IdentifyRecord record = new IdentifyRecord();
                    record.setRecordTime(TimeUtils.getNowMills());
                    record.setType(1);
                    HistoryRepository.getInstance().getTimeRecordDao().insert(record);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean isSuccess) {
                if (callback != null) {
                    callback.onDone(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // A failed insert still calls onDone, so the result page opens whether or not the
                // record was saved.
                if (callback != null) {
                    callback.onDone(null);
                }
            }
        });
    }

    // 初始化后绑定View
    private void bindViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);

        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountView = findViewById(R.id.iv_start_count);
    }

    // 绑定事件
    private void setListeners() {
        // The start button runs the count flow, and the back row closes this screen.
        QfqFunctionUtil.setClickEvent(startCountView, () -> {
            onCountClicked();
        });
        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> {
            closeActivity();
        });
    }

    // 更新overlayView
    private void updateOverlay() {
        // The overlay receives the crop view's matrix so its frame follows image scaling.
        Matrix matrix = cropView.getMatrix();
        // mCropOverlayView会随着图片锁放而改变
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    // 加载图片，并初始化View
    private void loadCropImage() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posting defers the overlay sync until a later main-thread pass, after the crop view
            // has taken the new file.
            cropView.post(() -> {
                updateOverlay();
            });
        }
    }

    // 跳转到结果页
    private void openResultPage(String originalFilePath, List<LocationBean> locationBeanList, boolean isError) {
        // 保存结果数据LocationBean集合
        ObjectStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationBeanList);

        // The location list is not carried in the Intent. It was put into ObjectStore under
        // COUNT_OBJECT_RESULT_LOCATION_LIST, as null on error, and the result page must read it
        // from there.
        Intent intent = new Intent(this, CountResultActivity.class);
        // 传递原始图片地址
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("countTypeId", countTypeId);
        // 是否计算错误
        intent.putExtra("isError", isError);
        // 是否为示例
        intent.putExtra("isSample", isSample);

        startActivity(intent);
    }

    /**
     * 接收计数提示页面返回的结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        结果数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 700 belongs to the tip page opened by openHistoryPage. Result 701 starts
        // counting, 702 shows an interaction ad, and other codes do nothing.
        if (requestCode == 700) {
            if (resultCode == 701) {
                // 开始计算
                startCounting();
            } else if (resultCode == 702) {
                // 展示互动广告
                showInteractionAd("historyCount_interaction");
            }
        }
    }

    /*=================================================================
     *
     *                        生命周期
     *
     *=================================================================*/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏虚拟键
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initAfterCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 消息事件
        if (event != null && !StringUtils.isEmpty(event.action)) {
            // Another screen can close this one by posting FINISH_COUNT_CROP_ACTIVITY, which is
            // delivered on the main thread.
            if (event.action.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

    // 初始化必须操作
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();

            /**
             *   浅色状态栏，布局延伸到状态栏下
             * */
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        /**
         *   获取传递过来的图片文件地址
         * */
        if (getIntent() != null) {
            // Extras are read before loadCropImage, which needs filePath. A missing countTypeId
            // defaults to -1.
            this.filePath = getIntent().getStringExtra("filePath");
            this.isSample = getIntent().getBooleanExtra("isSample", false);
            this.countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Views are bound before listeners are attached and the image is loaded, because both of
        // those use the view fields.
        bindViews();
        setListeners();
        loadCropImage();
    }

    // 确认布局文件
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }
}
