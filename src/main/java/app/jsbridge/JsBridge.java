/*
 * Exposes native app services to H5 pages in a WebView through @JavascriptInterface methods. These
 * cover configuration lookups, analytics tracking, page and popup navigation, status-bar metrics,
 * toasts and overlays, and ad playback. Most methods forward to static helpers or to the host held
 * in callbackRef, which must also be an ActivityHost so getActivity can ask it for its Activity.
 * Ad requests from showVideoAdWithType move to the UI thread, build an AdSlotConfig from an ad
 * code plus actionId and taskId parsed from a JSON extra, and fall back to a second loader when
 * the first fails. Ad results return through the host's reportPair, reportError and reportState
 * callbacks, while reinstallApk answers by loading a script URL into the WebView.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ToastUtils2;
import app.util.DeviceUtils2;
import app.util.CipherUtils;
import app.util6.AppRouter;

import app.bridge2.ChannelProvider;
import app.ads2.SensorsReporter;

import ads.mediation.AdSdkManager;

import app.insets.StatusBarManager;

import codec.StringDecoder;

import app.ads.api.StatusListener;

import app.ads.api.ActivityHost;
import callback.AdBridgeCallbacks;

import ads.sdk.AdCallbackHost;
import ads.sdk.InterstitialAdLoader;
import ads.sdk.BannerAdProvider;
import ads.sdk.AdSdk;

import ad.model.AdInfo2;

import ads.data.ReportBuilder;
import ads.config.model.AdConfig;
import ads.config.model.AdSlotConfig;

import app.ads.ui.CaptchaActivity;
import app.ads.ui.AdLoadingActivity;

import ad.popup.WebViewActivity;

import ad.popup.PopupAdActivity;

import ui.overlay.TipOverlay;
import ui.overlay.BaseOverlay;
import ui.overlay.LoadingOverlay;

import app.webview.WebFragment;

/**
 * JsBridge - WebView 的 JavaScript 桥接实现。
 *
 * <p>此类会暴露给 H5 页面使用（通过 @JavascriptInterface），因此任何方法变更都应
 * 认真兼容 H5 调用方。</p>
 */
public class JsBridge {

    /**
     * Host that receives ad results and page commands. It is held weakly so the bridge does not
     * keep it from being collected; every host call goes through get().
     */
    private WeakReference<AdBridgeCallbacks> callbackRef;
    /**
     * Stays null until setFragmentRef is called. getFragment prefers it and falls back to the
     * callback only when it is unset or cleared.
     */
    private WeakReference<WebFragment> fragmentRef;

    /**
     * The intersection bound makes the callback implement both AdBridgeCallbacks and ActivityHost,
     * which is what lets getActivity cast the stored referent to ActivityHost.
     */
    public <T extends AdBridgeCallbacks & ActivityHost> JsBridge(T callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    /**
     * Returns the configuration string straight from ChannelProvider and touches no bridge state,
     * which is why it can be static.
     */
    @JavascriptInterface
    public static String getConfig() {
        return ChannelProvider.getConfig(); // 从 ChannelProvider 获取App配置。
    }

    @JavascriptInterface
    public int getAdTurn() {
        return ChannelProvider.getAdTurn();
    }

    /**
     * Gives the page the same user identifier that the native Sensors Analytics SDK uses for its
     * events.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Despite its name, returns content passed through CipherUtils.encrypt, so the page receives
     * the encrypted form rather than a reformatted string.
     */
    @JavascriptInterface
    public String formatParams(String content) {

        return CipherUtils.encrypt(content);
    }

    @JavascriptInterface
    public int getTurn() {
        return ChannelProvider.getTurn();
    }

    /**
     * Closes nothing itself. It only reports a page view for the given URL through AppRouter.
     */
    @JavascriptInterface
    public void closeDialog(String url) {
        AppRouter.reportPageView(url);
    }

    /**
     * The host Activity is resolved at call time and passed with the page type, target URL and
     * originating URL.
     */
    @JavascriptInterface
    public void openDialogWithType(int nativePageType, String url,String fromUrl) {
        AppRouter.openTypedPage(nativePageType, url, getActivity(),fromUrl);
    }

    /**
     * Parses expInfoString into an AdInfo2, stamps it with fromUrl, and launches PopupAdActivity
     * with it as an Intent extra. Any exception from parsing or launching is swallowed, so the
     * page gets no result either way.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String expInfoString) {
        try {
            JSONObject jsonObject = new JSONObject(expInfoString);
            AdInfo2 expPopUpInfo = new AdInfo2();
            expPopUpInfo.jsonToObject(jsonObject);
            expPopUpInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            // The object travels as an Intent extra under a key from StringDecoder, so AdInfo2
            // must be a type putExtra accepts.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), expPopUpInfo);
            intent.setClass(getActivity(), PopupAdActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * JavaScript picks between the two overloads by argument count. This one passes a null
     * popConfig to AppRouter.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int turnCount, String url) {
        AppRouter.openTypedLink(turnCount, url, null, getActivity());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int turnCount, String url, String popConfig) {
        AppRouter.openTypedLink(turnCount, url, popConfig, getActivity());
    }

    /**
     * Reads taskId, actionId and a showDialog flag from the optional extra JSON. It then either
     * opens AdLoadingActivity with the interaction type, ad code and both IDs, or loads an ad
     * directly when the flag ends up false.
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, int interactionType, String extra) {
        String taskId = "";
        String actionId = "";
        boolean showDialog = true;
        if (!DeviceUtils2.isNullOrEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optBoolean returns false for a missing key. Any parseable extra that lacks the
                // flag therefore takes the direct-load branch, and only a null, empty or malformed
                // extra keeps the default true.
                showDialog = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (showDialog) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.setClass(getActivity(), AdLoadingActivity.class);
            getActivity().startActivity(intent);
        } else {
            // The SDK calls run through runOnUiThread because JavaScript interface methods are
            // invoked on a WebView background thread, not the main thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The request carries only the ad code and interaction type. Unlike
                    // loadVideoAd, it sets no size, user ID, task ID or action ID.
                    AdSlotConfig bannerRequest = new AdSlotConfig.Builder().adCode(adCode).interactionType(interactionType).build();
                    BannerAdProvider ad = AdSdk.getRewardProvider().createBannerAdProvider(bannerRequest, getActivityOf(JsBridge.this));
                    // A null provider means nothing can be shown, and the method returns without
                    // telling the page.
                    if (ad == null) {
                        return;
                    }
                    ad.loadBanner(null, new BannerAdProvider.BannerAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            // A banner error retries the same request once through a full-screen
                            // provider. That provider's own errors are ignored, so there is no
                            // further fallback.
                            BannerAdProvider fallbackAd = AdSdk.getRewardProvider().createFullScreenProvider(bannerRequest, getActivityOf(JsBridge.this));
                            if (fallbackAd == null) {
                                return;
                            }
                            fallbackAd.loadBanner(null, new BannerAdProvider.BannerAdListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onError(int code, String msg) {
                                }

                                @Override
                                public void onDismiss() {
                                }
                            });
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
            });
        }
    }

    /**
     * Reports the call first with retIsSuccess -1, which leaves the report's returnValue empty. It
     * then passes stableSign to DeviceUtils2.openFileWithIntent and, on each status callback,
     * loads a script URL built from packageName and status into the page's WebView.
     */
    @JavascriptInterface
    public void reinstallApk(String stableSign, String packageName, String clientSign) {
        reportAdEvent(clientSign, StringDecoder.decode(new byte[]{}, new byte[]{}), stableSign, -1);
        // Captured once: a WebViewActivity host means the page is in that activity's WebView.
        // Otherwise the WebFragment from getFragment supplies both the activity and the WebView,
        // including in later status callbacks.
        boolean isTaskCenter = getActivity() instanceof WebViewActivity;
        DeviceUtils2.openFileWithIntent((isTaskCenter) ? getActivity() : getFragment().getActivity(), stableSign, new StatusListener() {
            @Override
            public void onStatus(int status) {
                // The script URL is three decoded pieces joined around packageName and the integer
                // status, and it is evaluated by loadUrl in the WebView that isTaskCenter
                // selected.
                String jsUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (isTaskCenter) {
                    ((WebViewActivity) getActivity()).webViewInstance().loadUrl(jsUrl);
                } else {
                    getFragment().getWebView().loadUrl(jsUrl);
                }
            }
        });
    }

    /**
     * When ads are switched off, the host is answered at once with reportPair(null, null) rather
     * than left waiting for an ad result.
     */
    @JavascriptInterface
    public void showVideoAdWithType(final int interfaceType, final String code, final String callback) {
        if (DeviceUtils2.isAdTurnOn()) {
            // interfaceType 5 runs loadVideoAd and 4 runs loadRewardAd. Any other value is dropped
            // inside dispatchAdAction with no reply.
            dispatchAdAction(interfaceType, code, callback);
        } else {
            WeakReference<AdBridgeCallbacks> callbackRef = this.callbackRef;
            if (callbackRef != null) {
                callbackRef.get().reportPair(null, null);
            }
        }
    }

    /**
     * Forwards the raw config string to the host's applyConfigJson without parsing it here.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (callbackRef != null) {
            callbackRef.get().applyConfigJson(config);
        }
    }

    /**
     * Shows msg through the singleton TipOverlay on the current host Activity; hideLoading
     * dismisses that same singleton.
     */
    @JavascriptInterface
    public void showLoading(String msg, String duration) {
        TipOverlay.getInstance().showTip(getActivity(), msg);
    }

    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().dismiss(getActivity());
    }

    /**
     * CaptchaActivity delivers its outcome to notifyCaptchaResult, which forwards success and data
     * to the host's reportState.
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaActivity.start(getActivity(), this::notifyCaptchaResult);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() { // H5 调用：弹窗
        return AppRouter.isPopConfirmEnabled();
    }

    /**
     * If StatusBarManager says the window has a status bar, the height comes from
     * getProviderHeight; otherwise it comes from getStatusBarHeight. Both read the current host
     * Activity's window.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (StatusBarManager.getInstance().hasStatusBar(getActivity().getWindow())) {
            return StatusBarManager.getInstance().getProviderHeight(getActivity().getWindow());
        }
        return StatusBarManager.getInstance().getStatusBarHeight(getActivity().getWindow());
    }

    /**
     * Signals that the page is ready, and the host resumes its loading through resumeLoad.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if(callbackRef!= null){
            callbackRef.get().resumeLoad();
        }
    }

    /**
     * Passes the type code and content to the host's handleJsAction; the bridge does not interpret
     * them.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String content) {
        if (callbackRef != null) {
            callbackRef.get().handleJsAction(type, content);
        }
    }

    /**
     * A true flag returns immediately, and only false triggers a reload. The activity's WebView
     * reloads when the host is a WebViewActivity, and the fragment's WebView also reloads when
     * getFragment finds one, so both can reload on one call.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean allowedPullToRefresh){
        if(allowedPullToRefresh){
            return;
        }
        if(getActivity() != null){
            if(getActivity() instanceof WebViewActivity){
                final WebViewActivity webActivity = (WebViewActivity)getActivity();
                if (webActivity.webViewInstance()!= null){
                    // post runs the reload on the UI thread, because this method arrives on the
                    // JavaScript bridge thread.
                    webActivity.webViewInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            webActivity.webViewInstance().reload();
                        }
                    });
                }
            }
        }

        if (getFragment() != null){
            if (getFragment().getWebView() != null){
                getFragment().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        getFragment().getWebView().reload();
                    }
                });
            }
        }
    }

    /**
     * Stops the spinner on the WebViewActivity's swipe layout directly. It stops the fragment's
     * refresh layout through the UI thread when fragmentRef holds a live fragment.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        boolean isTaskCenter = getActivity() instanceof WebViewActivity;
        if (isTaskCenter) {
            WebViewActivity webActivity = (WebViewActivity) getActivity();
            if (webActivity.getSwipeLayout() != null) {
                webActivity.getSwipeLayout().setRefreshing(false);
            }
        }
        // Only a fragment set through setFragmentRef counts here. Unlike getFragment, this path
        // does not fall back to the callback.
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof WebFragment) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebFragment fragment = fragmentRef.get();
                    if (fragmentRef.get().getRefreshLayout() != null) {
                        fragmentRef.get().getRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Type 1 shows a toast, and types 2 and 3 attach a new LoadingOverlay and pass the type to
     * updateState. Any other type does nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String message) {
        if (type == 1) {
            // Appending an empty string turns a null message into the text "null" instead of
            // passing null on.
            ToastUtils2.showToast(getActivity(), message + "");
        } else if (type == 2) {
                // android.R.id.content is the root of the activity's layout, and without it no
                // overlay is attached. Each call creates a new overlay that this class does not
                // keep or remove.
                ViewGroup parent = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) {
                    return;
                }
                BaseOverlay overlay = new LoadingOverlay();
                overlay.attach(parent);
                overlay.updateState(type);
        } else if (type == 3) {

                    ViewGroup parent = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                    if (parent == null) {
                        return;
                    }
                    BaseOverlay overlay = new LoadingOverlay();
                    overlay.attach(parent);
                    overlay.updateState(type);

        }
    }

    /**
     * Sends a Sensors event only when the ad config model exists and its turn value is positive.
     * An empty or null metaJson is first replaced by a decoded default, and any Throwable, such as
     * malformed JSON, ends the call silently.
     */
    @JavascriptInterface
    public void track(String eventName,String metaJson){
        if (TextUtils.isEmpty(metaJson)) metaJson = StringDecoder.decode(new byte[]{}, new byte[]{});
        try{
            AdConfig.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
            if (model != null&&model.getTurn()>0){
                JSONObject properties = new JSONObject(metaJson);
                SensorsReporter.track(eventName,properties);
            }

        }catch (Throwable exception){
            return;
        }
    }

    /**
     * Hands the properties to SensorsReporter.trackOrCache with the flag true and swallows any
     * exception. Unlike track, it does not check the config turn value.
     */
    @JavascriptInterface
    public void trackStrict(String cbName,JSONObject properties){
        try {
            SensorsReporter.trackOrCache(cbName,properties,true);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Builds one ReportBuilder event from the actionId, taskId and ad code in the extra JSON, plus
     * methodName and paramValue. A positive retIsSuccess picks one decoded returnValue and zero
     * picks another, while a negative value such as reinstallApk's -1 leaves it empty. Failures
     * are only printed.
     */
    public void reportAdEvent(String extra, String methodName, String paramValue, int retIsSuccess) {
        try {
            JSONObject response = new JSONObject(extra);

            // optString yields an empty string for a missing key, so each absent field reaches the
            // report as empty.
            String actionId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String taskId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String adCode = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            ReportBuilder.create().actionId(actionId).taskId(taskId).code(adCode).className(StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(methodName).paramValue(paramValue).returnValue(retIsSuccess >= 0 ? (retIsSuccess > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "").report();

        } catch (org.json.JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any earlier reference. Passing null makes getFragment fall back to the callback.
     */
    public void setFragmentRef(WebFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Prefers the explicitly set fragment, then the callback itself if it is a WebFragment, and
     * otherwise returns null.
     */
    private WebFragment getFragment() {
        if (fragmentRef != null && fragmentRef.get() != null) {
            return fragmentRef.get();
        }
        if (callbackRef != null) {
            if (callbackRef.get() instanceof WebFragment) {
                return (WebFragment) callbackRef.get();
            }
        }
        return null;
    }

    /**
     * The cast relies on the constructor's type bound. The Activity is asked for on each call, so
     * it always reflects what the host reports at that moment.
     */
    private Activity getActivity() {
        if (callbackRef != null) {
            return ((ActivityHost) callbackRef.get()).getHostActivity();
        }
        return null;
    }

    /**
     * Ad loaders are created on the UI thread. Without a host Activity the request is dropped and
     * the host gets no reply.
     */
    private void dispatchAdAction(final int interfaceType, final String adCode, final String extra) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (interfaceType == 5) {
                        loadVideoAd(adCode, extra);
                    } else if (interfaceType == 4) {
                        loadRewardAd(adCode, extra);
                    }
                }
            });
        }
    }

    /**
     * Target of the method reference passed to CaptchaActivity.start. It forwards only while the
     * weakly held host is still reachable.
     */
    private void notifyCaptchaResult(boolean success, String data) {
        if (callbackRef != null) {
            AdBridgeCallbacks captchaCallback = callbackRef.get();
            if (captchaCallback != null) {
                captchaCallback.reportState(success, data);
            }
        }
    }

    /**
     * Requests an ad sized 1080 by 1920 that carries the ad ID, actionId and taskId. On error it
     * retries the same request through loadSplashAd; on load it sends the reward content and
     * recorded show ID to reportPair.
     */
    private void loadVideoAd(String adCode, String extra) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(extra)) {
            try {
                JSONObject response = new JSONObject(extra);
                actionId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlotConfig request =
                new AdSlotConfig.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(1080, 1920)
                        .userId(AdSdkManager.getInstance().getAdId())
                        .actionId(actionId)
                        .taskId(taskId)
                        .build();
        InterstitialAdLoader ad = AdSdk.getRewardProvider().createInterstitialLoader(request, getActivityOf(this));
        if (ad == null) {
            return;
        }
        ad.setListener(new InterstitialAdLoader.InterstitialListener() {
            // showId stays null until onAdShow fires, so a load reported before any show passes
            // null as the second reportPair argument.
            String showId = null;

            @Override
            public void onAdShow(String adShowId) {
                showId = adShowId;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                loadSplashAd(request);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoaded(String rewardContent) {
                if (callbackRef != null) {
                    callbackRef.get().reportPair(rewardContent, showId);
                }
            }
        });
    }

    /**
     * Last attempt for the video path, using createInterstitialProvider instead of
     * createInterstitialLoader. A null provider or another error ends with the host's reportError.
     */
    private void loadSplashAd(AdSlotConfig request) {
        InterstitialAdLoader ad = AdSdk.getRewardProvider().createInterstitialProvider(request, getActivityOf(this));
        if (ad == null) {
            if (callbackRef != null) {
                callbackRef.get().reportError();
            }
            return;
        }
        ad.setListener(new InterstitialAdLoader.InterstitialListener() {
            String showId = null;

            @Override
            public void onAdShow(String adShowId) {
                showId = adShowId;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callbackRef != null) {
                    callbackRef.get().reportError();
                }
            }

            @Override
            public void onAdLoaded(String rewardContent) {
                if (callbackRef != null) {
                    callbackRef.get().reportPair(rewardContent, showId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    /**
     * Builds the same request as loadVideoAd but shows it through a native loader. A null loader
     * reports an error at once, and onError passes its content and extra strings to
     * loadInteractionAd for a keyed retry.
     */
    private void loadRewardAd(String adCode, String extra) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(extra)) {
            try {
                JSONObject response = new JSONObject(extra);
                actionId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        AdCallbackHost ad = AdSdk.getRewardProvider().createNativeLoader(request, getActivityOf(this));
        if (ad == null) {
            if (callbackRef != null) {
                callbackRef.get().reportError();
            }
            return;
        }
        ad.show(new AdCallbackHost.AdCallbackHandle() {
            String showId = null;

            @Override
            public void onAdShow(String id) {
                showId = id;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onError(int engineIndex, String action, String content, String extra) {
                loadInteractionAd(request, content, extra);

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            // The result is reported on close, not on reward verification, pairing the closed ad's
            // id with the show ID captured in onAdShow.
            @Override
            public void onAdClose(String id) {
                if (callbackRef != null) {
                    callbackRef.get().reportPair(id, showId);
                }

            }

            @Override
            public void onDownloadFailed(int status, String message) {

            }
        });
    }

    /**
     * Final fallback of the reward path, which creates a loader keyed by the failed attempt's
     * content and extra. It reports an error both when no loader exists and when this one fails,
     * so the chain ends here.
     */
    private void loadInteractionAd(AdSlotConfig request, String keyName, String skipJump) {

        AdCallbackHost ad = AdSdk.getRewardProvider().createNativeLoaderByKey(request, keyName, skipJump, getActivityOf(this));
        if (ad == null) {
            if (callbackRef != null) {
                callbackRef.get().reportError();
            }
            return;
        }
        ad.show(new AdCallbackHost.AdCallbackHandle() {
            String showId = null;

            @Override
            public void onAdShow(String id) {
                showId = id;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onError(int engineIndex, String action, String content, String extra) {

                if (callbackRef != null) {
                    callbackRef.get().reportError();
                }
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdClose(String id) {
                if (callbackRef != null) {
                    callbackRef.get().reportPair(id, showId);
                }

            }

            @Override
            public void onDownloadFailed(int status, String message) {

            }
        });

    }

    /**
     * Static helper that lets anonymous listeners reach the outer instance's getActivity; callers
     * pass JsBridge.this or this.
     */
    private static Activity getActivityOf(JsBridge bridge) {
        return bridge.getActivity();
    }

}
