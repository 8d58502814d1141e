/*
 * Web page activity that connects page script to native features: battery status, a
 * bind-authorization result and native ad views. The page registers a callback name through the
 * QFQ_SYSTEM interface. Battery updates are then formatted into a javascript: URL and loaded into
 * the WebView; while the activity is paused, the latest update is held in pendingPosition and sent
 * again in onResume. startBindAuth observes LoginState, and notifyBindResult reports the outcome
 * to a script function chosen by name. showAdView adds or replaces ad views on the root layout and
 * reports their measured size back to the page, and back presses can be handed to the page's
 * onBack function.
 */
package app.web.jsbridge;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ads.AdLoader;
import ads.RewardedAd;
import ads.view.BannerAdView;
import ads.view.FeedAdView;

import app.battery.BatteryStatus;
import app.share.LoginState;
import app.util2.ToastUtils2;

import app.modules.main.R;

import app.client.main.web.BaseWebActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import qfq.system.DeviceOptimizer;

import bridge.JsBridgeCallback;

import advert.AdRequest;

import js.JsBridge;

public class WechatBindWebActivity extends BaseWebActivity {

    /**
     * Set by enableJsBack; while true, both the back key and onBackPressed call the page's onBack
     * instead of closing the activity.
     */
    public boolean jsBackEnabled;

    /**
     * True from the moment startBindAuth registers an observer until that observer's first
     * callback, which notifyBindResult then skips.
     */
    private boolean authPending;

    /**
     * Read when each update is sent, not when the listener is added; a name that fails
     * CALLBACK_NAME suppresses the send.
     */
    private String jsCallbackName; // JS回调函数名

    /**
     * Makes startBindAuth ignore further calls until notifyBindResult, or the already-logged-in
     * branch, clears it.
     */
    private boolean bindRequested;

    /**
     * Only the newest status is kept, so earlier updates that arrive while the activity is paused
     * are overwritten.
     */
    private BatteryStatus pendingPosition; // 页面不可见时暂存，恢复后再发送

    /**
     * Ensures only one battery listener is added, however many times the page calls the bridge.
     */
    private boolean batteryListenerAdded;

    public boolean resumed; // 标记页面是否可见，用于控制 pendingPosition 是否立即发送

    /**
     * Created in onCreate before super.onCreate runs; onDestroy removes all of its pending
     * callbacks and messages.
     */
    public Handler mainHandler2;

    /**
     * Holds the BannerAdView created for requests of type "banner".
     */
    private BannerAdView feedView;

    /**
     * Holds the FeedAdView created for requests of type "feed".
     */
    private FeedAdView bannerView;

    /**
     * Weak handle given to the battery listener, so the listener registered on the DeviceOptimizer
     * instance does not keep this activity reachable.
     */
    public WeakReference<WechatBindWebActivity> selfRef;

    /**
     * Accepts plain or dotted identifiers such as cb or app.on_battery$1: each segment starts with
     * a letter, _ or $ and continues with word characters or $. A name containing spaces, quotes,
     * brackets or parentheses fails, so it is never spliced into a javascript: URL.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * A null name returns false instead of reaching the matcher.
     */
    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler2 = new Handler(getMainLooper());
        selfRef = new WeakReference<>(this);

        super.onCreate(savedInstanceState);

        WebView webView = getWebView();
        if (webView != null) {
            // File access is enabled only when the base class has created a WebView.
            webView.getSettings().setAllowFileAccess(true);
        }

    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Exposed to page script as "QFQ_SYSTEM". Each page call replaces the callback name; the
        // first also adds one battery listener, which holds the activity weakly. The listener goes
        // through sendPositionToJs, which reads the latest name.
        getWebView().addJavascriptInterface(new JsBridge(this,new JsBridgeCallback() {
            @Override
            public void onCallback(String functionName) {
                setJsCallbackName(WechatBindWebActivity.this,functionName);
                if (!batteryListenerAdded) {
                    batteryListenerAdded = true;
                    WeakReference<WechatBindWebActivity> ref = selfRef;
                    // The listener captures ref rather than this, and ignores updates once the
                    // activity has been collected.
                    DeviceOptimizer.getInstance().addListener(batteryStatus -> {
                        WechatBindWebActivity inst = ref.get();
                        if (inst != null) {
                            applyPosition(inst, batteryStatus);
                        }
                    });
                }
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * Returns the stored name, which is the same value that was passed in.
     */
    public static String setJsCallbackName(WechatBindWebActivity inst,String s) {
        return inst.jsCallbackName = s;
    }

    private void sendPositionToJs(BatteryStatus p) {

        // While paused, the status is parked and replaced by any newer one; onResume sends it
        // again.
        if (!resumed) {
            pendingPosition = p;
            return;
        }
        // Cleared before the name check, so a status dropped because of a missing or invalid name
        // is not retried on resume.
        pendingPosition = null;

        if (!isCallbackName(jsCallbackName)) {
            return;
        }

        // Locale.ENGLISH keeps the decimal point a dot. The argument order is health, temperature,
        // voltage, level (%f, six decimals), status, technology in quotes, capacity, and current
        // with one decimal. For example, name cb with level 0.5 and current -1.25 gives
        // javascript:cb(…,0.500000,…,-1.3).
        String positionStr = String.format(Locale.ENGLISH,
            "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
            jsCallbackName,
            p.getHealth(),
            p.getTemperature(),
            p.getVoltage(),
            p.getLevel(),
            p.getStatus(),
            p.getTechnology(),
            p.getCapacityMah(),
            p.getCurrent()
        );
        evaluateJs(positionStr);
    }

    /**
     * Static entry point used by the battery listener; it runs on whatever thread the listener is
     * called from, and evaluateJs posts the actual load to the WebView.
     */
    public static void applyPosition(WechatBindWebActivity inst, BatteryStatus position) {
        inst.sendPositionToJs(position);
    }

    public static BannerAdView getFeedView(WechatBindWebActivity inst) {
        return inst.feedView;
    }
    public static FeedAdView getBannerView(WechatBindWebActivity inst) {
        return inst.bannerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the flush below, so the pending status is sent instead of being parked again.
        resumed = true;
        if (pendingPosition != null) {
            sendPositionToJs(pendingPosition);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }


    @Override
    public void onDestroy() {
        // 移除注册
        LoginState.getInstance().removeObserver(this);
        // 移除所有消息和回调
        if (mainHandler2 != null) {
            // A null token removes every pending callback and message on this handler.
            mainHandler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void enableJsBack() {
        jsBackEnabled = true;
    }

    public void disableJsBackAndExit() {
        jsBackEnabled = false;
        // The flag is cleared first, so onBackPressed takes the default path instead of calling
        // the page's onBack again.
        onBackPressed();
    }

    public boolean hasJsBackHandler() {
        return jsBackEnabled;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 仅执行以 "javascript:" 开头的脚本，在 WebView 线程中加载
     */
    public void evaluateJs(String script) {
        // Empty strings and any script that does not start with javascript: are ignored without
        // any notice.
        if (!TextUtils.isEmpty(script) && script.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                // Posting to the WebView's queue lets callers on other threads, such as the
                // battery listener, use this method.
                webView.post(() -> webView.loadUrl(script));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasJsBackHandler()) {
                // Returning true consumes the key, so the default back handling is skipped for
                // this press.
                evaluateJs("javascript:onBack()");
                return true;
            }
            // 否则走默认逻辑
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (hasJsBackHandler()) {
            evaluateJs("javascript:onBack()");
        } else {
            // 否则走默认逻辑
            super.onBackPressed();
        }
    }


    /**
     * 字体缩放不为默认值时，使用默认配置的资源
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Any font scale other than exactly 1.0, such as 1.15, makes this return resources from a
        // fresh default Configuration, so text ignores the system font size. Every field of that
        // configuration is reset, not only fontScale.
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context createConfigurationContext = createConfigurationContext(newConfig);
            return createConfigurationContext.getResources();

        }
        return resources;
    }


    public void startBindAuth(String callbackName) {
        // A second call while a request is outstanding does nothing, even if it passes a different
        // callback name.
        if (!bindRequested) {
            bindRequested = true;
            authPending = true;
            if (!LoginState.getInstance().isLoggedIn()) {
                // Removes any earlier observer registered for this activity before adding the new
                // one.
                LoginState.getInstance().removeObserver(this);
                LoginState.getInstance().observe(this, success -> {
                    notifyBindResult(callbackName, success);
                });
            } else {
                // If the user is already logged in, both flags are reset and nothing is sent to
                // the page.
                bindRequested = false;
                authPending = false;
            }
        }
    }

    private void notifyBindResult(String callbackName, Boolean result) {
        // 注册后收到的第一次回调忽略
        if (authPending) {
            authPending = false;
            return;
        }

        // A toast appears only on success; a failure is reported to the page without a toast.
        if (result) {
            ToastUtils2.show(getApplicationContext(), "微信绑定成功");
        }

        // An empty name or the name bindWechatResult calls bindWechatResult(1) on success and
        // bindWechatResult(0) otherwise.
        if (TextUtils.isEmpty(callbackName) || "bindWechatResult".equals(callbackName)) {
                evaluateJs(
                        String.format(Locale.ENGLISH,
                                "javascript:bindWechatResult(%d)",
                                result != null && result ? 1 : 0)
                );

        } else if ("afterBindAuthPlatform".equals(callbackName)) {

            // afterBindAuthPlatform receives the result as the string "1" or "0", plus an empty
            // second argument.
            evaluateJs(
                    String.format(Locale.ENGLISH,
                            "javascript:%s(\"%s\",\"%s\")",
                            "afterBindAuthPlatform",
                            result != null && result ? "1" : "0",
                            ""));

        } else if (isCallbackName(callbackName)) {
            // Any other valid name receives the JSON as a quoted string, for example
            // name("{\"result\":\"1\"}"), so the page must parse it; names that fail CALLBACK_NAME
            // get no call.
            JSONObject data = new JSONObject();
            try {
                data.put("result", result != null && result ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            evaluateJs(
                    String.format(Locale.ENGLISH,
                            "javascript:%s(%s)",
                            callbackName,
                            JSONObject.quote(data.toString())));
        }
        // Reached for every callback that is not skipped, whether or not script was sent, so one
        // report ends the request and allows startBindAuth to run again.
        LoginState.getInstance().removeObserver(this);
        bindRequested = false;
    }

    public void showAdView(AdRequest ai) {
        synchronized (lock) {

            // Uses the layout's root view if there is one; otherwise it takes the content frame's
            // first child if that child is a ViewGroup. If neither exists, the method returns
            // without any change.
            ViewGroup rootView = findViewById(R.id.root);
            if (rootView == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View child = content.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        rootView = (ViewGroup)child;
                    }
                }
            }

            if (rootView == null) {
                return;
            }

            // A request type other than feed or banner changes nothing.
            switch (ai.type) {
                case "feed":
                    // The existing view is removed first, so a hidden request only clears it and a
                    // visible request replaces it.
                    if (bannerView != null) {
                        rootView.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!ai.hidden) {
                        bannerView = new FeedAdView(selfRef.get(), ai);
                        final FeedAdView adView = bannerView;
                        bannerView.setListen(new AdLoader.onAdBannerListener() {
                            @Override
                            public void onAdShow() {
                                // post defers reading the size until after the view has been added
                                // and had a chance to be laid out.
                                adView.post(() -> positionAd(ai));
                            }

                            private void positionAd(AdRequest ai) {
                                // 上报尺寸
                                ai.setSize(adView.getWidth(),
                                    adView.getHeight());
                                // The request, carrying the size set just above, is inserted
                                // through toString directly into the loadAdvertViewInPosOnBack
                                // call.
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ai.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int i, String msg) {

                            }
                        });
                        rootView.addView(bannerView);
                    }
                    break;
                case "banner":
                    if (feedView != null) {
                        rootView.removeView(feedView);
                        feedView = null;
                    }
                    if (!ai.hidden) {
                        // Same replace-or-clear steps as the feed case, stored in feedView; of the
                        // listener methods, only onAdShow reports back to the page.
                        feedView = new BannerAdView(selfRef.get(), ai);
                        final BannerAdView adView = feedView;
                        feedView.setListen(new RewardedAd.onRewardedAdListener() {
                            @Override
                            public void onAdShow() {
                                adView.post(() -> positionAd(ai));
                            }

                            private void positionAd(AdRequest ai) {
                                // 上报尺寸
                                ai.setSize(adView.getWidth(),
                                    adView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ai.toString()));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onError(int i, String msg) {
                            }

                            @Override
                            public void onRewardVerify() {
                            }
                        });
                        rootView.addView(feedView);
                    }
                    break;
            }
        }
    }
    /**
     * Initialized during construction, so it exists before any call to showAdView synchronizes on
     * it.
     */
    private Object lock = new Object();

}
