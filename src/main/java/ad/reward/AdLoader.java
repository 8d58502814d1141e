/*
 * Answers readiness and state queries for several ad formats and starts ad loads, acting as an
 * AdCache bound to one Activity. Queries resolve a code and numeric type through
 * AdSelector.getAdWithFallback, turn a null ad ID into an empty string, then ask AdLoader2 by
 * channel, type and ID. Each load method builds an AdRequest and gets an ad object from AdFactory
 * or AdSdk. If that object is an AdShowable, it installs a callback that forwards success and
 * errors to the caller's Listener; otherwise the listener gets error 500 at once. The Activity
 * field is the only state, and load methods return this so calls can be chained.
 */
package ad.reward;

import android.app.Activity;

import ads.AdCache;
import ads.AdCallbackHolder;
import ads.AdShowable;
import ads.AdSdk;
import ads.BannerAd;
import ads.FeedAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.VideoAdListenerHolder;

import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.AdState;
import codec.StringDecoder;

/**
 * 广告加载器具体实现类，处理与广告加载相关的具体逻辑。
 * 该类提供了加载不同类型广告（插屏、信息流、全屏等）的具体方法。
 */
public class AdLoader implements AdCache {

    /**
     * Supplies the context for every factory and SDK call and, in the two banner loaders, the
     * display metrics used to size the request; it is set once in the constructor and never
     * reassigned.
     */
    private final Activity activity;

    /**
     * 构造函数，用于初始化 AdLoader 实例。
     *
     * @param activity 用于广告加载的 Activity。
     */
    public AdLoader(Activity activity) {

        configure(false, false);

        // The Activity is stored as given with no null check; with null, the width calculation in
        // the banner loaders throws, and their catch blocks absorb it.
        this.activity = activity;
    }

    /**
     * 检查指定类型的广告是否已准备好显示。
     *
     * @param code 广告代码。
     * @param type 广告类型。
     * @return 如果广告已准备好显示，返回 true；否则返回 false。
     */
    private boolean isAdReady(String code, int type) {
        // 1. 根据广告代码和类型获取广告配置
        AdInfo adInfo = AdSelector.getAdWithFallback(code, type);

        // A code and type with no configuration, even after fallback, count as not ready without
        // reaching AdLoader2; a null ad ID is passed on as an empty string, so AdLoader2 never
        // receives null for it.
        if (adInfo == null) return false;

        // 2. 获取广告渠道
        String channel = adInfo.getChannel();

        // 3. 获取详情广告 ID
        String adId = adInfo.getAdId();

        // 当 adId 为 null 时，将其转换为空字符串
        adId = adId == null ? "" : adId;

        // 4. 检查该渠道的广告是否已就绪
        return AdLoader2.isReady(channel, type, adId);
    }

    /**
     * 检查开屏广告是否准备好。
     *
     * @param code 广告代码。
     * @return 如果开屏广告已准备好显示，返回 true；否则返回 false。
     */
    @Override
    public boolean isSplashReady(String code) {

        // Every public readiness check is a one-line delegation to isAdReady that differs only in
        // the type number: 0 here, 1 interstitial, 5 reward, 3 feed, 4 banner, 7 native, and 0
        // again for Draw.
        return isAdReady(code, 0);
    }

    /**
     * 检查插屏广告是否准备好。
     *
     * @param code 广告代码。
     * @return 如果插屏广告已准备好显示，返回 true；否则返回 false。
     */
    @Override
    public boolean isInterstitialReady(String code) {

        return isAdReady(code, 1);
    }

    /**
     * 检查激励广告是否准备好。
     *
     * @param code 广告代码。
     * @return 如果激励广告已准备好显示，返回 true；否则返回 false。
     */
    @Override
    public boolean isRewardReady(String code) {

        return isAdReady(code, 5);
    }

    /**
     * 检查信息流广告是否准备好。
     *
     * @param code 广告代码。
     * @return 如果信息流广告已准备好显示，返回 true；否则返回 false。
     */
    @Override
    public boolean isFeedReady(String code) {

        return isAdReady(code, 3);
    }

    /**
     * 检查 Banner 广告是否准备好。
     *
     * @param code 广告代码。
     * @return 如果 Banner 广告已准备好显示，返回 true；否则返回 false。
     */
    @Override
    public boolean isBannerReady(String code) {

        return isAdReady(code, 4);
    }

    /**
     * 检查原生广告是否准备好。
     *
     * @param code 广告代码。
     * @return 如果原生广告已准备好显示，返回 true；否则返回 false。
     */
    @Override
    public boolean isNativeReady(String code) {

        return isAdReady(code, 7);
    }

    /**
     * 检查Draw广告是否已准备好显示。
     *
     * @param code 广告代码。
     * @return 如果Draw广告已准备好显示，返回 true；否则返回 false。
     */
    @Override
    public boolean isDrawReady(String code) {

        // Passes the same type 0 as isSplashReady, so for a given code both queries look up the
        // identical code and type pair.
        return isAdReady(code, 0);
    }

    /**
     * 获取指定广告的状态。
     *
     * @param type 广告类型。
     * @param code 广告代码。
     * @return 广告状态对象。
     */
    @Override
    public AdState getAdState(int type, String code) {
        // 1. 根据广告代码和类型获取广告配置
        AdInfo adInfo = AdSelector.getAdWithFallback(code, type);
        // Without a configuration the result is a not-ready AdState carrying null, built here
        // instead of asking AdLoader2; otherwise the channel and normalised ID are found the same
        // way as in isAdReady.
        if (adInfo == null) return new AdState(false, null);
        // 2. 获取广告渠道
        String channel = adInfo.getChannel();
        // 3. 获取详情广告 ID
        String adId = adInfo.getAdId();

        // 当 adId 为 null 时，将其转换为空字符串
        adId = adId == null ? "" : adId;

        configure(false, false);
        // The returned state comes straight from AdLoader2 for the resolved channel, type and ID,
        // so two codes that fall back to the same configuration get the same answer.
        return AdLoader2.getState(channel, type, adId);
    }

    /**
     * 加载交互广告。
     *
     * @return 广告缓存对象，用于管理广告加载流程。
     */
    @Override
    public AdCache loadInteraction(String code, final Listener listener) {
        // 1. 构建广告请求
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .interactionType(1).build();
        // 2. 创建banner广告
        BannerAd newTemplateAd = AdFactory.createBannerAd(request, activity);
        configure(true, true);
        // instanceof is false both for a null result and for an object that cannot take a
        // callback, so either case falls to the error branch below.
        if (newTemplateAd instanceof AdShowable) {
            AdShowable adShowable = (AdShowable) newTemplateAd;
            // The anonymous callback captures listener, which is why the parameter is final; each
            // forwarded event checks it for null, so callers may pass null and simply receive
            // nothing.
            adShowable.setCallback(new AdCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (listener != null) {
                        listener.onError(errorCode, errorMessage);
                    }
                }
            });
        } else {
            // Error code 500 is reported synchronously, before this method returns, with a message
            // produced by StringDecoder from two empty arrays.
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Returns this whatever happened, so the outcome of the load is known only through the
        // listener.
        return this;
    }

    /**
     * 加载原生广告。
     *
     * @param adCode   广告代码
     * @param listener 广告加载监听器
     * @return AdCache 缓存实例
     */
    @Override
    public AdCache loadNativeAd(String adCode, final Listener listener) {
        // 1. 构建广告请求参数
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920) // 设置接受的广告尺寸
                .build();

        configure(true, false);

        // 2. 创建原生广告
        NativeAd2 nativeAd = AdFactory.createRewardVideoWithFallback(request, activity);
        // The request asks for a 1080 by 1920 view and goes to createRewardVideoWithFallback,
        // whose result is typed NativeAd2; only an AdShowable result gets the forwarding callback.
        if (nativeAd instanceof AdShowable) {
            // 3. 设置广告回调监听器
            ((AdShowable) nativeAd).setCallback(new AdCallback() {
                @Override
                public void onSuccess() {
                    // 广告加载成功
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // 广告加载失败
                    if (listener != null) {
                        listener.onError(errorCode, errorMessage);
                    }
                }
            });
        } else {
            // 4. 如果广告不可用，调用错误回调
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * 加载 Banner 广告。
     *
     * @param code     广告代码
     * @param listener 广告加载监听器
     * @return AdCache 实例
     */
    @Override
    public AdCache loadBannerSlot(String code, Listener listener) {
        // The whole load runs inside a try block: any Throwable, from measuring the screen to
        // installing the callback, is caught silently, the listener is not told, and this is still
        // returned. The requested width is the screen width minus 76 density-independent pixels,
        // with height 0; for example 1080 pixels at density 3.0 gives 3.0 × 76 + 0.5 = 228.5, cast
        // down to 228, so the width is 852.
        try {
            // 获取屏幕宽度，并减去一定的边距和图标宽度，以适应不同的设备屏幕
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels - (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            // 创建广告请求，包含广告代码和屏幕宽度
            AdRequest request = new AdRequest.Builder().adCode(code).adViewAcceptedSize(screenWidth, 0).build();
            // 使用广告工厂创建 Banner 广告加载器
            ads.AdLoader newTemplateLoader = AdFactory.createBannerForSlot(request, activity);
            // The loader from createBannerForSlot is an ads.AdLoader, not this class; the fully
            // qualified name keeps it apart from ad.reward.AdLoader.
            if (newTemplateLoader instanceof AdShowable) {
                AdShowable adShowable = (AdShowable) newTemplateLoader;
                adShowable.setCallback(new AdCallback() {
                    @Override
                    public void onSuccess() {
                        // 广告加载成功
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // 广告加载失败
                        if (listener != null) {
                            listener.onError(errorCode, errorMessage);
                        }
                    }
                });
            } else {
                // 如果广告加载器不是 AdShowable 类型，则调用失败回调
                configure(true, true);
                // This failure branch sits inside the try, so an exception thrown by the listener
                // itself is also swallowed.
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable throwable) {
        }
        return this;
    }

    /**
     * 加载 Express 视图类型的广告。
     *
     * @param code     广告代码
     * @param listener 广告加载监听器
     * @return AdCache 实例，用于链式调用
     */
    @Override
    public AdCache loadExpress(String code, Listener listener) {
        // 调用 loadExpressAd 方法，第二个参数传入 false
        return loadExpressAd(code, false, listener);
    }

    /**
     * 加载 Express 广告。
     *
     * @param code     广告代码
     * @param isBanner 是否为 Banner 广告
     * @param listener 广告加载监听器
     * @return AdCache 实例
     */
    @Override
    public AdCache loadExpressAd(String code, boolean isBanner, Listener listener) {
        // 1. 创建广告请求
        AdRequest request = new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();

        // isBanner chooses the SDK call: true uses createInterstitialWithCode with null as its
        // second argument, false uses createInterstitial; loadExpress always passes false.
        InterstitialAd newTemplateLoader = (isBanner) ? AdSdk.getInstance().createInterstitialWithCode(request, null, activity) : AdSdk.getInstance().createInterstitial(request, activity);
        // This path goes to the AdSdk singleton directly instead of AdFactory, and the result is
        // again checked with instanceof before a callback is attached.
        if (newTemplateLoader instanceof AdShowable) {
            // 3. 设置广告显示回调
            configure(true, true);
            AdShowable adShowable = (AdShowable) newTemplateLoader;
            adShowable.setCallback(new AdCallback() {
                @Override
                public void onSuccess() {
                    // 广告加载成功
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // 广告加载失败
                    if (listener != null) {
                        listener.onError(errorCode, errorMessage);
                    }
                }
            });
        } else {
            // 如果广告加载器不是 AdShowable 类型
            // 调用 onError 方法通知调用方广告加载失败
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // As in the other loaders, the same instance is returned whether the callback was
        // installed or error 500 was reported.
        return this;
    }

    /**
     * 加载 1080x1920 尺寸的广告。
     *
     * @param code     广告代码
     * @param listener 广告加载监听器
     * @return 当前对象，支持链式调用
     */
    @Override
    public AdCache loadFullScreen(String code, Listener listener) {

        // 1. 构建广告请求参数
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920) // 设置接受的广告尺寸
                .build();

        // 2. 创建广告
        AdCallbackHolder adLoader = AdFactory.createFullScreenAd(request, activity);
        // The full-screen object comes from createFullScreenAd at 1080 by 1920 and is only wired
        // to the listener if it also implements AdShowable.
        if (adLoader instanceof AdShowable) {
            // 3. 设置广告回调监听器
            ((AdShowable) adLoader).setCallback(new AdCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (listener != null) {
                        listener.onError(errorCode, errorMessage);
                    }
                }
            });
        } else {
            // 回调错误信息
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // The return value says nothing about success; callers must wait for the listener.
        return this;
    }

    /**
     * 加载横幅广告。
     *
     * @param code     广告代码
     * @param listener 广告加载监听器
     * @return 当前对象，支持链式调用
     */
    @Override
    public AdCache loadExpressBanner(String code, Listener listener) {
        // Sized like loadBannerSlot, with the width equal to the screen width less 76 dp and
        // height 0, but the ad comes from createFeedAd; the same catch-all try means a failure
        // anywhere in this method leaves the listener uncalled.
        try {
            // 1. 获取屏幕宽度，并减去一定的边距和图标宽度，以适应不同的设备屏幕
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels - (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            // 2. 创建广告请求参数
            AdRequest request = new AdRequest.Builder().adCode(code).adViewAcceptedSize(screenWidth, 0).build();

            // 3. 加载 Banner 广告
            configure(true, true);
            FeedAd feedAdLoader = AdFactory.createFeedAd(request, activity);
            // A null or non-showable FeedAd skips the callback and goes to the error branch, which
            // reports 500 before the method returns.
            if (feedAdLoader instanceof AdShowable) {
                ((AdShowable) feedAdLoader).setCallback(new AdCallback() {
                    /**
                     * 广告加载成功的回调方法。
                     */
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    /**
                     * 广告加载失败的回调方法。
                     *
                     * @param errorCode 错误代码
                     * @param errorMessage 错误消息
                     */
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (listener != null) {
                            listener.onError(errorCode, errorMessage);
                        }
                    }
                });
            } else {
                // 如果广告加载器不是 AdShowable 类型，则调用失败回调
                configure(true, false);
                // As in loadBannerSlot, the 500 error is raised inside the try, so an exception
                // from the listener is absorbed and the method still returns this.
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable throwable) {
        }
        return this;
    }

    /**
     * 加载 Interstitial 广告。
     *
     * @param code     广告代码
     * @param listener 广告加载监听器
     * @return 广告缓存实例
     */
    @Override
    public AdCache loadInterstitial(String code, Listener listener) {
        // 1. 构建广告请求参数
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920) // 设置接受的广告尺寸
                .build();

        configure(false, false);

        // 2. 创建 Interstitial 广告
        VideoAdListenerHolder videoAdWrapper = AdFactory.createInterstitialForAdCode(request, activity);
        // createInterstitialForAdCode returns a VideoAdListenerHolder; only an AdShowable result
        // gets the forwarding callback, and a null or non-showable result produces error 500
        // immediately.
        if (videoAdWrapper instanceof AdShowable) {

            // 3. 设置广告回调监听器
            ((AdShowable) videoAdWrapper).setCallback(new AdCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (listener != null) {
                        listener.onError(errorCode, errorMessage);
                    }
                }
            });
        } else {
            // 回调错误信息
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
        }
        // Returning this lets a caller chain another load or query on the same Activity-bound
        // instance.
        return this;
    }

    public static void idle(int value, double first, double second) {
    }

    public static int configure(boolean first, boolean second) {
        return 1331344259;
    }

    public static double measure(double value, String text, long number) {
        return 0.29954244174847977;
    }

    public static void pause(double value, long number, float ratio, int count) {
    }
}
