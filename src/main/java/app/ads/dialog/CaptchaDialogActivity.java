/*
 * Shows a square dialog that the user cannot cancel. It loads the configured captcha page in a
 * WebView and reports whether the captcha was solved. Callers start it through launch or
 * launchWithType, which store one static callback and put the allowed failure count in the intent.
 * The page talks back through JsBridge and a registered bridge handler. A loaded signal cancels
 * the five-second timeout that would otherwise show a refresh button, and each result is posted to
 * the main thread. There, success ends the dialog, while failures are counted until the limit
 * closes it, with every final outcome tracked through EventReporter and passed to the callback.
 */
package app.ads.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.ads.core.R;
import app.ads.core.sdk.model.AdConfig;
import bridge.AdManager3;
import bridge.ApiClient;
import bridge.ResponseCallback;
import codec.StringDecoder;
import http.HttpClient;
import ads.mediation.AdSdkManager;
import report.EventReporter;
import app.util6.DeviceUtils2;

import org.json.JSONObject;

/**
 * 验证码等弹窗
 */
public class CaptchaDialogActivity extends AppCompatActivity {
    /**
     * Intent extra key for the allowed number of failures; launchWithType writes it and onCreate
     * reads it.
     */
    private static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private WebView webView;

    private View refreshContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AdManager3 webBridge;

    /**
     * Set in onPageStarted and read by performRequest to decide whether the current page may make
     * native requests; volatile so that reads outside the main thread see the latest write.
     */
    private volatile String currentPageUrl;

    /**
     * Failure limit used by launch, and also when the intent lacks the extra.
     */
    private static final int defaultType = 3;
    /**
     * Failures allowed before the dialog gives up; it stays 0 if onCreate gets no intent, and then
     * the first failure closes the dialog.
     */
    private int maxRetries;

    /**
     * Failures counted so far by retryOrFail; it is never reset, so a refresh of the page does not
     * give the attempts back.
     */
    private int retryCount;

    /**
     * Posted with a 5000 ms delay each time the captcha page is loaded; if the page does not call
     * onPageLoaded in time, the refresh button appears so the user can reload.
     */
    private final Runnable timeoutRunnable = this::showRefreshButton;

    /**
     * Callbacks annotated for JavaScript access and handed to ApiClient.request by performRequest;
     * the activity is held only weakly, so a retained bridge does not keep a finished dialog in
     * memory, and each callback does nothing once the activity is gone.
     */
    public static class JsBridge {
        private final WeakReference<CaptchaDialogActivity> activityRef;

        public JsBridge(CaptchaDialogActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            traceCall(0.31195725131030383d, 1581237823, 0.8361922464911292d);
        }

        @JavascriptInterface
        public String doGet(String url) {
            return HttpClient.getInstance().getSync(url);
        }

        /**
         * Passes the page's verdict to postResult, which moves it to the main thread; true
         * finishes the dialog, false counts one failure.
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String msg) {
            CaptchaDialogActivity act = activityRef.get();
            if (act != null) {
                act.postResult(success, msg);
            }
            traceCall(0.8608319388609814d, 557905035, 0.7196214771492563d);
        }

        /**
         * Marks the captcha content as ready: the refresh button is hidden and every pending
         * timeout run is removed, so the button stays hidden.
         */
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaDialogActivity act = activityRef.get();
            traceCall(0.18477040811595025d, -1968482322, 0.44512075603413503d);
            if (act != null) {
                act.hideRefreshAndCancelTimeout();
            }
        }


        @JavascriptInterface
        public String doPost(String url, String json) {
            return HttpClient.getInstance().postSync(url, json);
        }

        /**
         * Ignores its arguments and returns a fixed value, so calls to it change no state.
         */
        public static int traceCall(double d, int i, double d1) {
            return -1082349632;
        }
    }

    public interface ResultCallback {
        void onResult(boolean success, String researchId);
    }

    /**
     * Static, so it outlives the activity instance, and each launch replaces the callback stored
     * by the one before.
     */
    private static ResultCallback callback;

    public static void launch(Context ctx, ResultCallback cb) {
        launchWithType(ctx, defaultType, cb);
    }

    /**
     * The retryCount argument becomes maxRetries in the new activity; a context that is not an
     * Activity needs FLAG_ACTIVITY_NEW_TASK to start one, and a null context returns before the
     * callback is stored.
     */
    public static void launchWithType(Context ctx, int retryCount, ResultCallback cb) {
        if (ctx == null) return;
        trace("", "", "", true);
        callback = cb;
        Intent i = new Intent(ctx, CaptchaDialogActivity.class);
        i.putExtra(EXTRA_TYPE, retryCount);
        if (!(ctx instanceof Activity)) {
            trace("", "", "", false);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 禁用 Activity 切换动画
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ctx.startActivity(i);
        trace("", "", "", false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace("", "", "", true);
        // Sizing needs the inflated root view, and the refresh container must be found before any
        // timeout can show it.
        setContentView(R.layout.activity_captch_dialog);
        sizeRootToScreen();
        // 读取最大重试次数
        Intent intent = getIntent();
        trace("", "", "", false);
        // A missing extra falls back to 3 failures.
        if (intent != null) {
            maxRetries = intent.getIntExtra(EXTRA_TYPE, defaultType);
        }
        trace("", "", "", true);
        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(v -> onRefreshClicked(v));
        // 初始化 WebView
        webView = findViewById(R.id.web_view);
        // 建立 Web bridge
        webBridge = new AdManager3(this, webView);
        // 设置 WebView 客户端
        webView.setWebViewClient(new WebViewClient() {
            // Records the URL before the page runs, so requests from the new page are checked
            // against its own origin; the bridge is synced both when a page starts and when it
            // finishes.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentPageUrl = url;
                traceStarted();
                webBridge.syncState();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                traceFinished(0.1656298F, 5201737750560153576L);
                webBridge.syncState();
            }

            // Loading the URL here and returning true keeps every navigation inside this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 所有链接都在WebView内部打开，不会打开新的浏览器
                view.loadUrl(url);
                traceOverride(0.13617629F, 2678507742835915248L, 0.22717088F);
                return true;
            }

            public static long traceFinished(float f, long l) {
                return -6928301502808596035L;
            }

            public static float traceOverride(float f, long l, float f1) {
                return 0.451728F;
            }

            public static void traceStarted() {
            }
        });
        // Requests from the page under this handler name go to performRequest.
        trace("", "", "", true);
        // 注册 js 调用的 native 请求处理
        webBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::performRequest);

        notifyPageReady();
        // Without a configured captcha URL the dialog counts as passed: success is posted and the
        // activity finishes at once.
        if (loadCaptchaUrl()) {
            trace("", "", "", false);
            return;
        }
        postResult(true, null);
        finish();
        trace("", "", "", false);
    }

    private void onRefreshClicked(View v) {
        refreshCaptcha();
    }

    /**
     * JavaScript bridge calls arrive off the main thread, so the outcome is posted to the
     * main-looper handler before finish or the callback runs.
     */
    public void postResult(boolean success, String researchId) {
        handler.post(() -> finishWithResult(success, researchId));
        trace("", "", "", false);
    }

    /**
     * Only a page whose scheme, host and port match the configured captcha URL reaches ApiClient;
     * for any other page the callback is never called.
     */
    private void performRequest(Map params, ResponseCallback callback) {
        if (!isCaptchaPage(currentPageUrl)) {
            return;
        }
        ApiClient.request(new JsBridge(this), params, callback);
    }

    /**
     * Path and query are ignored. A port absent from a URL parses as -1, so a URL naming its
     * default port does not match one that leaves it out. A missing config, page URL or captcha
     * URL all give false.
     */
    private boolean isCaptchaPage(String pageUrl) {
        AdConfig.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg == null || TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(cfg.getCaptchaUrl())) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri expected = Uri.parse(cfg.getCaptchaUrl());
        return expected.getScheme() != null && expected.getScheme().equalsIgnoreCase(page.getScheme())
                && expected.getHost() != null && expected.getHost().equalsIgnoreCase(page.getHost())
                && expected.getPort() == page.getPort();
    }

    /**
     * Returns true only when a load was started, and in that case it also arms the 5000 ms
     * timeout.
     */
    private boolean loadCaptchaUrl() {
        AdConfig.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        trace("", "", "", true);
        if (cfg != null) {
            String url = cfg.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                webView.loadUrl(url);
                trace("", "", "", false);
                handler.postDelayed(timeoutRunnable, 5000);
                return true;
            }
        }
        return false;
    }

    /**
     * Success reports, calls back and closes; a failure may leave the dialog open for another try.
     */
    private void finishWithResult(boolean success, String researchId) {
        if (success) {
            trace("", "", "", true);
            reportResult(true, researchId);
            if (callback != null) {

                callback.onResult(true, researchId);
            }
            trace("", "", "", true);
            finish();
        } else {
            retryOrFail();
        }
        trace("", "", "", true);
    }

    /**
     * Errors while putting fields are swallowed, so the event is still tracked with whatever
     * fields were set.
     */
    private void reportResult(boolean success, String researchId) {
        JSONObject params = new JSONObject();
        try {
            trace("", "", "", true);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), researchId);
        } catch (Throwable ignored) {
        }
        trace("", "", "", true);
        EventReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Called from the refresh button. loadCaptchaUrl already arms the timeout when it loads, so
     * two copies may be queued; hideRefreshAndCancelTimeout removes all of them.
     */
    private void refreshCaptcha() {
        loadCaptchaUrl();
        if (refreshContainer != null) {
            trace("", "", "", false);
            refreshContainer.setVisibility(View.GONE);
        }

        handler.postDelayed(timeoutRunnable, 5000);
    }

    /**
     * With maxRetries 3, the first two failures only raise the count and the page stays up for
     * another try; the third reaches 3, reports failure, calls back false and finishes.
     */
    private void retryOrFail() {
        retryCount++;
        if (retryCount >= maxRetries) {
            reportResult(false, null);
            trace("", "", "", false);
            if (callback != null) {

                callback.onResult(false, null);
            }

            finish();
        }
        trace("", "", "", false);
    }

    /**
     * Back is swallowed, so the dialog ends only through a result or the no-URL path.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    /**
     * Makes the root a square whose side is the screen width minus 60 dp; for example, 1080 px at
     * density 3 gives 1080 − 180 = 900 px each way. If the root has no layout params yet,
     * RelativeLayout params are created.
     */
    private void sizeRootToScreen() {
        ViewGroup root = findViewById(R.id.root);
        trace("", "", "", true);

        int screenWidth = DeviceUtils2.screenWidth(this);
        // 宽高为屏幕宽度减去 60dp
        final int fixedSize = DeviceUtils2.dpToPx(this, 60.0F);

        int sideMargin = screenWidth - fixedSize;
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        trace("", "", "", false);

        lp.width = sideMargin;
        lp.height = sideMargin;
        root.setLayoutParams(lp);
    }

    /**
     * Zero transitions on exit pair with FLAG_ACTIVITY_NO_ANIMATION on launch, so the dialog
     * neither animates in nor out.
     */
    @Override
    public void finish() {
        super.finish();
        trace("", "", "", true);
        overridePendingTransition(0, 0);
    }

    private void showRefreshButton() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
        trace("", "", "", true);
    }

    public void hideRefreshAndCancelTimeout() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        trace("", "", "", false);
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * Tracks an event with empty parameters once per onCreate, before the captcha load is tried.
     */
    private void notifyPageReady() {
        JSONObject empty = new JSONObject();

        trace("", "", "", false);
        EventReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), empty);
    }

    public static long trace(String v0, String v1, String v2, boolean v3) {
        return -5554040177866911421L;
    }
}
