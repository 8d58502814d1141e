/*
 * Central hub for the app's recognition features. It opens the camera, QR-scan, counting,
 * body-part and measuring screens, and uploads images to remote classification endpoints. It also
 * maps numeric function codes to ad placements, ad switches, titles and guide keys. The single
 * instance comes from getInstance, backed by a static holder. Image requests run on an IO thread
 * through ThreadUtils, send a token from BaiduTokenManager, parse the reply with a ResponseParser
 * and report through ResultCallback. Persistent flags and counters (first-use time, daily card
 * quotas, guide flags) live in the default MMKV store: startFirstUseFlow sets isFirstUse, and a
 * successful QR scan then stamps firstUseTime through recordFirstUse.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import app.scan.identify.R;
import app.weather.data.AdConfig2;
import identify.error.IdentifyException;
import app.measure.dialog.MeasureModeDialog;
import identify.dialog.IdentifyTipDialog;
import app.identify.activity.IdentifyCameraActivity;
import app.pub.identify.ui.identify.activity.qrcode.ScanResultActivity;
import identify.scanbody.SelectBodyPartActivity;
import app.count.camera.CountCameraActivity;
import app.measure.MeasureActivity;
import app.identify.activity.QrCodeResultActivity;
import ad.bridge.AdCallbacks.VideoCallback;
import org.greenrobot.eventbus.EventBus;
import app.callback.ResultCallback;
import event.EventMessage;
import app.callback.OnActivityResultListener;
import app.parser.ResponseParser;
import app.dialog.DialogConfig;
import scanner.ScanLauncher;
import app.sdk.ServiceLocator;
import vch.qqf.common.utils.Base64Utils;
import app.util7.FileUtil;
import app.util7.HttpClient;

import vch.qqf.common.QfqStatistics;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * description：识别功能管理中心
 */
public class IdentifyManager {

    /**
     * 植物请求url
     */
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    /**
     * 车请求url
     */
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    /**
     * 动物请求url
     */
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    /**
     * 果蔬请求地址
     */
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    /**
     * 通用图像识别请求url
     */
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    /**
     * 银行卡请求地址
     */
    public static final String BANKCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    /**
     * 默认识别类型
     */
    public static int[] defaultIdentifyTypes = {4, 5};
    /**
     * 智能识别（QFQ_AI）标签的识别类型，未配置时为 null
     */
    public static int[] emptyIdentifyTypes = null;
    /**
     * 身份证识别
     */
    public static final String IDCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    /**
     * Both LiveData flags start as false in the private constructor; this class never changes
     * them, so observers only see values posted from elsewhere.
     */
    public final MutableLiveData<Boolean> readyLiveData;
    public final MutableLiveData<Boolean> loadingLiveData;
    /**
     * Set to true when the identify camera page is destroyed.
     */
    public final MutableLiveData<Boolean> cameraPageClosed = new MutableLiveData<>(false);
    /**
     * The only per-instance mutable reference, written by setActivity and read back by
     * getActivity; nothing here clears it.
     */
    private Activity hostActivity;
    /**
     * 通用文字识别
     */
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    /**
     * Created lazily on the first showMeasureModeDialog call and reused after that, so the isAdded
     * check there can stop a second copy from being shown.
     */
    private MeasureModeDialog measureModeDialog;

    /**
     * Delegates to the static holder, whose instance is built when the holder class is first
     * initialized.
     */
    public static IdentifyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 功能类型: 1 二维码, 2 文字, 3 果蔬, 4 植物, 5 动物, 6 车, 7 测距, 8 X光,
     * 9 变脸, 10 动漫, 11 测温, 12 计数, 14 热成像, 99 导出
     */
    private String getAdPlacementName(int function, boolean isFullscreen) {
        // Stays null for any code without a case, such as 13, so callers must handle a null
        // placement name; for example, function 4 with isFullscreen true gives
        // "plant_function_fullscreen".
        String placementName = null;
        switch (function) {
            case 1:
                placementName = isFullscreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:
                placementName = isFullscreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:
                placementName = isFullscreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:
                placementName = isFullscreen ? "plant_function_fullscreen" : "plant_function_reward";

                break;
            case 5:
                placementName = isFullscreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                placementName = isFullscreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                placementName = isFullscreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                placementName = isFullscreen ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                placementName = isFullscreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                placementName = isFullscreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                placementName = isFullscreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:
                placementName = isFullscreen ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 99:
                placementName = isFullscreen ? "export_fullscreen" : "export_reward";
                break;
            case 14:
                placementName = isFullscreen ? "daltetia_fullscreen" : "daltetia_reward";
                break;
            default:
                break;
        }
        return placementName;
    }

    /**
     * 按功能获取广告开关状态 (boolean, 数组 长度为2 index0代表统一开关  1:代表 全屏与激励 1:全屏)
     *
     * @param function 功能类型
     * @return index0: 广告开关是否开启, index1: 是否为全屏广告
     */
    private boolean[] getAdSwitchState(int function, AdConfig2 adConfig) {
        // Defaults mean "ads on, reward style": these values are returned unchanged when the
        // config, its map, the key for the function, or the bean is missing.
        boolean isAdOpen = true;
        boolean isAdFullscreen = false;
        // Function codes map to config keys through this chain; unlisted codes, such as 13 or 99,
        // leave key null and keep the defaults.
        if (adConfig != null && adConfig.getAdConfig() != null) {
            String key = null;
            if (function == 1) {
                key = "codeFunction";
            } else if (function == 2) {
                key = "wordFunction";
            } else if (function == 3) {
                key = "fruitsFunction";
            } else if (function == 4) {
                key = "plantFunction";
            } else if (function == 5) {
                key = "animalFunction";
            } else if (function == 6) {
                key = "carFunction";
            } else if (function == 7) {
                key = "rangingFunction";
            } else if (function == 8) {
                key = "xRayFunction";
            } else if (function == 9) {
                key = "changeAgeFunction";
            } else if (function == 10) {
                key = "cartoonFunction";
            } else if (function == 11) {
                key = "measureTempFunction";
            } else if (function == 12) {
                key = "countFunction";
            } else if (function == 14) {
                key = "dalteTiaFunction";
            }

            if (!StringUtils.isEmpty(key)) {
                AdConfig2.AdFunctionBean adFunctionBean = adConfig.getAdConfig().get(key);
                if (adFunctionBean != null) {
                    isAdOpen = adFunctionBean.isOnOff();
                    // Only the exact string "fullscreen" switches to full-screen; any other or
                    // empty ad type keeps the reward default.
                    if (!StringUtils.isEmpty(adFunctionBean.getAdType()) && adFunctionBean.getAdType().equals("fullscreen")) {
                        isAdFullscreen = true;
                    }
                }
            }
        }
        // Always two entries, so callers' length checks always pass. For example, a plantFunction
        // bean with onOff false and adType "fullscreen" yields {false, true}.
        return new boolean[]{isAdOpen, isAdFullscreen};
    }

    /***
     * 记录是否是第一次点击使用
     */
    private void recordFirstUse() {
        //第一次使用时记录时间
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
            // Stamps firstUseTime only while isFirstUse is true, then clears that flag, so each
            // time startFirstUseFlow sets the flag, this call records at most one timestamp.
            if (MMKV.defaultMMKV().decodeBool("isFirstUse", false)) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }


    /**
     * @return 0: 激励, 1: 全屏
     */
    private String[] getRewardPlacements(int function) {
        // Unmapped codes leave both slots null, which showRewardAd treats as "no ad". Index 0
        // holds the reward placement and index 1 the full-screen one, the reverse of the order in
        // getAdPlacementName.
        final String[] rewardPlacements = new String[2];
        switch (function) {
            case 1:
                rewardPlacements[0] = "code_function_reward";
                rewardPlacements[1] = "code_function_fullscreen";
                break;
            case 2:
                rewardPlacements[0] = "word_function_reward";
                rewardPlacements[1] = "word_function_fullscreen";
                break;
            case 3:
                rewardPlacements[0] = "fruits_function_reward";
                rewardPlacements[1] = "fruits_function_fullscreen";
                break;
            case 4:
                rewardPlacements[0] = "plant_function_reward";
                rewardPlacements[1] = "plant_function_fullscreen";
                break;
            case 5:
                rewardPlacements[0] = "animal_function_reward";
                rewardPlacements[1] = "animal_function_fullscreen";
                break;
            case 6:
                rewardPlacements[0] = "car_function_reward";
                rewardPlacements[1] = "car_function_fullscreen";
                break;
            case 7:
                rewardPlacements[0] = "ranging_function_reward";
                rewardPlacements[1] = "ranging_function_fullscreen";
                break;
            case 8:
                rewardPlacements[0] = "view_results_reward";
                rewardPlacements[1] = "view_results_fullscreen";
                break;
            case 9:
                rewardPlacements[0] = "changeface_result_reward";
                rewardPlacements[1] = "changeface_result_fullscreen";
                break;
            case 10:
                rewardPlacements[0] = "animation_reward";
                rewardPlacements[1] = "animation_fullscreen";
                break;
            case 11:
                rewardPlacements[0] = "measureTemp_reward";
                rewardPlacements[1] = "measureTemp_fullscreen";
                break;
            case 12:
                rewardPlacements[0] = "begincount_reward";
                rewardPlacements[1] = "begincount_fullscreen";
                break;
            case 99:
                rewardPlacements[0] = "export_reward";
                rewardPlacements[1] = "export_fullscreen";
                break;
            case 14:
                rewardPlacements[0] = "daltetia_reward";
                rewardPlacements[1] = "daltetia_fullscreen";
            default:
                break;
        }
        return rewardPlacements;
    }

    /**
     * Returns whatever was last passed to setActivity, or null if it was never set.
     */
    public Activity getActivity() {
        return hostActivity;
    }

    /**
     * 是否为全屏广告
     *
     * @return true:全屏广告  false:激励广告
     */
    public boolean isRewardAd(int function) {
        // Returns slot 1 of the switch state, which is true only when the function's configured ad
        // type is "fullscreen"; with no config it is false.
        boolean[] adSwitchState = getAdSwitchState(function, IdentifyConfigManager.getInstance().getAdConfig());
        boolean isRewardAd = false;
        if (adSwitchState.length == 2) {
            isRewardAd = adSwitchState[1];
        }
        return isRewardAd;
    }

    /**
     * 是否还有识别次数 (100: 身份证, 101: 银行卡, 每日10次)
     *
     * @return true 有次数
     */
    public boolean hasScanQuota(int type) {
        // Starts at the limit, so any type other than 100 or 101 makes the method return false.
        int useCount = 10;
        if (type == 100) {
            // Defaults to now when no time is stored, so a missing key counts as today and the
            // counter is not reset.
            long time = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(time)) {
                // When the stored time is from another day, the counter is reset to 0 and the time
                // is set to -1, so the quota starts again.
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            long time = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(time)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        // The daily cap is 10: a stored count of 9 returns true, and 10 returns false.
        return useCount < 10;
    }


    /**
     * 跳转到部位选择页面
     */
    public void startFunctionPage(Context context) {
        // Logs the statistics event under the title for function 8, the X-ray string, and skips
        // the event when that title is empty, such as with a null context.
        String identifyTitle = getIdentifyTitle(context, 8);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .send();
        }
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }


    /**
     * 清除对应的首次引导标识
     *
     * @param type 识别类型
     */
    public void clearGuideFlag(int type) {
        // Types without a guide key, such as 13, are ignored. Writing false, rather than removing
        // the key, marks the guide as already seen.
        String key = getGuideKey(type);
        if (!StringUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, false);
        }
    }

    /**
     * 检查传感器是否可用
     *
     * @return true:有传感器 false:无传感器
     */
    public boolean isSensorSupported(Context context) {
        boolean isSensorSupported = false; // 标记传感器是否可用
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Both sensors must be present. For example, a device with an accelerometer but no
            // magnetometer is reported as unsupported.
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometer != null && magneticField != null) {
                isSensorSupported = true;
            }
        }
        return isSensorSupported;
    }

    public void showRewardAd(int function, final Activity activity, final VideoCallback videoCallback) {
        if (activity == null) return;
        // A function without placements yields null entries, which sets isEmpty below; the ad is
        // shown only when both the reward and the full-screen names exist.
        String[] rewardPlacements = getRewardPlacements(function);
        boolean isEmpty = false;
        for (String s : rewardPlacements) {
            if (StringUtils.isEmpty(s)) {
                isEmpty = true;
            }
        }
        if (!isEmpty) {
            DialogConfig config = new DialogConfig(activity);
            config.setMessageAndSubtitle(rewardPlacements[0], rewardPlacements[1]);
            // The placement pair marks a mix video, which showNativeAd plays (reward or full-screen).
            ServiceLocator.getAdService().showNativeAd(config, videoCallback);
        }
    }

    /**
     * 跳转到计数相机页面
     */
    public void startOcrPage(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CountCameraActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 开始识别
     */
    public void startIdentify(Context context, int identifyType) {
        // -1 means no type was chosen, and nothing is opened.
        if (identifyType == -1) {
            return;
        }
        // Logged-in users with the app config enabled get the tip dialog activity, which receives
        // the same type extra, instead of the camera page.
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
            if (AppConfig.getInstance().isEnabled()) {
                Intent intent = new Intent(context, IdentifyTipDialog.class);
                intent.putExtra("IDENTIFY_TYPE", identifyType);
                context.startActivity(intent);
                return;
            }
        }
        // Reached when the user is not logged in, the account service is absent, or the config is
        // disabled.
        startIdentifyActivity(context, identifyType);
    }

    /**
     * 打开识别相机页面
     */
    public void startIdentifyActivity(Context context, int identifyType) {
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
        // Posted after the camera page is started, so any listener on CLOSE_COUNT_LIMIT_ACTIVITY
        // can close its screen behind the camera.
        EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }


    /**
     * 上传图片进行识别
     *
     * @param identifyType   识别类型
     * @param imgPath        图片路径
     * @param parser         结果解析器
     * @param resultCallback 结果回调
     */
    public <T> void requestImageIdentify(final int identifyType, final String imgPath, final ResponseParser<T> parser, final ResultCallback resultCallback) {
        // Clears the first-use guide flag for this type before any check, even if the type later
        // turns out to have no endpoint.
        clearGuideFlag(identifyType);
        String url = null;
        // Only types 3, 4, 5, 6 and 13 have an endpoint; any other type ends with an
        // IdentifyException of code -1 and no network call.
        switch (identifyType) {
            case 4:
                url = IdentifyManager.PLANT_URL;
                break;
            case 6:
                url = IdentifyManager.CAR_URL;
                break;
            case 5:
                url = IdentifyManager.ANIMAL_URL;
                break;
            case 3:
                url = IdentifyManager.INGREDIENT_URL;
                break;
            case 13:
                url = IdentifyManager.ADVANCED_GENERAL_URL;
                break;
        }
        if (StringUtils.isEmpty(url)) {
            if (resultCallback != null) {
                resultCallback.onError(new IdentifyException(-1, "未知请求类型"));
            }
            return;
        }
        try {
            final String finalUrl = url;
            // The file is read and encoded on the calling thread; a read or encoding failure lands
            // in the catch below and reports onError(null).
            String imgBase64 = Base64Utils.encode(FileUtil.readFileBytes(imgPath));
            // Base64 output can contain '+', '/' and '=', which must be percent-encoded to survive
            // as a form value in the body.
            imgBase64 = URLEncoder.encode(imgBase64, "UTF-8");
            StringBuilder params = new StringBuilder();
            params.append("image" + "=" + imgBase64);
            // Every type except 3 asks for five encyclopedia entries per result; type 3 sends only
            // the image.
            if (identifyType != 3) {
                params.append("&baike_num=5");
            }
            // doInBackground runs on an IO thread; onSuccess and onFail are delivered back through
            // ThreadUtils, so callbacks do not run on the network thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Uses token type 2, the same type that is refreshed when the reply reports an
                    // auth error.
                    return HttpClient.postForm(finalUrl, BaiduTokenManager.getInstance().getToken(2), params.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser the reply is dropped and neither callback method runs.
                    if (parser != null) {
                        try {
                            Object data = parser.parse(result);
                            if (resultCallback != null) {
                                resultCallback.onResult(data);
                            }
                        } catch (IdentifyException e) {
                            //错误码100-110-111 更新token
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                // Codes 100, 110 and 111 trigger a token refresh for type 2 so the
                                // next request can succeed; the current error is still reported to
                                // the caller.
                                BaiduTokenManager.getInstance().fetchToken(2, null);
                            }
                            if (resultCallback != null) {
                                resultCallback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (resultCallback != null) {
                        // Network or transport failures are flattened into a generic
                        // IdentifyException with code -1, so the original throwable reaches only
                        // the superclass handler.
                        resultCallback.onError(new IdentifyException(-1, "识别请求失败"));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (resultCallback != null) {
                // Callers must accept a null exception here, because this path passes null instead
                // of an IdentifyException.
                resultCallback.onError(null);
            }
        }
    }

    /**
     * 获取部位标签
     */
    public String getPositionLabel(Context context, String position) {
        String positionLabel = null;
        // Only three position strings are recognized; any other value, an empty string or a null
        // context yields null.
        if (!StringUtils.isEmpty(position) && context != null) {
            switch (position) {
                case "LEFT_HAND":
                    positionLabel = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    positionLabel = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT":
                    positionLabel = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
            }
        }
        return positionLabel;
    }

    /**
     * 发起识别请求并解析结果
     *
     * @param url            请求地址
     * @param params         请求参数
     * @param parser         结果解析器
     * @param resultCallback 结果回调
     */
    public <T> void requestRemoteIdentify(final String url, final String params, final ResponseParser<T> parser, final ResultCallback resultCallback) {
        // Same flow as requestImageIdentify, but the body is sent exactly as given, uses token
        // type 1, and requires a non-null parser because it is not checked.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // The caller must build params as an encoded form body, since it is passed
                    // through unchanged.
                    return HttpClient.postForm(url, BaiduTokenManager.getInstance().getToken(1), params);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        Object data = parser.parse(result);
                        if (resultCallback != null) {
                            resultCallback.onResult(data);
                        }
                    } catch (IdentifyException e) {
                        //错误码100-110-111 更新token
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            // Refreshes token type 1, matching the token used for this request,
                            // when the reply reports code 100, 110 or 111.
                            BaiduTokenManager.getInstance().fetchToken(1, null);
                        }
                        if (resultCallback != null) {
                            resultCallback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (resultCallback != null) {
                        resultCallback.onError(new IdentifyException(-1, "识别请求失败"));
                    }
                }
            });
        } catch (Exception e) {
            // Covers failures while submitting the task; like the image path, it reports onError
            // with null.
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onError(null);
            }
        }
    }

    public String getGuideKey(int type) {
        // Guide keys exist only for types 2, 3, 4, 5 and 6; other types return null, which
        // clearGuideFlag skips.
        String key = null;
        switch (type) {
            case 4:
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 3:
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 5:
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            case 2:
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;
        }
        return key;
    }


    public void openTemperatureMeasure(Context context, boolean isGroundMode) {
        // The measuring page opens only on devices with both an accelerometer and a magnetometer;
        // otherwise a short toast is shown.
        if (isSensorSupported(context)) {
            Intent intent = new Intent(context, MeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // NEW_TASK lets this start from a non-Activity context, such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }
    }

    /**
     * 获取广告开关状况
     *
     * @return true:开启状态
     */
    public boolean isAdEnabled(int function) {
        boolean isEnabled = false;
        // -1 always yields false; any other code defaults to true, because getAdSwitchState treats
        // a missing config or key as "on".
        if (function != -1) {
            boolean[] adSwitchState = getAdSwitchState(function, IdentifyConfigManager.getInstance().getAdConfig());
            isEnabled = true;
            // getAdSwitchState always returns two entries, so this check always passes and slot 0
            // decides the result.
            if (adSwitchState.length > 0) {
                isEnabled = adSwitchState[0];
            }
        }
        return isEnabled;
    }

    public void showMeasureModeDialog(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        // The first call creates the dialog; later calls reuse it, so its added state reflects the
        // same instance.
        if (measureModeDialog == null) {
            measureModeDialog = new MeasureModeDialog();
        }
        // A destroyed fragment manager would reject the transaction, and isAdded stops the same
        // fragment from being shown twice.
        if (!activity.getSupportFragmentManager().isDestroyed() && !measureModeDialog.isAdded()) {
            measureModeDialog.show(activity.getSupportFragmentManager(), "measureSelectMode");
        }
    }


    public void startQrScan(Activity activity, boolean isIdentify) {
        // The config is built before the null-activity check, so a null activity only returns
        // after the builder runs.
        MNScanConfig config = new MNScanConfig.Builder()
                .setFirstFlag(true)
                .setScanHintText("请将二维码/条形码对准方框")
                .setScanHintTextSize(15)
                .setScanHintTextColor("#ffffff")
                .setSecondFlag(false)
                .builder();
        if (activity == null) return;
        ScanLauncher.startScan(activity, config, new OnActivityResultListener() {
            @Override
            public void handleResult(int resultCode, Intent data) {
                // Result codes handled: 0 means success with a result list, 1 means an error with
                // a message, and 2 is ignored.
                switch (resultCode) {
                    case 0: // 扫描成功
                        if (data != null) {
                            ArrayList<String> dataList = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            // An empty or missing list shows the "nothing recognized" toast; a
                            // null intent on success does nothing.
                            if (dataList != null && dataList.size() > 0) {
                                // Stamps the first-use time only when at least one result came
                                // back, so a cancelled or failed scan does not use up the
                                // first-free flag.
                                recordFirstUse();
                                // 只处理第一条结果
                                Iterator<String> iterator = dataList.iterator();
                                if (iterator.hasNext()) {
                                    String result = iterator.next();
                                    // isIdentify picks the result screen: false logs a statistics
                                    // event and opens ScanResultActivity, and true opens
                                    // QrCodeResultActivity; both get the text under the same extra
                                    // key.
                                    if (!isIdentify) {
                                        QfqStatistics.create("scan_use_function").params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult").send();
                                        Intent intent = new Intent(activity, ScanResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    }

                                }
                            } else {
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1: // 扫描出错
                        if (data != null) {
                            // Shows the scanner's own error text only when it is non-empty.
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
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
     * Replaces any earlier reference; callers set it so getActivity can return it later.
     */
    public void setActivity(Activity identifyResultActivity) {
        this.hostActivity = identifyResultActivity;
    }

    public void startFirstUseFlow(Activity activity, int identifyType) {
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
            // A missing key decodes as 0, which is not today, so a user who has never stamped a
            // time goes down the first-free branch.
            long firstUseTime = MMKV.defaultMMKV().decodeLong("firstUseTime");
            // If the first use was stamped today, the tip dialog is started; the QR scan below
            // still opens in both branches.
            if (TimeUtils.isToday(firstUseTime)) {
                if (ServiceLocator.getAccountService().isLoggedIn()) {
                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    activity.startActivity(intent);
                }
            } else {
                QfqStatistics.create("scan_use_function").params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree").send();
                // Sets the flag that recordFirstUse reads after the next successful scan, where it
                // stamps firstUseTime and clears the flag.
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        // Always opens the QR scanner in non-identify mode, even after the tip dialog was started
        // above and when the user is not logged in.
        startQrScan(activity, false);
    }

    public int[] parseIntArray(String text) {
        int[] intArray = null;
        try {
            if (!StringUtils.isEmpty(text)) {
                // Splits on bare commas. For example, "4,5" gives {4, 5}, and "4,,5" also gives
                // {4, 5} because empty pieces are skipped.
                String[] split = text.split(",");
                List<Integer> list = new ArrayList<>();
                if (split != null) {
                    for (String s : split) {
                        if (!StringUtils.isEmpty(s)) {
                            // No trimming is done, so "4, 5" throws on " 5"; the catch then
                            // returns null even though 4 was parsed.
                            list.add(Integer.parseInt(s));
                        }
                    }
                }
                // Returns null, not an empty array, when the text is empty or has no numbers,
                // matching the null convention of emptyIdentifyTypes.
                if (list.size() > 0) {
                    intArray = new int[list.size()];
                    for (int index = 0; index < list.size(); index++) {
                        intArray[index] = list.get(index);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intArray;
    }

    public String getIdentifyTitle(Context context, int function) {
        String mTitle = null;
        // Titles exist only for functions 1 to 8; other codes or a null context return null, which
        // startFunctionPage checks before logging.
        if (null != context) {
            switch (function) {
                case 3:
                    mTitle = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 8:
                    mTitle = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                case 2:
                    mTitle = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 4:
                    mTitle = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:
                    mTitle = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 1:
                    mTitle = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case 6:
                    mTitle = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 7:
                    mTitle = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
            }
        }
        return mTitle;
    }

    /**
     * Holder for the single instance; it is created during the class's static initialization,
     * which the JVM runs once and in a thread-safe way.
     */
    public static class InstanceHolder {
        private static IdentifyManager instance = new IdentifyManager();

        private InstanceHolder() {
        }

        public static IdentifyManager getInstance() {
            return instance;
        }
    }


    /**
     * Private, so the holder's static field is the only place an instance is created.
     */
    private IdentifyManager() {
        // Both flags start false so observers get a defined value before anything is posted.
        readyLiveData = new MutableLiveData<>(false);
        loadingLiveData = new MutableLiveData<>(false);
    }

}
