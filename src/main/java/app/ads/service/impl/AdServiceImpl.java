/*
 * Turns each DialogConfig request into a call on an ad loader, either a static AdManager2 helper
 * or a loader made by AdSdk.getRewardProvider(), and passes that loader's events on to the
 * caller's AdCallbacks. Most methods follow the same path. An invalid request, or a missing
 * container for ads drawn into a view, is reported at once. Otherwise the method builds an
 * AdSlotConfig from the ad code, accepted size and device token, reports a null loader, or shows
 * the ad with an adapter that forwards each event after a null check on cb. Several paths retry by
 * calling themselves again while request.canRetry() is true. The only shared state is
 * bannerLoaders, which loadDrawAd fills for reusable requests and empties as activities are
 * destroyed.
 */
package app.ads.service.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.config.model.AdCacheInfo;
import ads.config.model.AdSlotConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ui.SplashManager;
import app.core.ads.manager.AdManager2;

import app.dialog.DialogConfig;
import ads.RewardDialogInfo;

import ad.bridge.AdCallbacks;
import ad.bridge.AdListener;

import app.sdk.AdService;
import app.sdk.AdServiceHelper;
import app.sdk.ServiceLocator;

import app.util2.ScreenUtils2;

import ads.sdk.AdCallbackHost;
import ads.sdk.AdLoaderFactory;
import ads.sdk.AdSdk;
import ads.sdk.BannerAdLoader;
import ads.sdk.BannerAdProvider;
import ads.sdk.FullScreenAdListener;
import ads.sdk.InterstitialAdLoader;
import ads.sdk.InterstitialAdapter;
import ads.sdk.SplashAdProvider;

import app.ads2.AdHelper;

import callback.HostCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import videoad.VideoAdAdapter;

/**
 * Every callback parameter is optional. Each forward is guarded by a null check, so a null cb only
 * silences events and does not stop the ad from loading or showing.
 */
public class AdServiceImpl implements AdService {

    private final String tag = getClass().getSimpleName();
    /**
     * Filled only by loadDrawAd when request.isReuse() is true and a provider was created. The key
     * is String.valueOf(request.hashCode()). Entries leave through the ON_DESTROY observer that
     * loadDrawAd registers, which removes the loader by value.
     */
    private Map<String, SplashAdProvider> bannerLoaders;

    @Override
    public String getName() {
        // The name is taken from AdServiceHelper, given this instance, rather than from a literal.
        return AdServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * The body is empty, so the bindAdView calls at the end of loadNativeAd, showSplashAd and
     * loadDrawAd leave the container as the loader left it.
     */
    @Override
    public void bindAdView(View adView) {

    }

    /**
     * The map starts empty, so the first reusable loadDrawAd request for any key always creates a
     * new provider. The getLogTag result is discarded.
     */
    public AdServiceImpl() {
        getLogTag();
        bannerLoaders = new HashMap<>();
    }

    /**
     * True for a null, finishing or destroyed activity. Only showRewardVideo uses this check; the
     * other entry points rely on request.isInvalid() instead.
     */
    private boolean isActivityDead(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            logEvent("qssvcu", 1230275013);
            return true;
        }
        return false;
    }

    /**
     * Renders a native feed into the request's container through AdManager2.loadNativeFeed,
     * passing the feed type, the clear-on-click flag and the requested width and height. No loader
     * is kept, so nothing here destroys the feed later.
     */
    @Override
    public void loadSplashAd(DialogConfig request, AdCallbacks.FeedCallback cb) {
        String logMessage = "loadNativeFeed:" + request.getAdCode();
        logEvent("sqdkjb", -486049890);
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();

        // The container is checked here because the feed is drawn into it. Both failure causes
        // share code 404 and one message.
        if (request.isInvalid() || container == null) {
            if (cb != null) {
                logStep();
                cb.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdManager2.loadNativeFeed(activity, request.getFeedType(), container, request.shouldClearOnClick(), request.getWidth(), request.getHeight(), request.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
            // The overload without arguments is not forwarded; callers hear about a shown ad only
            // through the generic overload below.
            @Override
            public void onAdShow() {

            }

            @Override
            public void onDislike() {
                if (cb != null) {
                    cb.onDislike();
                }
            }

            // The payload must be a GMNativeAd, because it is cast before use. cb receives two
            // calls in order: first the interaction type and action text, then the raw ad object.
            @Override
            public <T> void onAdShow(T gmNativeAd) {
                if (cb != null) {
                    cb.onAdShow(((GMNativeAd) gmNativeAd).getInteractionType(), ((GMNativeAd) gmNativeAd).getActionText());
                    cb.onAdShow(gmNativeAd);
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (cb != null) {
                    cb.onError(code, message);
                }
            }
        });
    }

    /**
     * Shows an ad into the request's container through a loader from createSplashLoader, sized
     * 1080x1920. onResponse is the final signal on every path: true after a dismiss, false after a
     * rejected request, a null loader or a loader error. Each false is preceded by onError.
     */
    @Override
    public void loadInterstitialAd(DialogConfig request, AdCallbacks.BannerCallback cb) {
        if (request.isInvalid()) {
            logEvent("ldjukworsb", 2040899199);
            if (cb != null) {
                cb.onError(404, "Activity is destroyed");
                cb.onResponse(false);
            }
            return;
        }

        logStep();
        String adCode = request.getAdCode();
        String logMessage = "loadFullInteraction:" + adCode;
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode);

        reportEvent(1188807762, false, true, "xkowstne");

        AdSlotConfig adConfig = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .build();

        // The loader can be null. That case is reported below as 404 followed by
        // onResponse(false), matching the invalid-request path.
        InterstitialAdapter fullInteractionAdLoader = AdSdk.getRewardProvider().createSplashLoader(adConfig, request.getActivity());
        logEvent("apo", -569871699);

        if (fullInteractionAdLoader == null) {
            if (cb != null) {
                cb.onError(404, "InteractionFullAdLoader is null");
                logEvent("dkhhcpvw", 1784995173);
                cb.onResponse(false);
            }
            return;
        }

        // The container comes straight from the request; unlike the feed methods, this method does
        // not check it for null first.
        fullInteractionAdLoader.showInterstitial(request.getContainer(), new InterstitialAdapter.AdCallback() {
            @Override
            public void onAdShow() {
                String showMessage = "loadFullInteraction onAdShow:" + adCode;
                if (cb != null) {
                    cb.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (cb != null) {
                    cb.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (cb != null) {
                    cb.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String message, String type, String adCode) {
                if (cb != null) {
                    cb.onError(code, message);
                    cb.onResponse(false);
                }
            }
        });
    }

    /**
     * Hands the request's interaction type, ad code and auto-close flag to
     * AdManager2.loadInteractionAd. cb gets the same contract as loadInterstitialAd:
     * onResponse(true) on dismiss and onError followed by onResponse(false) on any failure.
     */
    @Override
    public void loadBannerAd(DialogConfig request, AdCallbacks.BannerCallback cb) {
        if (request.isInvalid()) {
            if (cb != null) {
                cb.onError(404, "Activity is destroyed");
                cb.onResponse(false);
            }
            logStep();
            return;
        }

        AdManager2.loadInteractionAd(request.getActivity(), request.getInteractionType(), request.getAdCode(), request.isAutoClose(), new BannerAdProvider.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (cb != null) {
                    cb.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (cb != null) {
                    cb.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (cb != null) {
                    cb.onError(code, msg);
                    cb.onResponse(false);
                }
            }

            @Override
            public void onDismiss() {
                if (cb != null) {
                    cb.onResponse(true);
                }
            }
        });
        logEvent("vgmhhase", 1432442207);
    }

    /**
     * Calls AdManager2.showTipAd with the ad code and the request's tip flag. There is no
     * callback, so an invalid request is dropped without any signal to the caller.
     */
    @Override
    public void closeAd(DialogConfig request) {
        if (request.isInvalid()) {
            logEvent("kmgbvjbm", -791371750);
            return;
        }

        String logMessage = "loadPodAd:" + request.getAdCode();
        AdManager2.showTipAd(request.getActivity(), request.getAdCode(), request.isTipEnabled());
        logEvent("ghyklejxk", -1300254190);
    }


    /**
     * The splash listener is registered only when cb is present, but startSplash runs in every
     * case. Because registration comes first, events raised while startSplash runs can already
     * reach cb. Each call adds one more listener to the SplashManager singleton.
     */
    @Override
    public void initAd(Context activity, String appCode, AdCallbacks.ResultCallback cb) {
        if (cb != null) {
            reportEvent(-107489092, true, false, "nir");
            SplashManager.getInstance().addListener(new HostCallback() {
                @Override
                public void onSplashShow(String code, String message, String payload) {
                    cb.onSuccess(code, message, payload);
                }

                @Override
                public void onSplashDismiss(int code) {
                    cb.onCode(code);
                }
            });
        }
        logEvent("nssc", -1026264869);
        SplashManager.startSplash(activity, appCode);
    }

    /**
     * A dead activity is reported at once through listener.onResult with an empty string. loader
     * must not be null, because its type and string form are read before showPopWindow is called.
     * The pop window's result is forwarded to the listener unchanged.
     */
    @Override
    public void showRewardVideo(Activity activity, String adCode, RewardDialogInfo loader, AdListener listener) {
        if (isActivityDead(activity)) {
            reportEvent(715521833, false, false, "dhds");
            if (listener != null) {
                listener.onResult("");
            }
            return;
        }

        logStep();
        AdManager2.showPopWindow(activity, adCode, loader.getType(), loader.toString(), result -> {
            if (listener != null) {
                listener.onResult(result);
            }
            logStep();
        });
    }

    /**
     * Reward video flow. On failure, cb.onResponse gets ServiceLocator's isIgnoreAdOnDebug flag as
     * its first argument and null as the ad code, so when that flag is true a failure looks like
     * success to the caller. Real success comes only from onAdClose, as true plus the closed ad
     * code.
     */
    @Override
    public void loadFeedAd(DialogConfig request, AdCallbacks.VideoCallback cb) {
        if (request.isInvalid()) {
            logStep();
            if (cb != null) {
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        logStep();
        String adCode = request.getAdCode();
        String logMessage = "loadRewardVideo:" + request.getAdCode();

        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode);

        reportEvent(1590288429, false, true, "ytqroui");

        // Orientation follows request.isVertical(); the accepted size is fixed at 1080x1920 either
        // way.
        AdSlotConfig adConfig = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .orientation(request.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        getLogTag();
        AdCallbackHost loader;
        // A preload request asks for a loader keyed by the reward name and amount. Otherwise a
        // plain loader is built from the slot config alone.
        if (request.isPreload()) {
            loader = AdSdk.getRewardProvider().createNativeLoaderByKey(adConfig, request.getRewardName(), request.getRewardAmount(), request.getActivity());
        } else {
            loader = AdSdk.getRewardProvider().createNativeLoader(adConfig, request.getActivity());
        }
        getLogTag();

        if (loader == null) {
            if (cb != null) {
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            getLogTag();
            return;
        }

        VideoAdAdapter listener = new VideoAdAdapter() {

            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (cb != null) {
                    cb.onVideoShow(adCodeId);
                }
            }

            // On a retry, the failed advert and request ids are stored on the request, and
            // loadFeedAd runs again from the top with a new config and a new loader. The recursion
            // ends only when request.canRetry() returns false, and only then does cb hear of the
            // error. The retry runs even when cb is null.
            @Override
            public void onError(int code, String message, String advertId, String reqId) {
                super.onError(code, message, advertId, reqId);

                if (request.canRetry()) {
                    request.setRewardInfo(advertId, reqId);
                    loadFeedAd(request, cb);
                } else {
                    if (cb != null) {
                        cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }

            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (cb != null) {
                    cb.onVideoSkip();
                }
            }

            // A download failure is reported as a failure straight away, with no retry, unlike
            // onError.
            @Override
            public void onDownloadFailed(int errCode, String errMsg) {
                super.onDownloadFailed(errCode, errMsg);
                if (cb != null) {
                    cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdClose(String adCodeId) {
                super.onAdClose(adCodeId);
                if (cb != null) {
                    cb.onResponse(true, adCodeId);
                }
            }
        };
        logStep();
        loader.show(listener, request.getExtraInfo());
    }

    /**
     * Loads content into the container through AdManager2.loadCpuAd, using the request's slot code
     * and item count rather than its ad code. Only show and error events are forwarded; no loader
     * is kept for cleanup.
     */
    @Override
    public void loadNativeAd(DialogConfig request, AdCallbacks.SplashCallback cb) {
        ViewGroup container = request.getContainer();

        logStep();
        if (request.isInvalid() || container == null) {
            if (cb != null) {
                cb.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdManager2.loadCpuAd(request.getActivity(), container, request.getSlotCode(), request.getCpuCount(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (cb != null) {
                    cb.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (cb != null) {
                    cb.onError(code, message);
                }
            }
        });

        reportEvent(79243615, true, false, "dgxv");
        bindAdView(request.getContainer());
    }

    /**
     * Full-screen ad from createFullScreenAd, using the request's cache flag. A null loader or an
     * invalid request reports the isIgnoreAdOnDebug flag, but a loader error reports false in
     * every case. Success on close carries adCacheInfo.getRealShowAdCodeId(), which is the code of
     * the ad actually shown rather than request.getAdCode().
     */
    @Override
    public void showFeedAd(DialogConfig request, AdCallbacks.VideoCallback cb) {
        if (request.isInvalid()) {
            getLogTag();
            if (cb != null) {
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        logStep();
        String logMessage = "loadMixVideo:" + request.getAdCode();
        FullScreenAdListener fullScreenLoader = AdSdk.getRewardProvider().createFullScreenAd(request.getActivity(), request.getAdCode(), request.getCacheFlag());
        if (fullScreenLoader == null) {
            if (cb != null) {
                logStep();
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        FullScreenAdListener.FullScreenCallback listener = new FullScreenAdListener.FullScreenCallback() {


            @Override
            public void onAdShow(String currentAdCodeId) {
                if (cb != null) {
                    cb.onVideoShow(currentAdCodeId);
                }
            }

            @Override
            public void onClick() {
                if (cb != null) {
                    cb.onAdVideoBarClick();
                }
            }

            // adCacheInfo is read for the id only when cb is present. The id returned may differ
            // from the code that was requested.
            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheInfo);
                if (cb != null) {
                    cb.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (cb != null) {
                    cb.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (cb != null) {
                    cb.onVideoSkip();
                }
            }
        };
        reportEvent(471112682, true, true, "nkan");
        fullScreenLoader.showAd(listener, request.getExtraInfo());
    }

    /**
     * Shows a feed-style ad in the container. When the request has no ad code, the activity's
     * simple class name is used as the code. A preload request gets a provider and any other
     * request gets a loader, but both are driven through the same BannerAdLoader calls below.
     */
    @Override
    public void showSplashAd(DialogConfig request, AdCallbacks.SplashCallback cb) {
        BannerAdLoader feedAdLoader;
        Activity activity = request.getActivity();
        logEvent("mfgx", 279012391);
        ViewGroup container = request.getContainer();

        if (request.isInvalid() || container == null) {
            if (cb != null) {
                cb.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        logStep();
        String adCode = TextUtils.isEmpty(request.getAdCode()) ? activity.getClass().getSimpleName() : request.getAdCode();
        String logMessage = "loadFeed:" + adCode;

        // Width is the screen width minus 76 dp. For example, if dp2px gives 228 for 76 dp on a
        // 1080-px-wide screen, the accepted width is 852; height 0 is passed unchanged to the
        // builder.
        int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
        AdSlotConfig adConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getDeviceToken())
                .build();

        reportEvent(-727731785, true, true, "qetemihonn");

        if (request.isPreload()) {
            feedAdLoader = AdSdk.getRewardProvider().createBannerProvider(adConfig, activity);
        } else {
            feedAdLoader = AdSdk.getRewardProvider().createBannerLoader(adConfig, activity);
        }
        logEvent("ebiqxqn", -369058408);

        if (feedAdLoader == null) {
            if (cb != null) {
                cb.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        BannerAdLoader finalLoader = feedAdLoader;
        BannerAdLoader.BannerListener listener = new BannerAdLoader.BannerListener() {
            @Override
            public void onAdShow() {
                if (cb != null) {
                    cb.onAdShow();
                }
            }


            // The container is emptied before cb hears of the click, and only when the request
            // asks for it.
            @Override
            public void onAdClicked() {
                if (request.shouldClearOnClick()) {
                    container.removeAllViews();
                }
                if (cb != null) {
                    cb.onAdClicked();
                }
            }

            // A retry resets the request and runs showSplashAd again, which creates a new loader.
            // For a ComponentActivity each attempt also registers its own ON_DESTROY observer, so
            // every loader made by a retry is still destroyed with the activity.
            @Override
            public void onError(int errCode, String msg) {
                if (request.canRetry()) {
                    request.reset();
                    showSplashAd(request, cb);
                } else {
                    if (cb != null) {
                        cb.onError(errCode, msg);
                    }
                }
            }
        };

        logEvent("fohrcu", 1643449280);
        feedAdLoader.showBanner(container, listener, request.getExtraInfo());
        bindAdView(request.getContainer());
        // The banner is destroyed automatically only for a ComponentActivity host; with any other
        // Activity, no cleanup is registered here. The observer removes itself before destroying
        // so it runs once.
        if (activity instanceof ComponentActivity) {
            logEvent("ahtfctjwms", 849421749);
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalLoader.destroyBanner();
                    }
                }
            });
        }
    }

    /**
     * Video flow from an interstitial provider (preload) or loader, sized 1080x1920 with the
     * request's orientation. Unlike the other video paths, success is reported from onAdLoaded, as
     * true plus the loaded code, rather than when the ad closes. Failures report the
     * isIgnoreAdOnDebug flag with null.
     */
    @Override
    public void showBannerAd(DialogConfig request, AdCallbacks.VideoCallback cb) {
        if (request.isInvalid()) {
            logStep();
            if (cb != null) {
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        getLogTag();
        String adCode = request.getAdCode();
        String logMessage = "loadFullscreenVideo:" + request.getAdCode();
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();

        getLogTag();

        reportEvent(-88840479, true, false, "bokyermbpg");

        AdSlotConfig adConfig = builder
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .orientation(request.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        InterstitialAdLoader loader;
        if (request.isPreload()) {
            loader = AdSdk.getRewardProvider().createInterstitialProvider(adConfig, request.getActivity());
        } else {
            logEvent("bhimuax", -167255527);
            loader = AdSdk.getRewardProvider().createInterstitialLoader(adConfig, request.getActivity());
        }

        if (loader == null) {
            if (cb != null) {
                reportEvent(-218214287, false, false, "gjl");
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        ads.AdListener listener = new ads.AdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (cb != null) {
                    cb.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (cb != null) {
                    cb.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (cb != null) {
                    cb.onVideoSkip();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                // The request is reset and showBannerAd runs again with a new config and loader.
                // This repeats until canRetry() returns false, and only then does cb learn of the
                // failure.
                if (request.canRetry()) {
                    request.reset();
                    showBannerAd(request, cb);
                } else {
                    if (cb != null) {
                        cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdLoaded(String adCodeId) {
                super.onAdLoaded(adCodeId);
                if (cb != null) {
                    cb.onResponse(true, adCodeId);
                }
            }
        };
        logEvent("rqgi", 2046646314);
        loader.showInterstitial(listener, request.getExtraInfo());
    }

    /**
     * Loads a splash provider into the container, with the accepted width set to the full screen
     * width and height 0. Reusable requests draw on bannerLoaders; other requests always get a
     * new, uncached provider. onAdClose always empties the container, while onSplashFinish empties
     * it only when shouldClearContainer() is true.
     */
    @Override
    public void loadDrawAd(DialogConfig request, AdCallbacks.InterstitialCallback cb) {
        ViewGroup container = request.getContainer();
        getLogTag();
        if (request.isInvalid() || container == null) {
            if (cb != null) {
                cb.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        boolean reused = false;
        reportEvent(-337399601, false, true, "pjuanh");
        String logMessage = "loadBannerAd:" + request.getAdCode();
        AdSlotConfig.Builder loaderConfig = new AdSlotConfig.Builder()
                .adCode(request.getAdCode())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(request.getActivity()), 0);

        logEvent("opjg", -599758627);

        AdSlotConfig adConfig = loaderConfig
                .userId(AdHelper.getDeviceToken())
                .build();

        getLogTag();
        SplashAdProvider adLoader;
        // On a cache hit, the cached provider is destroyed and then loaded again into the current
        // container, so the adConfig just built is not used on that path. Two requests share an
        // entry whenever their hashCode values are equal. A provider is cached only when creation
        // returned non-null, so a failed creation is tried again next time.
        if (request.isReuse()) {
            // Loaders are cached per request object so a repeated request reuses the same loader
            String key = String.valueOf(request.hashCode());
            if (bannerLoaders.containsKey(key)) {
                adLoader = bannerLoaders.get(key);
                logEvent("wyh", 1494474700);
                adLoader.destroySplash();
                reused = true;
            } else {
                adLoader = AdSdk.getRewardProvider().createSplashProvider(adConfig, request.getActivity());
                reportEvent(1321900889, true, false, "kio");
                if (adLoader != null) {
                    bannerLoaders.put(key, adLoader);
                }
            }
        } else {
            logEvent("xxovs", -2113124075);
            adLoader = AdSdk.getRewardProvider().createSplashProvider(adConfig, request.getActivity());
        }


        // This check also covers a cache miss whose creation failed. Such a null is never stored
        // in the map.
        if (adLoader == null) {
            if (cb != null) {
                cb.onError(404, "AppCompatBannerAdLoader is null");
            }
            logStep();
            return;
        }
        SplashAdProvider finalLoader = adLoader;
        adLoader.loadSplash(request.getContainer(), new SplashAdProvider.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (cb != null) {
                    cb.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (cb != null) {
                    cb.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                if (cb != null) {
                    cb.onAdClose();
                }
                container.removeAllViews();
            }

            @Override
            public void onSplashFinish() {
                if (cb != null) {
                    cb.onDismiss();
                }
                if (request.shouldClearContainer()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (cb != null) {
                    cb.onError(code, msg);
                }
            }
        });
        logStep();
        // The observer is added only when this call created the loader. A reused loader already
        // has the observer registered when it was first created, so skipping this avoids a second
        // destroy and a second removal. On ON_DESTROY the observer destroys the loader and removes
        // its map entry by value; for uncached loaders that removal finds nothing.
        if (!reused && request.getActivity() instanceof ComponentActivity) {
            ((ComponentActivity) (request.getActivity())).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (finalLoader != null) {
                            finalLoader.destroySplash();
                        }
                        bannerLoaders.values().remove(finalLoader);
                        String sizeMessage = "bannerAdLoaderMap size:" + bannerLoaders.size();
                    }

                }
            });
        }
        getLogTag();
        bindAdView(request.getContainer());
    }

    /**
     * Builds a JSON payload for a dialog and hands it to a new AdLoaderFactory. The payload always
     * holds adConfig (time 3, adType, adCode) and accountInfo. Style 1 adds a nested textInfo
     * object and style 2 adds text1 and text2 at the top level; any other style adds neither.
     */
    @Override
    public void showDrawAd(DialogConfig request, AdCallbacks.VideoCallback cb) {
        if (request.isInvalid()) {
            logStep();
            if (cb != null) {
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        logEvent("trfhep", -57577913);
        String logMessage = "loadVideoWithDialog:" + request.getAdCode();
        int dialogStyle = request.getDialogStyle();
        JSONObject jsonObject = new JSONObject();
        JSONObject configObject = new JSONObject();
        try {
            logEvent("fulrxwpue", -1208945851);
            configObject.put("time", 3);
            configObject.put("adType", request.getAdType());
            configObject.put("adCode", request.getAdCode());
            jsonObject.put("adConfig", configObject);
            logEvent("skevweejpv", 1467233012);

            if (dialogStyle == 1) {
                JSONObject textObj = new JSONObject();
                textObj.put("preDesc", request.getPreDesc());
                textObj.put("number", request.getNumber());
                textObj.put("unit", request.getUnit());
                logStep();
                jsonObject.put("textInfo", textObj);
            } else if (dialogStyle == 2) {
                jsonObject.put("text1", request.getText1());
                jsonObject.put("text2", request.getText2());
            }

            reportEvent(-1486570084, false, true, "tcjmbyvfgp");
            JSONObject coinObj = new JSONObject();
            int balance = ServiceLocator.getUserService().getCoinBalance();
            // Dividing by 10000f keeps the fraction and %.1f rounds to one place, with
            // Locale.ENGLISH fixing '.' as the decimal mark. For example, a balance of 25000 gives
            // "25000≈2.5元", and 12345 gives "12345≈1.2元".
            coinObj.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000f));
            jsonObject.put("accountInfo", coinObj);
        } catch (JSONException e) {
            getLogTag();
            e.printStackTrace();
        }

        // A new factory is made on each call and destroyed in both outcomes before cb is told. A
        // closed dialog reports true with a null code; a load failure reports the
        // isIgnoreAdOnDebug flag.
        final AdLoaderFactory factory = AdHelper.createProvider();
        factory.load(request.getActivity(), dialogStyle, jsonObject.toString(), new AdLoaderFactory.ResultListener() {
            @Override
            public void onDialogClose() {
                factory.destroy();
                if (cb != null) {
                    cb.onResponse(true, null);
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                String errorMessage = "onDialogError:[msg=" + msg + "]";
                factory.destroy();
                if (cb != null) {
                    cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    /**
     * Chooses a video flow from the request flags. Mix video is checked first, so a request that
     * is both mix and fullscreen goes to showFeedAd; a request with neither flag goes to
     * loadFeedAd.
     */
    @Override
    public void showNativeAd(DialogConfig request, AdCallbacks.VideoCallback cb) {
        if (request.isMixVideo()) {
            reportEvent(-1135763743, false, true, "amgi");
            showFeedAd(request, cb);
        } else if (request.isFullscreenVideo()) {
            showBannerAd(request, cb);
        } else {
            getLogTag();
            loadFeedAd(request, cb);
        }
    }

    /**
     * Empty helper. This helper and the three below are called throughout the class, and every
     * caller ignores any returned value, so none of these calls changes control flow.
     */
    public static void logStep() {

    }

    /**
     * Always returns the same fixed string; no caller in this class reads it.
     */
    public static String getLogTag() {
        return "fobyutrqo";
    }

    /**
     * The arguments are not read, and the same constant comes back every time.
     */
    public static double reportEvent(int code, boolean first, boolean second, String name) {
        return 0.9672155773843605;
    }

    /**
     * Like reportEvent, this ignores its arguments and returns a fixed constant that callers
     * discard.
     */
    public static float logEvent(String name, int code) {
        return 0.4423706F;
    }
}
