/*
 * Hosts a WebView page and connects it to native features through a JavaScript interface named
 * "QFQ_SYSTEM". The page can ask for battery updates, and each update is pushed into a page-chosen
 * function. It can start a platform bind, and the result comes from a LoginState observer. It can
 * also place feed or banner ad views over the page, and their measured size is reported back.
 * Every script is sent through runJavascript, which posts a javascript: URL to the WebView. Any
 * function name supplied by the page must match FUNCTION_NAME before it is formatted into a
 * script. Battery updates that arrive while hidden are held in pendingInfo and replayed on
 * visibility.
 */
package app.web.jsbridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adlistener.AdLoader;
import ads.RewardedAd;

import admodel.AdRequest;


import ads.view.BannerAdView;
import ads.view.FeedAdView;

import app.battery.BatteryStatus;

import bridge.JsBridgeCallback;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import qfq.system.DeviceOptimizer;

import jsbridge.JsBridge;

import lib.sdk.core.web.BaseWebFragment;

import app.share.LoginState;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ToastUtils2;

public class JsBridgeFragment extends BaseWebFragment {
    /**
     * This accepts dotted identifiers such as "app.onBattery"; "foo()" or "a;b" fail because only
     * identifier characters and dots are allowed.
     */
    private static final Pattern FUNCTION_NAME = Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    /**
     * While true, repeated bindPlatform calls are ignored until onBindResult finishes or the user
     * is already logged in.
     */
    private boolean bindInProgress;
    private boolean bindPending;
    /**
     * Only the newest status seen while hidden is kept, and older ones are overwritten.
     */
    private BatteryStatus pendingInfo;
    private boolean batteryListenerAdded;
    private String pageParam;
    public Handler mainHandler;
    public WeakReference<JsBridgeFragment> selfRef;
    /**
     * Guards attachAdView so removing and adding ad views for one request cannot interleave with
     * another request.
     */
    public Object lock;
    public FeedAdView feedAdView;
    public BannerAdView bannerAdView;
    public boolean pageVisible;
    private View rootView;

    public JsBridgeFragment() {
        this.lock = new Object();
    }

    public boolean getPageVisible() {
        return pageVisible;
    }

    private void notifyInfo(BatteryStatus info) {
        // When hidden, the newest status is stored and onFragmentVisible replays it later.
        if (!visible) {
            pendingInfo = info;
            return;
        }
        pendingInfo = null;
        if (!isFunctionName(pageParam)) {
            return;
        }
        // Locale.ENGLISH keeps '.' as the decimal mark. For example, name "onBattery" with
        // 2,300,4200,0.85,2,"Li-ion",4000,1.5 gives
        // javascript:onBattery(2,300,4200,0.850000,2,"Li-ion",4000,1.5).
        runJavascript(String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                pageParam,
                info.getHealth(),
                info.getTemperature(),
                info.getVoltage(),
                info.getLevel(),
                info.getStatus(),
                info.getTechnology(),
                info.getCapacityMah(),
                info.getCurrent()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy clears every pending message on this main-thread handler.
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        WebSettings settings = getWebView().getSettings();
        settings.setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops any bind observer so no result reaches the page after the fragment is destroyed.
        LoginState.getInstance().removeObserver(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible && pendingInfo != null) {
            notifyInfo(pendingInfo);
        }
    }

    public void onPageShown() {
        this.pageVisible = true;
    }

    public void bindPlatform(String callback) {
        if (!bindInProgress) {
            this.bindInProgress = true;
            // The first result delivered after observing is skipped
            this.bindPending = true;
            if (!LoginState.getInstance().isLoggedIn()) {
                // Removing first leaves this fragment with a single observer, so one bind result
                // runs onBindResult once.
                LoginState.getInstance().removeObserver(this);
                LoginState.getInstance().observe(this, b -> onBindResult(callback, b));
            } else {
                // A user who is already logged in gets no observer and no callback to the page,
                // and the flag is cleared at once.
                this.bindInProgress = false;
            }
        }
    }

    /**
     * Routes the result by callback name: empty or "bindWechatResult" calls bindWechatResult(1|0),
     * and "afterBindAuthPlatform" gets "1"/"0" and an empty string. Any other valid name gets a
     * JSON string, for example onBind("{\"result\":\"1\"}"). An invalid name sends nothing, but
     * the observer is still removed.
     */
    private void onBindResult(String callback, Boolean success) {
        if (bindPending) {
            bindPending = false;
            return;
        }
        // A null result counts as failure, here and in every value sent to the page.
        if (success != null && success) {
            ToastUtils2.show(getContext(), "微信绑定成功");
        }
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success != null && success ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success != null && success ? "1" : "0", ""));
        } else if (isFunctionName(callback)) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("result", success != null && success ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(jSONObject.toString())));
        }
        // Removing the observer makes each bind a one-time listen, and clearing the flag allows a
        // new bindPlatform call.
        LoginState.getInstance().removeObserver(this);
        this.bindInProgress = false;
    }

    private static boolean isFunctionName(String name) {
        return name != null && FUNCTION_NAME.matcher(name).matches();
    }

    public void runJavascript(String script) {
        // Anything that is not a javascript: URL is dropped, and post makes loadUrl run on the
        // WebView's thread.
        if (!TextUtils.isEmpty(script) && script.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(script));
            }
        }
    }

    public void closePage() {
        this.pageVisible = false;
        getActivity().onBackPressed();
    }

    public boolean isUnavailable() {
        // Returns true when the fragment is detached, being removed, or not added, or when its
        // activity is missing, destroyed or finishing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void attachAdView(AdRequest request) {
        synchronized (lock) {
            // A root view that is not a ViewGroup cannot hold ad views, so the request is ignored.
            ViewGroup viewGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (viewGroup == null) {
                return;
            }
            // Each type keeps at most one view; a request removes the old one first, and hide=true
            // only removes it.
            switch (request.adType) {
                case "feed":
                    if (feedAdView != null) {
                        viewGroup.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!request.hide) {
                        feedAdView = new FeedAdView(getActivity(), request);
                        final FeedAdView adView = feedAdView;
                        feedAdView.setListen(new AdLoader.AdBannerListener() {
                            @Override
                            public void onAdShow() {
                                // Reporting is skipped once a later feed request has cleared the
                                // field, and the captured adView is the view that is measured.
                                if (feedAdView != null) {
                                    // Posting waits until the view has been laid out, so getWidth
                                    // and getHeight return the measured size instead of 0.
                                    adView.post(() -> {
                                        reportPosition(request);
                                    });
                                }
                            }

                            private void reportPosition(AdRequest request) {
                                request.setSize(adView.getWidth(), adView.getHeight());
                                // The request, now holding the view's size, is sent as text to the
                                // page's loadAdvertViewInPosOnBack.
                                String js = String.format("javascript:loadAdvertViewInPosOnBack(%s)", request.toString());
                                runJavascript(js);
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String error) {
                            }
                        });
                        viewGroup.addView(feedAdView);
                    }
                    break;
                case "banner":
                    if (bannerAdView != null) {
                        viewGroup.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!request.hide) {
                        bannerAdView = new BannerAdView(getActivity(), request);
                        final BannerAdView adView = bannerAdView;
                        bannerAdView.setListen(new RewardedAd.Listener() {
                            @Override
                            public void onAdShow() {
                                // Unlike the feed branch, this reports even if bannerAdView has
                                // been cleared since.
                                adView.post(() -> {
                                    reportPosition(request);
                                });
                            }

                            private void reportPosition(AdRequest request) {
                                request.setSize(adView.getWidth(), adView.getHeight());
                                String js = String.format("javascript:loadAdvertViewInPosOnBack(%s)", request.toString());
                                runJavascript(js);
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onAdComplete() {
                            }
                        });
                        viewGroup.addView(bannerAdView);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void initWebView() {
        super.initWebView();
        WebView webView = getWebView();
        // 加入JS接口
        webView.addJavascriptInterface(new JsBridge(selfRef.get(), new JsBridgeCallback() {
            @Override
            public void onListenBattery(String pageParam) {
                // Each call replaces pageParam; the first also adds one listener, which holds the
                // fragment weakly and delivers through the latest pageParam.
                JsBridgeFragment.this.pageParam = pageParam;
                // 监听电池状态
                if (!batteryListenerAdded) {
                    batteryListenerAdded = true;
                    WeakReference<JsBridgeFragment> ref = selfRef;
                    // The listener captures ref instead of this, so it does not keep the fragment
                    // alive, and notifyInfo then applies the visibility check.
                    DeviceOptimizer.getInstance().addListener(info -> {
                        JsBridgeFragment fragment = ref.get();
                        if (fragment != null) {
                            fragment.notifyInfo(info);
                        }
                    });
                }
            }

        }), "QFQ_SYSTEM");
    }
}
