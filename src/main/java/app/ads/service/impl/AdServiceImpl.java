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

public class AdServiceImpl implements AdService {

    private final String tag = getClass().getSimpleName();
    /**
     * Caches splash loaders for reusable requests, keyed by the request's hashCode as a string;
     * entries are removed by value when the owning activity is destroyed.
     */
    private Map<String, SplashAdProvider> bannerLoaders;

    @Override
    public String getName() {
        return AdServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void bindAdView(View adView) {

    }

    public AdServiceImpl() {
        getLogTag();
        bannerLoaders = new HashMap<>();
    }

    /**
     * A null, finishing or destroyed activity counts as dead, so no ad UI is attached to a window
     * that is going away.
     */
    private boolean isActivityDead(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            logEvent("qssvcu", 1230275013);
            return true;
        }
        return false;
    }

    @Override
    public void loadSplashAd(DialogConfig up, AdCallbacks.FeedCallback cb) {
        String logMessage = "loadNativeFeed:" + up.getAdCode();
        logEvent("sqdkjb", -486049890);
        Activity activity = up.getActivity();
        ViewGroup container = up.getContainer();

        // The feed renders into the container, so a null container is rejected the same way as an
        // invalid request.
        if (up.isInvalid() || container == null) {
            if (cb != null) {
                logStep();
                cb.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdManager2.loadNativeFeed(activity, up.getFeedType(), container, up.shouldClearOnClick(), up.getWidth(), up.getHeight(), up.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onDislike() {
                if (cb != null) {
                    cb.onDislike();
                }
            }

            @Override
            public <T> void onAdShow(T gmNativeAd) {
                if (cb != null) {
                    // The generic ad is cast to GMNativeAd, so any other type passed here throws
                    // ClassCastException before the second onAdShow is reached.
                    cb.onAdShow(((GMNativeAd) gmNativeAd).getInteractionType(), ((GMNativeAd) gmNativeAd).getActionText());
                    // The callback gets the summary values first and then the raw ad object,
                    // always in that order.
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

    @Override
    public void loadInterstitialAd(DialogConfig up, AdCallbacks.BannerCallback cb) {
        // On every failure path the caller gets onError followed by onResponse(false), so code
        // waiting on onResponse always finishes.
        if (up.isInvalid()) {
            logEvent("ldjukworsb", 2040899199);
            if (cb != null) {
                cb.onError(404, "Activity is destroyed");
                cb.onResponse(false);
            }
            return;
        }

        logStep();
        String adCode = up.getAdCode();
        String logMessage = "loadFullInteraction:" + adCode;
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode);

        reportEvent(1188807762, false, true, "xkowstne");

        // The accepted size is fixed at 1080x1920 whatever the device screen is.
        AdSlotConfig adConfig = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .build();

        InterstitialAdapter fullInteractionAdLoader = AdSdk.getRewardProvider().createSplashLoader(adConfig, up.getActivity());
        logEvent("apo", -569871699);

        if (fullInteractionAdLoader == null) {
            if (cb != null) {
                cb.onError(404, "InteractionFullAdLoader is null");
                logEvent("dkhhcpvw", 1784995173);
                cb.onResponse(false);
            }
            return;
        }

        fullInteractionAdLoader.showInterstitial(up.getContainer(), new InterstitialAdapter.AdCallback() {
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
                    // Closing the interstitial is the only path that reports onResponse(true).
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

    @Override
    public void loadBannerAd(DialogConfig up, AdCallbacks.BannerCallback cb) {
        if (up.isInvalid()) {
            if (cb != null) {
                cb.onError(404, "Activity is destroyed");
                cb.onResponse(false);
            }
            logStep();
            return;
        }

        AdManager2.loadInteractionAd(up.getActivity(), up.getInteractionType(), up.getAdCode(), up.isAutoClose(), new BannerAdProvider.BannerAdListener() {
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

    @Override
    public void closeAd(DialogConfig up) {
        if (up.isInvalid()) {
            logEvent("kmgbvjbm", -791371750);
            return;
        }

        String logMessage = "loadPodAd:" + up.getAdCode();
        AdManager2.showTipAd(up.getActivity(), up.getAdCode(), up.isTipEnabled());
        logEvent("ghyklejxk", -1300254190);
    }


    @Override
    public void initAd(Context activity, String appCode, AdCallbacks.ResultCallback cb) {
        // The splash result listener is only registered when a callback exists, but the splash is
        // started either way.
        if (cb != null) {
            reportEvent(-107489092, true, false, "nir");
            SplashManager.getInstance().addListener(new HostCallback() {
                @Override
                public void onSplashShow(String id1, String id2, String id3) {
                    cb.onSuccess(id1, id2, id3);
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

    @Override
    public void showRewardVideo(Activity activity, String adCode, RewardDialogInfo loader, AdListener listener) {
        if (isActivityDead(activity)) {
            reportEvent(715521833, false, false, "dhds");
            if (listener != null) {
                // On a dead activity the listener gets an empty string instead of a result, and
                // the popup is never shown.
                listener.onResult("");
            }
            return;
        }

        logStep();
        // Dereferences loader without a null check, so callers must pass a non-null AdLoader.
        AdManager2.showPopWindow(activity, adCode, loader.getType(), loader.toString(), result -> {
            if (listener != null) {
                listener.onResult(result);
            }
            logStep();
        });
    }

    @Override
    public void loadFeedAd(DialogConfig up, AdCallbacks.VideoCallback cb) {
        if (up.isInvalid()) {
            logStep();
            if (cb != null) {
                // Failure here reports the debug ignore flag as the success value with no ad code,
                // so a debug build can treat a missing ad as watched.
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        logStep();
        String adCode = up.getAdCode();
        String logMessage = "loadRewardVideo:" + up.getAdCode();

        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode);

        reportEvent(1590288429, false, true, "ytqroui");

        AdSlotConfig adConfig = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .orientation(up.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        getLogTag();
        AdCallbackHost loader;
        // Preloaded requests carry the reward name and amount into the loader; plain requests use
        // only the config.
        if (up.isPreload()) {
            loader = AdSdk.getRewardProvider().createNativeLoaderByKey(adConfig, up.getRewardName(), up.getRewardAmount(), up.getActivity());
        } else {
            loader = AdSdk.getRewardProvider().createNativeLoader(adConfig, up.getActivity());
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

            @Override
            public void onError(int rewardV, String id1, String id2, String id3) {
                super.onError(rewardV, id1, id2, id3);

                // While the request allows a retry, the reward ids are stored on it and the whole
                // load runs again with the same callback, so cb gets no response until retries run
                // out.
                if (up.canRetry()) {
                    up.setRewardInfo(id2, id3);
                    loadFeedAd(up, cb);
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
                    // Only a completed video reports true together with the ad code that played.
                    cb.onResponse(true, adCodeId);
                }
            }
        };
        logStep();
        loader.show(listener, up.getExtraInfo());
    }

    @Override
    public void loadNativeAd(DialogConfig up, AdCallbacks.SplashCallback cb) {
        ViewGroup container = up.getContainer();

        logStep();
        if (up.isInvalid() || container == null) {
            if (cb != null) {
                cb.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdManager2.loadCpuAd(up.getActivity(), container, up.getSlotCode(), up.getCpuCount(), new QfqAdLoader.QfqCpuAdCallback() {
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
        bindAdView(up.getContainer());
    }

    @Override
    public void showFeedAd(DialogConfig up, AdCallbacks.VideoCallback cb) {
        if (up.isInvalid()) {
            getLogTag();
            if (cb != null) {
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        logStep();
        String logMessage = "loadMixVideo:" + up.getAdCode();
        FullScreenAdListener fullScreenLoader1 = AdSdk.getRewardProvider().createFullScreenAd(up.getActivity(), up.getAdCode(), up.getCacheFlag());
        if (fullScreenLoader1 == null) {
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

            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheInfo);
                if (cb != null) {
                    // adCacheInfo is dereferenced without a check, so a null close event throws
                    // here.
                    cb.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (cb != null) {
                    // Unlike the other video paths, an error here reports false rather than the
                    // debug ignore flag.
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
        fullScreenLoader1.showAd(listener, up.getExtraInfo());
    }

    @Override
    public void showSplashAd(DialogConfig up, AdCallbacks.SplashCallback cb) {
        BannerAdLoader feedAdLoader;
        Activity activity = up.getActivity();
        logEvent("mfgx", 279012391);
        ViewGroup container = up.getContainer();

        if (up.isInvalid() || container == null) {
            if (cb != null) {
                cb.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        logStep();
        // An empty ad code falls back to the activity's simple class name, so each screen still
        // gets a distinct code.
        String adCode = TextUtils.isEmpty(up.getAdCode()) ? activity.getClass().getSimpleName() : up.getAdCode();
        String logMessage = "loadFeed:" + adCode;

        // The feed width is the screen width less 76dp, for example 1080 - 228 = 852 px at density
        // 3; a height of 0 leaves height to the loader.
        int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
        AdSlotConfig adConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getDeviceToken())
                .build();

        reportEvent(-727731785, true, true, "qetemihonn");

        if (up.isPreload()) {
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


            @Override
            public void onAdClicked() {
                // Clearing happens before the click is forwarded, so the callback sees an empty
                // container.
                if (up.shouldClearOnClick()) {
                    container.removeAllViews();
                }
                if (cb != null) {
                    cb.onAdClicked();
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                // A retry resets the request and re-enters this method, which registers another
                // lifecycle observer for the new loader; only the final failure reaches cb.
                if (up.canRetry()) {
                    up.reset();
                    showSplashAd(up, cb);
                } else {
                    if (cb != null) {
                        cb.onError(errCode, msg);
                    }
                }
            }
        };

        logEvent("fohrcu", 1643449280);
        feedAdLoader.showBanner(container, listener, up.getExtraInfo());
        bindAdView(up.getContainer());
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

    @Override
    public void showBannerAd(DialogConfig up, AdCallbacks.VideoCallback cb) {
        if (up.isInvalid()) {
            logStep();
            if (cb != null) {
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        getLogTag();
        String adCode = up.getAdCode();
        String logMessage = "loadFullscreenVideo:" + up.getAdCode();
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();

        getLogTag();

        reportEvent(-88840479, true, false, "bokyermbpg");

        AdSlotConfig adConfig = builder
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceToken())
                .orientation(up.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        InterstitialAdLoader loader;
        if (up.isPreload()) {
            loader = AdSdk.getRewardProvider().createInterstitialProvider(adConfig, up.getActivity());
        } else {
            logEvent("bhimuax", -167255527);
            loader = AdSdk.getRewardProvider().createInterstitialLoader(adConfig, up.getActivity());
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
                // A retryable error resets the request and shows again instead of reporting, so cb
                // hears only the last outcome.
                if (up.canRetry()) {
                    up.reset();
                    showBannerAd(up, cb);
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
        loader.showInterstitial(listener, up.getExtraInfo());
    }

    @Override
    public void loadDrawAd(DialogConfig up, AdCallbacks.InterstitialCallback cb) {
        ViewGroup container = up.getContainer();
        getLogTag();
        if (up.isInvalid() || container == null) {
            if (cb != null) {
                cb.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        boolean reused = false;
        reportEvent(-337399601, false, true, "pjuanh");
        String logMessage = "loadBannerAd:" + up.getAdCode();
        AdSlotConfig.Builder loaderConfig = new AdSlotConfig.Builder()
                .adCode(up.getAdCode())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(up.getActivity()), 0);

        logEvent("opjg", -599758627);

        AdSlotConfig adConfig = loaderConfig
                .userId(AdHelper.getDeviceToken())
                .build();

        getLogTag();
        SplashAdProvider adLoader;
        // Reuse depends on the request's hashCode staying the same across calls; a new request
        // object with a different hash gets a new loader.
        if (up.isReuse()) {
            // Loaders are cached per request object so a repeated request reuses the same loader
            String key = String.valueOf(up.hashCode());
            if (bannerLoaders.containsKey(key)) {
                adLoader = bannerLoaders.get(key);
                logEvent("wyh", 1494474700);
                // A cached loader drops its previous splash before it loads into the container
                // again.
                adLoader.destroySplash();
                // Marks the reuse so no second lifecycle observer is added; the first call already
                // registered one for this loader.
                reused = true;
            } else {
                adLoader = AdSdk.getRewardProvider().createSplashProvider(adConfig, up.getActivity());
                reportEvent(1321900889, true, false, "kio");
                if (adLoader != null) {
                    bannerLoaders.put(key, adLoader);
                }
            }
        } else {
            logEvent("xxovs", -2113124075);
            adLoader = AdSdk.getRewardProvider().createSplashProvider(adConfig, up.getActivity());
        }


        if (adLoader == null) {
            if (cb != null) {
                cb.onError(404, "AppCompatBannerAdLoader is null");
            }
            logStep();
            return;
        }
        SplashAdProvider finalLoader = adLoader;
        adLoader.loadSplash(up.getContainer(), new SplashAdProvider.SplashAdListener() {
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
                // A close always empties the container, while a normal finish clears it only when
                // the request asks for that.
                container.removeAllViews();
            }

            @Override
            public void onSplashFinish() {
                if (cb != null) {
                    cb.onDismiss();
                }
                if (up.shouldClearContainer()) {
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
        // Observers are added only for fresh loaders, one per loader, so destroy runs once per
        // cached entry.
        if (!reused && up.getActivity() instanceof ComponentActivity) {
            ((ComponentActivity) (up.getActivity())).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (finalLoader != null) {
                            finalLoader.destroySplash();
                        }
                        // Removal goes by value because the listener does not keep the key.
                        bannerLoaders.values().remove(finalLoader);
                        String sizeMessage = "bannerAdLoaderMap size:" + bannerLoaders.size();
                    }

                }
            });
        }
        getLogTag();
        bindAdView(up.getContainer());
    }

    @Override
    public void showDrawAd(DialogConfig up, AdCallbacks.VideoCallback cb) {
        if (up.isInvalid()) {
            logStep();
            if (cb != null) {
                cb.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        logEvent("trfhep", -57577913);
        String logMessage = "loadVideoWithDialog:" + up.getAdCode();
        int dialogStyle = up.getDialogStyle();
        JSONObject jsonObject = new JSONObject();
        JSONObject configObject = new JSONObject();
        try {
            logEvent("fulrxwpue", -1208945851);
            configObject.put("time", 3);
            configObject.put("adType", up.getAdType());
            configObject.put("adCode", up.getAdCode());
            jsonObject.put("adConfig", configObject);
            logEvent("skevweejpv", 1467233012);

            // Style 1 sends a nested textInfo object, style 2 sends two top-level strings, and any
            // other style sends neither.
            if (dialogStyle == 1) {
                JSONObject textObj = new JSONObject();
                textObj.put("preDesc", up.getPreDesc());
                textObj.put("number", up.getNumber());
                textObj.put("unit", up.getUnit());
                logStep();
                jsonObject.put("textInfo", textObj);
            } else if (dialogStyle == 2) {
                jsonObject.put("text1", up.getText1());
                jsonObject.put("text2", up.getText2());
            }

            reportEvent(-1486570084, false, true, "tcjmbyvfgp");
            JSONObject coinObj = new JSONObject();
            int balance = ServiceLocator.getUserService().getCoinBalance();
            // Coins are shown next to balance/10000 in yuan, for example 25000 gives "25000≈2.5元";
            // Locale.ENGLISH keeps the dot as the decimal separator.
            coinObj.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000f));
            jsonObject.put("accountInfo", coinObj);
        } catch (JSONException e) {
            getLogTag();
            e.printStackTrace();
        }

        final AdLoaderFactory factory = AdHelper.createProvider();
        factory.load(up.getActivity(), dialogStyle, jsonObject.toString(), new AdLoaderFactory.ResultListener() {
            @Override
            public void onDialogClose() {
                // The dialog is dismissed before the callback runs, so code in cb never sees it
                // still open.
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

    @Override
    public void showNativeAd(DialogConfig up, AdCallbacks.VideoCallback cb) {
        // The mix-video flag wins over the fullscreen flag, and a request with neither is treated
        // as a reward video.
        if (up.isMixVideo()) {
            reportEvent(-1135763743, false, true, "amgi");
            showFeedAd(up, cb);
        } else if (up.isFullscreenVideo()) {
            showBannerAd(up, cb);
        } else {
            getLogTag();
            loadFeedAd(up, cb);
        }
    }

    /**
     * These helpers do nothing and return constants, so calls to them have no effect on control
     * flow.
     */
    public static void logStep() {

    }

    public static String getLogTag() {
        return "fobyutrqo";
    }

    public static double reportEvent(int code, boolean first, boolean second, String name) {
        return 0.9672155773843605;
    }

    public static float logEvent(String name, int code) {
        return 0.4423706F;
    }
}
