/*
 * Bridges each AdLoadApi call to the ad SDK's reward provider, to AdManager2, to SplashManager or
 * to a dialog provider, and relays their events to the caller's listener. Most request-based
 * methods first check request.isDestroyed(), then report a failure result and return. Several
 * failure paths pass ServiceManager's debug-ignore flag as the response boolean instead of a fixed
 * false. The video and feed flows retry by calling the same method again with the same request and
 * callback while request.canRetry() holds. The only shared mutable state is bannerLoaders, which
 * setAdError uses to reuse cacheable banner loaders; lifecycle observers on a ComponentActivity
 * release loaders at ON_DESTROY.
 */
package app.ads.bridge;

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

import app.core.ads.manager.AdManager2;
import app.sdk.core.ui.SplashManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ScreenUtils2;

import ads.callback.AdCallbacks;
import ads.callback.MessageCallback;

import app.bridge2.ChannelProvider;

import callback.HostCallback;

import app.reward.AdRequestBuilder;
import app.reward.RewardInfo;

import ads.sdk.AdHelper;
import ads.sdk.ServiceManager;
import ads.sdk.AdLoadApi;

import ads.sdk.AdCallbackHost;
import ads.sdk.BannerAdLoader;
import ads.sdk.AdSdk;
import ads.sdk.BannerAdProvider;
import ads.sdk.AdLoaderFactory;
import ads.sdk.FullScreenAdListener;
import ads.sdk.InterstitialAdapter;
import ads.sdk.SplashAdProvider;
import ads.sdk.InterstitialAdLoader;

import videoad.VideoAdAdapter;
import videoad.VideoAdAdapterBase;

import ads.config.model.AdCacheInfo;
import ads.config.model.AdSlotConfig;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Each AdLoadApi method here is stateless except setAdError, which reads and writes the
 * per-instance bannerLoaders map, so separate instances never share cached loaders.
 */
public class MediationVelmeTro implements AdLoadApi {
    /**
     * Holds the runtime simple class name, so a subclass gets its own name rather than this
     * class's.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Keys are String.valueOf(request.hashCode()) and values are loaders made by
     * createSplashProvider. An entry is added only for a cacheable request whose loader was
     * non-null, and it is removed by value when the owning activity is destroyed. Two requests
     * with equal hash codes share one entry.
     */
    private Map<String, SplashAdProvider> bannerLoaders;

    public MediationVelmeTro() {
        // The map is created fresh in the constructor, so a new bridge instance starts with no
        // cached banner loaders.
        traceNumeric(0.7305291453618343, 0.8495242F, 0.38123858F, -9166432414106884410L);
        bannerLoaders = new HashMap<>();
    }

    /**
     * 判断Activity是否有效（可用）
     *
     * @param activity 待判断的Activity对象
     * @return 如果Activity无效（null、已结束或已销毁），返回true；否则返回false
     */
    private boolean isActivityGone(Activity activity) {
        // Returns false only when the activity is non-null, not finishing and not destroyed; any
        // of the three failures makes it return true, so true means the activity cannot be used.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        traceText("uinfq");
        return true;
    }

    /**
     * 加载全屏视频广告
     *
     * @param request  广告请求构建器实例，用于配置广告请求参数
     * @param callback 视频广告加载回调接口，用于处理加载结果
     * @desc: 1. 检查Activity销毁状态，若已销毁则直接返回结果
     * 2. 构建视频广告请求参数，包括广告位ID、尺寸、用户ID和视频方向等
     * 3. 根据请求的实时性选择不同的广告加载方式
     * 4. 加载全屏视频广告并设置回调监听器
     * 5. 在视频展示、跳过、完成、点击等关键节点触发相应回调
     * 6. 支持重试机制，当加载失败时可重新发起广告加载请求
     */
    @Override
    public void loadAd(AdRequestBuilder request, AdCallbacks.RewardVideoListener callback) {
        // 检查activity销毁状态，若已销毁则直接返回结果
        if (request.isDestroyed()) {
            // A destroyed request sends the debug-ignore flag as the result with a null id and
            // loads nothing, so the caller gets exactly one response.
            traceText("kldtkiv");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceFlag(0.5171688253839302, 0.4409522584378547, 0.5499372F, 1788771317);
        //获取广告代码
        String adCode = request.getAdCode();
        // The slot config always asks for 1080 by 1920 and takes its orientation from
        // isVertical(); the same shape is built in resumeAd.
        String message = "loadFullscreenVideo:" + request.getAdCode();
        // 构建广告请求
        AdSlotConfig ad = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920) // 宽度和高度(英文逗号相隔)
                .userId(ChannelProvider.getUserId())
                .orientation(request.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        traceLabel(0.83491516F, false, 1727517290);
        // 使用AdSdk加载视频广告
        InterstitialAdLoader videoLoader;
        // A realtime request uses createInterstitialProvider and any other request uses
        // createInterstitialLoader; both return the same loader type, so the rest of the method
        // does not depend on which one was chosen.
        if (request.isRealtime()) {
            videoLoader = AdSdk.getRewardProvider().createInterstitialProvider(ad, request.getActivity());
        } else {
            videoLoader = AdSdk.getRewardProvider().createInterstitialLoader(ad, request.getActivity());
        }
        // Either factory call may return null. In that case the flow ends below with the
        // debug-ignore response; otherwise the listener is handed to showInterstitial together
        // with request.isCacheable().
        traceCount();
        // 检查加载结果，处理加载失败情况
        if (videoLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            traceLabel(0.17691237F, false, 1174013636);
            return;
        }
        // 设置视频广告回调监听器
        videoLoader.showInterstitial(new VideoAdAdapterBase() {
            /**
             * 处理视频广告显示事件
             * @param advertRelId 广告关联ID，用于标识具体的广告内容
             */
            @Override
            public void onAdShow(String advertRelId) {
                // The parent handler runs before each forward, so the base adapter's own handling
                // for every event happens before the caller hears of it.
                super.onAdShow(advertRelId);
                if (callback != null) {
                    callback.onVideoShow(advertRelId);
                }
                sampleRate();
            }

            /**
             * 处理视频广告跳过事件
             * 继承父类跳过逻辑，并通知回调监听器
             */
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                sampleFloat(0.25535148F, false);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            /**
             * 视频完成回调方法
             * 重写父类方法，通知回调接口视频已完成
             * @param advertRelId 广告关联ID，用于标识具体的广告内容
             */
            @Override
            public void onAdLoaded(String advertRelId) {
                // The only onResponse(true, ...) in this flow is sent from this override, and it
                // passes through the id the SDK gave it.
                super.onAdLoaded(advertRelId);
                sampleDouble(1423833078);
                if (callback != null) {
                    callback.onResponse(true, advertRelId);
                }
            }

            /**
             * onAdVideoBarClick 方法重写
             * 该方法在广告视频条被点击时触发
             *
             * @implNote 执行流程：
             * 1. 调用父类的同名方法
             * 2. 如果注册的回调不为空，则通知回调函数
             */
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                sampleRate();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            /**
             * 重写的错误处理方法
             * 当广告加载出现错误时调用，处理错误并执行重试逻辑
             *
             * @param code 错误码
             * @param msg 错误信息
             */
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // In the retry branch nothing is sent to the callback from here, so the caller
                // hears a result only from the re-entered call, or from the debug-ignore response
                // once retries run out.
                sampleDouble(-1579065397);
                // markRetry runs before loadAd is re-entered, so the request records the attempt.
                // The re-entered call checks isDestroyed again and builds a fresh AdSlotConfig.
                // Retries stop only when canRetry returns false.
                if (request.canRetry()) {
                    // 检查是否可以重试，若可以则标记重试并重新加载广告
                    request.markRetry();
                    MediationVelmeTro.this.loadAd(request, callback);
                } else {
                    sampleWeight(1414445133451019846L, "qsulmlvuws", false);
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            // These static helpers ignore their arguments, return fixed values and change no
            // state; every call site discards the result.
            public static double sampleDouble(int value) {
                return 0.08693621491905124;
            }

            public static double sampleWeight(long seed, String label, boolean flag) {
                return 0.9419617390373693;
            }

            public static float sampleFloat(float value, boolean flag) {
                return 0.23672676F;
            }

            public static double sampleRate() {
                return 0.5171533442418104;
            }
        }, request.isCacheable());
    }

    /**
     * 加载全屏插屏广告
     * @param request  广告请求构建器实例，用于配置广告请求参数
     * @param callback 广告加载回调接口，用于处理广告加载结果
     * @desc: 1. 检查Activity销毁状态，销毁则直接返回失败
     * 2. 构建插屏广告请求参数
     * 3. 使用AdSdk加载插屏广告
     * 4. 设置插屏广告的回调监听器
     */
    @Override
    public void loadAdWithListener(AdRequestBuilder request, AdCallbacks.BannerAdListener callback) {
        // 检查activity销毁状态，若已销毁则触发错误回调
        if (request.isDestroyed()) {
            // The destroyed case sends onError with code 404 first and then onResponse(false), the
            // same order used by the SDK error path below.
            traceLabel(0.6802553F, false, -238942448);
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            traceNumeric(0.12624652735484898, 0.13427466F, 0.22276777F, 3658139536331642280L);
            return;
        }
        // 构建广告请求
        String adCode = request.getAdCode();
        String message = "loadFullInteraction:" + adCode;
        traceNumeric(0.2520898799220147, 0.55085367F, 0.3648157F, 7777138960861222053L);
        // Unlike the video slots, this config sets no orientation, only the 1080 by 1920 size, ad
        // code and user id.
        AdSlotConfig ad = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920) // 宽度和高度(英文逗号相隔)
                .userId(ChannelProvider.getUserId())
                .build();
        traceCount();
        // 加载全屏插屏广告
        InterstitialAdapter interstitial = AdSdk.getRewardProvider().createSplashLoader(ad, request.getActivity());
        if (interstitial == null) {
            if (callback != null) {
                traceFlag(0.09700269433261755, 0.32251805190766925, 0.06405139F, -1201014244);
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }
        traceNumeric(0.21448572078934613, 0.9614797F, 0.49681175F, -1883635509582918381L);
        // The ad is shown into request.getContainer(), which this method never checks for null,
        // unlike the banner and feed methods.
        interstitial.showInterstitial(request.getContainer(), new InterstitialAdapter.AdCallback() {
            @Override
            public void onError(int code, String msg, String rit, String reqId) {
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onResponse(false);
                }
            }

            /**
             * 广告展示事件回调方法
             * 当广告成功展示时被调用，通知回调监听器
             */
            @Override
            public void onAdShow() {
                String showMessage = "loadFullInteraction onAdShow:" + adCode;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            /**
             * 广告点击事件处理方法
             * 当广告被点击时调用，通知回调函数处理点击事件
             */
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            /**
             * 当广告被关闭时的回调方法
             */
            @Override
            public void onDismiss() {
                // Dismissal is the success signal for this flow: onResponse(true) is sent only
                // when the ad is closed, not when it is shown.
                if (callback != null) {
                    callback.onResponse(true);
                }
            }
        });
        traceFlag(0.8692392760437703, 0.827251762057786, 0.49806315F, -725389518);
    }

    /**
     * 显示广告方法
     *
     * @param request  广告请求构建器，包含广告加载所需的各种参数
     * @param callback 视频广告监听器，用于处理广告播放过程中的各种回调事件
     * @desc: 1. 检查Activity销毁状态，销毁则立即返回结果
     * 2. 通过AdSdk加载混合广告数据
     * 3. 构建混合广告监听器，定义广告生命周期回调
     * 4. 执行广告显示操作
     */
    @Override
    public void showAd(AdRequestBuilder request, AdCallbacks.RewardVideoListener callback) {
        // 检查activity销毁状态，若已销毁则直接返回结果
        if (request.isDestroyed()) {
            // Same destroyed handling as loadAd: the debug-ignore flag is sent as the result with
            // a null id.
            traceLabel(0.12373638F, true, -813483937);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceText("ftl");
        String message = "loadMixVideo:" + request.getAdCode();
        // 加载混合视频广告
        FullScreenAdListener fullScreenAd = AdSdk.getRewardProvider().createFullScreenAd(request.getActivity(), request.getAdCode(), request.getExtra());
        if (fullScreenAd == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            traceFlag(0.41643180729839213, 0.5609232304298583, 0.48750502F, 2071536807);
            return;
        }
        FullScreenAdListener.FullScreenCallback videoAdListener = new FullScreenAdListener.FullScreenCallback() {
            @Override
            public void onError(int code, String msg) {
                // An SDK error here always reports false, unlike the null-loader case above, which
                // reports the debug-ignore flag.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            /**
             * 当视频跳过按钮被点击时触发的回调方法
             * <p>
             * 该方法会在用户点击视频跳过按钮时被调用，用于通知回调监听器处理跳过事件
             */
            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            /**
             * 当广告展示时的回调方法
             * 该方法会在广告页面显示时被触发，通过回调通知广告位ID
             */
            @Override
            public void onAdShow(String advertRelId) {
                if (callback != null) {
                    callback.onVideoShow(advertRelId);
                }
            }

            /**
             * 广告点击事件处理方法
             * 当广告被点击时触发的回调方法，通知回调监听器处理点击事件
             */
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            /**
             * 广告关闭事件处理方法
             * 当广告界面关闭时调用，通知回调监听器处理关闭事件
             *
             * @param cacheAdInfo 缓存广告信息对象，包含广告相关数据
             */
            @Override
            public void onAdClose(AdCacheInfo cacheAdInfo) {
                // The success id is the really shown ad code from the cache info. cacheAdInfo is
                // dereferenced only when a callback is set, so a null cacheAdInfo throws only in
                // that case.
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAdInfo);
                if (callback != null) {
                    callback.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                }
            }
        };
        // The listener is attached in the same call that shows the ad, together with
        // request.isCacheable().
        traceText("tkrsnaorwp");
        // 展示广告，并设置广告监听器
        fullScreenAd.showAd(videoAdListener, request.isCacheable());
    }

    /**
     * 启动开屏广告，并注册开屏结果回调
     *
     * @param activity 调用方法所在的上下文
     * @param extra    传给开屏启动的附加参数
     * @param callback 下载进度和信息回调接口，用于处理下载事件
     */
    @Override
    public void initAd(Context activity, String extra, AdCallbacks.DownloadListener2 callback) {
        // The splash listener is registered only when a callback is given and before startSplash,
        // so events fired during start-up can already reach it. Each call with a callback adds
        // another listener.
        if (callback != null) {
            traceCount();
            SplashManager.getInstance().addListener(new HostCallback() {

                @Override
                public void onSplashDismiss(int status) {
                    // The dismiss status is passed on unchanged as the progress value, and the
                    // show event's action, url and description are passed on as download info.
                    callback.onDownloadProgress(status);
                }

                @Override
                public void onSplashShow(String action, String url, String desc) {
                    callback.onDownloadInfo(action, url, desc);
                }
            });
        }
        // The splash is started whether or not a callback was given.
        SplashManager.startSplash(activity, extra);
        traceNumeric(0.2809837060559607, 0.20292407F, 0.37557203F, 8810703394858690447L);
    }

    /**
     * 加载Pod广告
     * @param request
     */
    @Override
    public void destroyAd(AdRequestBuilder request) {
        // Unlike the other request-based methods, a destroyed request is dropped here without any
        // callback, because this method takes none.
        if (request.isDestroyed()) {
            traceNumeric(0.06401900753144663, 0.11513889F, 0.834015F, -4600591811460554027L);
            return;
        }
        String message = "loadPodAd:" + request.getAdCode();
        traceFlag(0.6195939593065335, 0.20703322407394564, 0.36070633F, 2055535688);
        // The activity, ad code and closeable flag go straight to AdManager2.showTipAd; no result
        // comes back to this class.
        AdManager2.showTipAd(request.getActivity(), request.getAdCode(), request.isCloseable());
    }

    /**
     * 加载视频广告并显示对话弹窗
     *
     * @param request  广告请求构建器实例，包含广告请求所需的各种参数
     * @param callback 视频广告监听器，用于处理广告播放过程中的各种回调事件
     * @desc: 1. 检查Activity销毁状态，销毁则立即返回结果
     * 2. 构建弹窗配置参数，包括广告配置、文本信息和账户信息
     * 3. 按场景填入不同的文本信息
     * 4. 显示对话框并设置事件监听器处理各种用户交互
     * 5. 弹窗关闭后，通知视频广告监听器表示成功
     */
    @Override
    public void reloadAd(AdRequestBuilder request, AdCallbacks.RewardVideoListener callback) {
        // 检查activity销毁状态，若已销毁则直接返回结果
        if (request.isDestroyed()) {
            traceText("ipwksfei");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceNumeric(0.4743865483148606, 0.7957722F, 0.047843754F, 410869071136785471L);
        String message = "loadVideoWithDialog:" + request.getAdCode();
        int scene = request.getScene();
        // params always holds adConfig (time, adType, adCode) and accountInfo. Scene 1 adds a
        // nested textInfo object, scene 2 adds top-level text1 and text2, and any other scene adds
        // neither.
        JSONObject params = new JSONObject();
        //广告配置、
        JSONObject adConfigJson = new JSONObject();
        try {
            // The time value is a fixed constant, not taken from the request.
            adConfigJson.put("time", 3);
            // 广告类型
            traceLabel(0.51402307F, false, -1727253367);
            adConfigJson.put("adType", request.getAdType());
            //广告位ID
            adConfigJson.put("adCode", request.getAdCode());
            params.put("adConfig", adConfigJson);
            if (scene == 1) {
                traceFlag(0.372535291736957, 0.7293163705892326, 0.6287379F, 10233595);
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", request.getPreDesc());
                textInfo.put("number", request.getNumber());
                textInfo.put("unit", request.getUnit());
                traceFlag(0.18770515608697058, 0.45510425724145076, 0.5412156F, -1904656332);
                params.put("textInfo", textInfo);
            } else if (scene == 2) {
                params.put("text1", request.getText1());
                params.put("text2", request.getText2());
            }
            traceText("yue");
            JSONObject accountJson = new JSONObject();
            int balance = ServiceManager.getUserInfoProvider().getCoinBalance();
            // The coin balance is shown next to the balance divided by 10000 with one decimal; for
            // example, 12345 gives 1.2345, printed as "12345≈1.2元". Locale.ENGLISH keeps the
            // decimal separator a dot.
            accountJson.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / (10000f))); // 账户信息
            params.put("accountInfo", accountJson);
        } catch (JSONException e) {
            traceNumeric(0.1428161326995694, 0.056527138F, 0.11213583F, 3391928781979194083L);
            e.printStackTrace();
        }
        // This AdHelper is the fully qualified app.ads2 class, not the imported ads.sdk.AdHelper
        // that getName uses.
        AdLoaderFactory dialog = app.ads2.AdHelper.createProvider();
        // The scene is passed both as an argument and indirectly through the keys chosen for
        // params.
        dialog.load(request.getActivity(), scene, params.toString(), new AdLoaderFactory.ResultListener() {
            @Override
            public void onLoadFailed(String msg) {
                String errorMessage = "onDialogError:[msg=" + msg + "]";
                // Both outcomes destroy the dialog provider before notifying the caller. A load
                // failure reports the debug-ignore flag, and a normal close reports true with a
                // null id.
                dialog.destroy();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                dialog.destroy();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
        traceLabel(0.9339839F, false, -2032112366);
    }

    /**
     * 加载CPU广告并显示到指定容器
     */
    @Override
    public void setAdListener(AdRequestBuilder request, AdCallbacks.SplashAdListener callback) {
        // The container is read before the destroyed check, so a null container and a destroyed
        // request both lead to the same 404 error.
        ViewGroup container = request.getContainer();
        traceFlag(0.7594755856890597, 0.5430690746963884, 0.9031672F, 113002655);
        if (request.isDestroyed() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        traceText("rhraixdvh");
        // Only error and show events are forwarded; the slot name and channel id come from the
        // request and no ad code is used.
        AdManager2.loadCpuAd(request.getActivity(), container, request.getSlotName(), request.getChannelId(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
        traceCount();
        bindAdView(request.getContainer());
    }

    /**
     * 加载信息流广告并显示到指定容器
     */
    @Override
    public void setAdCallback(AdRequestBuilder request, AdCallbacks.SplashAdListener callback) {
        // The activity is used below without its own null check; the isDestroyed check is the only
        // guard before it is dereferenced.
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        traceNumeric(0.673106164738133, 0.53030735F, 0.054512084F, 6333724686658471890L);
        if (request.isDestroyed() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        traceNumeric(0.335419565701054, 0.9720269F, 0.14884573F, -7592467136953109324L);
        // An empty or null ad code falls back to the activity's simple class name, so a request
        // from a class named MainActivity would load with the code "MainActivity".
        String adCode = TextUtils.isEmpty(request.getAdCode()) ? activity.getClass().getSimpleName() : request.getAdCode();
        String message = "loadFeed:" + adCode;
        // The accepted width is the screen width minus 76 dp converted to pixels; the height of 0
        // is what the slot config receives for this feed.
        int width = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F));
        AdSlotConfig adRequest = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0) // 宽度和高度(英文逗号相隔)
                .userId(ChannelProvider.getUserId())
                .build();
        BannerAdLoader ad;
        // A realtime request uses createBannerProvider and any other request uses
        // createBannerLoader; a null result is reported once as a 404 error, and no retry is made
        // for it.
        if (request.isRealtime()) {
            traceLabel(0.51705945F, true, -464134928);
            ad = AdSdk.getRewardProvider().createBannerProvider(adRequest, activity);
        } else {
            ad = AdSdk.getRewardProvider().createBannerLoader(adRequest, activity);
        }
        if (ad == null) {
            traceCount();
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
        } else {
            BannerAdLoader.BannerListener listener = new BannerAdLoader.BannerListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                /**
                 * 广告点击事件处理方法
                 * 当广告被点击时调用，若请求配置为可点击则移除容器内所有视图，并通知回调函数处理点击事件
                 */
                @Override
                public void onAdClicked() {
                    // Views are cleared on click only when the request is clickable, and this
                    // happens before the caller is notified.
                    if (request.isClickable()) {
                        container.removeAllViews();
                    }
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Each retry re-enters setAdCallback, which builds a new loader and, for a
                    // ComponentActivity, registers another destroy observer for that loader.
                    if (request.canRetry()) {
                        request.markRetry();
                        MediationVelmeTro.this.setAdCallback(request, callback);
                    } else if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            };
            traceFlag(0.5124453679108871, 0.03559508976541448, 0.39310235F, 1363713192);
            ad.showBanner(container, listener, request.isCacheable());
            bindAdView(request.getContainer());
            // Only a ComponentActivity gets automatic cleanup; for any other activity the banner
            // is not destroyed by this class.
            if (activity instanceof ComponentActivity) {
                traceLabel(0.767074F, false, 848014450);
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // The observer removes itself before destroying the banner, so ON_DESTROY
                        // releases each loader once.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            ad.destroyBanner();
                        }
                    }
                });
            }
        }
        traceNumeric(0.11968174557182765, 0.47059876F, 0.49182057F, -2226377685220214850L);
    }

    /**
     * 加载Banner广告并显示到指定容器
     */
    @Override
    public void setAdError(AdRequestBuilder request, AdCallbacks.FullScreenAdListener callback) {
        // Same guard as the other container flows: a destroyed request or a null container gives a
        // 404 error and nothing is loaded.
        ViewGroup container = request.getContainer();
        traceNumeric(0.16722712771672021, 0.5237123F, 0.5616757F, -133790706116818330L);
        if (request.isDestroyed() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        traceLabel(0.7974633F, true, -1279089097);
        String message = "loadBannerAd:" + request.getAdCode();
        // The banner asks for the full screen width and a height of 0, unlike the feed, which
        // subtracts a margin.
        AdSlotConfig ad = new AdSlotConfig.Builder()
                .adCode(request.getAdCode())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(request.getActivity()), 0) // 宽度 、高度自适应(英文逗号相隔)
                .userId(ChannelProvider.getUserId())
                .build();
        SplashAdProvider bannerLoader;
        boolean isFirst;
        traceLabel(0.7899046F, true, 276491384);
        // A cacheable request reuses the loader stored under its hash code, destroying its
        // previous splash first and marking isFirst false so no second destroy observer is added.
        // The first call stores a non-null loader and marks isFirst true. A non-cacheable request
        // always gets a fresh, unstored loader.
        if (request.isCacheable()) {
            String key = String.valueOf(request.hashCode());
            if (bannerLoaders.containsKey(key)) {
                bannerLoader = bannerLoaders.get(key);
                traceFlag(0.6344663169734974, 0.5844991580286252, 0.4111141F, 29960596);
                bannerLoader.destroySplash();
                isFirst = false;
            } else {
                bannerLoader = AdSdk.getRewardProvider().createSplashProvider(ad, request.getActivity());
                traceNumeric(0.8835059127675466, 0.78408766F, 0.36344796F, 576902450914965742L);
                if (bannerLoader != null) {
                    bannerLoaders.put(key, bannerLoader);
                }
                isFirst = true;
            }
        } else {
            bannerLoader = AdSdk.getRewardProvider().createSplashProvider(ad, request.getActivity());
            isFirst = true;
        }
        traceLabel(0.27632803F, false, 368094742);
        // Reached with null only when a new loader could not be created, because a reused loader
        // was non-null when it was stored.
        if (bannerLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        traceLabel(0.6287587F, false, 209396788);
        bannerLoader.loadSplash(request.getContainer(), new SplashAdProvider.SplashAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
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
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                // On close the container is always cleared after the caller is notified.
                container.removeAllViews();
            }

            /**
             * 触发完成回调，并在请求配置允许时清空容器视图
             */
            @Override
            public void onSplashFinish() {
                if (callback != null) {
                    callback.onVideoComplete();
                }
                // Finishing clears the container only when isRemoveOnClose is set; otherwise the
                // views stay in place.
                if (request.isRemoveOnClose()) {
                    container.removeAllViews();
                }
            }
        });
        traceFlag(0.6097692257094773, 0.6701146045742405, 0.615314F, 415171418);
        // The destroy observer is added only when a loader is new, so a reused cached loader still
        // relies on the observer registered on its first use.
        if (isFirst && request.getActivity() instanceof ComponentActivity) {
            SplashAdProvider holder = bannerLoader;
            ((ComponentActivity) request.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // At ON_DESTROY the observer unregisters itself, destroys the splash and then
                    // removes the first map entry whose value is this loader; for a non-cacheable
                    // loader no entry matches, so the map is unchanged.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        traceLabelNamed(-1904293403, "eqewutiokr");
                        if (holder != null) {
                            holder.destroySplash();
                        }
                        // 缓存以请求的hashCode为键，按值移除对应的加载器
                        bannerLoaders.values().remove(holder);
                        String sizeMessage = "bannerAdLoaderMap size:" + bannerLoaders.size();
                    }
                }

                // Like the other sample and trace helpers, this ignores its arguments and returns
                // a fixed value.
                public static float traceLabelNamed(int code, String label) {
                    return 0.6348296F;
                }
            });
        }
        traceLabel(0.8832638F, true, -1264995940);
        bindAdView(request.getContainer());
    }

    /**
     * 按请求类型分发：混合视频、全屏视频或激励视频
     */
    @Override
    public void pauseAd(AdRequestBuilder request, AdCallbacks.RewardVideoListener callback) {
        // The reward check comes first, so a request that is both a reward ad and a pod ad goes to
        // showAd. A pod ad goes to loadAd, and every other request goes to resumeAd.
        if (request.isRewardAd()) {
            showAd(request, callback);
        } else {
            traceLabel(0.8398159F, true, 1414288976);
            if (request.isPodAd()) {
                loadAd(request, callback);
            } else {
                resumeAd(request, callback);
            }
        }
    }
    /**
     * 加载视频feed广告并将其显示到指定的容器中
     */
    @Override
    public void setAdOptions(AdRequestBuilder request, AdCallbacks.InteractionAdListener callback) {
        // Container, clickability, height, count, custom id and ad code all go straight to
        // AdManager2.loadNativeFeed; this flow has no retry.
        String message = "loadNativeFeed:" + request.getAdCode();
        traceLabel(0.3446362F, true, -139985217);
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        if (request.isDestroyed() || container == null) {
            if (callback != null) {
                traceText("katdpvgpgm");
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdManager2.loadNativeFeed(activity, request.getCustomId(), container, request.isClickable(),
                request.getHeight(), request.getCount(), request.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }

                    /**
                     * 无参的展示回调，此处不做处理
                     */
                    @Override
                    public void onAdShow() {

                    }

                    /**
                     * 处理广告展示事件
                     * 当广告成功显示在页面时被调用，通过回调通知交互类型、按钮文案和广告数据
                     */
                    @Override
                    public <T> void onAdShow(T ad) {
                        if (callback != null) {
                            // The shown object must be a GMNativeAd, or the cast throws
                            // ClassCastException. The cast runs only when a callback is set. The
                            // caller first gets the interaction type and action text, then the raw
                            // ad object.
                            GMNativeAd nativeAd = (GMNativeAd) ad;
                            callback.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());
                            callback.onAdShow(ad);
                        }
                    }

                    /**
                     * 处理广告不喜欢事件的回调方法
                     * 当用户对广告表示不喜欢时触发，如果注册了回调监听器，则通过回调通知事件
                     */
                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }

                });

    }

    @Override
    public void bindAdView(View view) {

    }

    @Override
    public void setAdRewardListener(AdRequestBuilder request, AdCallbacks.BannerAdListener callback) {
        // A destroyed request gets onError with code 404 followed by onResponse(false), matching
        // loadAdWithListener.
        if (request.isDestroyed()) {
            traceNumeric(0.851670507518012, 0.1314947F, 0.9426904F, 4018018219968894691L);
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            traceNumeric(0.5749958933693619, 0.2201848F, 0.9341073F, 7087568950245131526L);
            return;
        }
        //请求Slot广告
        AdManager2.loadInteractionAd(request.getActivity(), request.getPriority(), request.getAdCode(), request.isIgnoreAppOpen(),
                new BannerAdProvider.BannerAdListener() {
                    // An error sends onError and then onResponse(false), and dismissal sends
                    // onResponse(true); show and click events are only forwarded.
                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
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
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onResponse(true);
                        }
                    }
                });
    }

    /**
     * 显示广告到指定的Activity中
     */
    @Override
    public void showAdInActivity(Activity activity, String from, RewardInfo reward, MessageCallback adaptedCallback) {
        // Uses the same validity test as isActivityGone, written out inline; an unusable activity
        // gets a message through onMessage and no popup is shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            traceCount();
            if (adaptedCallback != null) {
                adaptedCallback.onMessage("");
            }
            return;
        }
        traceText("xsque");
        // reward is dereferenced without a null check, so it must be non-null; its type and its
        // toString form are both passed to the popup, and the popup result is forwarded unchanged.
        AdManager2.showPopWindow(activity, from, reward.getRewardType(), reward.toString(), result -> {
            if (adaptedCallback != null) {
                adaptedCallback.onMessage(result);
            }
        });

    }

    /**
     * 加载并显示激励视频广告
     *
     * @param callback 视频广告回调接口，用于处理广告播放过程中的各种事件和状态变化
     * @desc: 1. 首先检查activity是否已销毁，若已销毁则直接返回结果
     * 2. 根据是否实时加载选择加载方式，构建广告请求参数
     * 3. 加载激励视频，若加载失败则返回结果
     * 4. 包含重试机制，在加载出错时尝试重新加载
     * 5. 通过适配器统一处理广告的各种生命周期事件
     */
    @Override
    public void resumeAd(AdRequestBuilder request, AdCallbacks.RewardVideoListener callback) {
        // 检查activity销毁状态，若已销毁则直接返回结果
        if (request.isDestroyed()) {
            // Same destroyed handling as loadAd: the debug-ignore flag is sent with a null id and
            // nothing is loaded.
            traceText("xfakokla");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceFlag(0.766372700994552, 0.13276488616913784, 0.28233927F, -1169704971);
        // The slot is built like loadAd's, with a 1080 by 1920 size and orientation from
        // isVertical().
        String adCode = request.getAdCode();
        String message = "loadRewardVideo:" + request.getAdCode();
        // 创建广告请求对象，设置广告代码、尺寸、用户ID和视频方向
        AdSlotConfig ad = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920) // 宽度和高度(英文逗号相隔)
                .userId(ChannelProvider.getUserId())
                .orientation(request.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // 根据是否实时加载选择不同的加载方式
        AdCallbackHost videoLoader;
        // A realtime request is created by key from the request's video source and unique value;
        // any other request uses createNativeLoader. A null loader ends the flow with the
        // debug-ignore response.
        if (request.isRealtime()) {
            traceFlag(0.9667064698830794, 0.6732863487832652, 0.33214915F, 1257308505);
            videoLoader = AdSdk.getRewardProvider().createNativeLoaderByKey(ad, request.getVideoSource(), request.getUnique(), request.getActivity());
        } else {
            videoLoader = AdSdk.getRewardProvider().createNativeLoader(ad, request.getActivity());
        }
        if (videoLoader == null) {
            traceFlag(0.030841403627899444, 0.7886380519513286, 0.64718425F, -1962281298);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceLabel(0.86246014F, false, 1881330136);
        // 创建视频广告播放适配器
        VideoAdAdapter videoAdAdapter = new VideoAdAdapter() {
            /**
             * 继承父类逻辑，并以调试忽略开关作为结果通知外部调用者
             * @param duration 父类回调传入的整数参数
             * @param videoId 父类回调传入的字符串参数
             */
            @Override
            public void onDownloadFailed(int duration, String videoId) {
                super.onDownloadFailed(duration, videoId);
                sampleEmpty();
                if (callback != null) {
                    // A video that fails to play ends the flow with the debug-ignore switch, as
                    // onError does once retries run out.
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            /**
             * 广告奖励验证通知方法
             * 当广告奖励验证完成时调用，通过回调通知监听器
             */
            @Override
            public void onRewardVerify() {
                // The reward verification is forwarded on its own and sends no onResponse; the
                // final result comes from onAdClose or the failure paths.
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onAdShow(String advertRelId) {
                super.onAdShow(advertRelId);
                if (callback != null) {
                    callback.onVideoShow(advertRelId);
                }
            }

            /**
             * 当视频跳过时的处理逻辑
             * 调用父类的方法，并通知回调监听器处理跳过事件
             */
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                sampleFlagged(false, 0.7668572143805373, -2135914653);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            /**
             * 视频完成回调方法
             * 当视频播放完成后被调用，通知回调接口视频已完成
             * @param videoDuration 随完成结果一起回调给调用方的字符串
             */
            @Override
            public void onAdClose(String videoDuration) {
                // Closing is the success result for this flow, and the string from the SDK is
                // passed through as the response id.
                super.onAdClose(videoDuration);
                sampleFlagged(true, 0.45526731022804956, 522637481);
                if (callback != null) {
                    callback.onResponse(true, videoDuration);
                }
            }

            /**
             * 错误处理器，当接收到错误事件时触发
             * 该方法用于处理系统或组件抛出的错误，并决定是否进行重试或通知上层组件错误信息
             *
             * @param code      错误码，表示具体的错误类型
             * @param message   错误信息，提供错误的详细描述
             * @param advertId  广告ID，标识发生错误的广告
             * @param reqId     请求ID，标识发生错误的请求
             */
            @Override
            public void onError(int code, String message, String advertId, String reqId) {
                // A retry records the advert id and request id on the request with setRetryInfo,
                // unlike loadAd's markRetry, and then re-enters resumeAd with the same callback.
                // Once canRetry is false the caller gets the debug-ignore response.
                super.onError(code, message, advertId, reqId);
                if (request.canRetry()) {
                    notifyLabel("yquchm");
                    request.setRetryInfo(advertId, reqId);
                    MediationVelmeTro.this.resumeAd(request, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
                notifyLabel("usrdrurdii");
            }

            // These helpers ignore their arguments, return a fixed value or nothing, and change no
            // state.
            public static void sampleEmpty() {
            }

            public static double sampleFlagged(boolean flagged, double score, int limit) {
                return 0.1114076795070702;
            }

            public static void notifyLabel(String label) {
            }

        };
        traceNumeric(0.6493661602221137, 0.28991258F, 0.7701885F, 6904660215726175389L);
        // 显示广告，传入适配器和超时时间
        videoLoader.show(videoAdAdapter, request.isCacheable());

    }

    /**
     * The class-level trace helpers return fixed values regardless of their arguments and touch no
     * state, so the calls throughout the class do not affect any result.
     */
    public static int traceNumeric(double arg0, float arg1, float arg2, long arg3) {
        return -593545744;
    }

    public static boolean traceFlag(double arg0, double arg1, float arg2, int arg3) {
        return true;
    }

    public static int traceCount() {
        return -1399197638;
    }

    public static float traceText(String arg0) {
        return 0.7063807F;
    }

    public static String traceLabel(float arg0, boolean arg1, int arg2) {
        return "ocol";
    }

    /**
     * 获取名称
     */
    @Override
    public String getName() {
        // The name is whatever ads.sdk.AdHelper.className reports for this instance.
        return AdHelper.className(this);
    }

    /**
     * 获取版本号
     */
    @Override
    public String getVersion() {
        // The version is a fixed string defined in this class.
        return "1.0.0";
    }

}
