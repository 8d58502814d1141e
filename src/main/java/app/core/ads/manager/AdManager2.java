/*
 * Requests and shows several ad formats (feed, native, splash, banner, interstitial, full-screen
 * and rewarded video, content-page views and reward pop-up dialogs) through static methods. Most
 * loaders follow one path: build an AdSlotConfig from an ad code, a size and the device token, ask
 * AdSdk.getRewardProvider() for a loader (the preloadable variant when the AdConfig2 reports
 * isConfigured()), wrap the caller's callback in an SDK listener and start the load. The overloads
 * with fewer parameters fill in defaults and delegate to a fuller method. When the host is a
 * ComponentActivity, a lifecycle observer releases the loader on ON_DESTROY. The pop-up dialog
 * path shares three static maps: one caches dialog loaders per activity class and key, one holds
 * pending result callbacks, and one records which activity classes already have a cleanup
 * observer.
 */
package app.core.ads.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.config.model.AdSlotConfig;

import app.util2.AdLoader;
import app.util2.ScreenUtils2;

import ads.sdk.DialogAdLoader;
import ads.sdk.RewardAdListener;
import ads.sdk.BannerAdLoader;
import ads.sdk.AdSdk;
import ads.sdk.BannerAdProvider;
import ads.sdk.InterstitialAdLoader;
import ads.sdk.SplashAdProvider;
import ads.sdk.AdLoaderFactory;
import ads.sdk.SplashAdListener;
import ads.sdk.InterstitialAdapter;
import ads.sdk.AdCallbackHost;

import app.feed.UserViewModel;

import ads.ResponseListener;
import ads.NativeAdBinder;
import ads.ForwardingAdListener;
import app.ads3.AdConfig2;
import ads.VideoAdListener;
import ads.SkipAwareVideoListener;
import ads.AdListenerBase;
import ads.AdResponseListener;
import ads.AdCallbackAdapter;
import ads.RewardDialogInfo;
import ads.FeedAdListener;
import ads.ResultCallback;
import ads.AdListener;

import app.ads2.AdHelper;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * All members are static, so the three maps below are shared by every call and keep their entries
 * until code in this class removes them.
 */
public class AdManager2 {
    /**
     * Only read by getTag().
     */
    private static final String TAG = "tlkgd9";

    /**
     * Keys are the activity's fully qualified class name followed by the caller's pop-up key. For
     * example, key "k" in a class named a.b.Main gives "a.b.Maink". Entries are removed, after
     * onLoadStart(), when that activity class is destroyed.
     */
    private static Map<String, DialogAdLoader> popWindowMap = new HashMap<>();//用于pop窗口广告
    /**
     * Keys are the pop-up key followed by the dialog info's hashCode(). A callback is removed as
     * soon as it has been given a result, so each key holds at most one pending callback.
     */
    private static Map<String, ResultCallback> callbackMap = new HashMap<>();
    /**
     * Used as a set of activity class names whose cleanup observer is registered. Every value
     * stored is the empty string.
     */
    private static Map<String, String> activityKeys = new HashMap<>();//记录已添加销毁监听的activity

    /**
     * 加载feed广告
     *
     * @param activity  必填
     * @param adConfig2 广告配置信息
     * @param callback  广告回调
     */
    public static void loadFeedAd(Activity activity, AdConfig2 adConfig2, AdListenerBase callback) {
        // A null config, a config without a container or a finishing activity ends the call with
        // no callback at all.
        ViewGroup container = adConfig2 == null ? null : adConfig2.getContainer();
        if (activity == null || activity.isFinishing() || container == null)
            return;
        String appId = adConfig2.getAppId();
        // An empty app id falls back to the activity's simple class name. For example, an activity
        // class MainActivity requests ad code "MainActivity".
        String adCode = TextUtils.isEmpty(appId) ? activity.getClass().getSimpleName() : appId;
        // Width is the screen width minus ScreenUtils2.dp2px(activity, 76); if those are 1080 and
        // 228, the request asks for 852 wide. Height 0 is passed as is.
        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76), 0)
                .userId(AdHelper.getDeviceToken())
                .build();
        // isConfigured() picks the preloadable banner provider; otherwise a plain banner loader is
        // created.
        BannerAdLoader adLoader = adConfig2.isConfigured()
                ? AdSdk.getRewardProvider().createBannerProvider(request, activity)
                : AdSdk.getRewardProvider().createBannerLoader(request, activity);
        ForwardingAdListener adListener = new ForwardingAdListener(callback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // With auto play on, a click empties the container, taking the ad off screen right
                // after the click is forwarded.
                if (adConfig2.isAutoPlay()) {
                    container.removeAllViews();
                }
            }

            // While preload is set an error is not passed on. The config is reset and the same load
            // runs again with the same callback.
            @Override
            public void onError(int code, String msg) {
                if (adConfig2.isPreload()) {
                    adConfig2.reset();
                    loadFeedAd(activity, adConfig2, callback);
                } else {
                    super.onError(code, msg);
                }
            }
        };
        // Errors go through adListener so that preload configs retry instead of reporting right
        // away.
        if (adLoader == null) {
            adListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // isEnabled() is passed as the third argument of showBanner. The container is cleared
        // through AdLoader.clearView only after it has been handed to the loader.
        adLoader.showBanner(container, adListener, adConfig2.isEnabled());
        AdLoader.clearView(container);
        // Only ComponentActivity hosts get the cleanup observer; for other activities this method
        // never calls destroyBanner().
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before releasing the loader, so
                        // destroyBanner() runs once per registration.
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroyBanner();
                    }
                }
            });
        }
    }

    /**
     * Returns the live shared map, not a copy. Entries a caller adds or removes change whether
     * showPopWindow registers another cleanup observer for that class.
     */
    public static Map getActivityKeys() {
        return activityKeys;
    }

    /**
     * Hands the message to the ad provider's onActionWithFlag with the flag fixed to true.
     */
    public static void showTipAd(Activity activity, String msg, boolean isNeedClose) {
        AdSdk.getAdProvider().onActionWithFlag(activity, msg, true);
    }

    /**
     * 按布局加载全屏视频或激励视频
     */
    public static void loadVideoAd(Activity activity, AdConfig2 adConfig2, ResponseListener callback) {
        // Layout type 5 selects the full-screen video path. Any other value, 0 included, selects
        // rewarded video.
        if (adConfig2.getLayoutType() == 5)
            loadFullScreenVideo(activity, adConfig2, callback);
        else
            loadRewardedVideo(activity, adConfig2, callback);
    }

    /**
     * Returns the live callback map; removing an entry here stops showPopWindow from delivering
     * that result.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Shared body of the feed overloads: non-positive sizes are replaced by defaults, the request
     * is built, and NativeAdBinder fills the container when the loader reports a show.
     */
    public static void loadNativeFeed(Activity activity, int layoutType, ViewGroup container, boolean isAutoClose, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing())
            return;
        // A width of 0 or less becomes the screen width minus the same 76 dp margin that
        // loadFeedAd uses.
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76);
        }
        // Height defaults to half the width with integer division. For example, a width of 853
        // gives a height of 426.
        if (height <= 0) {
            height = width / 2;
        }
        // Same fallback as loadFeedAd: an empty ad code becomes the activity's simple class name.
        if (TextUtils.isEmpty(adCode))
            adCode = activity.getClass().getSimpleName();
        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .userId(AdHelper.getDeviceToken())
                .build();

        // A missing provider is reported to the callback as code 404 with the message "no
        // adloader".
        RewardAdListener adLoader = AdSdk.getRewardProvider().createRewardAdProvider(request, activity);
        if (adLoader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // The show listener is registered inside the close listener, so the binding below is set
        // up only after the loader invokes that close listener.
        adLoader.setCloseListener(() -> adLoader.setShowListener(new RewardAdListener.RewardShowListener() {
            @Override
            public <T> void onAdShow(T adInfo) {
                // A container hidden earlier is made visible again before the ad is bound into it.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The ad object is cast to GMNativeAd for binding. The callback always gets the
                // generic onAdShow(), and a QfqNativeFeedCallback also receives the ad object
                // itself.
                NativeAdBinder.bindNativeAd(activity, layoutType, container, (GMNativeAd) adInfo, callback);
                callback.onAdShow();
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(adInfo);
                }
            }

            @Override
            public void onAdClicked() {
                // With isAutoClose, a click removes the ad views. A callback that is also a
                // FeedAdListener then has initialize() called.
                if (isAutoClose) {
                    container.removeAllViews();
                }
                if (callback instanceof FeedAdListener) {
                    ((FeedAdListener) callback).initialize();
                }
            }

            @Override
            public void onError(int code, String msg) {
                callback.onAdError(code, msg);
            }

        }));
        // Clears the container through AdLoader.clearView once the listener is attached, before
        // any show event arrives.
        AdLoader.clearView(container);
    }

    /**
     * rewardDialogInfo.toString() becomes the dialog info, so its hashCode() also forms the
     * callback key in showPopWindow.
     */
    public static void loadPopWindowWithParam(Activity activity, String key, RewardDialogInfo rewardDialogInfo, ResultCallback callback) {
        showPopWindow(activity, key, rewardDialogInfo.getType(), rewardDialogInfo.toString(), callback);
    }

    /**
     * Returns the live loader cache, not a copy.
     */
    public static Map getLoaderMap() {
        return popWindowMap;
    }

    public static void loadCpuAd(Activity activity, ViewGroup container, String appSid, int channelId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Takes a random UUID's 32 hex digits with the dashes removed and keeps the first 16. A
        // new id is made on every call.
        String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        CPUWebAdRequestParam adRequestParam =
                new CPUWebAdRequestParam.Builder()
                        .setLpFontSize(CpuLpFontSize.REGULAR)
                        .setCustomUserId(customUserId)
                        .build();
        // Only impressions and data errors reach the callback. Click, content, landing-page status
        // and exit events do not call it.
        CpuAdView cpuAdView = new CpuAdView(activity, appSid, channelId, adRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String arg) {
                if (callback != null)
                    callback.onAdShow();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onContentImpression(String arg0) {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> contentStatus) {
                // Keeps only fields of the expected type (strings for type, contentId and act,
                // integers for the rest), so a missing or differently typed field is simply left
                // out of the text.
                StringBuilder builder = new StringBuilder();
                if (contentStatus != null) {
                    Object paramType = contentStatus.get("type");
                    Object paramContentId = contentStatus.get("contentId");
                    Object paramAct = contentStatus.get("act");
                    Object paramVDuration = contentStatus.get("vduration");
                    Object paramVProgress = contentStatus.get("vprogress");
                    Object paramWebContentH = contentStatus.get("webContentH");
                    Object paramWebScroolY = contentStatus.get("webScroolY");
                    if (paramType instanceof String) {
                        builder.append("type = ").append(paramType);
                    }
                    if (paramContentId instanceof String) {
                        builder.append(",contentId = ").append(paramContentId);
                    }
                    if (paramAct instanceof String) {
                        builder.append(",act =  ").append(paramAct);
                    }
                    if (paramVDuration instanceof Integer) {
                        builder.append(",vduration =  ").append(paramVDuration);
                    }
                    if (paramVProgress instanceof Integer) {
                        builder.append(",vprogress = ").append(paramVProgress);
                    }
                    if (paramWebContentH instanceof Integer) {
                        builder.append(", webContentH = ").append(paramWebContentH);
                    }

                    if (paramWebScroolY instanceof Integer) {
                        builder.append(",webScroolY = ").append(paramWebScroolY);
                    }
                }

            }

            @Override
            public void onExitLp() {

            }

            @Override
            public void loadDataError(String errorMsg) {
                // Load errors reach the callback with code 0 and the SDK's message.
                if (callback != null) {
                    callback.onAdError(0, errorMsg);
                }
            }
        });
        // Data is requested before the view is attached. The container is emptied first, so this
        // view is its only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * minSize and maxSize are passed on as width and height, with auto close always on.
     */
    public static void loadFeedAdWithSize(Activity activity, int layoutType, ViewGroup container, int minSize, int maxSize, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, layoutType, container, true, minSize, maxSize, adCode, callback);
    }

    public static void loadSplashAd(Activity activity, ViewGroup adContainer, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // Splash requests use a fixed 1080 x 1920 size and, unlike the other requests here, set no
        // user id.
        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // A missing loader is reported through onError() and nothing is shown.
        SplashAdListener splashAdLoader = AdSdk.getRewardProvider().createRewardLoader(request, activity);
        if (splashAdLoader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        splashAdLoader.show(adContainer, new SplashAdListener.SplashCallback() {

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            // Timeout and dismissal both map to onClose(), so the caller cannot tell them apart.
            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onAdShow(String s, String s1) {

            }

            @Override
            public void onError(int i, String s, String s1) {
                callback.onError();
            }

            @Override
            public void onAdDismiss() {
                callback.onClose();
            }
        });
        // As in loadFeedAd, only ComponentActivity hosts get destroy() called on ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAdLoader.destroy();
                    }
                }
            });
        }

    }

    /**
     * Zero width and height make loadNativeFeed use its defaults: the screen width minus the
     * margin, and half of that as height.
     */
    public static void loadFeedAdDefaultSize(Activity activity, int layoutType, ViewGroup container, boolean isAutoClose, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, layoutType, container, isAutoClose, 0, 0, adCode, callback);
    }

    /**
     * The given width is kept. Height 0 is replaced in loadNativeFeed by half the width, and auto
     * close is on.
     */
    public static void loadFeedAdByWidth(Activity activity, int layoutType, ViewGroup container, int width, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, layoutType, container, width, 0, adCode, callback);
    }

    /**
     * With isHandlerByApp the notice page is opened through AdHelper and the callback is never
     * used.
     */
    public static void loadInteractionAd(Activity activity, int interactionType, String adCode, boolean isHandlerByApp, BannerAdProvider.BannerAdListener callback) {
        if (isHandlerByApp) {
            AdHelper.openNoticePage(activity, interactionType, adCode);
        } else {
            // Builds a fresh AdConfig2 with only the ad code set; every other setting is whatever
            // AdConfig2 starts with.
            loadInteractionAdWithLoader(activity, interactionType, new AdConfig2().setAppId(adCode), callback);
        }
    }

    public static void loadFullScreenVideo(Activity activity, AdConfig2 adConfig2, ResponseListener callback) {
        // A null activity or config is answered at once with onResponse(false, null).
        if (activity == null || adConfig2 == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String appId = adConfig2.getAppId();
        // isVertical() picks the vertical or horizontal video orientation constant.
        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(appId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .orientation(adConfig2.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        InterstitialAdLoader videoAdLoader;
        // As in the other loaders, isConfigured() chooses the preloadable provider over the plain
        // loader.
        if (adConfig2.isConfigured()) {
            videoAdLoader = AdSdk.getRewardProvider().createInterstitialProvider(request, activity);
        } else {
            videoAdLoader = AdSdk.getRewardProvider().createInterstitialLoader(request, activity);
        }
        if (videoAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        videoAdLoader.setListener(new AdListener() {
            @Override
            public void onAdShow(String appId) {
                super.onAdShow(appId);
                // VideoAdListener is checked first and gets the no-argument onVideoShow().
                // SkipAwareVideoListener gets the one with the app id, and any other callback type
                // gets no show notice.
                if (callback != null) {
                    if (callback instanceof VideoAdListener)
                        ((VideoAdListener) callback).onVideoShow();
                    else if (callback instanceof SkipAwareVideoListener)
                        ((SkipAwareVideoListener) callback).onVideoShow(appId);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                // While preload is set a failure resets the config and loads again. The callback
                // hears about a failure only in the other mode.
                if (adConfig2.isPreload()) {
                    adConfig2.reset();
                    loadFullScreenVideo(activity, adConfig2, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdLoaded(String appId) {
                // Success is reported when the ad has loaded, as onResponse(true, appId).
                super.onAdLoaded(appId);
                if (callback != null) {
                    callback.onResponse(true, appId);
                }
            }
        });
    }


    /**
     * Wraps the ad code in a new AdConfig2, so the config-driven options stay at their defaults.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, ResponseListener callback) {
        loadFullScreenVideo(activity, new AdConfig2().setAppId(adCode), callback);
    }


    /**
     * Width 0 takes the default. maxSize becomes the height, and 0 there falls back to half the
     * width.
     */
    public static void loadFeedAdWithLimit(Activity activity, int layoutType, ViewGroup container, boolean isAutoClose, int maxSize, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, layoutType, container, isAutoClose, 0, maxSize, adCode, callback);
    }

    public static void loadRewardedVideo(Activity activity, AdConfig2 adConfig2, ResponseListener callback) {
        // A null activity or config is answered at once with onResponse(false, null).
        if (activity == null || adConfig2 == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String appId = adConfig2.getAppId();
        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(appId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .orientation(adConfig2.getVideoOrientation())
                .build();
        AdCallbackHost adLoader;
        if (adConfig2.isConfigured()) {
            // A reload after a failure passes the failed channel and the backup channel to the
            // provider.
            adLoader = AdSdk.getRewardProvider().createNativeLoaderByKey(request, adConfig2.getAdTag(), adConfig2.getRewardName(), activity);
        } else {
            // Plain loader, used when the config is not configured for preloading.
            adLoader = AdSdk.getRewardProvider().createNativeLoader(request, activity);
        }
        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        AdCallbackAdapter callbackAdapter = new AdCallbackAdapter() {
            @Override
            public void onAdShow(String appId) {
                // Same show dispatch as loadFullScreenVideo: VideoAdListener first, then
                // SkipAwareVideoListener.
                super.onAdShow(appId);
                if (callback != null) {
                    if (callback instanceof VideoAdListener)
                        ((VideoAdListener) callback).onVideoShow();
                    else if (callback instanceof SkipAwareVideoListener)
                        ((SkipAwareVideoListener) callback).onVideoShow(appId);
                }
            }

            @Override
            public void onDownloadFailed(int errorCode, String msg) {
                super.onDownloadFailed(errorCode, msg);
                // A plain error is always reported as failure, whatever the preload setting.
                // Only onAdFailed retries.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String appId) {
                // Unlike loadFullScreenVideo, success is reported only when the ad closes, as
                // onResponse(true, appId).
                super.onAdClose(appId);
                if (callback != null) {
                    callback.onResponse(true, appId);
                }
            }

            @Override
            public void onError(int errorCode, String msg, String adCode, String retryAdCode) {
                super.onError(errorCode, msg, adCode, retryAdCode);
                // While preload is set the next attempt uses the ad code and retry code the provider
                // reported. In other modes the failure is passed on.
                if (adConfig2.isPreload()) {
                    adConfig2.updateAdSource(adCode, retryAdCode);
                    loadRewardedVideo(activity, adConfig2, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        // isEnabled() is passed as the second argument to show().
        adLoader.show(callbackAdapter, adConfig2.isEnabled());
    }

    /**
     * Exposes the TAG constant as is.
     */
    public static String getTag() {
        return TAG;
    }


    /**
     * Builds a JSON description of a reward dialog and hands it to a fresh AdLoaderFactory. The
     * callback gets true when the dialog closes and false when loading fails.
     */
    private static void loadVideoWithDialog(Activity activity, int dialogType, int adType, String adCode, String title, int rewardVal, String rewardUnit, String text1, String text2, ResponseListener callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Resulting shape: {"adConfig":{"time":3,"adType":..,"adCode":..}, plus a textInfo object
        // for type 1 or top-level text1 and text2 for type 2, plus "accountInfo"}.
        JsonObject jsonObject = new JsonObject();
        JsonObject adObj = new JsonObject();
        adObj.addProperty("time", 3);
        adObj.addProperty("adType", adType);
        adObj.addProperty("adCode", adCode);
        jsonObject.add("adConfig", adObj);
        // Dialog type 1 reads only title, rewardVal and rewardUnit. Any type other than 1 or 2
        // gets neither text block.
        if (dialogType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", title);
            textInfo.addProperty("number", rewardVal);
            textInfo.addProperty("unit", rewardUnit);
            jsonObject.add("textInfo", textInfo);
        }
        if (dialogType == 2) {
            jsonObject.addProperty("text1", text1);
            jsonObject.addProperty("text2", text2);
        }
        JsonObject accountInfo = new JsonObject();
        int coin = UserViewModel.getInstance().getCoin();
        // Formats the coin count and that count divided by 10000 to one decimal. For example,
        // 25000 coins give "25000≈2.5元", and 12345 give "12345≈1.2元".
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000.0F));
        jsonObject.add("accountInfo", accountInfo);

        AdLoaderFactory factory = AdHelper.createProvider();
        // The factory is destroyed before the callback runs, on both close and failure, so no path
        // leaves it alive.
        factory.load(activity, dialogType, jsonObject.toString(), new AdLoaderFactory.ResultListener() {
            @Override
            public void onDialogClose() {
                factory.destroy();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                factory.destroy();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });

    }

    /**
     * isFullScreen chooses between the two by-code wrappers. The key is used as the ad code.
     */
    public static void loadVideoByType(Activity activity, boolean isFullScreen, String key, ResponseListener callback) {
        if (isFullScreen)
            loadFullScreenVideoByCode(activity, key, callback);
        else
            loadRewardedVideoByCode(activity, key, callback);
    }

    public static void loadInteractionAdWithLoader(Activity activity, int interactionType, AdConfig2 adConfig2, BannerAdProvider.BannerAdListener callback) {
        String appId = adConfig2.getAppId();
        // This request carries only the ad code and the interaction type: no size and no user id.
        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(appId)
                .interactionType(interactionType)
                .build();
        BannerAdProvider interactionAdLoader;
        // 可预加载和不可预加载
        if (adConfig2.isConfigured()) {
            interactionAdLoader = AdSdk.getRewardProvider().createFullScreenProvider(request, activity);
        } else {
            interactionAdLoader = AdSdk.getRewardProvider().createBannerAdProvider(request, activity);
        }
        if (interactionAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "no adloader");
            }
            return;
        }
        // The loader is given a null container. Every event is forwarded to the caller only if the
        // callback is non-null.
        interactionAdLoader.loadBanner(null, new BannerAdProvider.BannerAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                // While preload is set an error resets the config and tries again with the same
                // interaction type and callback.
                if (adConfig2.isPreload()) {
                    adConfig2.reset();
                    loadInteractionAdWithLoader(activity, interactionType, adConfig2, callback);
                } else if (callback != null) {
                    callback.onError(errorCode, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

        });
    }

    /**
     * A layout type of 5 selects full-screen video; anything else selects rewarded video.
     */
    public static void loadVideoForType(Activity activity, int video_layout_type, String adCode, ResponseListener callback) {
        loadVideoByType(activity, video_layout_type == 5, adCode, callback);
    }


    /**
     * Dialog type 2: only text1 and text2 are read, and they go into the JSON at top level.
     */
    public static void loadTextVideoDialog(Activity activity, int type, String adCode, String text1, String text2, ResponseListener callback) {
        loadVideoWithDialog(activity, 2, type, adCode, null, 0, null, text1, text2, callback);
    }

    /**
     * Both sizes 0: the default width, with half of it as height, and auto close on.
     */
    public static void loadFeedAdSimple(Activity activity, int layoutType, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, layoutType, container, 0, 0, adCode, callback);
    }

    /**
     * Dialog type 1: the title, reward amount and unit are placed in the textInfo object.
     */
    public static void loadPreDescVideoDialog(Activity activity, int type, String adCode, String title, int rewardVal, String rewardUnit, ResponseListener callback) {
        loadVideoWithDialog(activity, 1, type, adCode, title, rewardVal, rewardUnit, null, null, callback);
    }


    public static void loadBannerAd(Activity activity, String adCode, ViewGroup adContainer, SplashAdProvider.SplashAdListener callback) {
        // Requests the full screen width with height 0, together with the device token.
        AdSlotConfig requestConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdHelper.getDeviceToken())
                .build();
        // A missing provider is reported as code 404 and nothing is loaded.
        SplashAdProvider adLoader = AdSdk.getRewardProvider().createSplashProvider(requestConfig, activity);
        if (adLoader == null) {
            if (callback != null)
                callback.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        // The caller's listener is handed to the loader directly, without wrapping.
        adLoader.loadSplash(adContainer, callback);
        // The provider is released through destroySplash() when a ComponentActivity host is
        // destroyed.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroySplash();
                    }
                }
            });
        }
    }


    public static void loadInteractionAdSimple(Activity activity, int interactionType, String adCode, boolean isHandlerByApp) {
        // Every method of this listener is empty, so events from this ad are dropped.
        loadInteractionAd(activity, interactionType, adCode, isHandlerByApp, new BannerAdProvider.BannerAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onAdClicked() {
            }
        });


    }

    public static void loadFeedAdWithGroup(Activity activity, ViewGroup container, String adCode, AdListenerBase adListener) {
        // The config holds only the container and the ad code, so loadFeedAd uses defaults for
        // preload, auto play and enabled.
        AdConfig2 adConfig2 = new AdConfig2().setContainer(container).setAppId(adCode);
        loadFeedAd(activity, adConfig2, adListener);
    }

    public static void loadFullInteractionAd(Activity activity, AdConfig2 adConfig2, AdResponseListener callback) {
        // A null activity or config is answered at once with onResponse(false).
        if (activity == null || adConfig2 == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        String appId = adConfig2.getAppId();
        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(appId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .build();
        // The loader comes from createSplashLoader and is used here through the
        // InterstitialAdapter type.
        InterstitialAdapter interstitialAdLoader = AdSdk.getRewardProvider().createSplashLoader(request, activity);
        if (interstitialAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        // Success means the ad was dismissed. Any error, whatever codes come with it, is reported
        // as onResponse(false) with no retry, and clicks are ignored.
        interstitialAdLoader.showInterstitial(adConfig2.getContainer(), new InterstitialAdapter.AdCallback() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onError(int errorCode, String msg, String adCode, String retryAdCode) {
                if (callback != null) {
                    callback.onResponse(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String appSid, QfqAdLoader.QfqCpuAdCallback callback) {
        // Fills in 1022 as the channel id.
        loadCpuAd(activity, container, appSid, 1022, callback);
    }

    /**
     * Null key and null callback: no loader is cached, no callback is stored, and the loader gets
     * onLoadStart() when the dialog closes.
     */
    public static void showPopWindowByParam(Activity activity, RewardDialogInfo rewardDialogInfo) {
        loadPopWindowWithParam(activity, null, rewardDialogInfo, null);
    }


    /**
     * Shows a reward pop-up dialog through a DialogAdLoader, reusing a cached loader when a key is
     * given, and delivers at most one result per stored callback.
     */
    public static void showPopWindow(Activity activity, String key, int dialogType, String dialogInfo, ResultCallback callback) {
        DialogAdLoader adLoader;
        // A non-empty key reuses the loader this activity class cached under that key (stored
        // below as class name + key). Otherwise a fresh loader is created for this call.
        if (!TextUtils.isEmpty(key) && popWindowMap.containsKey(activity.getClass().getName() + key)) {//获取上次加载的loader
            adLoader = popWindowMap.get(activity.getClass().getName() + key);
        } else {
            // Also reached for a non-empty key that has no cached loader yet; that new loader is
            // stored just below.
            adLoader = AdHelper.createLoader();
        }
        if (!TextUtils.isEmpty(key)) {
            String activityName = activity.getClass().getName();
            String keyMapKey = activityName + key;
            // The first loader stored under a key is kept; later calls reuse it through the branch
            // above.
            if (!popWindowMap.containsKey(keyMapKey)) {
                popWindowMap.put(keyMapKey, adLoader);
            }
            // The cleanup observer is added at most once per activity class, and only for a
            // ComponentActivity.
            if (!activityKeys.containsKey(activityName) && activity instanceof ComponentActivity) {
                activityKeys.put(activityName, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            activityKeys.remove(activityName);
                            // 释放该activity下缓存的loader
                            Iterator<Map.Entry<String, DialogAdLoader>> iterator = popWindowMap.entrySet().iterator();
                            // Iterator.remove() lets entries be dropped while walking the map
                            // without a ConcurrentModificationException. Each loader whose key
                            // starts with this class name gets onLoadStart() before removal.
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogAdLoader> entry = iterator.next();
                                String key = entry.getKey();
                                if (key.startsWith(activityName)) {
                                    entry.getValue().onLoadStart();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // For example, key "k" and a dialog info hash of 12345 give "k12345". A null key gives
        // "null12345" through string concatenation.
        String mapKey = key + dialogInfo.hashCode();
        // While a callback is pending under this key, a later one is not stored and the first
        // keeps receiving the result.
        if (callback != null && !callbackMap.containsKey(mapKey))
            callbackMap.put(mapKey, callback);
        // Effectively final copy so the anonymous callback below can refer to the loader.
        DialogAdLoader finalAdLoader = adLoader;
        adLoader.showDialog(activity, dialogType, dialogInfo, new DialogAdLoader.DialogCallback() {
            @Override
            public void onDialogResult(String token, String key) {
                // The token is saved before the callback runs. The key here is the dialog's
                // reported one, which shadows the method parameter; an empty or null value is
                // passed on as "".
                AdHelper.saveToken(token);
                if (callbackMap.containsKey(mapKey)) {
                    callbackMap.get(mapKey).onResult(TextUtils.isEmpty(key) ? "" : key);
                    callbackMap.remove(mapKey);
                }
            }

            @Override
            public void onDialogClose() {
                // Answers with "" only if no result was delivered yet, so a stored callback never
                // hears twice.
                if (callbackMap.containsKey(mapKey)) {
                    callbackMap.get(mapKey).onResult("");
                    callbackMap.remove(mapKey);
                }
                // Here key is the method's pop-up key. Loaders used without a key get
                // onLoadStart() on close, while cached ones stay in popWindowMap until their
                // activity class is destroyed.
                if (TextUtils.isEmpty(key) && finalAdLoader != null) {
                    finalAdLoader.onLoadStart();
                }
            }
        });
    }

    /**
     * Wraps the key as the ad code of a fresh AdConfig2 and takes the rewarded path.
     */
    public static void loadRewardedVideoByCode(Activity activity, String key, ResponseListener callback) {
        loadRewardedVideo(activity, new AdConfig2().setAppId(key), callback);
    }

}
