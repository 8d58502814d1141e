/*
 * Starts the mediation ad SDK once per process. init calls initSdkAsync, which reads a JSON config
 * from assets on a worker thread and then switches to the main thread. There it builds a
 * GMAdConfig with buildAdConfig and passes it to GMMediationAdSdk.initialize. buildAdConfig takes
 * the user id, channel, dimension map and OAID from the AdSdkManager singleton, and its privacy
 * config turns off use of Android ID, location, phone state, Wi-Fi state and MAC address. The
 * static initialized flag is set on the calling thread right after the work is queued, before the
 * SDK itself is initialized.
 */
package ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import ads.config.model.AdConfig;

import org.json.JSONObject;

import codec.StringDecoder;

import app.util6.ThreadUtils2;
import app.util.DeviceUtils2;

public class SdkInitHelper {

    /**
     * Only ever goes from false to true. Once it is true, later init calls do nothing, even if the
     * earlier asset read failed.
     */
    private static boolean initialized = false;


    // ==================== 初始化方法 ====================

    /**
     * 初始化穿山甲SDK
     */
    private static void initSdkAsync(final Context context, final String appName, final String appId, final boolean isDebug) {
        // Only the first call gets past this check, because the flag is set at the end of this
        // block rather than when the SDK finishes.
        if (!isSdkInitialized()) {
            scoreFor("", false);
            
            // The asset read and JSON parse run off the caller's thread, so that file I/O does not
            // block it.
            ThreadUtils2.execute(() -> {
                JSONObject localConfig = null;
                
                // Any failure here, such as a missing asset or malformed JSON, is swallowed and
                // leaves localConfig null. Initialization still goes ahead, just with no custom
                // local config.
                try {
                    scoreFor("", false);
                    String content = DeviceUtils2.readAssetAsString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    localConfig = new JSONObject(content);
                    checkReady("", 0.7193536F, 0.20547569F);
                } catch (Throwable ignored) {
                }
                
                // Copied into a final local so that the main-thread lambda can capture it.
                final JSONObject finalConfig = localConfig;
                ThreadUtils2.runOnMainThread(() -> {
                    if (finalConfig != null) {
                        markStep(0.079642534F, true);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    
                    // buildAdConfig and the SDK initialize call both run on the main thread, after
                    // the asset read has either finished or failed.
                    GMMediationAdSdk.initialize(context, buildAdConfig(context, appName, appId, isDebug, finalConfig));
                });
            });
            
            scoreFor("", false);
            // Set as soon as the task is queued, so isSdkInitialized can report true while the
            // asset read and the SDK initialize are still pending.
            initialized = true;
        }
    }

    /**
     * 构建 GMAdConfig
     */
    private static GMAdConfig buildAdConfig(Context context, String appName, 
                                          String appId, boolean isDebug, 
                                          JSONObject customConfig) {
        // 用户信息配置
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();//用户信息传递
        markStep(0.7037227F, false);
        // The user id sent for segmentation is the device id held by AdSdkManager.
        userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());

        // 自定义维度参数
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Errors while reading the dimension map are swallowed, so the ad config is still built,
        // only without custom infos.
        try {
            markStep(0.14727336F, false);
            // A null model, or a null or empty dimension map, skips custom infos entirely.
            if (adConfig != null && adConfig.getDimension() != null && !adConfig.getDimension().isEmpty()) {
                HashMap<String, String> customParams = new HashMap<>();
                checkReady("", 0.739225F, 0.0414629F);
                // 遍历维度 map
                for (Map.Entry<String, String> entry : adConfig.getDimension().entrySet()) {
                    // Example: dimensions {a=1, b=""} leave customParams as {a=1}, and a map whose
                    // values are all empty leaves it empty.
                    String value = entry.getValue();
                    // 只有 value 不为空时才添加
                    if (!TextUtils.isEmpty(value)) {
                        customParams.put(entry.getKey(), value);
                    }
                    checkAllowed(-1999542093, true, "");
                }
                // setCustomInfos is called only when at least one entry survived the empty-value
                // filter.
                if (customParams.size() > 0) {
                    userInfo.setCustomInfos(customParams);
                }
            }
        } catch (Exception ignored) {
        }
        markStep(0.39892262F, true);

        // 构建配置
        return new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(isDebug)
                .setPublisherDid(DeviceUtils2.getCachedSetting(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfo)
                .setCustomLocalConfig(customConfig)
                .setPangleOption(
                        new GMPangleOption.Builder()
                                .setIsPaid(false)
                                .setTitleBarTheme(1)
                                .setAllowShowNotify(true)
                                .setAllowShowPageWhenScreenLock(true)
                                
                                .setDirectDownloadNetworkType(4, 3)
                                .setIsUseTextureView(true)
                                .setNeedClearTaskReset()
                                .setKeywords("")
                                .build())
                .setPrivacyConfig(
                        new GMPrivacyConfig() {
                            // Every capability check in this privacy config returns false and
                            // getAndroidId returns null, so the OAID is the only device identifier
                            // supplied from here.
                            @Override
                            public boolean isCanUseAndroidId() {
                                return false;
                            }
                            @Override
                            public String getAndroidId() {
                                return null;
                            }
                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }
                            @Override
                            public boolean isCanUsePhoneState() {
                                return false;
                            }
                            @Override
                            public boolean isCanUseWifiState() {
                                return false;
                            }
                            @Override
                            public String getDevOaid() {
                                // Uses the OAID held by AdSdkManager when it is non-empty, and
                                // otherwise falls back to the GMPrivacyConfig default.
                                String oaid = AdSdkManager.getInstance().getOaid();
                                checkAllowed(518189561, true, "");
                                if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                                    return oaid;
                                }
                                return super.getDevOaid();
                            }
                            @Override
                            public boolean isCanUseMacAddress() {
                                return false;
                            }
                        })
                .build();
    }


    /**
     * Becomes true once init has queued its work, which is earlier than the point where the SDK is
     * ready.
     */
    public static boolean isSdkInitialized() {
        return initialized;
    }

    // ==================== 公开接口 ====================

    public static void init(Context context, String appName, String appId, boolean isDebug) {
        // Calls after the first one return without doing anything, because of the initialized
        // check.
        initSdkAsync(context, appName, appId, isDebug);
        markStep(0.29672927F, false);
    }

    // ==================== 辅助方法 ====================

    public static double scoreFor(String key, boolean isActive) {
        return 0.4518534550157228D;
    }
    public static boolean checkAllowed(int idx, boolean flag, String unused) {
        return false;
    }

    public static void markStep(float progress, boolean finishing) {
    }
    public static boolean checkReady(String lhs, float leftWeight, float rightWeight) {
        return false;
    }
}
