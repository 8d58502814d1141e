/*
 * Shows a web page in a Tencent X5 WebView and passes data between the page and the app. The
 * "QFQ_SYSTEM" bridge gives the page a way to name a JavaScript function, and the fragment then
 * sends each battery status to that function as a javascript: URL, holding the latest one while
 * hidden. showAd places at most one feed view and one banner view on the root view and reports
 * each one's measured size back to the page. startBind watches BoolLiveState for a single WeChat
 * bind result and sends it to the page callback that was asked for.
 */
package app.web.bridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.core.main.ad.view.InterstitialAdView;
import app.core.main.ad.view.SplashAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.sdk.web.CommonWebFragment;

import app.battery.BatteryListener;
import app.battery.BatteryStatus;

import app.events.MessageCallback;
import app.jsbridge.PhoneJsBridge;

import model.Result;

import app.ads.ToastUtils2;

import ads.sdk.BannerAdLoader;
import ads.sdk.SplashAdProvider;

import app.wechatshare.BoolLiveState;

import qfq.system.EventReporter;


public class JsBridgeFragment extends CommonWebFragment {
    /**
     * Accepts plain or dotted identifier paths such as "page.onBattery" and rejects anything with
     * parentheses, quotes or spaces, so a matching name can be placed in a javascript: URL as a
     * bare function reference.
     */
    private static final Pattern CALLBACK_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    public SplashAdView bannerView;
    public InterstitialAdView feedView;
    private String jsCallback;
    private View rootView;
    /**
     * Only the newest status seen while hidden is kept; each later one overwrites it.
     */
    private BatteryStatus pendingInfo;
    /**
     * Held as one object so that the instance removed at destroy, and before each re-add, is the
     * same one that was added.
     */
    private final BatteryListener batteryListener = this::sendAdInfo;
    public boolean pageReady;
    public Handler mainHandler2;
    public WeakReference<JsBridgeFragment> weakSelf;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler2 = new Handler(Looper.getMainLooper());
        // PhoneJsBridge receives the fragment through this reference in addJsInterfaces, so
        // onCreate has to run before the interfaces are added.
        weakSelf = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Lets the WebView load file URLs.
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Everything that can call back into this fragment is detached before super.onDestroy: the
        // bind observer, the battery listener and anything queued on the handler.
        BoolLiveState.getInstance().unobserve(this);
        EventReporter.getInstance().removeListener(batteryListener);
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Flushes the status held while hidden. sendAdInfo checks visibility again on its own.
        if (isVisible && pendingInfo != null) {
            BatteryStatus info = pendingInfo;
            pendingInfo = null;
            sendAdInfo(info);
        }
    }

    private void sendAdInfo(BatteryStatus info) {
        // A status that arrives while hidden is parked here and is not sent.
        if (!visible) {
            pendingInfo = info;
            return;
        }
        pendingInfo = null;
        // Before the page registers a valid name the status is dropped. It is not queued.
        if (!isCallbackName(jsCallback)) {
            return;
        }
        // The argument order must match the page function: health, temperature, voltage, level,
        // status, technology, capacity, current.
        runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallback,
                info.getHealth(),
                info.getTemperature(),
                info.getVoltage(),
                info.getLevel(),
                info.getStatus(),
                info.getTechnology(),
                info.getCapacityMah(),
                info.getCurrent()));
    }

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    /**
     * Ignores empty strings and anything that does not start with "javascript:". Posting the load
     * to the WebView lets callers from any thread use this method.
     */
    public void runJavascript(String jsCode) {
        if (TextUtils.isEmpty(jsCode) || !jsCode.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(jsCode));
        }
    }

    public boolean isActivityGone() {
        // getActivity() is checked for null before it is dereferenced, so the order of these tests
        // matters.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(
                new PhoneJsBridge(weakSelf.get(), new MessageCallback() {
                    @Override
                    public void onMessage(String jsCallback) {
                        // Each message replaces the target name, and later statuses go only to the
                        // newest one.
                        JsBridgeFragment.this.jsCallback = jsCallback;
                        // One listener per fragment, removed at destroy; adding it again sends the
                        // current status to the new name at once.
                        EventReporter.getInstance().removeListener(batteryListener);
                        EventReporter.getInstance().addListener(batteryListener);
                    }
                }),
                "QFQ_SYSTEM");
    }

    public Object lock = new Object();

    /**
     * Calls are serialized on lock. Without a ViewGroup root nothing is added or removed.
     */
    public void showAd(Result adInfo) {
        synchronized (lock) {
            ViewGroup parent = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (parent == null) {
                return;
            }

            // Any adType other than "feed" or "banner" changes nothing.
            switch (adInfo.adType) {
                case "feed":
                    // The old feed view is always removed first. A hidden request therefore only
                    // removes it, and a shown one replaces it.
                    if (feedView != null) {
                        parent.removeView(feedView);
                        feedView = null;
                    }
                    if (adInfo.hidden) {
                        break;
                    }
                    final InterstitialAdView feed = new InterstitialAdView(getActivity(), adInfo);
                    feedView = feed;
                    feedView.setListen(new BannerAdLoader.BannerListener() {
                        @Override
                        public void onError(int code, String errorMsg) {
                        }

                        @Override
                        public void onAdShow() {
                            if (feedView != null) {
                                // Posting waits until the view has been laid out, so its width and
                                // height are real. The identity check drops a report from a view
                                // that was replaced in the meantime: if feed A is replaced by B
                                // before the post runs, only B's size reaches the page.
                                feed.post(() -> {
                                    if (feedView != feed) {
                                        return;
                                    }
                                    adInfo.setSize(feed.getWidth(), feed.getHeight());
                                    runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                                });
                            }
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    });
                    parent.addView(feedView);
                    break;

                case "banner":
                    // The same replace-then-add rule as the feed branch, for the banner slot.
                    if (bannerView != null) {
                        parent.removeView(bannerView);
                        bannerView = null;
                    }
                    if (adInfo.hidden) {
                        break;
                    }

                    final SplashAdView banner = new SplashAdView(getActivity(), adInfo);
                    bannerView = banner;
                    bannerView.setListen(new SplashAdProvider.SplashAdListener() {
                        @Override
                        public void onSplashFinish() {
                        }

                        @Override
                        public void onError(int code, String message) {
                        }

                        @Override
                        public void onAdShow() {
                            // Without a null check first, the identity test alone skips reports
                            // once the banner is removed or replaced.
                            banner.post(() -> {
                                if (bannerView != banner) {
                                    return;
                                }
                                adInfo.setSize(banner.getWidth(), banner.getHeight());
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            });
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClose() {
                        }
                    });
                    parent.addView(bannerView);

                    break;
            }
        }
    }

    /**
     * Set when observing starts, so that the next onChanged delivery is swallowed.
     */
    private boolean pendingBind;
    /**
     * True while an observer is registered. A second startBind during that time is ignored.
     */
    private boolean binding;

    public boolean getPageReady() {
        return pageReady;
    }

    public void markPageReady() {
        pageReady = true;
    }

    /**
     * The page reports through its bridge that it has started, so the loading indicator goes.
     */
    public void onBridgeStart() {
        setLoadingVisibility(this, View.GONE);
    }

    public void startBind(String callback) {
        // When a bind is already running, or when isActive() is true, no observer is registered
        // and the page gets no result.
        if (!binding) {
            if (!BoolLiveState.getInstance().isActive()) {
                // 首次回调会被忽略
                pendingBind = true;
                binding = true;
                // Removing any previous observer first keeps at most one observer for this
                // fragment.
                BoolLiveState.getInstance().unobserve(this);
                BoolLiveState.getInstance().observe(this, new BoolLiveState.BoolObserver() {
                    @Override
                    public void onChanged(Boolean value) {
                        handleBindResult(callback, value);
                    }
                });
            }
        }
    }

    private void handleBindResult(String callback, Boolean value) {
        // Consumes exactly one delivery and waits for the next.
        if (pendingBind) {
            pendingBind = false;
            return;
        }

        // A null value counts as a failure everywhere below.
        if (value != null && value) {
            ToastUtils2.showToast(getContext(), "微信绑定成功");
        }
        // There are three callback shapes: an empty name or "bindWechatResult" gives
        // bindWechatResult(1) or bindWechatResult(0). "afterBindAuthPlatform" gets a quoted "1" or
        // "0" plus an empty second string. Any other valid name gets the JSON text as one string
        // literal, for example cb("{\"result\":\"1\"}").
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", value != null && value ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", value != null && value ? "1" : "0", ""));
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("result", value != null && value ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // JSON 文本作为 JS 字符串字面量传入
            if (isCallbackName(callback)) {
                runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(object.toString())));
            }
        }
        // Runs after any delivered result, even an unsent one, so startBind can begin a fresh
        // bind.
        BoolLiveState.getInstance().unobserve(this);
        binding = false;
    }


    public void goBack() {
        // Cleared before leaving, so the page has to report ready again.
        pageReady = false;
        getActivity().onBackPressed();
    }


}
