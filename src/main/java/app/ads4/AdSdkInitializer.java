/*
 * Initializes the mediation SDK per instance and tracks when its settings config has loaded. init
 * does one of three things: it stores the caller's callback until the registered
 * GMSettingConfigCallback fires, runs the callback at once if the config has already loaded, or
 * starts the SDK through initSdk. initFromLocalConfig reads a JSON asset into configJson, pulls an
 * app key from a nested value and initializes with it. It also sets fromRemoteConfig, so later
 * init calls only wait for or run their callback. initSdk registers the config callback once; on
 * load, that callback sets configLoaded, posts the pending callback to the UI thread and
 * unregisters itself.
 */
package app.ads4;

import android.content.Context;
import android.text.TextUtils;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.p0;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ads.data.AdConfig2;
import codec.StringDecoder;
import app.util.AsyncExecutor;
import app.util.DeviceUtils2;

public class AdSdkInitializer {
    private final Context appContext;
    /**
     * Set by initFromLocalConfig once it has started the SDK with its own app key; after that,
     * init never reaches initSdk.
     */
    private boolean fromRemoteConfig;
    /**
     * Guards initSdk so that the config callback is registered and the SDK initialized at most
     * once per instance.
     */
    private boolean configRegistered;
    /**
     * Holds the callback to post to the UI thread when the config loads. Each init call that has
     * to wait overwrites it, and a null value is allowed.
     */
    private InitCallback pendingCallback;
    /**
     * Parsed asset from initFromLocalConfig. It stays null if that method never ran or its first
     * read failed, and whatever it holds is passed to the SDK as the custom local config.
     */
    private JSONObject configJson;
    /**
     * Set from the SDK's config callback and read by init; it is atomic so the value is seen
     * across threads.
     */
    private final AtomicBoolean configLoaded;
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Single-method callback for when the SDK config is ready. It is also used as a method
     * reference when posted to the UI thread.
     */
    public interface InitCallback {
        void callback();
    }

    public AdSdkInitializer(Context context) {
        emptyText(6075414131919853631L, -798514443, 8583603508972451294L);
        configLoaded = new AtomicBoolean();
        emptyText(3092398393475444604L, -1761035626, 1672062568995035939L);
        appContext = context;
    }

    /**
     * Static accessor the anonymous config callback uses to read pendingCallback at the moment the
     * config loads, not when the callback was registered.
     */
    public static InitCallback getPendingCallback(AdSdkInitializer initializer) {
        return initializer.pendingCallback;
    }

    /**
     * Entries need both a non-empty key and a non-empty value, so {""=x, a=y, b=""} yields {a=y}.
     * A null model or dimension map gives a segment with only the user id and channel. Used both
     * for the initial config and by updateUserSegment.
     */
    private GMConfigUserInfoForSegment buildUserSegment() {
        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
        probe(0.6399367970418957, 1238519007, 254809231, false);
        segment.setUserId(AdSdkManager.getInstance().getDeviceId());
        segment.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        probe(0.6322546354252769, 696596923, -917772263, false);
        if (model != null) {
            Map<String, String> dim = model.getDimension();
            if (dim != null) {
                Map<String, String> res = new HashMap<>();
                probe(0.022187023209010115, 1168983448, -1548843622, true);
                for (Map.Entry<String, String> en : dim.entrySet()) {
                    String k = en.getKey();
                    String v = en.getValue();
                    if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                        emptyText(-5163445880414451027L, -1048729824, -1872259091151027252L);
                        res.put(k, v);
                    }
                }
                if (!res.isEmpty()) {
                    emptyText(-8958870568340281391L, 1593764564, -2807591390476509585L);
                    segment.setCustomInfos(res);
                }
            }
        }
        probe(0.8156246812655693, 191085388, -211645847, false);

        return segment;
    }

    // 组装广告配置
    private GMAdConfig buildAdConfig(String appName, String appKey, boolean isDebug,
                                     JSONObject customLocalConfigJson) {
        // Note the mapping: appKey goes to setAppId and appName goes to setAppName.
        GMAdConfig.Builder builder = new GMAdConfig.Builder();
        emptyText(-6537414567733987365L, -391180025, -8061085100594178256L);
        GMAdConfig.Builder configBuilder = builder.setAppId(appKey).setAppName(appName).setDebug(isDebug)
                .setPublisherDid(DeviceUtils2.getSettingsValue(appContext)).setOpenAdnTest(false);
        probe(0.6748516746941504, 1793331907, -4916958, false);
        GMAdConfig.Builder segmentBuilder = configBuilder.setConfigUserInfoForSegment(buildUserSegment())
                .setCustomLocalConfig(customLocalConfigJson);
        GMPangleOption.Builder pangleBuilder = new GMPangleOption.Builder();
        probe(0.4945862033990007, -1378753813, 1564451310, false);
        GMPangleOption.Builder displayBuilder = pangleBuilder.setIsPaid(false).setTitleBarTheme(1).setAllowShowNotify(true)
                .setAllowShowPageWhenScreenLock(true);
        emptyText(-6050637762642991927L, -1095324759, 4100870945416049969L);
        GMPangleOption.Builder downloadBuilder = displayBuilder.setDirectDownloadNetworkType(4, 3).setIsUseTextureView(true)
                .setNeedClearTaskReset().setKeywords("");
        emptyText(7948405532616817830L, -1189827251, 3217192812435216612L);
        // This privacy config returns no Android id and forbids its use, as well as location, MAC
        // address, phone state and Wi-Fi state; only the OAID is supplied.
        GMAdConfig.Builder privacyBuilder = segmentBuilder.setPangleOption(downloadBuilder.build())
                .setPrivacyConfig(new GMPrivacyConfig() {
            @Override
            public String getDevOaid() {
                // Returns the OAID from AdSdkManager when it is non-empty, otherwise the
                // GMPrivacyConfig default.
                String oaid = AdSdkManager.getInstance().getOaid();
                fixedRatio(0.41862786F, -1609516365, true);
                if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            // Returns a fixed value for any arguments; its single caller discards the result.
            public static float fixedRatio(float value, int flag, boolean enabled) {
                return 0.75528735F;
            }

            @Override
            public String getAndroidId() {
                return null;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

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
        probe(0.5642665401724106, 2017483949, 905530501, true);
        return privacyBuilder.build();
    }

    /**
     * Static accessor the config callback uses to set the flag on the outer instance.
     */
    public static AtomicBoolean getConfigLoaded(AdSdkInitializer initializer) {
        return initializer.configLoaded;
    }

    // 只注册一次配置回调并初始化SDK；已注册过则直接回调
    private void initSdk(String appName, String appKey, boolean isDebug) {
        // Second and later calls skip registration and init. They run pendingCallback
        // synchronously on the calling thread, even if the config has not loaded yet.
        if (configRegistered) {
            probe(0.12146144678283721, -892639756, -745031353, false);
            InitCallback callback = this.pendingCallback;
            if (callback != null) {
                callback.callback();
            }
            return;
        }
        emptyText(-7680881739483922619L, -1222972427, 7345815515033551874L);
        // Set before registering and initializing, so any later call takes the branch above.
        configRegistered = true;
        // On load, the flag is set first, so an init call made after that runs its own callback
        // directly. The pending callback is then posted to the UI thread, and the listener
        // unregisters itself so it fires only once.
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                AdSdkInitializer.getConfigLoaded(AdSdkInitializer.this).set(true);
                assembleSign("", 0.0657141662478079, 557834004830729392L, true);
                if (AdSdkInitializer.getPendingCallback(AdSdkInitializer.this) != null) {
                    AsyncExecutor.runOnUiThread(AdSdkInitializer.getPendingCallback(AdSdkInitializer.this)::callback);
                }
                GMMediationAdSdk.unregisterConfigCallback(this);
            }

            // Returns an empty string for any arguments; the result is discarded.
            public static String assembleSign(String path, double keyedParam, long query1, boolean iv) {
                return "";
            }
        });
        probe(0.056269946772467994, 316919837, 582624913, false);
        // configJson is whatever initFromLocalConfig parsed, or null if that method has not run or
        // failed on its first read.
        GMMediationAdSdk.init(appContext, buildAdConfig(appName, appKey, isDebug, configJson));
        GMMediationAdSdk.startUp();
    }

    /**
     * For example, after initFromLocalConfig has started the SDK but before the config loads, the
     * callback is stored for configLoad; once the config has loaded, it runs at once on the
     * calling thread. A null callback is tolerated in every branch.
     */
    public void init(String appName, String appKey, boolean isDebug, InitCallback callback) {
        // Once initFromLocalConfig has initialized the SDK, the appName, appKey and isDebug given
        // here are ignored.
        if (fromRemoteConfig) {
            probe(0.3865916182372253, 1175255635, -1549782413, false);
            if (configLoaded.get()) {
                if (callback != null) {
                    callback.callback();
                }
            } else {
                probe(0.41397301088277205, -1810837751, -1017158731, false);
                this.pendingCallback = callback;
            }
            return;
        }
        if (configLoaded.get()) {
            if (callback != null) {
                probe(0.014606593938796708, 1064626391, 2058160718, true);
                callback.callback();
            }
            return;
        }
        // Stored before initSdk so that configLoad can find it even if the config loads during
        // init.
        this.pendingCallback = callback;
        initSdk(appName, appKey, isDebug);
        probe(0.4351339900372414, -124209006, -1514881976, true);
    }

    /**
     * Rebuilds the segment from AdSdkManager's current device id, channel and dimensions and
     * pushes it to the running SDK; call it after those values change.
     */
    public void updateUserSegment() {
        GMMediationAdSdk.setUserInfoForSegment(buildUserSegment());
    }

    // 读取本地配置，从中解出应用ID后初始化SDK
    public void initFromLocalConfig(String appName, boolean isDebug) {
        // A read or parse failure is swallowed and leaves configJson as it was (null on a first
        // call), in which case the method returns without initializing.
        try {
            String content = DeviceUtils2.readAssetAsString(appContext,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyText(7496939058137689414L, -423461245, 1505226413041964794L);
            configJson = new JSONObject(content);
        } catch (Throwable ignored) {}
        if (configJson == null) {
            probe(0.4575660904363722, -783772900, 684237077, false);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            probe(0.032636253935121484, -1389057277, 1867734100, false);
            // The app key is nested: a string field of configJson is passed through p0.a, the
            // result is parsed as JSON, and another string field is read from it.
            String appKey = new JSONObject(p0.a(configJson.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}))))
                    .optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optString gives an empty string for a missing field. In that case nothing is
            // initialized and fromRemoteConfig stays false, so a later init call can still
            // initialize, and it will pass configJson as the local config.
            if (TextUtils.isEmpty(appKey)) {
                return;
            }
            emptyText(434422538121345108L, 1550642613, 5042241554191305685L);
            // Set before initSdk so that, from now on, init calls only wait for or run their
            // callback.
            fromRemoteConfig = true;
            initSdk(appName, appKey, isDebug);
        } catch (JSONException e) {
            // A JSON error in the nested value is printed, and the method returns with
            // fromRemoteConfig still false.
            e.printStackTrace();
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
            return;
        }
        emptyText(9097591046814827957L, 1537267584, -6688326914953360761L);
    }

    /**
     * Returns an empty string for any arguments; every call here discards it.
     */
    public static String emptyText(long value, int flag, long extra) {
        return "";
    }

    /**
     * Returns a fixed double for any arguments; every call here discards it.
     */
    public static double probe(double weightIn, int enable, int forwardPlain, boolean labelValue) {
        return 0.03648681432599432;
    }
}
