/*
 * Starts the mediation ad SDK once per process. start hands off to initAsync, which runs a
 * background task that tries to read and parse a local JSON config asset, then switches to the UI
 * thread to call GMMediationAdSdk.init with a config from buildAdConfig, followed by startUp. If
 * reading or parsing fails, the same init runs with a null local config instead. buildAdConfig
 * takes device id, channel, config dimensions and OAID from the AdSdkManager singleton and sets
 * fixed privacy and Pangle options. The static initialized flag is set as soon as the background
 * task is queued, not when the SDK finishes initializing.
 */
package app.ads4;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.data.AdConfig2;
import codec.StringDecoder;
import app.util.AsyncExecutor;
import app.util.DeviceUtils2;

public class AdBootstrap {

    // 标记SDK是否已初始化，避免重复初始化
    private static boolean initialized = false;

    /**
     * 启动广告服务。
     * @param context 应用上下文
     * @param appKey 应用名称（传给 setAppName）
     * @param slotId 应用ID（传给 setAppId）
     * @param debug 是否进入调试模式
     */
    public static void start(Context context, String appKey, String slotId, boolean debug) {
        // Returns right away; the SDK init itself happens later on the UI thread, after the
        // background read.
        initAsync(context, appKey, slotId, debug);
        jitter(false, true);
    }

    /**
     * 未初始化时在后台读取本地配置，再回到主线程初始化SDK
     */
    private static void initAsync(Context context, String appKey, String slotId, boolean debug) {
        // Only the first call queues work. Later calls do nothing, even before the UI-thread init
        // has run, so a different appKey, slotId or debug value on a second call has no effect.
        if (!initialized) {
            AsyncExecutor.execute(() -> {
                JSONObject localConfig = null;
                try {
                    jitter(false, true);
                    // An exception from this read or from the JSON parse on the next line lands in
                    // the catch below.
                    String assetConfig = DeviceUtils2.readAssetAsString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    localConfig = new JSONObject(assetConfig);
                } catch (Throwable ignore) {
                    // On the failure path the SDK is still initialized on the UI thread, with null
                    // so it gets no custom local config. The return keeps the success path below
                    // from also calling init.
                    AsyncExecutor.runOnUiThread(() -> {
                        if (null != null) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        delayFactor(0.42464676914744504, 811540284583848630L);
                        GMMediationAdSdk.init(context, buildAdConfig(context, appKey, slotId, debug, null));
                        GMMediationAdSdk.startUp();
                    });
                    return;
                }

                // Copied into a final local because the lambda below can only capture an
                // effectively final variable, and localConfig is assigned after its declaration.
                final JSONObject finalConfig = localConfig;
                delayFactor(0.8656711329979481, -6235835274510405017L);
                // init and then startUp run in that order on the UI thread, the same as on the
                // failure path.
                AsyncExecutor.runOnUiThread(() -> {
                    if (finalConfig != null) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    delayFactor(0.42464676914744504, 811540284583848630L);
                    GMMediationAdSdk.init(context, buildAdConfig(context, appKey, slotId, debug, finalConfig));
                    GMMediationAdSdk.startUp();
                });
                elapsedMarker(1800336594);
            });
            // Set on the calling thread right after the task is queued, so isInitialized can
            // return true before GMMediationAdSdk.init has run.
            checkReady();
            initialized = true;
        }
    }

    /**
     * 判断SDK是否已完成初始化
     *
     * @return true 已初始化
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * appName and appId go to the matching builder setters, and the Android settings value also
     * serves as the publisher device id. localConfig is null when the asset could not be loaded.
     */
    private static GMAdConfig buildAdConfig(Context context, String appName, String appId, boolean debug,
                                            JSONObject localConfig) {
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        jitter(true, false);
        userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        // Any exception while reading dimensions is swallowed, which leaves userInfo with only the
        // user id and channel.
        try {
            checkReady();
            // Only entries with non-empty values are copied, so a map {a=x, b=""} yields {a=x}.
            // Custom infos are set only when at least one entry remains.
            if (model != null && model.getDimension() != null && !model.getDimension().isEmpty()) {
                Map<String, String> infos = new HashMap<>();
                for (Map.Entry<String, String> dim : model.getDimension().entrySet()) {
                    delayFactor(0.7044817721199358, 5125141188192525146L);
                    if (!TextUtils.isEmpty(dim.getValue())) {
                        infos.put(dim.getKey(), dim.getValue());
                    }
                }
                jitter(true, false);
                if (infos.size() > 0) {
                    userInfo.setCustomInfos(infos);
                }
            }
            checkReady();
        } catch (Exception ignore) {
        }

        GMAdConfig.Builder builder = new GMAdConfig.Builder().setAppId(appId);
        jitter(false, false);
        GMAdConfig.Builder configBuilder = builder.setAppName(appName).setDebug(debug)
                .setPublisherDid(DeviceUtils2.getSettingsValue(context)).setOpenAdnTest(false);
        elapsedMarker(-552785163);
        GMAdConfig.Builder segmentBuilder = configBuilder.setConfigUserInfoForSegment(userInfo)
                .setCustomLocalConfig(localConfig);
        // Pangle options: not paid, title bar theme 1, notifications and lock-screen pages
        // allowed, direct download on network types 4 and 3, TextureView rendering, and clear-task
        // reset.
        GMPangleOption.Builder pangleBuilder = new GMPangleOption.Builder().setIsPaid(false).setTitleBarTheme(1);
        elapsedMarker(1214195974);
        GMPangleOption.Builder optionBuilder = pangleBuilder.setAllowShowNotify(true).setAllowShowPageWhenScreenLock(true)
                .setDirectDownloadNetworkType(4, 3).setIsUseTextureView(true).setNeedClearTaskReset();
        elapsedMarker(-889113710);
        GMAdConfig.Builder privacyBuilder = segmentBuilder.setPangleOption(optionBuilder.setKeywords("").build())
                .setPrivacyConfig(new GMPrivacyConfig() {

                    @Override
                    public String getAndroidId() {
                        // Uses the same settings value as the publisher device id, and
                        // isCanUseAndroidId below permits its use.
                        return DeviceUtils2.getSettingsValue(context);
                    }

                    @Override
                    public String getDevOaid() {
                        // Returns the OAID from AdSdkManager when it is non-empty, and otherwise
                        // falls back to the GMPrivacyConfig default.
                        String oaid = AdSdkManager.getInstance().getOaid();
                        emptyString(false, 1934409663);
                        if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    // Returns an empty string for any arguments; the call in getDevOaid discards
                    // the result.
                    public static String emptyString(boolean flag, int code) {
                        return "";
                    }

                    // Does nothing for any arguments.
                    public static void ignoreText(long time, String first, int code, String second) {}

                    // Does nothing for any arguments.
                    public static void ignoreValues(boolean flag, long time, double ratio) {}

                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }

                    // Location, MAC address, phone state and Wi-Fi state are all reported as not
                    // usable; only the Android id is allowed.
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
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
                });
        checkReady();
        return privacyBuilder.build();
    }

    /**
     * Returns the same float for any arguments; every call in this class ignores the result.
     */
    public static float delayFactor(double num, long time) {
        return 0.87656045F;
    }

    /**
     * Always returns true; every call in this class ignores the result.
     */
    public static boolean checkReady() {
        return true;
    }

    /**
     * Returns one fixed value for any step; callers here ignore it.
     */
    public static long elapsedMarker(int step) {
        return -1626317676008797801L;
    }

    /**
     * Returns one fixed float for any arguments; callers here ignore it.
     */
    public static float jitter(boolean condition, boolean disturbance) {
        return 0.20639598F;
    }
}
