/*
 * Hosts a web page and links it to the native side: the page calls the "QFQ_SYSTEM" bridge, and
 * the activity answers by running `javascript:` URLs through runJavascript, which posts every
 * `loadUrl` onto the WebView. After the page sends a callback name, status updates from
 * EventReporter are passed to that JS function; updates that arrive while paused are held in
 * pendingAdInfo and sent on resume. startBind watches BoolLiveState once per request and reports
 * the result to a JS function chosen by the message. showAdView places one feed view and one
 * banner view into the layout and reports each view's measured size to the page. When
 * jsBackEnabled is set, the back key calls the page's onBack() instead of closing the activity.
 */
package com.sdk.core.web.activity.bridge;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.Nullable;

import app.events.MessageCallback;
import app.jsbridge.PhoneJsBridge;
import app.ads.ToastUtils2;
import app.wechatshare.BoolLiveState;

import ads.sdk.BannerAdLoader;
import ads.sdk.SplashAdProvider;

import app.core.main.ad.view.InterstitialAdView;
import app.core.main.ad.view.SplashAdView;
import com.sdk.core.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.sdk.web.BaseWebActivity;

import app.battery.BatteryListener;
import app.battery.BatteryStatus;

import model.Result;

import qfq.system.EventReporter;

public class WechatBindActivity extends BaseWebActivity {

    /**
     * Set in onCreate; ad views are built with the activity taken from this reference.
     */
    public WeakReference<WechatBindActivity> activityRef;
    /**
     * Stays true from startBind until onBindResult has handled a real value, so repeated startBind
     * calls add no second observer.
     */
    private boolean bindRequested;
    /**
     * Marks the first value delivered right after observe, which onBindResult drops.
     */
    private boolean bindPending;
    /**
     * JS function name that receives status updates. The listener is only added after this is set,
     * so showAdInfo never runs before it has a value.
     */
    private String callbackName;
    private SplashAdView bannerView;//banner
    private InterstitialAdView feedView;//信息流
    public boolean resumed;
    public boolean jsBackEnabled;
    public android.os.Handler mainHandler;
    /**
     * Makes showAdView calls run one at a time, so two calls cannot both add a view of the same
     * type.
     */
    private Object lock = new Object();
    /**
     * Keeps only the latest update received while paused; a newer one replaces it.
     */
    private BatteryStatus pendingAdInfo;
    /**
     * One shared instance, so the remove call in the bridge callback and in onDestroy finds the
     * same listener that was added.
     */
    private final BatteryListener batteryListener = info -> forwardAdInfo(this, info);

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // If the system font scale is not 1.0 (for example 1.3), resources come from a context
        // with a default configuration. The whole configuration is reset, not just fontScale, so
        // text and layout ignore the user's font size.
        if (res.getConfiguration().fontScale != 1.0f) {
            Configuration config =  new Configuration();
            config.setToDefaults();
            res = createConfigurationContext(config).getResources();
        }
        return res;
    }

    @Override
    public void onBackPressed() {
        // The page takes over back navigation and decides whether to leave.
        if (isJsBackEnabled()) {
            runJavascript("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new android.os.Handler(getMainLooper());
        activityRef = new WeakReference<WechatBindActivity>(this);
        super.onCreate(savedInstanceState);
        WebView wb = getWebView();
        if (wb != null) {
            WebSettings settings = wb.getSettings();
            settings.setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the bind observer and the status listener first, so neither can call runJavascript
        // on a page that is being torn down.
        BoolLiveState.getInstance().unobserve(this);
        EventReporter.getInstance().removeListener(batteryListener);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isJsBackEnabled()) {
            runJavascript("javascript:onBack()");
            // Returning true consumes the key, so the default handling does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While this is false, showAdInfo stores updates instead of running them.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Sends the update held during the pause; showAdInfo then clears pendingAdInfo.
        if (pendingAdInfo != null) {
            showAdInfo(pendingAdInfo);
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(new PhoneJsBridge(this, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                // The message from the page is used as the name of the JS function for status
                // updates.
                setCallbackName(WechatBindActivity.this, message);
                // One listener per page, removed at destroy; adding it again sends the current
                // status to the new name at once.
                EventReporter.getInstance().removeListener(batteryListener);
                EventReporter.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    //显示广告
    public void showAdView(Result ad) {
        synchronized (lock) {
            // Looks for the view with id R.id.root, then falls back to the first child of the
            // content frame if it is a ViewGroup. If neither is found, the ad is dropped without
            // notice.
            ViewGroup root = findViewById(R.id.root);
            if (root == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View child = content.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        root = (ViewGroup) child;
                    }
                }
            }
            if (root == null) {
                return;
            }
            // Any adType other than "feed" or "banner" does nothing.
            switch (ad.adType) {
                case "feed":
                    // Only one view of each type is kept. The old view is always removed first, so
                    // a hidden ad simply clears it.
                    if (feedView != null) {
                        root.removeView(feedView);
                        feedView = null;
                    }
                    if (ad.hidden) {
                        return;
                    }
                    feedView = new InterstitialAdView(activityRef.get(), ad);
                    final InterstitialAdView feed = feedView;
                    feedView.setListen(new BannerAdLoader.BannerListener() {
                        private void loadPosition(Result ad) {
                            ad.setSize(feed.getWidth(), feed.getHeight());
                            runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                        }

                        @Override
                        public void onAdShow() {
                            // Posted so that width and height are read after layout. The page then
                            // gets the ad, with its size set, through loadAdvertViewInPosOnBack.
                            feed.post(() -> loadPosition(ad));
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                    root.addView(feedView);
                    break;
                case "banner":
                    if (bannerView != null) {
                        root.removeView(bannerView);
                        bannerView = null;
                    }
                    if (ad.hidden) {
                        return;
                    }
                    bannerView = new SplashAdView(activityRef.get(), ad);
                    final SplashAdView banner = bannerView;
                    bannerView.setListen(new SplashAdProvider.SplashAdListener() {
                        private void loadPosition(Result ad) {
                            ad.setSize(banner.getWidth(), banner.getHeight());
                            runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                        }

                        @Override
                        public void onAdShow() {
                            // Works the same way as the feed case: the banner's measured size is
                            // sent to the page after layout.
                            banner.post(() -> loadPosition(ad));
                        }

                        @Override
                        public void onError(int code, String message) {
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void onSplashFinish() {

                        }
                    });
                    root.addView(bannerView);
                    break;
            }
        }
    }

    public void startBind(String message) {
        if (!bindRequested) {
            BoolLiveState state = BoolLiveState.getInstance();
            // No observation starts while the state is active.
            if (!state.isActive()) {
                bindRequested = true;
                bindPending = true;
                // Removes any earlier observer from this activity, so only one callback handles
                // the result.
                state.unobserve(this);

                state.observe(this, value -> onBindResult(message, value));
            }
        }
    }

    // The first delivered value right after observing is skipped
    private void onBindResult(String message, Boolean value) {
        if (bindPending) {
            bindPending = false;
            return;
        }
        if (value) {
            ToastUtils2.showToast(getApplicationContext(), "微信绑定成功");
        }
        // Chooses the reply by message. An empty message or "bindWechatResult" calls
        // bindWechatResult(1 or 0), and "afterBindAuthPlatform" gets ("1" or "0", ""). Any other
        // message is used as the function name with a quoted JSON string; for example, "cb" with
        // true runs `cb("{\"result\":\"1\"}")`.
        if (TextUtils.isEmpty(message) || "bindWechatResult".equals(message)) {
            runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", value ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(message)) {
            runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", value ? "1" : "0", ""));
        } else {
            JSONObject result = new JSONObject();
            try {
                result.put("result", value ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", message, JSONObject.quote(result.toString())));
        }
        // After one handled result, observation ends and a new startBind is allowed.
        BoolLiveState.getInstance().unobserve(WechatBindActivity.this);
        bindRequested = false;
    }

    private void showAdInfo(BatteryStatus info) {
        if (!resumed) {
            pendingAdInfo = info;
            return;
        }
        pendingAdInfo = null;
        // Locale.ENGLISH keeps decimal points out of other locales' comma form. For example, level
        // 0.85 and current 1.23 become `0.850000` and `1.2` in `cb(...,0.850000,...,1.2)`.
        runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName,
                info.getHealth(), info.getTemperature(), info.getVoltage(), info.getLevel(), info.getStatus(),
                info.getTechnology(), info.getCapacityMah(), info.getCurrent()));
    }

    public void enableJsBack() {
        this.jsBackEnabled = true;
    }


    /**
     * Clears the flag before calling onBackPressed, so the call runs the default back behaviour
     * instead of looping back into the page.
     */
    public void disableJsBack() {
        this.jsBackEnabled = false;
        onBackPressed();
    }

    public boolean isJsBackEnabled() {
        return jsBackEnabled;
    }

    public void runJavascript(String javascript) {
        // Strings without the "javascript:" prefix are ignored. Posting lets callers on any
        // thread, such as bridge callbacks, reach the WebView on its own thread.
        if (!TextUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
            WebView wb = getWebView();
            if (wb != null) {
                wb.post(() -> wb.loadUrl(javascript));
            }
        }
    }

    /**
     * Passes listener events into the private showAdInfo.
     */
    public static void forwardAdInfo(WechatBindActivity activity, BatteryStatus info) {
        activity.showAdInfo(info);
    }

    public static String setCallbackName(WechatBindActivity activity, String callbackName) {
        activity.callbackName = callbackName;
        return callbackName;
    }

    public static SplashAdView getBannerView(WechatBindActivity activity) {
        return activity.bannerView;
    }

    public static InterstitialAdView getFeedView(WechatBindActivity activity) {
        return activity.feedView;
    }
}
