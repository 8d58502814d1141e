/*
 * Drives ad startup for the app as a shared singleton. init stores the Application and request
 * settings. The load chain then runs StartupConfigLoader, the OAID fetch, SensorsReporter startup
 * and a config request, whose response is parsed into AdConfig, persisted, and used to start the
 * TopOn, TTAdSdk or GMMediationAdSdk, GDT and Kuaishou SDKs plus a channel native ad. Listeners
 * registered through start or addCallbackAndLoad each get one result on the main thread through
 * dispatchResult, then are dropped. adConfig, configJson, callbacks and isMatched are shared
 * across these steps, and init must run before anything that touches application or adSettings.
 */
package ads.mediation;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.popup.AnnouncementActivity;
import ad.report.ExtendedDevicePayload;
import app.ad.AdCallback;
import ads.config.model.AdConfig;
import ads.config.model.AdSlotIds;
import ads.config.model.AdConfig2;
import ads.config.model.MatchBean;
import ads.config.model.UserInfoBean;
import ads.error.AdError;
import ads.loader.AdLoadCallback;
import ads.loader.AdLoader;
import ads.sdk.AdLoadListener;
import ads.sdk.AdRequest;
import ads.slot.NativeAdSlot;
import ads2.AdInfoCollector;
import ads2.GuideDownloader;
import ads2.StartupConfigLoader;
import app.ads.popup.view.LoadingStatusFactory;
import app.probe.BooleanCallback;
import app.ads2.SensorsReporter;
import app.api.ApiClient;
import codec.StringDecoder;
import loading.LoadingManager;
import app.lifecycle.ActivityTracker;
import app.net.error.RequestError;
import app.report.AdReporter;
import app.stats.AdLimitManager;
import app.util6.AdPlatformSelector;
import app.util6.ConfigCache;
import app.util6.Debouncer;
import app.util.DeviceUtils2;
import app.util6.JsonUtils;
import app.util6.Logger;
import app.util6.OaidFetcher;
import app.util6.PreferenceStore;
import app.util6.ThreadUtils2;
import org.json.JSONObject;

public class AdSdkManager {
    /**
     * Process-wide ready flag. onConfigReady sets it true, and addCallbackAndLoad sets it true
     * when a config already exists or false when it restarts the chain.
     */
    private static final AtomicBoolean adLoaded = new AtomicBoolean(false);
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile AdSdkManager instance = null;
    /**
     * Listeners waiting for one load result; notifyCallbacks removes each one as soon as it has
     * been told success or failure.
     */
    private final List<AdLoadListener> callbacks = new ArrayList<>();
    /**
     * Main-thread handler used to deliver results and to run the two-second match timeout.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by init or setAdSettings and read by most getters and startup steps; several of those
     * steps dereference it directly, so it has to be set before the chain starts.
     */
    public AdRequest adSettings;
    /**
     * Waits here until onAdShown passes all of its checks; setPendingCallback never stores it when
     * the persisted shown flag is already set.
     */
    private AdCallback pendingCallback;
    private UserInfoBean adModel;
    /**
     * Created in init, so getOaid returns null before init has run.
     */
    private OaidFetcher deviceInfo;
    private Application application;
    /**
     * Replaced by every accepted response in handleLoadResult, handleConfigResult or handleConfig;
     * null until the first one arrives.
     */
    private AdConfig.AdConfigModel adConfig;
    /**
     * Set only by loadChannelAd when manufacturer, channel and media ID all match; getAdSlot
     * returns nothing until then.
     */
    private boolean isMatched;
    private String deviceId;
    /**
     * Created once by startRefreshTimer; a non-null value means the refresh is already scheduled.
     */
    private Debouncer scheduler;
    /**
     * Makes init run once, so later calls keep the first Application and settings.
     */
    private boolean initialized = false;
    /**
     * Lets fetchConfigOnce send its request at most once per process, although both the success
     * and the error path of the config request call it.
     */
    private boolean configRequested = false;
    private String configJson;
    private String cachedToken;
    private String cachedName;
    /**
     * Lets refreshConfig ignore its first invocation.
     */
    private boolean firstRun = true;

    public AdSdkManager() {
    }

    /**
     * Returns the shared AtomicBoolean itself, so callers see later changes and could also change
     * it.
     */
    public static AtomicBoolean isAdReady() {
        return adLoaded;
    }

    /**
     * Lazy double-checked singleton; the constructor is public, so other instances can still be
     * created outside this method.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // ════════════════════════════════════════════════════════════
    //  初始化入口
    // ════════════════════════════════════════════════════════════

    public void init(Application app, AdRequest settings) {
        // Repeat calls return here even with different arguments; only setAdSettings can replace
        // the settings afterwards.
        if (initialized) return;
        application = app;
        adSettings = settings;
        deviceInfo = new OaidFetcher();
        // MMKV has to be initialized before any MMKV.defaultMMKV call later in this class.
        MMKV.initialize(application);
        AdLimitManager.getInstance().openDatabase(application);
        initialized = true;
    }

    /**
     * 未初始化时先初始化，然后登记回调并开始加载
     */
    public void start(Application app, AdRequest settings, AdLoadListener listener) {
        // Runs init only when needed, registers the listener, then starts the whole chain; each
        // call schedules a new chain run.
        if (!initialized) {
            init(app, settings);
        }
        addCallback(listener);
        scheduleLoad();
    }

    /**
     * Ignores null and listeners already registered, so one listener is told the result once per
     * dispatch.
     */
    private synchronized void addCallback(AdLoadListener cb) {
        if (cb == null) return;
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
        }
    }

    // ════════════════════════════════════════════════════════════
    //  Getters（供外部调用）
    // ════════════════════════════════════════════════════════════

    /**
     * 获取广告配置
     * @return AdConfig.AdConfigModel广告配置，可能为null
     */
    public AdConfig.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * The same ad configuration as {@link #getAdConfig()}, under the name most callers use.
     */
    public AdConfig.AdConfigModel getConfigModel() {
        return adConfig;
    }

    /**
     * 获取平台渠道，优先从服务端配置获取
     * @return String平台渠道
     */
    public String getChannel() {
        // A non-empty channel from the server config wins; otherwise the scene from local settings
        // is used, and that may be null.
        if (adConfig != null && !DeviceUtils2.isNullOrEmpty(adConfig.getChannel()))
            return adConfig.getChannel();
        return getFallbackChannel();
    }

    /**
     * 获取本地设置中的媒体ID
     * @return String媒体ID，为空则返回null
     */
    public String getFallbackChannel() {
        if (adSettings != null && !DeviceUtils2.isNullOrEmpty(adSettings.getScene()))
            return adSettings.getScene();
        return null;
    }

    /**
     * 获取应用ID，优先从服务端配置获取
     * @return String应用ID
     */
    public String getAppId() {
        // The server app ID counts only when positive and is turned into a string by
        // concatenation; 0 or a negative value falls back to the local unit ID.
        if (adConfig != null && adConfig.getAppId() > 0) return adConfig.getAppId() + "";
        return getAppKey();
    }

    /**
     * 获取本地设置中的应用名称
     * @return String应用名称
     */
    public String getAppName() {
        if (adSettings != null && !DeviceUtils2.isNullOrEmpty(adSettings.getTitle()))
            return adSettings.getTitle();
        return null;
    }

    /**
     * 获取本地设置中的点击地址
     * @return String点击地址
     */
    public String getAppVersion() {
        // Returns the click URL from the local settings.
        if (adSettings != null && !DeviceUtils2.isNullOrEmpty(adSettings.getClickUrl()))
            return adSettings.getClickUrl();
        return null;
    }

    /**
     * 获取用户信息中的 token
     * @return String token
     */
    public String getToken2() {
        // Checks each level for null before returning the token from the user info extension.
        if (adModel != null && adModel.getExt() != null && !DeviceUtils2.isNullOrEmpty(adModel.getExt().getToken()))
            return adModel.getExt().getToken();
        return null;
    }

    /**
     * 获取设备 OAID
     * @return String OAID
     */
    public String getOaid() {
        if(deviceInfo != null)
            return deviceInfo.getOaid();
        return null;
    }

    /**
     * 获取匹配的渠道广告位设置
     * @return AdSlotIds渠道广告位设置，未匹配时为null
     */
    public AdSlotIds getAdSlot() {
        // Returns the settings' slot IDs only after loadChannelAd has set isMatched.
        if (isMatched && adSettings != null) return adSettings.getAdConfig();
        return null;
    }

    /**
     * 获取本地设置中的应用Key
     * @return String应用Key，如果为空则返回null
     */
    public String getAppKey() {
        if (adSettings != null && !DeviceUtils2.isNullOrEmpty(adSettings.getUnitId()))
            return adSettings.getUnitId();
        return null;
    }

    /**
     * 获取应用上下文
     * @return Context应用上下文
     */
    public Context getContext() {
        return application;
    }

    /**
     * 获取广告调试模式
     * @return boolean广告调试模式
     */
    public boolean isDebugMode() {
        // Returns true when no settings exist; otherwise returns isMuted, which is also passed as
        // the TTAdSdk debug flag and to SensorsReporter.startSdk.
        if (adSettings != null) return adSettings.isMuted();
        return true;
    }

    /**
     * 获取用户信息中的ID
     * @return String用户ID
     */
    public String getAdId() {
        if (adModel != null && !DeviceUtils2.isNullOrEmpty(adModel.getModel().getId()))
            return adModel.getModel().getId();
        return null;
    }

    /**
     * 获取用户信息
     * @return UserInfoBean用户信息
     */
    public UserInfoBean getAdModel() {
        return adModel;
    }

    /**
     * 设置用户信息
     *
     * @param adModel UserInfoBean用户信息
     */
    public void setAdModel(UserInfoBean adModel) {
        this.adModel = adModel;
    }

    /**
     * 设置广告参数
     *
     * @param settings AdRequest广告参数
     */
    public void setAdSettings(AdRequest settings) {
        adSettings = settings;
    }

    /**
     * 获取缓存的名称
     * @return String缓存的名称
     */
    public String getCachedName() {
        // Reads MMKV only while the cached value is null or empty, so an empty stored value is
        // read again on every call.
        if (DeviceUtils2.isNullOrEmpty(cachedName))
            cachedName = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cachedName;
    }

    /**
     * 获取设备ID
     * @return String设备ID
     */
    public String getDeviceId() {
        try {
            // The emptiness check runs outside the lock and only the assignment is synchronized;
            // if getDeviceId throws, the earlier value, possibly null, is returned.
            if (DeviceUtils2.isNullOrEmpty(deviceId) && application != null) {
                synchronized (this) {
                    deviceId = DeviceUtils2.getDeviceId(application);
                }
            }
        } catch (Exception e) {
            // 获取失败时返回已有的值
        }
        return deviceId;
    }

    /**
     * 获取缓存的 Token
     * @return String缓存的 Token
     */
    public String getCachedToken() {
        if (DeviceUtils2.isNullOrEmpty(cachedToken))
            cachedToken = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cachedToken;
    }

    /**
     * 获取 TTAdManager
     * @return TTAdManager
     */
    public TTAdManager getTtAdManager() {
        // Asks TTAdSdk for its manager on every call; nothing is cached here.
        return TTAdSdk.getAdManager();
    }

    /**
     * 获取最近一次成功加载的配置JSON
     * @return String配置JSON字符串
     */
    public String getConfigJson() {
        return configJson;
    }

    /**
     * 设置待回调的监听，若已展示过则立即回调
     * @param callback AdCallback回调
     */
    public void setPendingCallback(AdCallback callback) {
        // When the persisted flag is set the callback fires at once and is not kept; otherwise it
        // replaces any earlier pending callback.
        boolean displayed = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (displayed) {
            if (callback != null) callback.onReady();
            return;
        }
        pendingCallback = callback;
    }

    /**
     * 广告展示时的通知，满足条件时上报一次并回调待回调的监听
     * @param errCode String标识
     * @param clickType int类型
     */
    public void onAdShown(String errCode, int clickType) {
        // Every gate must pass in order: a config and a pending callback exist, interceptUrl
        // accepts errCode, the persisted flag is unset, overrideUrl accepts the platform string,
        // and the dimension map holds one specific key with one specific value.
        if (adConfig == null || pendingCallback == null) return;
        if (!pendingCallback.interceptUrl(errCode)) return;
        boolean shown = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (shown) return;
        if (!pendingCallback.overrideUrl(adConfig.getPlatform_str())) return;

        Map<String, String> dim = adConfig.getDimension();
        if (dim == null) return;
        if (!dim.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) return;
        if (!StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(dim.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) return;

        // The event carries errCode and clickType; a JSON error is ignored and the event is
        // tracked anyway.
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errCode);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickType);
        } catch (Exception ignored) { }
        SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

        // The flag is persisted before onReady fires, and the callback is then cleared, so a
        // second call stops at the null check.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        pendingCallback.onReady();
        pendingCallback = null;
    }

    /**
     * turn 或 adTurn 为 0 时上报两者的值
     */
    private void reportTurns() {
        // adTurn holds getTurn and ltvTurn holds getAdTurn. Both are reported when either is zero,
        // so turn 3 with adTurn 0 sends an event, while 3 with 2 sends nothing.
        if (adConfig == null) return;
        int adTurn = adConfig.getTurn();
        int ltvTurn = adConfig.getAdTurn();
        if (adTurn == 0 || ltvTurn == 0) {
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ltvTurn);
            } catch (Throwable ignored) { }
            SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
    }

    // ════════════════════════════════════════════════════════════
    //  核心流程：初始化 → 加载配置 → 初始化平台SDK → 加载广告
    // ════════════════════════════════════════════════════════════

    /**
     * 根据配置初始化各平台SDK，并回调结果
     */
    private void initPlatforms() {
        // A missing config reports failure, and an empty platform list reports success at once
        // without starting any SDK.
        AdConfig.AdConfigModel config = getAdConfig();
        if (config == null) {
            dispatchResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        List<AdConfig.PlatformBean> platformList = config.getPlatform();
        if (platformList == null || platformList.isEmpty()) {
            dispatchResult(true, null);
            return;
        }

        // Only the first platform whose channel equals either of two fixed names starts TopOn;
        // break skips any later matches.
        for (AdConfig.PlatformBean platform : platformList) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                // The platform's getId is passed as the channel parameter and getAppKey as appId,
                // and ATSDK.init receives them in that order.
                initTopOn(config, platform.getId(), platform.getAppKey());
                break;
            }
        }

        // With no mediation platform ID, or with SdkInitHelper already initialized, TTAdSdk, GDT
        // and Kuaishou are started directly; in that path listeners hear only through the TTAdSdk
        // init callback.
        String platformId = AdPlatformSelector.findPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(platformId) || SdkInitHelper.isSdkInitialized()) {
            postInitOnMain();
            initGdt();
            initKuaishou();
        } else {
            // The mediation path reports the platform ID, then registers a config callback that
            // records elapsed time, reports success and unregisters itself so it fires only once.
            reportKey(platformId);
            // Taken before the callback is registered and SdkInitHelper.init is called, so the
            // reported duration covers the whole mediation setup.
            final long startTime = System.currentTimeMillis();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    reportLoadDuration(AdSdkManager.this, System.currentTimeMillis() - startTime);
                    notifyResult(AdSdkManager.this, true, null);
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });
            // Passes the settings title as the app name and the platform ID found above.
            SdkInitHelper.init(application.getApplicationContext(), adSettings.getTitle(), platformId, true);
        }
    }

    /**
     * 初始化TopOn平台SDK
     * @param config AdConfig.AdConfigModel
     * @param channel String
     * @param appId String
     */
    private void initTopOn(AdConfig.AdConfigModel config, String channel, String appId) {
        try {
            // Copies only entries with non-empty values; if none remain, initCustomMap is skipped.
            // Errors here are swallowed so ATSDK init still runs.
            Map<String, String> dimension = config.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, String> temp = new HashMap<>();
                for (Map.Entry<String, String> e : dimension.entrySet()) {
                    if (TextUtils.isEmpty(e.getValue())) continue;
                    temp.put(e.getKey(), e.getValue());
                }
                if (temp.size() > 0) ATSDK.initCustomMap(temp);
            }
        } catch (Exception ignored) { }
        // The integration check runs before ATSDK.init, on the same Application.
        ATSDK.integrationChecking(application);
        ATSDK.init(application, channel, appId);
    }

    /**
     * 在主线程初始化穿山甲平台SDK
     */
    private void postInitOnMain() {
        // Runs TTAdSdk init at once when already on the main looper, or posts it there from any
        // other thread.
        if (Looper.getMainLooper() == Looper.myLooper())
            initTouTiao();
        else
            new Handler(Looper.getMainLooper()).post(this::initTouTiao);
    }

    /**
     * 初始化穿山甲平台SDK
     */
    private void initTouTiao() {
        String appid = AdPlatformSelector.findPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no app ID found, nothing is initialized and no result is dispatched from here.
        if (!DeviceUtils2.isNullOrEmpty(appid)) {
            TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(appid)
                    .useTextureView(true)
                    .appName(adSettings.getTitle());
            TTAdConfig config = builder.titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(adSettings.isMuted())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true)
                    .build();
            // Answers false for location, phone state, Wi-Fi state and Android ID, so TTAdSdk is
            // told not to use them.
            config.setCustomController(new TTCustomController() {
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
                public boolean isCanUseAndroidId() {
                    return false;
                }
            });
            // Both outcomes go to dispatchResult through notifyResult, with the SDK's failure
            // message as the error text.
            TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    notifyResult(AdSdkManager.this, true, null);
                }

                @Override
                public void fail(int code, String message) {
                    notifyResult(AdSdkManager.this, false, message);
                }
            });
        }
    }

    /**
     * 初始化广点通平台SDK
     */
    private void initGdt() {
        String platformId = AdPlatformSelector.findPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // GDT starts only with a non-blank ID and reports no result to listeners.
        if (!JsonUtils.isBlank(platformId)) {
            GDTAdSdk.init(application.getApplicationContext(), platformId);
        }
    }

    /**
     * 初始化快手平台SDK
     */
    private void initKuaishou() {
        String appid = AdPlatformSelector.findPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Kuaishou starts only with a non-blank app ID, with notifications enabled, and reports no
        // result.
        if (!JsonUtils.isBlank(appid)) {
            SdkConfig.Builder builder = new SdkConfig.Builder().appId(appid).showNotification(true);
            KsAdSDK.init(application.getApplicationContext(), builder.build());
        }
    }

    /**
     * 满足条件且 turn 为 0 时直接回调成功，否则初始化平台SDK并加载渠道广告
     */
    private void checkConfigAndLoad() {
        // On Android 7.1 (API 25) or older, on a device DeviceUtils2 reports as a custom ROM, and
        // with a config whose turn is 0, success is reported without starting any platform or
        // channel ad.
        if (DeviceUtils2.getSdkVersion() <= Build.VERSION_CODES.N_MR1
                && DeviceUtils2.isCustomRom()
                && AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getTurn() == 0) {
            dispatchResult(true, null);
        } else {
            // loadChannelAd runs even when initPlatforms has just reported failure.
            initPlatforms();
            loadChannelAd();
        }
    }

    /**
     * 发送上报请求，成功时上报耗时并将结果提交给服务端
     */
    private void requestAdData() {
        if (adSettings != null) {
            // The settings description serves as the report endpoint; an empty value skips the
            // whole report.
            String endpoint = adSettings.getDescription();
            if (!TextUtils.isEmpty(endpoint)) {
                AdReporter.RequestBuilder builder = new AdReporter.RequestBuilder()
                        .setKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setTitle(adSettings.getTitle())
                        .setDescription(endpoint)
                        .setTag(AdReporter.DEFAULT_TAG);

                // Time is measured around both send and getResponse, and the response is read
                // right after send returns.
                long startTime = System.currentTimeMillis();
                AdReporter.send(application, builder);
                String response = AdReporter.getResponse();
                long end = System.currentTimeMillis();

                // Only a non-empty response leads to the duration event, the signed post of OAID
                // plus response, and the persisted flag.
                if (!TextUtils.isEmpty(response)) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), end - startTime);
                    } catch (Throwable ignored) {}
                    SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);

                    JSONObject headers = new JSONObject();
                    try {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid());
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                    } catch (Throwable ignored) {}
                    ApiClient.getInstance().postSigned(null, StringDecoder.decode(new byte[]{}, new byte[]{}), headers, null, null);

                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }
            }
        }
    }

    /**
     * 尚未请求过时在后台线程请求数据
     */
    private void maybeRequestAd() {
        // Defaults to false, so a fresh install makes the request on a background thread through
        // ThreadUtils2.
        boolean requested = MMKV.defaultMMKV().getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        if (requested) {
            return;
        }

        ThreadUtils2.execute(this::requestAdData);
    }

    /**
     * 只请求一次，结果用于打开公告页面
     */
    private void fetchConfigOnce() {
        if (configRequested) return;
        // Set before the request is made, so a failed fetch is not retried in this process.
        configRequested = true;
        // The response goes to openAdActivity, which may start the announcement screen.
        ApiClient.getInstance().fetchDefaults(this::openAdActivity);
    }

    /**
     * 配置加载成功后，保存配置并进入加载流程
     * @param resp JSONObject
     */
    private void handleConfigResult(JSONObject resp) {
        // A response counts only when it parses, has a model and has status 0; anything else is
        // dropped without notifying listeners.
        AdConfig cfg = JsonUtils.fromJson(resp.toString(), AdConfig.class);
        if (cfg != null && cfg.getModel() != null && cfg.getStatus() == 0) {
            configJson = resp.toString();
            adConfig = cfg.getModel();
            // Both turn values go to PreferenceStore, and the raw JSON goes to MMKV and
            // ConfigCache, so later reads and launches can use them.
            PreferenceStore.putInt2(application,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    cfg.getModel().getTurn());
            PreferenceStore.putInt2(application,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    cfg.getModel().getAdTurn());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.toString());
            ConfigCache.saveAdConfig(cfg.getModel());
            // Unlike handleConfig, this goes on to restart platform and channel-ad loading with
            // the new config.
            checkConfigAndLoad();
        }
    }

    /**
     * 设备信息就绪后，标记已就绪并请求配置
     */
    private void onConfigReady() {
        // Marks the manager ready before the optional report and the config request start.
        adLoaded.set(true);
        maybeRequestAd();
        requestAd(getOaid());
    }

    /**
     * 通过 OAID 获取器加载设备 OAID
     */
    private void loadDeviceInfo() {
        // The fetcher's callback continues the chain in onDeviceIdReady.
        deviceInfo.fetchOaid(application, this::onDeviceIdReady);
    }

    /**
     * 设备 OAID 获取完成后，初始化上报并触发启动流程
     * @param data String
     */
    private void onDeviceIdReady(String data) {
        // The fetched string is not used here; requestAd reads getOaid later instead. The callback
        // runs once the reporter is up.
        SensorsReporter.startSdk(application, adSettings.isMuted(), adSettings.getUnitId(), this::onConfigReady);
    }

    /**
     * 重新请求配置，成功后进入加载流程
     */
    public void startConfigFetch(boolean enable) {
        // false makes this a no-op.
        if (!enable) return;

        ExtendedDevicePayload payload = new ExtendedDevicePayload();
        if (!DeviceUtils2.isNullOrEmpty(getOaid()))
            payload.setOaid(getOaid());

        // Errors are ignored, so a failed refetch leaves the existing config and sends listeners
        // nothing.
        ApiClient.getInstance().postModel(payload, this::handleConfigResult, error -> {});
    }

    public void checkAdAllowed(BooleanCallback cb) {
        // Asks the server only when the keyword list contains the local scene. With keywords [a,
        // b], scene b goes to checkMatch, while scene c is allowed at once.
        if (adSettings.getKeywords() != null && adSettings.getKeywords().size() > 0 && adSettings.getKeywords().contains(getFallbackChannel()))
            checkMatch(cb);
        else cb.onResult(true);
    }

    /**
     * 向服务端请求匹配，超过2秒无响应时允许启动
     * @param callback BoolCallback回调
     */
    private void checkMatch(BooleanCallback callback) {
        // Success, error and the two-second timeout race to set this flag; only the first caller
        // reports, so the callback fires exactly once.
        AtomicBoolean requestDone = new AtomicBoolean(false);
        ApiClient.getInstance().sendStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), object -> {
            if (requestDone.getAndSet(true)) return;
            // A body that won't parse, or has no model, leaves the result at true.
            MatchBean match = JsonUtils.fromJson(object.toString(), MatchBean.class);
            boolean result = true;
            if (match != null && match.getModel() != null) {
                result = match.getModel().isMatch();
            }
            callback.onResult(result);
        }, error -> {
            if (!requestDone.getAndSet(true)) callback.onResult(true);
        });
        // The timeout is never cancelled; once a reply has set the flag it does nothing. It
        // reports on the main thread, while replies arrive on ApiClient's thread.
        mainHandler.postDelayed(() -> {
            if (!requestDone.getAndSet(true)) callback.onResult(true);
        }, 2000L);
    }

    /**
     * 厂商与渠道匹配且有媒体ID时，标记已匹配并加载渠道广告
     */
    private void loadChannelAd() {
        if (adSettings == null) return;
        AdSlotIds slot = adSettings.getAdConfig();
        if (slot == null) return;

        String channel = slot.getChannel();
        String mediaId = slot.getMediaId();

        // Needs a case-insensitive match of the device manufacturer against a fixed name, a slot
        // channel equal to getChannel(), and a non-empty media ID.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(channel, getChannel()) && !TextUtils.isEmpty(mediaId)) {
            isMatched = true;
            NativeAdSlot adSlot = new NativeAdSlot.NativeSlotBuilder()
                    .setMediaId(slot.getMediaId())
                    .setExpress(true)
                    .build();
            // The load outcome is only logged and never reaches the registered listeners.
            AdLoader.getInstance().load(application, adSlot, new AdLoadCallback() {
                @Override
                public void onSuccess() {
                    Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onError(@NonNull AdError error) {
                    Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                }
            });
        }
    }

    /**
     * 携带 OAID 请求广告配置
     * @param oaid String OAID
     */
    public void requestAd(String oaid) {
        ExtendedDevicePayload payload = new ExtendedDevicePayload();
        // Sends the settings extras, and adds the OAID only when it is non-empty.
        payload.setExt(adSettings.getExtras());
        if (!DeviceUtils2.isNullOrEmpty(oaid))
            payload.setOaid(oaid);

        // Registers activity tracking and collects ad info before the config request goes out.
        ActivityTracker.register(application);
        AdInfoCollector.collect(application);
        ApiClient.getInstance().postModel(payload, this::handleLoadResult, error -> handleError(error));
    }

    /**
     * 登记回调；已有配置时直接加载，否则从头开始加载
     * @param callback AdLoadListener广告加载回调
     */
    public void addCallbackAndLoad(AdLoadListener callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // With no config yet, the ready flag is cleared and the full chain runs; otherwise
        // platforms and the channel ad are started again from the existing config, which
        // dispatches a new result.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            adLoaded.set(false);
            scheduleLoad();
        } else {
            adLoaded.set(true);
            checkConfigAndLoad();
        }
    }

    // ════════════════════════════════════════════════════════════
    //  生命周期管理
    // ════════════════════════════════════════════════════════════

    /**
     * 启动加载流程，完成后获取设备 OAID
     */
    private void scheduleLoad() {
        // StartupConfigLoader calls back into loadDeviceInfo, which links startup to the OAID
        // fetch.
        StartupConfigLoader.init(application, this::loadDeviceInfo);
    }

    /**
     * 启动定时刷新计划，每 30 分钟执行一次配置刷新
     */
    private void startRefreshTimer() {
        // Only the first call schedules; later calls return because scheduler is already set.
        if (scheduler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            scheduler = new Debouncer(handler);
            // 30 × 60 × 1000 = 1,800,000 ms, that is 30 minutes; the repeat behaviour of the true
            // argument depends on Debouncer.
            scheduler.post(this::refreshConfig, 30 * 60 * 1000L, true);
        }
    }

    /**
     * 刷新配置，首次执行时只清除标记并跳过
     */
    private void refreshConfig() {
        // The first invocation only clears the flag, so no refetch happens on that run.
        if (firstRun) {
            firstRun = false;
            return;
        }
        ExtendedDevicePayload params = new ExtendedDevicePayload();
        if (!DeviceUtils2.isNullOrEmpty(getOaid())) params.setOaid(getOaid());
        // Refresh errors are ignored and the current config stays.
        ApiClient.getInstance().postModel(params, this::handleConfig, error -> {});
    }

    /**
     * 配置有效时保存配置
     */
    private void handleConfig(JSONObject resp) {
        // Stores config the same way as handleConfigResult, but doesn't restart SDKs or notify
        // listeners; later getters simply see the new values.
        AdConfig cfg = JsonUtils.fromJson(resp.toString(), AdConfig.class);
        if (cfg != null && cfg.getModel() != null && cfg.getStatus() == 0) {
            configJson = resp.toString();
            adConfig = cfg.getModel();
            PreferenceStore.putInt2(application,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    cfg.getModel().getTurn());
            PreferenceStore.putInt2(application,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    cfg.getModel().getAdTurn());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.toString());
            ConfigCache.saveAdConfig(cfg.getModel());
        }
    }

    /**
     * 上报平台SDK配置加载耗时
     */
    public static void reportLoadDuration(AdSdkManager ad, long totalTime) {
        // Static bridge so anonymous callbacks can reach the private uploadDuration.
        ad.uploadDuration(totalTime);
    }

    /**
     * 回调加载结果
     * @param success boolean加载是否成功
     * @param err String错误信息
     */
    public static void notifyResult(AdSdkManager ad, boolean success, String err) {
        // Static bridge to the private dispatchResult.
        ad.dispatchResult(success, err);
    }

    /**
     * 处理广告配置结果：有效时保存并启动后续流程，否则上报并回调失败
     */
    private void handleLoadResult(JSONObject resp) {
        // Accepts the response only with a parsed model and status 0; this is the first-load path
        // that requestAd uses.
        AdConfig cfg = JsonUtils.fromJson(resp.toString(), AdConfig.class);
        if (cfg != null && cfg.getModel() != null && cfg.getStatus() == 0) {
            configJson = resp.toString();
            adConfig = cfg.getModel();

            PreferenceStore.putInt2(application,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    cfg.getModel().getTurn());

            PreferenceStore.putInt2(application,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    cfg.getModel().getAdTurn());

            // Saved before the other follow-up steps so the pop-confirm setting is in place when
            // loading starts.
            saveAdPopConfirm(cfg.getModel().getAdPopConfirm());

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.toString());
            ConfigCache.saveAdConfig(cfg.getModel());

            // Platform loading comes first; the loading UI factory, install tracking, refresh
            // timer, guide download and turn report follow.
            checkConfigAndLoad();

            LoadingManager.initDefault(new LoadingStatusFactory());
            SensorsReporter.trackAppInstallOnce();
            startRefreshTimer();
            GuideDownloader.getInstance().scheduleGuide(application);
            reportTurns();
        } else {
            try {
                JSONObject extra = new JSONObject();
                // A rejected response is posted with the raw JSON, then failure goes to every
                // waiting listener.
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resp);
                ApiClient.getInstance().postPayload(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        extra, null, null);
            } catch (Exception ignored) {}
            dispatchResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs after success and after failure, but fetchConfigOnce's flag keeps it to one
        // request.
        fetchConfigOnce();
    }

    /**
     * 保存弹窗确认开关：大于 0 保存 0，否则保存 1
     */
    private void saveAdPopConfirm(int adPopConfirm) {
        // Stores the inverse: 2 becomes 0, while 0 or −1 becomes 1.
        int value = adPopConfirm > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * 请求失败时上报状态码及错误信息，并回调失败
     * @param err RequestError请求错误对象
     */
    private void handleError(RequestError err) {
        String errMsg =err.getMessage();
        try {
            JSONObject reportData = new JSONObject();
            if (err.networkResponse != null) {
                // When there is no message, the response body bytes become the message using the
                // platform default charset; the status code is added only when a response exists.
                if (TextUtils.isEmpty(errMsg)) errMsg = new String(err.networkResponse.data);
                reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), err.networkResponse.statusCode);
            }
            reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
            ApiClient.getInstance().postPayload(StringDecoder.decode(new byte[]{}, new byte[]{}), reportData, null, null);
        } catch (Exception ignored) {}
        // Listeners receive the same message that was reported, and then the one-time defaults
        // fetch is attempted.
        dispatchResult(false, errMsg);
        fetchConfigOnce();
    }

    /**
     * 模板开启统计时上报耗时
     * @param totalTime long耗时毫秒数
     */
    private void uploadDuration(long totalTime) {
        // Sends the mediation init duration only when the template's tracking field equals a fixed
        // value.
        if (isTemplateTrackInit()) {
            JSONObject props = new JSONObject();
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), totalTime);
            } catch (Throwable ignored) {}
            SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
        }
    }

    /**
     * 模板开启统计时上报平台ID
     * @param platformId String平台ID
     */
    private void reportKey(String platformId) {
        // Uses the same template check as uploadDuration before reporting the mediation platform
        // ID.
        if (isTemplateTrackInit()) {
            JSONObject props = new JSONObject();
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platformId);
            } catch (Throwable ignored) {}
            SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
        }
    }

    /**
     * 通知广告加载结果，并移除已通知的回调
     * @param success boolean加载是否成功
     * @param error String错误信息
     */
    private void notifyCallbacks(boolean success, String error) {
        // Removing through the iterator leaves each listener with one result; listeners added
        // later wait for the next dispatch.
        if (callbacks.size() > 0) {
            for (Iterator<AdLoadListener> it = callbacks.iterator(); it.hasNext(); ) {
                AdLoadListener cb = it.next();
                if (success) cb.onLoaded();
                else cb.onFailed(error);
                it.remove();
            }
        }
    }

    // ════════════════════════════════════════════════════════════
    //  内部工具方法
    // ════════════════════════════════════════════════════════════

    /**
     * 检查模板是否开启初始化统计
     */
    private boolean isTemplateTrackInit() {
        if (adConfig == null) return false;
        AdConfig2 tpl = adConfig.getTemplate();
        if (tpl == null) return false;
        return TextUtils.equals(tpl.getTrackMInit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 在主线程通知加载结果
     */
    private synchronized void dispatchResult(boolean success, String error) {
        // synchronized covers only the post; notifyCallbacks itself runs later on the main thread.
        mainHandler.post(() -> notifyCallbacks(success, error));
    }

    /**
     * 根据返回数据打开公告页面
     * @param json JSONObject返回数据
     */
    private void openAdActivity(JSONObject json) {
        // Null data does nothing. A missing object or field makes getJSONObject, getInt or
        // getString throw, which is caught, so no activity opens.
        if (json == null) return;
        try {
            JSONObject dataObj = json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int type = dataObj.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String content = dataObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(application, AnnouncementActivity.class);
            // NEW_TASK is needed because the activity is started from the Application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            // The integer type becomes a boolean extra, so any non-zero value gives true.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type != 0);
            application.startActivity(intent);
        } catch (Throwable ignored) {}
    }
}
