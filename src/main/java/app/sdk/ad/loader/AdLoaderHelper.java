/*
 * Wraps the ad SDK entry points behind static methods that build an AdRequest, create the matching
 * loader, and translate SDK listener events into the app's callbacks. Several loaders retry
 * themselves after reset or a source update when their AdConfig2 is marked preload. Loaders tied
 * to a ComponentActivity register a lifecycle observer that destroys them on ON_DESTROY. Pop-up
 * windows share three static maps: cached windows, one-shot close callbacks, and the activity
 * classes already observed. Those maps are exposed through getters, so all state is process-wide
 * and not tied to one activity.
 */
package app.sdk.ad.loader;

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

import app.feed.UserViewModel;

import app.util2.ScreenUtils2;

import app.ads3.AbstractAdListener;
import adapi.AdCallback;
import app.ads3.AdConfig2;
import app.ads3.AdEventAdapter;
import app.ads3.AdListenerBase;
import app.ads3.ForwardingAdListener;
import app.ads3.NativeAdBinder;
import adapi.PopWindowParams;
import app.ads3.QfqFeedAdListener;
import app.ads3.RewardVideoListener;
import app.ads3.StringCallback;
import app.ads3.VideoShowCallback;
import app.ads3.VideoSkipCallback;

import app.bridge2.ChannelProvider;

import ads.AdCallbackHolder;
import ads.AdLoader;
import ads.AdSdk;
import ads.BannerAd;
import ads.DialogAd;
import ads.FeedAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.PopWindowAd;
import ads.RewardedAd;
import ads.VideoAdListenerHolder;

import ads.data.AdRequest;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告加载工具
 */
public class AdLoaderHelper {
    /**
     * Fixed tag string, exposed through getTag.
     */
    private static final String TAG = "apxpnuldv1";
    /**
     * Cached pop-up windows keyed by activity class name plus activityKey, for example
     * "com.x.MainActivity" + "home". Entries are released and removed when an activity of that
     * class is destroyed.
     */
    private static Map<String, PopWindowAd> popWindows = new HashMap<>();
    /**
     * One-shot result callbacks for pop-up windows, keyed by activityKey plus the param hash code.
     * Each entry is removed after its first close or button click.
     */
    private static Map<String, StringCallback> loaders = new HashMap<>();
    /**
     * Used as a set of activity class names that already have a destroy observer; the value is
     * always an empty string. It stops a second observer being added for the same class.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * 加载Feed类型广告（信息流）
     */
    public static void loadFeedAd(Activity activity, AdConfig2 config, AdEventAdapter adEventAdapter) {
        // A null config yields a null container, so the check below also covers a missing config.
        ViewGroup container = config == null ? null : config.getContainer();
        if (activity == null || activity.isFinishing() || container == null) return;
        // With no app id, the activity's simple class name becomes the ad code, for example
        // "MainActivity".
        String id = config.getAppId();
        if (TextUtils.isEmpty(id)) {
            id = activity.getClass().getSimpleName();
        }
        // The width leaves 76 dp of margin: a 1080 px screen with dp2px(76) returning 228 gives
        // 852. A height of 0 is passed through to the request.
        AdRequest adRequest = new AdRequest
                .Builder()
                .adCode(id)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76), 0)
                .userId(ChannelProvider.getUserId())
                .build();
        // 使用广告模型初始化加载器
        AdLoader appCompatFeedLoader;
        // Configured models and plain requests go through different SDK factory methods; either
        // may return null.
        if (config.isConfigured()) {
            appCompatFeedLoader = AdSdk.getInstance().createConfiguredLoader(adRequest, activity);
        } else {
            appCompatFeedLoader = AdSdk.getInstance().createLoader(adRequest, activity);
        }

        // Events are forwarded to adEventAdapter, except the two overrides below, which add retry
        // and auto-play handling.
        ForwardingAdListener listener = new ForwardingAdListener(adEventAdapter) {
            @Override
            public void onError(int code, String msg) {
                // 预加载广告出错时重置后重试，否则转发错误
                if (config.isPreload()) {
                    // The retry calls loadFeedAd again with the same activity, container and
                    // adapter after config.reset().
                    config.reset();
                    loadFeedAd(activity, config, adEventAdapter);
                } else {
                    super.onError(code, msg);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // 自动播放时点击后移除广告view
                if (config.isAutoPlay()) {
                    // In auto-play mode a click clears the container, so the ad view does not stay
                    // on screen after the user leaves for the ad.
                    container.removeAllViews();
                }
            }
        };
        // The null-loader case goes through the listener, so a preload config also resets and
        // retries here instead of reporting 404.
        if (appCompatFeedLoader == null) {
            listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // The loader is given the container directly; isEnabled is passed through as the loader's
        // flag.
        appCompatFeedLoader.loadInto(container, listener, config.isEnabled());
        // 清除view的冗余
        app.util2.AdLoader.clearView(container);

        // Only ComponentActivity exposes a Lifecycle. For a plain Activity the loader is never
        // destroyed by this method.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying, so it runs at most once
                        // per registration.
                        source.getLifecycle().removeObserver(this);
                        appCompatFeedLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Builds a JSON description of the dialog and shows it through the channel's DialogAd. Type 1
     * adds a textInfo block (preDesc, number, unit), type 2 adds top-level text1 and text2, and
     * other values add neither. A null activity reports false at once.
     */
    private static void loadVideoWithDialog(Activity activity, int type, int adType, String adCode, String preDesc, int number, String unit, String text1, String text2, VideoSkipCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // 弹窗的广告配置
        JsonObject adInfo = new JsonObject();
        JsonObject adConfigObject = new JsonObject();
        adConfigObject.addProperty("time", 3);
        adConfigObject.addProperty("adType", adType);
        adConfigObject.addProperty("adCode", adCode);
        adInfo.add("adConfig", adConfigObject);

        // Types 1 and 2 are exclusive; the unused arguments from the two public wrappers arrive as
        // null or 0.
        if (type == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            adInfo.add("textInfo", textInfo);
        }

        if (type == 2) {
            adInfo.addProperty("text1", text1);
            adInfo.addProperty("text2", text2);
        }

        // 账户信息
        JsonObject accountInfo = new JsonObject();
        // The account line shows coins and coins divided by 10000 to one decimal. For example,
        // 12345 coins gives "12345≈1.2元". Locale.ENGLISH keeps the decimal point a dot.
        int coin = UserViewModel.getInstance().getCoin();
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f));
        adInfo.add("accountInfo", accountInfo);

        DialogAd dialog = ChannelProvider.getDialogAd();
        // Closing reports success (true) and an error reports failure (false). Both dismiss the
        // dialog first, and both pass null as the second value.
        dialog.show(activity, type, adInfo.toString(), new DialogAd.DialogListener() {
            @Override
            public void onDialogClose() {
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Text variant: title and desc become text1 and text2 of a type 2 dialog.
     */
    public static void loadTextVideoDialog(Activity activity, int adType, String adCode, String title, String desc, VideoSkipCallback callback) {
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, title, desc, callback);
    }

    /**
     * Number variant: pre, number and unit fill the textInfo block of a type 1 dialog.
     */
    public static void loadNumberVideoDialog(Activity activity, int adType, String adCode, String pre, int number, String unit, VideoSkipCallback callback) {
        loadVideoWithDialog(activity, 1, adType, adCode, pre, number, unit, null, null, callback);
    }

    /**
     * 加载FeedView视图广告（信息流），宽高不大于0时使用默认值
     */
    public static void loadFeedView(Activity activity, int style, ViewGroup container, boolean autoPlay, int viewWidth, int viewHeight, String id, QfqAdLoader.QfqFeedCallback adEventAdapter) {
        if (activity == null || activity.isFinishing()) return;
        // A size of 0 or less falls back to defaults. For example, screen width 1080 with a 228 px
        // margin gives w = 852, and then h = 426 when viewHeight is not positive.
        int w = viewWidth > 0 ? viewWidth : (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76));
        int h = viewHeight > 0 ? viewHeight : (w / 2);
        if (TextUtils.isEmpty(id)) {
            id = activity.getClass().getSimpleName();
        }
        AdRequest.Builder requestBuilder = new AdRequest
                .Builder()
                .adCode(id)
                .adViewAcceptedSize(w, h);
        AdRequest adRequest = requestBuilder.userId(ChannelProvider.getUserId()).build();
        // A null FeedAd is reported as error 404 with "no adloader", and nothing else runs.
        FeedAd feedAd = AdSdk.getInstance().createFeedAd(adRequest, activity);
        if (feedAd == null) {
            if (adEventAdapter != null) {
                adEventAdapter.onAdError(404, "no adloader");
            }
            return;
        }

        // The listener is attached only once whenReady runs the callback. The clearView call below
        // does not wait for it.
        feedAd.whenReady(() -> feedAd.setFeedListener(new FeedAd.FeedListener() {
            @Override
            public <T> void onAdShow(T feedAd) {
                // A hidden container is made visible before the ad is bound into it.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The shown ad is cast to GMNativeAd and bound into the container with the chosen
                // style.
                NativeAdBinder.bindNativeAd(activity, style, container, (GMNativeAd) feedAd, adEventAdapter);
                adEventAdapter.onAdShow();

                // Callers implementing the native sub-interface also receive the ad object itself.
                if (adEventAdapter instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) adEventAdapter).onAdShow(feedAd);
                }
            }

            @Override
            public void onAdClicked() {
                // Auto-play mode clears the container on click, as in loadFeedAd.
                if (autoPlay) {
                    container.removeAllViews();
                }

                // A click is reported as onFeedRendered, and only to callbacks that implement
                // QfqFeedAdListener.
                if (adEventAdapter instanceof QfqFeedAdListener) {
                    ((QfqFeedAdListener) adEventAdapter).onFeedRendered();
                }
            }

            @Override
            public void onError(int code, String error) {
                adEventAdapter.onAdError(code, error);
            }
        }));

        // 清除view的冗余
        app.util2.AdLoader.clearView(container);
    }

    /**
     * Returns the live shared map rather than a copy, so changes made by callers affect
     * loadPopWindow.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * 关闭指定的广告窗口
     */
    public static void closeAdWindow(Activity activity, String windowType, boolean shouldRemove) {
        AdSdk.getManager().closeWindow(activity, windowType, true);
    }

    /**
     * 按广告配置的类型加载视频广告：类型为5时加载全屏视频，否则加载激励视频
     */
    public static void loadVideo(Activity activity, AdConfig2 config, VideoSkipCallback callback) {
        // Ad type 5 selects the full-screen path; every other value goes to the rewarded path.
        if (config.getAdType() == 5) {
            loadFullScreenVideo(activity, config, callback);
        } else {
            loadRewardedVideo(activity, config, callback);
        }
    }

    /**
     * 加载弹窗类型广告
     */
    public static void loadPopWindow(Activity activity, String activityKey, int style, String param, StringCallback callback) {
        final PopWindowAd popWindow;
        // With a non-empty activityKey, a cached window for this activity class and key is reused.
        // Otherwise a new window is created. The activity is only dereferenced here when the key
        // is non-empty.
        if (!TextUtils.isEmpty(activityKey) && popWindows.containsKey(activity.getClass().getName() + activityKey)) {
            popWindow = popWindows.get(activity.getClass().getName() + activityKey);
        } else {
            popWindow = ChannelProvider.createPopWindow();
        }

        final String className;
        // Only keyed windows are cached and tied to the activity's destruction. Unkeyed windows
        // are released in onDialogClose instead.
        if (!TextUtils.isEmpty(activityKey)) {
            className = activity.getClass().getName();
            String localKey = className + activityKey;
            // 记录弹窗广告和与之对应的 activity，activity销毁时关闭
            if (!popWindows.containsKey(localKey)) {
                popWindows.put(localKey, popWindow);
            }

            // observedActivities is checked first, so each class gets at most one observer while
            // it is recorded. Activities that are not ComponentActivity are never recorded.
            if (!observedActivities.containsKey(className) && activity instanceof ComponentActivity) {
                // 窗口关闭时释放弹窗广告
                observedActivities.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            // Removing the class name allows a later instance of the same class to
                            // register a new observer.
                            observedActivities.remove(className);
                            // The iterator's remove is used so entries can be dropped while
                            // looping without a ConcurrentModificationException. Every window
                            // whose key starts with the class name is released.
                            Iterator<Map.Entry<String, PopWindowAd>> it = popWindows.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, PopWindowAd> entry = it.next();
                                if (entry.getKey().startsWith(className)) {
                                    entry.getValue().release();
                                    it.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // The callback key joins activityKey and the param hash. A null key becomes the text
        // "null" through string concatenation, for example "null" + 12345 gives "null12345".
        final String localKey = activityKey + param.hashCode();

        // 关闭弹窗回调
        if (callback != null && !loaders.containsKey(localKey)) {
            loaders.put(localKey, callback);
        }

        final PopWindowAd window = popWindow;
        popWindow.open(activity, style, param, new PopWindowAd.PopWindowListener() {
            @Override
            public void onDialogClose() {
                // 通知广告窗口被关闭
                if (loaders.containsKey(localKey)) {
                    loaders.get(localKey).onValueReady("");
                    loaders.remove(localKey);
                }

                // 未绑定 activity 的弹窗在关闭后释放
                if (TextUtils.isEmpty(activityKey) && window != null) {
                    window.release();
                }
            }

            @Override
            public void onDialogButtonClick(String urlString, String jsonString) {
                // The click URL is recorded before the callback fires. The callback then receives
                // the JSON, or "" if it is empty.
                ChannelProvider.recordButtonClick(urlString);

                // 通知广告窗口被点击
                if (loaders.containsKey(localKey)) {
                    loaders.get(localKey).onValueReady(TextUtils.isEmpty(jsonString) ? "" : jsonString);
                    loaders.remove(localKey);
                }
            }
        });
    }

    /**
     * Returns the live shared cache of keyed windows, not a copy.
     */
    public static Map getPopWindows() {
        return popWindows;
    }

    /**
     * 加载内容联盟广告
     *
     * @param bannerId 广告位id
     * @param style    内容样式
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String bannerId, int style, QfqAdLoader.QfqCpuAdCallback callback) {
        // A random UUID has 32 hex digits once its four hyphens are removed. The first 16 become
        // the custom user id, so each call sends a different id.
        String baiduId = UUID.randomUUID().toString();
        baiduId = baiduId.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam param = new CPUWebAdRequestParam
                .Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(baiduId)
                .build();
        // Of the listener's events, only loadDataError and onAdImpression reach the caller, as
        // onAdError(0, reason) and onAdShow.
        CpuAdView cpuAdView = new CpuAdView(activity, bannerId, style, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String reason) {
                if (callback != null) {
                    callback.onAdError(0, reason);
                }
            }

            @Override
            public void onAdImpression(String nums) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> dataMap) {
                // Each field is appended only when it has the expected type: String for type,
                // contentId and act, Integer for the rest.
                if (dataMap != null) {
                    Object type = dataMap.get("type");
                    Object contentId = dataMap.get("contentId");
                    Object act = dataMap.get("act");
                    Object vduration = dataMap.get("vduration");
                    Object vprogress = dataMap.get("vprogress");
                    Object webContentH = dataMap.get("webContentH");
                    Object webScroolY = dataMap.get("webScroolY");

                    // 拼接落地页内容状态的描述
                    StringBuilder builder = new StringBuilder();
                    if (type instanceof String) {
                        builder.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        builder.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        builder.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        builder.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        builder.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        builder.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        builder.append(",webScroolY = ").append(webScroolY);
                    }
                }
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String nums) {
            }
        });
        // The data request starts before the view is attached. Any previous children of the
        // container are removed before the new view is added.
        cpuAdView.requestData();
        // 清除view的冗余
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * 加载原生模板广告（自动播放）
     *
     * @param activity      当前上下文
     * @param style         广告样式
     * @param showContainer 要给那个容器加广告view
     * @param width         广告view宽度
     * @param height        广告view高度
     * @param block         广告位id
     * @param callback      视图加载回调
     */
    public static void loadFeedViewWithSize(Activity activity, int style, ViewGroup showContainer, int width, int height, String block, QfqAdLoader.QfqFeedCallback callback) {
        // Same as loadFeedView with auto-play forced on.
        loadFeedView(activity, style, showContainer, true, width, height, block, callback);
    }

    // 加载仿开屏广告
    public static void loadSplashAd(Activity activity, ViewGroup container, String id, QfqAdLoader.QfqSplashGoCallback listener) {
        // Uses a fixed 1080 by 1920 accepted size and, unlike the other loaders, sets no user id.
        AdRequest adRequest = new AdRequest
                .Builder()
                .adCode(id)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // A null interstitial reports onError and returns without showing anything.
        InterstitialAd splashAd = AdSdk.getInstance().createInterstitial(adRequest, activity);
        if (splashAd == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        // A timeout is reported as onClose, the same as a normal close. onAdShow is not forwarded.
        splashAd.show(container, new InterstitialAd.Listener() {
            @Override
            public void onAdShow(String channelId, String adCode) {

            }

            @Override
            public void onAdClicked() {
                listener.onClick();
            }

            @Override
            public void onClose() {
                // 关闭开屏窗口
                listener.onClose();
            }

            @Override
            public void onError(int code, String msg, String adnCodeSlotId) {
                // 加载出错
                listener.onError();
            }

            @Override
            public void onTimeout() {
                // 开屏广告超时
                listener.onClose();
            }
        });

        // 自动释放
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * Returns the live map of pending pop-up callbacks, not a copy.
     */
    public static Map getLoaders() {
        return loaders;
    }

    /**
     * 加载原生模板广告，使用默认宽高
     */
    public static void loadFeedView(Activity activity, int style, ViewGroup container, boolean autoPlay, String block, QfqAdLoader.QfqFeedCallback adEventAdapter) {
        // Width and height 0 select the defaults computed in the full overload.
        loadFeedView(activity, style, container, autoPlay, 0, 0, block, adEventAdapter);
    }

    /**
     * 加载原生模板广告（自动播放）
     *
     * @param activity  当前上下文
     * @param style     广告样式
     * @param container 要给那个容器加广告view
     * @param height    广告view高度
     * @param block     广告位id
     */
    public static void loadFeedViewWithHeight(Activity activity, int style, ViewGroup container, int height, String block, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 selects the default width and auto-play is on. A non-positive height falls back
        // to half the width.
        loadFeedViewWithSize(activity, style, container, 0, height, block, callback);
    }

    /**
     * 加载交互广告(插屏)，使用空的事件回调
     */
    public static void loadInteractionAdSimple(final Activity activity, int style, String interactionId, boolean channel) {
        // Every event of the listener is ignored, so the caller gets no result from this ad.
        loadInteractionAdInternal(activity, style, interactionId, channel, new BannerAd.Listener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

    public static void loadFullScreenVideoByCode(Activity activity, String adCode, VideoSkipCallback callback) {
        // Wraps the ad code in a fresh AdConfig2 that has only an app id set.
        loadFullScreenVideo(activity, new AdConfig2().setAppId(adCode), callback);
    }

    /**
     * A null activity or config, or a null video holder, reports false with a null id. Completion
     * reports true with the ad id, and a skip calls onVideoSkip.
     */
    public static void loadFullScreenVideo(final Activity activity, AdConfig2 config, VideoSkipCallback callback) {
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String codeId = config.getAppId();
        // Orientation is taken from config.isVertical, unlike the rewarded path, which reads
        // getVideoOrientation.
        AdRequest adRequest = new AdRequest
                .Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(ChannelProvider.getUserId())
                .orientation(config.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        VideoAdListenerHolder videoAd;
        // Configured models use createVideoAd and others use createVideoAdDirect.
        if (config.isConfigured()) {
            videoAd = AdSdk.getInstance().createVideoAd(adRequest, activity);
        } else {
            videoAd = AdSdk.getInstance().createVideoAdDirect(adRequest, activity);
        }
        if (videoAd == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        videoAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdShow(String channelId) {
                super.onAdShow(channelId);
                // 视频开始播放
                if (callback != null) {
                    // VideoShowCallback is checked first, so a callback implementing both
                    // interfaces gets only onVideoShow().
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof RewardVideoListener) {
                        ((RewardVideoListener) callback).onVideoShow(channelId);
                    }
                }
            }

            @Override
            public void onVideoComplete(String adId) {
                super.onVideoComplete(adId);
                // 播放完成后回调结果
                if (callback != null) {
                    callback.onResponse(true, adId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // 预加载广告出错时重置后重试，否则转发错误
                if (config.isPreload()) {
                    config.reset();
                    loadFullScreenVideo(activity, config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // 跳过视频
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    /**
     * 加载原生模板广告，使用默认宽度
     */
    public static void loadFeedViewWithHeightAndAutoPlay(Activity activity, int style, ViewGroup container, boolean autoPlay, int height, String block, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedView(activity, style, container, autoPlay, 0, height, block, callback);
    }

    /**
     * Wraps the code id in a fresh AdConfig2 for loadRewardedVideo.
     */
    public static void loadRewardedVideoByCode(Activity activity, String codeId, VideoSkipCallback callback) {
        loadRewardedVideo(activity, new AdConfig2().setAppId(codeId), callback);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * true selects full-screen video and false selects rewarded video, both built from the block
     * code alone.
     */
    public static void loadVideoByType(Activity activity, boolean isVideo, String block, VideoSkipCallback callback) {
        if (isVideo) {
            loadFullScreenVideoByCode(activity, block, callback);
        } else {
            loadRewardedVideoByCode(activity, block, callback);
        }
    }

    /**
     * 加载交互广告
     */
    public static void loadInteractionAdInternal(final Activity activity, int style, String bannerId, boolean needChannelName, BannerAd.Listener listener) {
        // With needChannelName the channel provider shows the ad, and the listener is not used on
        // that path.
        if (needChannelName) {
            ChannelProvider.showChannelAd(activity, style, bannerId);
        } else {
            AdConfig2 config = new AdConfig2().setAppId(bannerId);
            loadInteractionAdWithModel(activity, style, config, listener);
        }
    }

    /**
     * 加载视频广告，type=5 时加载全屏视频，否则加载激励视频
     */
    public static void loadVideoByType(Activity activity, int type, String block, VideoSkipCallback callback) {
        // Maps type 5 to full-screen video and every other type to rewarded video.
        loadVideoByType(activity, type == 5, block, callback);
    }

    /**
     * 加载原生模板广告（自动播放），使用默认宽高
     */
    public static void loadAutoPlayFeedView(Activity activity, int style, ViewGroup container, String block, QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes are 0, so defaults apply; auto-play is on.
        loadFeedViewWithSize(activity, style, container, 0, 0, block, callback);
    }

    /**
     * 加载横幅广告（在现有页面中展示）
     */
    public static void loadBannerAd(final Activity activity, String bannerId, ViewGroup container, RewardedAd.Listener listener) {
        // The accepted width is the full screen width and the height is 0. The ad is created
        // through createRewardedAd and shown in the given container.
        AdRequest adRequest = new AdRequest
                .Builder()
                .adCode(bannerId)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(ChannelProvider.getUserId())
                .build();
        // A null ad reports 404 to the listener, if one is given, and returns.
        final RewardedAd bannerAd = AdSdk.getInstance().createRewardedAd(adRequest, activity);
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        bannerAd.show(container, listener);
        // 自动释放
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * Builds the request with the style as the interaction type. Events are forwarded to the
     * optional listener, and errors in preload mode trigger a reset and reload.
     */
    public static void loadInteractionAdWithModel(final Activity activity, int style, AdConfig2 config, BannerAd.Listener listener) {
        String bannerId = config.getAppId();
        AdRequest adRequest = new AdRequest
                .Builder()
                .adCode(bannerId)
                .interactionType(style)
                .build();
        final BannerAd bannerAd;
        if (config.isConfigured()) {
            bannerAd = AdSdk.getInstance().createBannerAd(adRequest, activity);
        } else {
            bannerAd = AdSdk.getInstance().createBannerAdSimple(adRequest, activity);
        }
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        // A null container is passed, so the banner ad places its own view.
        bannerAd.show(null, new BannerAd.Listener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // 预加载广告出错时重置后重试，否则转发错误
                if (config.isPreload()) {
                    config.reset();
                    // The reload keeps the same style, config and listener; the listener sees no
                    // error while in preload mode.
                    loadInteractionAdWithModel(activity, style, config, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * Builds a config holding only the container and app id, so preload and auto-play stay at
     * AdConfig2's defaults.
     */
    public static void loadFeedAdByCode(Activity activity, ViewGroup container, String id, AdEventAdapter adEventAdapter) {
        AdConfig2 config = new AdConfig2();
        loadFeedAd(activity, config.setContainer(container).setAppId(id), adEventAdapter);
    }

    // 加载全屏广告/插屏广告
    public static void loadFullInteractionAd(final Activity activity, AdConfig2 config, AdCallback callback) {
        // Any failure before the ad loads reports false. After loading, onDismiss reports true and
        // onError reports false.
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        String codeId = config.getAppId();
        AdRequest adRequest = new AdRequest
                .Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(ChannelProvider.getUserId())
                .build();
        NativeAd2 bannerAd = AdSdk.getInstance().createNativeAd(adRequest, activity);
        if (bannerAd == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        // The container comes from the config and may be null if the caller never set one.
        bannerAd.load(config.getContainer(), new NativeAd2.Listener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            // Dismissal counts as success; clicks are not reported.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String msg, String ttErrCode, String ttErrMsg) {
                if (callback != null) {
                    callback.onResponse(false);
                }
            }
        });
    }

    /**
     * 加载内容联盟广告，使用固定的内容样式
     */
    public static void loadCpuAdSimple(Activity activity, ViewGroup container, String bannerId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses the fixed content style 1022.
        loadCpuAd(activity, container, bannerId, 1022, callback);
    }

    /**
     * The params' toString() becomes the pop-up param, so its hash code forms part of the callback
     * key.
     */
    public static void showKeyedPopWindow(Activity activity, String activityKey, PopWindowParams params, StringCallback callback) {
        loadPopWindow(activity, activityKey, params.getStyle(), params.toString(), callback);
    }

    public static void showPopWindow(Activity activity, PopWindowParams params) {
        // With no key and no callback the window is not cached and is released when it closes.
        showKeyedPopWindow(activity, null, params, null);
    }

    /**
     * 使用广告配置加载激励视频广告
     */
    public static void loadRewardedVideo(final Activity activity, AdConfig2 config, VideoSkipCallback callback) {
        // A null activity or config, or a null holder, reports false with a null id before
        // anything is shown.
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String codeId = config.getAppId();
        AdRequest adRequest = new AdRequest
                .Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(ChannelProvider.getUserId())
                .orientation(config.getVideoOrientation())
                .build();
        AdCallbackHolder videoAd;
        if (config.isConfigured()) {
            // Configured models also pass the ad tag and reward name to the SDK.
            videoAd = AdSdk.getInstance().createRewardedCallback(adRequest, config.getAdTag(), config.getRewardName(), activity);
        } else {
            videoAd = AdSdk.getInstance().createRewardedSimple(adRequest, activity);
        }
        if (videoAd == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // onError always reports failure. onErrorWithSource instead retries in preload mode after
        // switching the ad source.
        final AdListenerBase listener = new AdListenerBase() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdShow(String channelId) {
                super.onAdShow(channelId);
                // 视频开始播放
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof RewardVideoListener) {
                        ((RewardVideoListener) callback).onVideoShow(channelId);
                    }
                }
            }

            @Override
            public void onVideoComplete(String adId) {
                super.onVideoComplete(adId);
                // 播放完成后回调结果
                if (callback != null) {
                    callback.onResponse(true, adId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // 跳过视频
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onErrorWithSource(int errorCode, String errorMsg, String adSource, String adId) {
                super.onErrorWithSource(errorCode, errorMsg, adSource, adId);
                // 预加载广告出错时更新广告源后重试，否则转发错误
                if (config.isPreload()) {
                    // The failed source and ad id are written into the config before the reload,
                    // so the rerun builds its request from the updated config.
                    config.updateAdSource(adSource, adId);
                    loadRewardedVideo(activity, config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }
        };
        // The listener is attached in the same call that shows the video; isEnabled is passed with
        // it.
        videoAd.show(listener, config.isEnabled());
    }
}
