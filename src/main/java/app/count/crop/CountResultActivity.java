/*
 * Shows the result of an object count on one image: the source picture with its detected boxes
 * drawn by the photo view, the number of boxes, and a unit chosen from the count type. Start-up
 * reads the intent extras and the shared result list, binds views and clicks, and then calls
 * init() to fill the screen. init() runs again after each successful recount, so locations, count,
 * isError and isSaved are state shared by both passes. A page opened in the error state offers a
 * recount after one second, which goes through a token check and a detection request, then back to
 * init() or to a failure dialog.
 */
package app.count.crop;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.main.ui.base.BaseActivity;
import vision.ocr.result.CountObjectResult;
import app.bean.RectBean;
import error.IdentifyException;
import app.photo.marker.LocationPhotoView;
import com.app.identify.module.identify.dialog.count.RecountDialog;
import com.app.identify.module.identify.dialog.count.CountErrorReasonDialog;
import app.identify.count.CountErrorResultDialog;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import app.identify.main.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import vch.qqf.common.utils.Base64Utils;
import app.imaging.FileHelper;
import app.imaging.JsonUtil;
import app.util7.ObjectStore;

import app.identify2.AccessTokenManager;
import app.history.HistoryRepository;
import app.identify2.DetectionClient;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;

import callback.ErrorSuccessCallback;
import callback.DetectionCallback;

import app.reward.AdRequestBuilder;


import event.EventMessage;

import app.popup.CountTipPopup;

import ads.sdk.ServiceManager;

import org.greenrobot.eventbus.EventBus;

import app.data2.LocationBean;
import app.data2.ProjectBean;

import app.search.parser.CountResultParser;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Des 查数结果页
 */
public class CountResultActivity extends BaseActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();
    private ConstraintLayout topLayout;// 顶部
    private TextView closeView;// 关闭
    private ImageView tipView;// 问号提示
    private LocationPhotoView resultView;// 查数结果
    private TextView countText;// 查数数目
    private TextView unitView;// 查数单位
    private TextView recountView;// 重新查数
    private LinearLayout reframeLayout;// 重新圈选 层布局
    private LinearLayout saveLayout;// 保存结果 层布局
    /**
     * Popup with the sample image, built on the first tip tap and reused after that.
     */
    private CountTipPopup imageHelper;

    /**
     * Boxes of the current result; null when the page opened without a list, and replaced by each
     * successful recount.
     */
    private List<RectBean> locations;// 查数结果
    /**
     * Count type from the intent, -1 if absent. Ids 1201/1202 and 1203/1204 each pick both a unit
     * text and a detection endpoint.
     */
    private int countTypeId;// 查数对象类型
    /**
     * Shown number: the size of locations, 0 when there are none, or a random 1 to 100 in the
     * error state.
     */
    private int count;// 查数结果数目
    /**
     * Set only after a save succeeds, so a second tap shows the already-saved toast instead; a
     * successful recount clears it so the new result can be saved.
     */
    private boolean isSaved;// 是否保存成功，true：是，false：否
    private boolean isSample;// 是否为样本
    /**
     * True when the page opened for a failed request; it schedules the recount dialog in init()
     * and is cleared by a successful recount.
     */
    private boolean isError;// 是否为请求失败

    private RecountDialog recountDialog;
    private CountErrorReasonDialog countErrorReasonDialog;
    private CountErrorResultDialog countErrorResultDialog;
    private LoadingDialogFragment loadingDialog;

    /**
     * Path of the source image; it is displayed, stored as the history name, and read again for
     * each recount upload.
     */
    private String originalFilePath;// 原图路径

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // On API 23 and up the layout extends under the status bar and asks for dark status bar
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // The default -1 matches no case in either switch, so no unit is set and no request
            // URL is chosen.
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // The result boxes arrive through the shared ObjectStore under this key, not through the
        // intent. Any value that is not a List leaves locations null, which init() treats as
        // having no result list.
        Object o = ObjectStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (o instanceof List) {
            locations = (List<RectBean>) o;
        }
        // The order matters: initViews passes countTypeId and isSample, read above, to the photo
        // view, and init() writes into the views that initViews finds.
        initViews();
        bindClicks();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result_crop;
    }

    public int getMenuRes() {
        return -1;
    }

    private void init() {
        // The cancel ad is only preloaded here, and only when the ad service reports that it is
        // enabled.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            loadCancelAd();
        }
        // Image and boxes are set only when the path is non-empty and the bitmap decodes;
        // otherwise the view is left as it was.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                resultView.setLocationBeanList(locations);
            }
        }
        // Example: three boxes give 3. With no list and isError set, nextInt(100) gives 0 to 99,
        // and adding 1 gives 1 to 100. With no list and no error the count is 0.
        if (locations != null) {
            count = locations.size();
        } else {
            if (isError) {
                Random random = new Random();
                count = random.nextInt(100) + 1;
            } else {
                count = 0;
            }
        }
        countText.setText(count + "");
        String unit = null;
        // Ids 1201 and 1202 share one unit string and 1203 and 1204 share another; any other id
        // leaves unit null, and the unit view keeps its layout text.
        switch (countTypeId) {
            case 1201:
            case 1202:
                unit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                unit = getString(R.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(unit)) {
            unitView.setText(unit);
        }
        // The handler is created lazily, and the recount dialog opens one second after the screen
        // is filled. A recount clears isError before calling init(), so this is not scheduled a
        // second time.
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> autoRecount(), 1000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs one second after an error-state init.
     */
    private void autoRecount() {
        showRecountDialog();
    }

    // 初始化页面组件
    private void initViews() {
        tipView = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeView = findViewById(R.id.tv_close);
        resultView = findViewById(R.id.iv_result);
        countText = findViewById(R.id.tv_count_number);
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        unitView = findViewById(R.id.tv_count_unit);
        recountView = findViewById(R.id.tv_recount);
        // Relies on countTypeId and isSample already being read from the intent.
        resultView.setCountTypeAndSample(countTypeId, isSample);
    }

    private void bindClicks() {
        // Recount and close both post the finish event and then finish; reframe finishes only this
        // page and posts nothing.
        QfqFunctionUtil.setClickEvent(tipView, () -> onTipClick());
        QfqFunctionUtil.setClickEvent(recountView, () -> finishCountCrop());
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(reframeLayout, () -> closeActivity());
        QfqFunctionUtil.setClickEvent(saveLayout, () -> saveResult());
    }

    // 点击问号 弹出示例图
    private void onTipClick() {
        showTipImage();
    }

    private void showTipImage() {
        try {
            // Created once. Exceptions from building or showing the popup are printed instead of
            // being thrown.
            if (imageHelper == null) {
                imageHelper = new CountTipPopup(CountResultActivity.this);
            }
            imageHelper.show(tipView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关闭按钮
    private void onCloseClick() {
        // Subscribers on the default bus get this message before this page finishes.
        EventBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    // 重新圈选按钮 关闭当前查数页面
    private void closeActivity() {
        finish();
    }

    // 保存当前结果功能
    private void saveResult() {
        String originalFilePath = this.originalFilePath;
        // An empty path stops the save with a toast before anything is queued.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        // Stops a second history entry from being written for the same result.
        if (isSaved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        // The page stores the image path as name, the count type as status, 1 or 0 in flag
        // for sample or not, and the save day as yyyy-MM-dd text.
        ProjectBean page = new ProjectBean();
        page.setName(originalFilePath);
        page.setStatus(countTypeId);
        page.setFlag(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        page.setDescription(createDate);
        // The database work runs on an I/O thread, and the library delivers onSuccess and onFail
        // on the main thread, where the toasts and dismissLoading run.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // If the page dao is missing, the task returns false and the save-failed toast
                // appears.
                if (HistoryRepository.getInstance().getCountObjectDao() != null) {
                    try {
                        // The returned row id becomes the parentId of every box row, which links
                        // the boxes to this page.
                        long insert = HistoryRepository.getInstance().getCountObjectDao().insert(page);
                        if (locations != null) {
                            for (RectBean rectBean : locations) {
                                LocationBean location = new LocationBean();
                                location.setParentId(insert);
                                location.setLeft(rectBean.getLeft());
                                location.setTop(rectBean.getTop());
                                location.setWidth(rectBean.getWidth());
                                location.setHeight(rectBean.getHeight());
                                // A missing box dao skips the box rows but the task still returns
                                // true, so a page can be saved without boxes.
                                if (HistoryRepository.getInstance().getCountDao() != null) {
                                    HistoryRepository.getInstance().getCountDao().insert(location);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        // An exception from any insert is printed and the task returns false
                        // instead of reaching onFail; rows written before the exception remain.
                        e.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // result is a Boolean, and the null check guards the unboxing.
                if (result != null && result) {
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });
    }

    // 获取token后请求查数识别
    private void requestToken() {
        showLoading();
        // Token type 3 is checked. An expired token is fetched first; only success continues to
        // detection, and an error just closes the loading dialog.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().requestToken(3, new ErrorSuccessCallback() {
                @Override
                public void success() {
                    requestDetection();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestDetection();
        }
    }

    // 开启loading状态
    private void showLoading() {
        // One loading fragment is reused. It is shown only when it is not already added and the
        // fragment manager is alive, so overlapping calls do not add it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    // 关闭loading状态
    private void dismissLoading() {
        // Does nothing when the dialog was never created or is not currently added.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    // 上传原图 请求查数识别结果
    private void requestDetection() {
        // The body is JSON with a single field, image, holding the file bytes in Base64. If
        // reading fails, the exception is printed and the map has no image entry.
        Map<String, Object> paramMap = new HashMap<>();
        try {
            paramMap.put("image", Base64Utils.encode(FileHelper.readFileBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = JsonUtil.toJson(paramMap);
        String requestUrl = "";
        // Types 1201/1202 and 1203/1204 go to two different detection endpoints; any other type
        // leaves the URL empty, and only the loading dialog is closed.
        switch (countTypeId) {
            case 1201:
            case 1202:
                requestUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                requestUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(requestUrl)) {
            DetectionClient.getInstance().requestCount(requestUrl, json, new CountResultParser(), countTypeId, false, new DetectionCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    showAd("historyCount_interaction");
                    isError = false;
                    isSaved = false;
                    if (result != null) {
                        locations = result.getLocationList();
                        init();
                    }   // 关闭进度条
                    dismissLoading();
                }

                @Override
                public void onError(IdentifyException e) {
                    // The code and message are shown in a toast when present; then loading closes
                    // and the failure dialog opens.
                    if (e != null) {
                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMsg:" + e.getError_msg());
                    }
                    dismissLoading();
                    showCountErrorResult();
                }
            });
        } else {
            dismissLoading();
        }
    }

    // 加载取消查数插屏
    private void loadCancelAd() {
        // Preloads this slot with no listener.
        AdRequestBuilder builder = new AdRequestBuilder(this, "lcountcance_interaction");
        ServiceManager.getAdApi().loadAd(builder, null);
    }

    // 弹出 查数原因问号弹窗
    private void showCountErrorReason() {
        // Created once and reused; shown only when it is not already added and the fragment
        // manager is alive.
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }

    }

    // 重新查数弹窗
    private void showRecountDialog() {
        // The listener is attached only when the dialog is first created, so it stays with the
        // reused instance. Recount goes through requestToken only when the image path is
        // non-empty.
        if (recountDialog == null) {
            recountDialog = new RecountDialog();
            recountDialog.setListener(new RecountDialog.RecountCallback() {
                @Override
                public void close() {
                    showAd("historyCount_interaction");
                }

                @Override
                public void onTipClicked() {
                    // 弹出问号弹窗
                    showCountErrorReason();
                }

                @Override
                public void onRecount() {
                    // 点击重新查数
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        // 进入加载页面重新请求
                        requestToken();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !recountDialog.isAdded()) {
            recountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    // 查数结果请求失败 弹窗
    private void showCountErrorResult() {
        // Same create-once, show-if-not-added pattern as the other dialogs.
        if (countErrorResultDialog == null) {
            countErrorResultDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorResultDialog.isAdded()) {
            countErrorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    /**
     * 展示广告
     *
     * @param position ad
     */
    private void showAd(String position) {
        // An empty slot name returns at once. Otherwise an ad loads only when the service is
        // enabled and the ad API exists, and errors and shows are forwarded to ScoreHelper.
        if (StringUtils.isEmpty(position)) return;
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled() && ServiceManager.getAdApi() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setSlot(position);
            ServiceManager.getAdApi().loadAdWithListener(builder, new AdCallbacks.BannerAdListener() {
                @Override
                public void onResponse(boolean isSuccess) {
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

    /**
     * Bound to the recount text. It behaves the same as onCloseClick: it posts the finish event
     * and then finishes this page.
     */
    private void finishCountCrop() {
        EventBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

}
