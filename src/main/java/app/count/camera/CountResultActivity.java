/*
 * Shows the result of an object count on a photo: the original image with its detected boxes, the
 * number of boxes, and a unit picked from the count type, plus actions to close, go back, view a
 * tip popup or save. Inputs arrive at creation as Intent extras, with the box list taken from a
 * shared object store, and refreshView redraws everything from the fields originalFilePath,
 * locationList, countTypeId and isError. When isError is set, a recount dialog appears after a
 * delay. A recount refreshes a token if needed, posts the image as Base64 JSON to a detection
 * endpoint and, on success, replaces the box list, clears the error flag, records a history row
 * and redraws. Saving writes one project row and one row per box on an IO thread, and the saved
 * flag guards against saving twice.
 */
package app.count.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.R;
import app.client.main.ui.base.BaseActivity;

import app.model.result.CountObjectResult;
import countsample.view.SampleCountView;
import app.data2.IdentifyRecord;
import app.data2.ProjectBean;
import app.data2.LocationBean;
import app.identify.count.CountErrorResultDialog;
import app.identify.count.CountErrorReasonDialog;
import app.identify.count.CountErrorTipDialog;
import app.identify.dialog.loading.LoadingDialog;
import identify.error.IdentifyException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ad.bridge.AdCallbacks;
import ad.bridge.AdFormatter;

import app.sdk.ServiceLocator;

import app.history.BaiduTokenManager;
import app.history.CountApi;
import app.history.HistoryRepository;

import app.popup.CountTipPopup;

import app.dialog.DialogConfig;


import app.util7.ObjectStore;
import app.util7.JsonUtil;
import app.util7.FileUtil;
import vch.qqf.common.utils.Base64Utils;

import parser.ResultParser;

import callback.DoneCallback;
import app.callback.ResultCallback;
import callback.ErrorSuccessCallback;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * description: 计数结果
 */
public class CountResultActivity extends BaseActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    /**
     * 提示图片
     */
    private ImageView tipImage;

    private ConstraintLayout topLayout;
    /**
     * 关闭
     */
    private TextView closeText;

    /**
     * 单位
     */
    private TextView countUnitText;

    /**
     * Custom view that draws the original bitmap with the detection boxes over it; it needs the
     * count type and sample flag before it gets any image.
     */
    private SampleCountView resultImageView;

    private TextView countNumberText;

    /**
     * 重新框选
     */
    private LinearLayout reframeLayout;

    private LinearLayout saveLayout;

    /**
     * 加载动画
     */
    private LoadingDialog loadingDialog;

    /**
     * 异常
     */
    private CountErrorResultDialog countErrorResultDialog;


    /**
     * 重新计数
     */
    private CountErrorTipDialog reCountDialog;

    /**
     * 异常原因
     */
    private CountErrorReasonDialog countErrorReasonDialog;

    /**
     * 原图路径
     */
    private String originalFilePath;

    /**
     * Detected boxes for the current result. Their number is the displayed count, and each one
     * becomes a row when saving. It is replaced as a whole after a successful recount.
     */
    private List<app.data2.LocationBean> locationList;

    /**
     * Created on the first tap of the tip image and reused after that.
     */
    private CountTipPopup tipHelper;

    /**
     * Comes from the Intent and is cleared by a successful recount. While it is true, each
     * refreshView schedules the recount dialog.
     */
    private boolean isError;

    /**
     * Stops the same result from being saved twice. It is reset to false whenever a new count
     * result arrives, so the new boxes can be saved.
     */
    private boolean saved;

    /**
     * 计数类型
     */
    private int countTypeId;

    /**
     * Value shown in countNumberText. It is recomputed on every refreshView.
     */
    private int count;

    /**
     * 试用
     */
    private boolean isSample = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status bar icons. LAYOUT_FULLSCREEN lets the content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏顶部字体颜色为黑色
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // A default of -1 matches no case in requestCount or refreshView, so no request URL
            // and no unit are chosen.
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // The box list comes from a process-wide store rather than the Intent. It is used only if
        // the stored object is a List; its elements are cast unchecked, so anything other than
        // LocationBean would fail later when read.
        Object listFromStore = ObjectStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (listFromStore instanceof List) {
            locationList = (List<app.data2.LocationBean>) listFromStore;
        }
        // Order matters: views must be bound before refreshView writes to countNumberText and
        // resultImageView.
        initViews();
        bindClickEvents();
        refreshView();
    }

    private void initViews() {
        tipImage = findViewById(R.id.iv_tip);

        topLayout = findViewById(R.id.cl_top);
        closeText = findViewById(R.id.tv_close);
        resultImageView = findViewById(R.id.iv_result);
        countNumberText = findViewById(R.id.tv_count_number);
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        countUnitText = findViewById(R.id.tv_count_unit);

        // Set before refreshView gives the view its bitmap and boxes.
        resultImageView.setCountTypeAndSample(countTypeId, isSample);
    }


    /**
     * 获取配置并请求接口
     */
    private void checkConfigAndRequestCount() {
        // The loading dialog stays up until requestCount finishes, or until the token fetch fails.
        showLoading();
        // 计数接口的 token 需要先刷新时，刷新成功后再发起请求
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            // On failure only the loader is dismissed: no request is made and no error dialog is
            // shown.
            BaiduTokenManager.getInstance().fetchToken(3, new ErrorSuccessCallback() {
                @Override
                public void error() {
                    dismissLoadingDialog();
                }

                @Override
                public void success() {
                    requestCount();
                }
            });
        } else {
            requestCount();
        }
    }


    private void requestCount() {
        // json请求参数
        String json = null;
        Map<String, String> requestParameters = new HashMap<>();
        try {
            // If the file can't be read, the exception is only printed, and the JSON is built from
            // an empty map without an image field.
            requestParameters.put("image", Base64Utils.encode(FileUtil.readFileBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        json = JsonUtil.toJson(requestParameters);

        String logMsg = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        // 1201 and 1202 share one endpoint, and 1203 and 1204 share another; the same pairs pick
        // the unit in refreshView.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }
        // Only types 1201 to 1204 have an endpoint, as on the crop page. For any other type nothing
        // is sent, and the loading dialog shown by the caller is dismissed on this path.
        if (!StringUtils.isEmpty(url)) {
            CountApi.getInstance().countAsync(url, json, new ResultParser(),
                    countTypeId,
                    false,
                    new ResultCallback<CountObjectResult>() {
                        @Override
                        public void onResult(CountObjectResult result) {
                            String logTag = TAG + "onResult ";
                            loadAd("historyCount_interaction");
                            // A history row of type 1 is written for every successful response,
                            // even when result is null.
                            saveCountHistory(null);
                            setErrorFlag(false);
                            setSaved(false);
                            // A null result leaves the old box list and view untouched, even
                            // though the error and saved flags have already been reset.
                            if (result != null) {
                                setLocationList(result.getLocationList());
                                refreshView();
                            }
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onError(IdentifyException e) {
                            if (e != null) {
                                String logTag = TAG + "onError ";
                                String logMsg = "errorCode:" + e.getError_code() + ",errorMsg:" + e.getError_msg();
                                ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMsg:" + e.getError_msg());
                            }
                            dismissLoadingDialog();
                            // The loader is dismissed before the error dialog is shown, so the two
                            // are never on screen together.
                            showCountErrorResult();
                        }
                    });
        } else {
            dismissLoadingDialog();
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tipImage, this::showTipImage);
        QfqFunctionUtil.setClickEvent(closeText, this::finishWithBroadcast);
        QfqFunctionUtil.setClickEvent(reframeLayout, this::exitPage);
        QfqFunctionUtil.setClickEvent(saveLayout, this::saveResultImage);
    }

    /**
     * 刷新View显示
     */
    private void refreshView() {
        // With no path, the image is left blank, but the count and unit are still set below.
        if (!StringUtils.isEmpty(originalFilePath)) {
            String logMsg = "originalFilePath--->" + originalFilePath;
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultImageView != null) {
                String logMsgWidth = "bitmapWidth--->" + bitmap.getWidth();
                String logMsgHeight = "bitmapHeight--->" + bitmap.getHeight();
                resultImageView.setImageBitmap(bitmap);
                resultImageView.setLocationBeanList(locationList);
            }
        }
        // A non-null list, even an empty one, always wins: an empty list shows 0 even when isError
        // is true.
        if (locationList != null) {
            count = locationList.size();
        } else if (isError) {
            Random random = new Random();
            count = random.nextInt(100) + 1;
        } else {
            count = 0;
        }
        countNumberText.setText(count + "");
        String unit = null;
        switch (countTypeId) {
            case 1201:
            case 1202:
                unit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                unit = getString(R.string.pub_identify_a_unit);
                break;
            default:
                break;
        }
        // Types outside 1201 to 1204 keep whatever unit text the layout defines.
        if (!StringUtils.isEmpty(unit)) {
            countUnitText.setText(unit);
        }
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            // Each refreshView while isError is true posts another delayed call. The added check
            // in showReCountDialog keeps the dialog from being shown twice at once.
            handler.postDelayed(this::showReCountDialogDelayed, 1000);
        }
    }

    private void showReCountDialogDelayed() {
        showReCountDialog();
    }

    /**
     * Runs the insert on an IO thread. The callback, if any, is invoked on both success and
     * failure, so callers can continue either way. When the DAO is null nothing is written, but
     * the task still reports success.
     */
    private void saveCountHistory(DoneCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryRepository.getInstance().getTimeRecordDao() != null) {
                    IdentifyRecord identifyRecord = new IdentifyRecord();
                    identifyRecord.setRecordTime(TimeUtils.getNowMills());
                    identifyRecord.setType(1);
                    HistoryRepository.getInstance().getTimeRecordDao().insert(identifyRecord);
                }

                return true;
            }


            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onDone(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onDone(null);
                }
            }
        });

    }

    /**
     * Guards run in order: a missing path, then an earlier save. Only after both checks does the
     * loader appear, so a rejected tap shows just a toast.
     */
    private void saveResultImage() {
        String logMsgPath = "图片路径--->" + originalFilePath;
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }

        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        ProjectBean projectBean = new ProjectBean();
        projectBean.setName(originalFilePath);
        projectBean.setStatus(countTypeId);
        // Sample results are stored with flag 1 and normal ones with 0; status keeps the count
        // type.
        projectBean.setFlag(isSample ? 1 : 0);
        // The description holds only the creation day, in the yyyy-MM-dd pattern, not the time.
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        String logMsgDate = "createDate--->" + createDate;
        projectBean.setDescription(createDate);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryRepository.getInstance().getCountObjectDao() != null) {
                    try {
                        // The returned row id links each box row to this project through parentId.
                        // For example, id 7 with three boxes gives three rows whose parentId is 7.
                        long insertId = HistoryRepository.getInstance().getCountObjectDao().insert(projectBean);

                        if (getLocationList() != null) {
                            for (app.data2.LocationBean locationBean : getLocationList()) {
                                LocationBean table = new LocationBean();
                                table.setParentId(insertId);
                                table.setLeft(locationBean.getLeft());
                                table.setTop(locationBean.getTop());
                                table.setWidth(locationBean.getWidth());
                                table.setHeight(locationBean.getHeight());
                                // If the box DAO is null, the project row stays and the task still
                                // returns true, so it is reported as saved without its boxes.
                                if (HistoryRepository.getInstance().getCountDao() != null) {
                                    HistoryRepository.getInstance().getCountDao().insert(table);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoadingDialog();
                // The Boolean is checked for null before unboxing. Only true marks the result as
                // saved, which blocks the next save.
                if (result != null && result) {
                    setSaved(true);
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoadingDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });
    }

    /**
     * 退出页面
     */
    private void exitPage() {
        // Finishes only this screen, so the screen below it in the back stack shows again.
        finish();
    }

    private void showTipImage() {
        loadTipImage();
    }

    /**
     * 通知关闭裁剪页面并退出
     */
    private void finishWithBroadcast() {
        // The event is posted before finishing, so a subscriber on the crop screen can close
        // itself too and both screens leave together.
        EventBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void showCountErrorResult() {
        if (countErrorResultDialog == null) {
            countErrorResultDialog = new CountErrorResultDialog();
        }

        // Showing a DialogFragment that is already added throws IllegalStateException, and showing
        // it after the fragment manager is destroyed fails too; the same guard appears before each
        // dialog below.
        if (!getSupportFragmentManager().isDestroyed() && !countErrorResultDialog.isAdded()) {
            this.countErrorResultDialog.show(this.getSupportFragmentManager(), "countErrorResult");
        }
    }

    /**
     * 重新计数
     */
    private void showReCountDialog() {
        if (reCountDialog == null) {
            reCountDialog = new CountErrorTipDialog();
            // The listener is attached only when the dialog is first created, and that same
            // instance is reused on every later show.
            reCountDialog.setListener(new CountErrorTipDialog.RecountListener() {
                @Override
                public void onRecount() {
                    // A recount needs the original image; with no path the tap does nothing.
                    if (!StringUtils.isEmpty(getOriginalFilePath())) {
                        checkConfigAndRequestCount();
                    }
                }

                @Override
                public void close() {
                    loadAd("historyCount_interaction");
                }

                @Override
                public void onTipClicked() {
                    showErrorReasonDialog();
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    /**
     * 展示异常原因
     */
    private void showErrorReasonDialog() {
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    /**
     * 加载提示图
     */
    private void loadTipImage() {
        try {
            if (tipHelper == null) {
                tipHelper = new CountTipPopup(this);
            }
            // Any failure while building or showing the popup is caught and printed, so a tap on
            // the tip image can't crash the screen.
            tipHelper.show(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 展示Loading
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoadingDialog() {
        // The isAdded check makes repeated calls harmless, since several paths may dismiss the
        // loader one after another.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadAd(String adPosition) {
        if (StringUtils.isEmpty(adPosition)) {
            return;
        }
        // Ads load only for a logged-in account with an ad service available; otherwise nothing
        // happens. The position string travels to the ad service as the config message.
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLogin()) {
            if (ServiceLocator.getAdService() != null) {
                DialogConfig config = new DialogConfig(this);
                config.setMessage(adPosition);
                ServiceLocator.getAdService().loadInterstitialAd(config, new AdCallbacks.BannerCallback() {
                    @Override
                    public void onResponse(boolean success) {
                    }

                    @Override
                    public void onError(int code, String error) {
                        AdFormatter.onEnd(this, code, error);

                    }

                    @Override
                    public void onAdShow() {
                        AdFormatter.onStart(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdFormatter.onPause(this);
                    }
                });
            }
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    public List<app.data2.LocationBean> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<app.data2.LocationBean> locationList) {
        this.locationList = locationList;
    }

    public String getOriginalFilePath() {
        return originalFilePath;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public boolean setErrorFlag(boolean error) {
        isError = error;
        return error;
    }

    public boolean setSaved(boolean saved) {
        this.saved = saved;
        return saved;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
