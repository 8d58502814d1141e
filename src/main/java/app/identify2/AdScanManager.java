/*
 * Maps integer feature types to ad placement names, ad-switch config keys, guide flags and screen
 * titles, and opens the matching scanner, recognition, measuring and counting screens. One shared
 * instance, created by the nested holder, holds a settable activity, a reused measure dialog and
 * two LiveData flags. Ad decisions read the bean from IdentifyConfig through getAdSwitchState, and
 * loadRewardAd passes the reward and fullscreen slots from getAdSlotIds. Free-use state for QR
 * scanning and card scans is kept in MMKV default storage under keys such as isFirstUse and
 * firstUseTime. Recognition turns an image file into URL-encoded Base64 form data and posts it on
 * an IO thread with a token from AccessTokenManager. The reply goes through a ResultParser, and a
 * new token is requested when the parser reports code 100, 110 or 111.
 */
package app.identify2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import ads.callback.AdCallbacks;
import ads.sdk.ServiceManager;
import app.scan.main.R;
import app.bean.AdConfigBean;
import error.IdentifyException;
import identify.dialog.IdentifyTipDialog;
import app.identify.activity.IdentifyCameraActivity;
import app.identify.activity.QrCodeResultActivity;
import app.count.crop.CountSampleActivity;
import app.measure.MeasureActivity;
import app.qrcode.ui.ScanQrCodeResultActivity;
import identify.scanbody.SelectBodyPartActivity;
import app.measure.dialog.MeasureModeDialog;
import org.greenrobot.eventbus.EventBus;
import callback.DetectionCallback;
import event.EventMessage;
import vch.qqf.common.utils.Base64Utils;
import app.util7.HttpClient;
import app.util7.FileUtil;
import app.search.parser.ResultParser;
import app.reward.AdRequestBuilder;
import scanner.ScanLauncher;
import app.callback.OnActivityResultListener;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.QfqStatistics;

/**
 * 广告接入管理
 */
public class AdScanManager {

    /**
     * Returns the one instance that SingletonHolder creates when it loads. The private constructor
     * stops other code from making more instances.
     */
    public static AdScanManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Picks the fullscreen or the reward placement name for a type, using the flag. For example,
     * type 4 with true gives "plant_function_fullscreen" and type 4 with false gives
     * "plant_function_reward". Any type not listed here, such as 13, leaves key null.
     */
    private String getPlacementKey(int identifyType, boolean isFullScreenAd) {
        String key = null;
        switch (identifyType) {
            case 3://识果
                key = isFullScreenAd ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 5://识动物
                key = isFullScreenAd ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 4://识植物
                key = isFullScreenAd ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 6://识车辆
                key = isFullScreenAd ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7://测距
                key = isFullScreenAd ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 2://识文字
                key = isFullScreenAd ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 1://识码
                key = isFullScreenAd ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 8://透视
                key = isFullScreenAd ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 12://数数
                key = isFullScreenAd ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 99://导出
                key = isFullScreenAd ? "export_fullscreen" : "export_reward";
                break;
            case 9: //变脸
                key = isFullScreenAd ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10://一键动画
                key = isFullScreenAd ? "animation_fullscreen" : "animation_reward";
                break;
            case 11://仪表测温
                key = isFullScreenAd ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 14://热力图
                key = isFullScreenAd ? "daltetia_fullscreen" : "daltetia_reward";
                break;
        }
        return key;
    }

    /**
     * 0:是否开启，1：广告形式
     */
    private boolean[] getAdSwitchState(int identifyType, AdConfigBean adConfigBean) {
        // These defaults (ads on, reward form) are returned whenever the bean, its map, the key or
        // the entry is missing. Index 0 is the on/off switch. Index 1 is true only for the
        // fullscreen form.
        boolean[] adState = new boolean[]{true, false};
        if (adConfigBean != null && adConfigBean.getAdConfig() != null) {
            String key = null;
            //广告开关
            if (identifyType == 1) {//识码
                key = "codeFunction";
            } else if (identifyType == 2) {//识字
                key = "wordFunction";
            } else if (identifyType == 3) {//识果
                key = "fruitsFunction";
            } else if (identifyType == 4) {//识植物
                key = "plantFunction";
            } else if (identifyType == 5) {//识动物
                key = "animalFunction";
            } else if (identifyType == 6) {//识车辆
                key = "carFunction";
            } else if (identifyType == 7) {//测距
                key = "rangingFunction";
            } else if (identifyType == 8) {//X光
                key = "xRayFunction";
            } else if (identifyType == 9) {//变脸
                key = "changeAgeFunction";
            } else if (identifyType == 10) {//一键动画
                key = "cartoonFunction";
            } else if (identifyType == 11) {//仪表测温
                key = "measureTempFunction";
            } else if (identifyType == 12) {//数数
                key = "countFunction";
            } else if(identifyType == 14){//热力图
                key = "dalteTiaFunction";
            }

            AdConfigBean.AdFunctionBean adFunctionBean = null;
            if (!StringUtils.isEmpty(key)) {
                adFunctionBean = adConfigBean.getAdConfig().get(key);
                if (adFunctionBean != null) {
                    adState[0] = adFunctionBean.isOnOff();
                    // An empty or null ad type keeps the reward default. Any value other than
                    // exactly "fullscreen", including a different letter case, gives false.
                    if (!StringUtils.isEmpty(adFunctionBean.getAdType())) {
                        adState[1] = adFunctionBean.getAdType().equals("fullscreen");
                    }
                }

            }
        }
        return adState;
    }

    /**
     * 获取所有广告组
     *
     */
    private String[] getAdSlotIds(int identifyType) {
        // Slot 0 is always the reward placement and slot 1 the fullscreen one, and loadRewardAd
        // passes them in that order. For a type not listed here, both entries stay null.
        String[] adSlotIds = new String[2];
        switch (identifyType) {
            case 1://识码
                adSlotIds[0] = "code_function_reward";
                adSlotIds[1] = "code_function_fullscreen";
                break;
            case 2://识字
                adSlotIds[0] = "word_function_reward";
                adSlotIds[1] = "word_function_fullscreen";
                break;
            case 3://识果
                adSlotIds[0] = "fruits_function_reward";
                adSlotIds[1] = "fruits_function_fullscreen";
                break;
            case 4://识植物
                adSlotIds[0] = "plant_function_reward";
                adSlotIds[1] = "plant_function_fullscreen";
                break;
            case 5://识动物
                adSlotIds[0] = "animal_function_reward";
                adSlotIds[1] = "animal_function_fullscreen";
                break;
            case 6://识车辆
                adSlotIds[0] = "car_function_reward";
                adSlotIds[1] = "car_function_fullscreen";
                break;
            case 7://测距
                adSlotIds[0] = "ranging_function_reward";
                adSlotIds[1] = "ranging_function_fullscreen";
                break;
            case 8://透视
                adSlotIds[0] = "view_results_reward";
                adSlotIds[1] = "view_results_fullscreen";
                break;
            case 12://数数
                adSlotIds[0] = "begincount_reward";
                adSlotIds[1] = "begincount_fullscreen";
                break;
            case 99://导出
                adSlotIds[0] = "export_reward";
                adSlotIds[1] = "export_fullscreen";
                break;
            case 9://变脸
                adSlotIds[0] = "changeface_result_reward";
                adSlotIds[1] = "changeface_result_fullscreen";
                break;
            case 10://一键动画
                adSlotIds[0] = "animation_reward";
                adSlotIds[1] = "animation_fullscreen";
                break;
            case 11://仪表测温
                adSlotIds[0] = "measureTemp_reward";
                adSlotIds[1] = "measureTemp_fullscreen";
                break;
            case 14://热力图
                adSlotIds[0] = "daltetia_reward";
                adSlotIds[1] = "daltetia_fullscreen";
                break;
        }
        return adSlotIds;
    }

    /**
     * The activity given by callers. The singleton holds on to it until setActivity replaces it.
     */
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Created lazily on the first request and reused afterwards, so repeated calls work with the
     * same dialog instance.
     */
    private MeasureModeDialog measureSelectDialog;

    public void showMeasureSelectDialog(FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        if (measureSelectDialog == null) {
            measureSelectDialog = new MeasureModeDialog();
        }

        //保证dialog正常显示
        if (activity.getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // Showing a DialogFragment that is already added throws IllegalStateException. This guard
        // stops a second tap from showing the same instance again.
        if (measureSelectDialog.isAdded()) {
            return;
        }

        measureSelectDialog.show(activity.getSupportFragmentManager(), "measureSelectMode");

    }

    //是否开启广告
    public boolean isAdEnabled(int identifyType) {
        // -1 stands for no feature, so ads are off for it. Any other type reads switch index 0,
        // which is true when the config has no entry for that type.
        boolean adState = identifyType != -1;
        if (identifyType != -1) {
            boolean[] adSwitchState = getAdSwitchState(identifyType, IdentifyConfig.getInstance().getConfig());
            adState = adSwitchState.length > 0 ? adSwitchState[0] : true;
        }

        return adState;
    }

    //是否是全屏广告
    public boolean isFullscreenAd(int identifyType) {
        // There is no -1 guard here. Type -1 matches no config key, so the default index 1 value,
        // false, is returned.
        boolean[] adSwitchState = getAdSwitchState(identifyType, IdentifyConfig.getInstance().getConfig());
        return adSwitchState.length == 2 ? adSwitchState[1] : false;
    }

    /**
     * 三方请求
     */
    public static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";//身份证
    /**
     * These are the remote OCR and image-classification endpoints. requestRecognition chooses
     * among INGREDIENT, PLANT, CAR, ANIMAL and ADVANCED_GENERAL by type.
     */
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";//通用物体和场景识别高级版
    public static final String BANK_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";//银行卡
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";//动物识别
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";//车辆识别
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";//食物识别
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";//植物识别

    //识别类型组合
    public static int[] PLANT_ANIMAL_TYPE_IDS = {4, 5};
    /**
     * These arrays are public and not final, so any caller can replace them. Passing NO_TYPE_IDS
     * to openIdentify puts a null int array into the intent.
     */
    public static int[] NO_TYPE_IDS = null;
    public static int[] ANIMAL_FRUIT_PLANT_CAR_TYPE_IDS = new int[]{5, 3, 4, 6};

    /**
     * 解析逗号分隔的识别类型id
     *
     */
    public int[] parseTypeIds(String typeIdsString) {
        // Returns null for null or empty input, for input made only of empty parts, and on any
        // parse error. "5,3,,4" becomes {5,3,4}. "5,x" and "5, 3" throw NumberFormatException,
        // which is caught, so the result is null rather than a partial array.
        int[] type = null;
        try {
            if (!StringUtils.isEmpty(typeIdsString)) {
                String[] typeIds = typeIdsString.split(",");
                List<Integer> ids = new ArrayList<>();
                if (typeIds != null) {
                    for (String id : typeIds) {
                        if (!StringUtils.isEmpty(id)) {
                            ids.add(Integer.parseInt(id));
                        }
                    }
                }
                if (ids.size() > 0) {
                    type = new int[ids.size()];
                    for (int i = 0; i < ids.size(); i++) {
                        type[i] = ids.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * 构建激励广告请求
     *
     */
    public void loadRewardAd(int identifyType, Activity activity, AdCallbacks.RewardVideoListener rewardVideoListener) {
        if (activity == null) {
            return;
        }
        boolean isInValid = false;
        // A null slot means the type has no placements (type 13, for example). In that case
        // nothing is requested and the listener is never called.
        String[] adSlotIds = getAdSlotIds(identifyType);
        for (String str : adSlotIds) {
            if (StringUtils.isEmpty(str)) {
                isInValid = true;
            }
        }
        //没有对应的广告位
        if (isInValid) {
            return;
        } else {
            // The builder takes the reward slot first and the fullscreen slot second, as
            // getAdSlotIds orders them.
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(activity);
            adRequestBuilder.setAdTypes(adSlotIds[0], adSlotIds[1]);
            ServiceManager.getAdApi().loadAd(adRequestBuilder, rewardVideoListener);
        }
    }

    /**
     * 识别功能引导的Key值
     */
    public String getGuideKey(int identifyType) {
        // Only types 2 to 6 have guide flags. Every other type returns null, so markGuideShown
        // skips it.
        String key = null;
        switch (identifyType) {
            case 2:
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;
        }
        return key;
    }

    //识别二维码功能
    public void startQrScan(Activity activity, boolean isScanQrCode) {

        // Scanner screen settings: the hint text, a white hint colour and a hint size of 15. The
        // two flags are passed as set here.
        MNScanConfig scanConfig = new MNScanConfig.Builder()
                .setFirstFlag(true)
                //设置提示框的文字
                .setScanHintText("请将二维码/条形码对准方框")
                //设置提示框的文字颜色
                .setScanHintTextColor("#ffffff")
                //设置提示框的文字字体大小
                .setScanHintTextSize(15)
                .setSecondFlag(false)
                .builder();

        if (activity == null) {
            return;
        }

        // The listener gets the scanner's result code. On 0 it reads the success list, on 1 it
        // shows the error message extra, and on 2 it does nothing.
        ScanLauncher.startScan(activity, scanConfig, new OnActivityResultListener() {
            @Override
            public void handleResult(int responseCode, Intent data) {
                switch (responseCode) {
                    case 0://扫码成功
                        if (data != null) {
                            //具体扫码结果（多码）
                            ArrayList<String> resultSuccessList = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (resultSuccessList != null && resultSuccessList.size() > 0) {
                                //第一次成功了才算是成功使用了二维码识别的功能
                                recordFirstUse();
                                //只处理第一个结果
                                for (String result : resultSuccessList) {
                                    // The loop body runs only once because of the break below.
                                    // With isScanQrCode, the plain result screen opens. Without
                                    // it, a statistics event is sent and the identify result
                                    // screen opens with the same extra key.
                                    if (isScanQrCode) {
                                        Intent intent = new Intent(activity, ScanQrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult")
                                                .send();

                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    }
                                    break;
                                }
                            } else {
                                // A success code with an empty or missing list is reported as
                                // "nothing recognised". A null intent shows no message at all.
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        if (data != null) {
                            String resultErrorString = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(resultErrorString)) {
                                // An empty or missing error message shows nothing, so a failed
                                // scan can end silently.
                                ToastUtils.showShort(resultErrorString);
                            }
                        }
                        break;
                    case 2:
                        break;
                }
            }
        });

    }

    /**
     * Stores false under the type's guide key in MMKV. Types without a guide key write nothing.
     */
    public void markGuideShown(int identifyType) {
        String key = getGuideKey(identifyType);
        if (!StringUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, false);
        }
    }

    //识别封装
    public void openIdentifyIfValid(Context context, int identifyType, int[] typeIds) {
        // -1 is the no-type value, so no screen opens. openIdentify itself has no such guard.
        if (identifyType == -1) {
            return;
        }
        openIdentify(context, identifyType, typeIds);
    }

    public void openIdentifyByType(Context context, int identifyType) {
        openIdentify(context, identifyType, null);
    }


    /**
     * 打开识别页面
     *
     */
    public void openIdentify(Context context, int identifyType, int[] typeIds) {
        // typeIds may be null, which puts a null int array into the extra. Once the camera screen
        // has been started, CLOSE_COUNT_LIMIT_ACTIVITY is posted on the default EventBus for any
        // subscriber of that message.
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);

        EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    /**
     * 打开测量页面
     *
     */
    public void openMeasure(Context context, boolean isGroundMode) {
        // The measure screen opens only when both sensors exist; otherwise a toast explains the
        // failure. NEW_TASK lets a non-Activity context start the screen.
        if (hasSensors(context)) {
            Intent intent = new Intent(context, MeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }

    }

    /**
     * 检测手机是否有加速度传感器和磁场传感器
     */
    public boolean hasSensors(Context context) {
        // Both the accelerometer and the magnetic-field sensor must be present. A missing
        // SensorManager counts as having no sensors.
        boolean isSuccess = false;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            isSuccess = (accelerometerSensor != null && magneticFieldSensor != null);
        }
        return isSuccess;
    }

    /**
     * 根据识别类型获取功能标题
     */
    public String getFunctionTitle(Context context, int identifyType) {
        // Only types 1 to 8 have titles. Any other type, or a null context, returns null.
        String title = null;
        if (context != null) {
            switch (identifyType) {
                case 2:
                    title = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 1:
                    title = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case 4:
                    title = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:
                    title = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 8:
                    title = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                case 6:
                    title = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 3:
                    title = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 7:
                    title = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
            }
        }
        return title;
    }

    /**
     * 根据身体部位获取显示名称
     */
    public String getBodyPartName(Context context, String bodyPart) {
        // Only RIGHT_FOOT, RIGHT_HAND and LEFT_HAND are recognised. Any other value, an empty
        // string or a null context gives null.
        String name = null;
        if (!StringUtils.isEmpty(bodyPart) && context != null) {
            switch (bodyPart) {
                case "RIGHT_FOOT":
                    name = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
                case "RIGHT_HAND":
                    name = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "LEFT_HAND":
                    name = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
            }
        }
        return name;
    }

    public void openBodyPartSelect(Context context) {
        // The type 8 title labels the statistics event. If the title is missing, the event is
        // skipped but SelectBodyPartActivity still opens.
        String functionTitle = getFunctionTitle(context, 8);
        if (!StringUtils.isEmpty(functionTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionTitle)
                    .send();
        }
        context.startActivity(new Intent(context, SelectBodyPartActivity.class));
    }

    public void openCountSample(Context context) {
        // A null context is ignored here, unlike openBodyPartSelect, which calls startActivity on
        // it directly.
        if (context != null) {
            context.startActivity(new Intent(context, CountSampleActivity.class));
        }
    }

    /**
     * 首次免费使用成功后记录使用时间
     */
    private void recordFirstUse() {
        // Writes only for a logged-in user, and only while openIdentifyTip has left isFirstUse
        // true. For example, on a day without earlier use, isFirstUse is set to true, then a
        // successful scan stores firstUseTime = now and clears the flag. The next openIdentifyTip
        // that day then finds a firstUseTime from today. Clearing the flag stops later scans from
        // moving the stored time forward.
        if (ServiceManager.getUserInfoProvider() != null && ServiceManager.getUserInfoProvider().isLoggedIn()) {
            boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
            if (isFirstUse) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                //标记已经使用过
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    /**
     * 当天已免费使用过时打开提示页，否则免费扫码一次
     */
    public void openIdentifyTip(Activity activity, int identifyType) {
        // Holds the logged-in check despite its name. When it is true and firstUseTime falls on
        // today, the tip screen opens with the type. When the stored time is not from today, a
        // free scan starts, marked by isFirstUse and a statistics event. When it is false, a plain
        // scan starts with no bookkeeping.
        boolean privacyAccepted = ServiceManager.getUserInfoProvider() != null && ServiceManager.getUserInfoProvider().isLoggedIn();
        if (privacyAccepted) {
            long firstUseTime = MMKV.defaultMMKV().decodeLong("firstUseTime");
            if (TimeUtils.isToday(firstUseTime)) {
                if (ServiceManager.getUserInfoProvider().isLoggedIn()) {
                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    activity.startActivity(intent);
                } else {
                    startQrScan(activity, false);
                }
            } else {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree")
                        .send();

                // Setting the flag before the scan starts is what lets recordFirstUse stamp the
                // time once the scan succeeds.
                MMKV.defaultMMKV().encode("isFirstUse", true);
                startQrScan(activity, false);
            }
        } else {
            startQrScan(activity, false);
        }

    }


    /**
     *
     * @param scanType 100-身份证，101-银行卡
     */
    public boolean hasFreeScansLeft(int scanType) {
        // Allows 10 scans per card type per day. This method only reads the stored counts and
        // resets them. Any scanType other than 100 or 101 keeps identifyCardUse at 10 and returns
        // false.
        int SCAN_COUNT = 10;
        int identifyCardUse = SCAN_COUNT;
        if (scanType == 100) {
            // 判断是否是同一天
            long identifyCardTimeToday = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(identifyCardTimeToday)) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            identifyCardUse = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if(scanType==101){
            // 判断是否是同一天
            long identifBankCardTimeToday = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(identifBankCardTimeToday)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            identifyCardUse = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }

        // For example, a stored count of 9 gives true and a count of 10 gives false.
        if (identifyCardUse < SCAN_COUNT) {
            return true;
        }
        return false;
    }

    /**
     * 异步上传图片进行识别
     */
    public <T> void requestRecognition(int identifyType, String path, ResultParser<T> resultParser, DetectionCallback callback) {

        // The guide flag is cleared before the type is checked, so it is cleared even if no
        // request follows. Only types with a guide key are affected.
        markGuideShown(identifyType);


        String url = null;
        // Only types 3, 4, 5, 6 and 13 have endpoints. Any other type reports error -1 through the
        // callback and returns before any file is read.
        switch (identifyType) {
            case 3:
                url = INGREDIENT_URL;
                break;
            case 4:
                url = PLANT_URL;
                break;
            case 6:
                url = CAR_URL;
                break;
            case 5:
                url = ANIMAL_URL;
                break;
            case 13:
                url = ADVANCED_GENERAL_URL;
                break;
        }

        if (StringUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError(new IdentifyException(-1, "未知请求类型"));
            }
            return;
        }

        try {
            byte[] bytes = FileUtil.readFileBytes(path);
            String base64 = Base64Utils.encode(bytes);
            // Base64 text can contain '+', '/' and '=', which would be changed in a form body, so
            // it is URL-encoded in UTF-8 first.
            String image = URLEncoder.encode(base64, "UTF-8");
            StringBuilder params = new StringBuilder();
            params.append("image=" + image);
            // Type 4 leaves out top_num and type 3 leaves out baike_num. For example, type 5 sends
            // "image=…&top_num=7&baike_num=7", type 4 sends "image=…&baike_num=7" and type 3 sends
            // "image=…&top_num=7".
            if (identifyType != 4) {
                params.append("&top_num=7");
            }
            if (identifyType != 3) {
                params.append("&baike_num=7");
            }


            // The anonymous task can only use effectively final locals, and url is reassigned in
            // the switch, so it is copied here.
            String finalUrl = url;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Runs on an IO thread with a token of kind 2 from AccessTokenManager, and
                    // returns the raw response text to onSuccess.
                    return HttpClient.postForm(finalUrl, AccessTokenManager.getInstance().getToken(2), params.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser the response is dropped and the callback is never called.
                    if (resultParser != null) {
                        try {
                            Object resultData = resultParser.parse(result);
                            if (callback != null) {
                                callback.onResult(resultData);
                            }
                        } catch (IdentifyException identifyException) {
                            //出错时重新请求Access Token
                            int error_code = identifyException.getError_code();
                            // Error codes 100, 110 and 111 start a new kind 2 token request before
                            // the error is passed on. All other codes go to the callback
                            // unchanged.
                            if (error_code == 100 || error_code == 110 || error_code == 111) {
                                AccessTokenManager.getInstance().requestToken(2, null);
                            }

                            if (callback != null) {
                                callback.onError(identifyException);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Any network or token failure ends here with code -1. The original throwable
                    // is not passed to the callback.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(new IdentifyException(-1, "识别请求失败"));
                    }
                }
            });


        } catch (Exception e) {
            // Reached when reading the file or encoding fails before the task is queued. The
            // callback then gets null instead of an exception, so its onError must accept null.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    /**
     * Follows the same flow as requestRecognition, but the caller supplies the URL and the
     * ready-made form body, and a kind 1 token is used. resultParser must not be null, because it
     * is called without a check.
     */
    public <T> void postRecognition(String url, String paramsJson, ResultParser<T> resultParser, DetectionCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpClient.postForm(url, AccessTokenManager.getInstance().getToken(1), paramsJson);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        Object resultData = resultParser.parse(result);
                        if (callback != null) {
                            callback.onResult(resultData);
                        }
                    } catch (IdentifyException identifyException) {
                        //出错时重新请求Access Token
                        int error_code = identifyException.getError_code();
                        // Codes 100, 110 and 111 trigger a kind 1 token request here, matching the
                        // token kind used for the post.
                        if (error_code == 100 || error_code == 110 || error_code == 111) {
                            AccessTokenManager.getInstance().requestToken(1, null);
                        }

                        if (callback != null) {
                            callback.onError(identifyException);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Failures in the background post arrive here, not in the outer catch, and are
                    // reported as code -1.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(new IdentifyException(-1, "识别请求失败"));
                    }
                }
            });

        } catch (Exception e) {
            // This catch only covers errors while the task is being queued. Like
            // requestRecognition, it passes null to onError.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }


    /**
     * Two shared flags that both start as false. This class only creates them; their values are
     * set and read by the code holding the instance.
     */
    public final MutableLiveData<Boolean> stateLiveData;
    public final MutableLiveData<Boolean> flagLiveData;

    {
        // An instance initialiser runs before the constructor body, so both flags exist as soon as
        // the singleton is built.
        stateLiveData = new MutableLiveData<>(false);
        flagLiveData = new MutableLiveData<>(false);
    }

    private AdScanManager() {
    }


    /**
     * The instance is created when this holder class is first initialised. The JVM runs that
     * initialisation once, even if getInstance is called from several threads at the same time.
     */
    public static class SingletonHolder {
        private static AdScanManager INSTANCE = new AdScanManager();

        private SingletonHolder() {
        }

        public static AdScanManager get() {
            return INSTANCE;
        }
    }


}
