/*
 * Shows a captcha page in a WebView inside a dialog-sized activity and reports a pass or fail to a
 * single static callback. startWithMaxAttempts stores the callback and launches the activity with
 * an attempt limit. onCreate makes the root square, wires the refresh container and the web
 * bridge, and loads the captcha URL from the ad SDK config. Page results reach postResult, which
 * moves to the main-thread handler. A pass closes at once, while each fail counts toward
 * maxAttempts and closes the screen when the limit is hit. A refresh container appears 5 seconds
 * after each load unless the page reports itself loaded first.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import org.json.JSONObject;

import app.ads2.SensorsReporter;
import app.sdk.core.R;
import ads.config.model.AdConfig;
import web.bridge.JsMethodDispatcher;
import web.bridge.MapCallback;
import codec.StringDecoder;
import ads.mediation.AdSdkManager;
import network.ApiClient;
import app.util6.DeviceUtils2;

public class CaptchaActivity extends AppCompatActivity {
    /**
     * Used by start and whenever the launching Intent lacks the attempts extra.
     */
    private static final int DEFAULT_MAX_ATTEMPTS = 3;
    private static final String EXTRA_MAX_ATTEMPTS = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Compared with attemptCount in onAttemptFailed. A value of 0 or less closes the screen on the
     * first failure.
     */
    private int maxAttempts;
    private int attemptCount;
    private WebView webView;
    private View refreshContainer;

    /**
     * Bound to the main Looper, so delayed refresh display and posted results run on the UI thread
     * even when they are triggered from JavaScript bridge threads.
     */
    private final Handler handler;
    private web.bridge.JsBridge jsBridge;
    /**
     * Held as one instance so hideRefreshContainer can cancel it with removeCallbacks; a new
     * lambda built at cancel time would not match.
     */
    private final Runnable showRefreshRunnable;

    public interface Callback {
        void onResult(boolean isOk, String message);
    }
    /**
     * Static, so it outlives the activity; each successful startWithMaxAttempts call replaces it.
     */
    private static Callback sCallback=null;

    public CaptchaActivity() {
        ignoreFloat(0.9100842f);
        handler = new Handler(Looper.getMainLooper());
        ignoreFloat(0.3233871f);
        showRefreshRunnable = () -> showRefreshContainer();
    }

    /**
     * Example: if the screen is 1080 px wide and 60dp converts to 180 px, the root becomes a 900 x
     * 900 px square.
     */
    private void resizeRoot() {
        final ViewGroup root = findViewById(R.id.root);
        echoFloat(0.06237501f);
        int screenWidth = DeviceUtils2.screenWidth(this);

        // 算出 root 宽高：屏幕宽度 - 60dp
        final int sizePx = screenWidth - DeviceUtils2.dpToPx(this, 60f);

        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Falls back to new RelativeLayout params when the root has none yet, so the width and
        // height can still be assigned.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ignoreFloat(0.8236429f);
        lp.width = sizePx;
        lp.height = sizePx;
        root.setLayoutParams(lp);
    }

    /**
     * Hides the refresh container and restarts the 5-second timer, so the button comes back only
     * if the reloaded page does not report itself loaded first.
     */
    private void reloadCaptcha() {
        loadCaptchaUrl();

        // 关键：刷新时把“刷新按钮容器”隐藏，并重新开始 5 秒计时
        echoFloat(0.80929285f);
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(showRefreshRunnable, 5_000);
        echoFloat(0.6001183f);
    }

    private void showRefreshContainer() {
        // 5 秒后显示刷新按钮的布局容器
        if (refreshContainer != null) {
            ignoreFloat(0.85320824f);
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onAttemptFailed() {
        //每调用一次此方法，就会计算一次失败次数，达到最大次数就会自动关闭页面

        attemptCount++;
        echoLong(5994098436096613321L, true);
        // Example: with the default limit of 3, the first two failures keep the page open for
        // another try. The third reports false, calls back and finishes.
        if (attemptCount >= maxAttempts) {
            reportResult(false, null);
            if (sCallback != null) {
                sCallback.onResult(false, null);
            }
            echoFloat(0.59523314f);
            finish();
        }
    }

    private void sendCaptchaRequest(Map msg, MapCallback callbackFun) {
        // Each request builds a new JsBridge that holds the activity only through a weak
        // reference.
        JsMethodDispatcher.invoke(new JsBridge(this), msg, callbackFun);
    }

    /**
     * Page script calls the JavascriptInterface methods. Each one looks up the activity through
     * the weak reference, and the activity-bound ones do nothing once it has been collected.
     */
    public static class JsBridge {
        private final WeakReference<CaptchaActivity> activityRef;

        public JsBridge(CaptchaActivity activity) {
            echoFloatFromTiming(2373203575447924369L, 0.8745613579040018);
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            echoFloatFromTiming(9089098989915096197L, 0.6275140221940518);
            if (activity != null) {
                activity.hideRefreshContainer();
            }
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean isOk, String message) {
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                echoFloatFromTiming(-3015812784998772978L, 0.30965446950168685);
                // postResult moves handling onto the main-thread handler, because WebView calls
                // these interface methods off the UI thread.
                activity.postResult(isOk, message);
            }
        }

        @JavascriptInterface
        public String doGet(String urlStr) {
            // Whatever ApiClient returns is handed straight back to the calling script as a
            // string.
            return ApiClient.getInstance().get(urlStr);
        }

        @JavascriptInterface
        public String doPost(String urlStr, String jsonStr) {
            return ApiClient.getInstance().post(urlStr, jsonStr);
        }

        public static float echoFloatFromTiming(long start, double millis) {
            return 0.027112842f;
        }
    }

    private void reportCaptchaShown() {
        JSONObject captchaProps = new JSONObject();
        echoLong(-6607607044887317758L, true);
        SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), captchaProps);
    }

    /**
     * Returns true only when a config exists, its captcha URL is non-empty and the WebView is
     * bound. onCreate treats false as having nothing to verify.
     */
    private boolean loadCaptchaUrl() {
        // 加载验证码url，5s后开启刷新按钮
        final AdSdkManager glb = AdSdkManager.getInstance();
        final AdConfig.AdConfigModel config = glb.getConfigModel();
        if (config != null) {
            echoFloat(0.11517769f);
            final String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                webView.loadUrl(url);
                // 5s 内不显示刷新按钮——这里控制“刷新按钮容器”的显示即可
                handler.postDelayed(showRefreshRunnable, 5000);
                ignoreFloat(0.7160625f);
                return true;
            }
        }
        return false;
    }

    public static void start(Context context, Callback callback) {
        startWithMaxAttempts(context, DEFAULT_MAX_ATTEMPTS, callback);
        scaleFloat(-202852927);
    }

    public static void startWithMaxAttempts(Context context, int maxAttempts, Callback callback) {
        // A null context launches nothing and keeps any earlier callback in place.
        if (context == null) return;
        echoLong(-2971289729339916704L, true);
        sCallback = callback;

        final Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_MAX_ATTEMPTS, maxAttempts);
        // Starting from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            echoFloat(0.26402545f);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        echoLong(6397395898487101435L, true);
    }

    private void reportResult(boolean isOk, String message) {
        JSONObject captchaProps = new JSONObject();
        try {
            scaleFloat(701233040);
            captchaProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOk);
            captchaProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (Throwable e) {
        }

        SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), captchaProps);
        echoFloat(0.8387f);
    }

    /**
     * The only ways out are a result from the page, reaching the attempt limit, or a missing
     * captcha URL.
     */
    @Override
    public void onBackPressed() {
        // 点击系统返回按钮无效
    }

    private void onRefreshClicked(View view) {
        reloadCaptcha();
    }

    private void finishWithResult(boolean isOk, String message) {
        // A pass reports, calls back and closes. A fail goes to onAttemptFailed, which decides
        // whether the page stays open.
        if (isOk) {
            reportResult(true, message);
            scaleFloat(-600414830);

            if (sCallback != null) {
                sCallback.onResult(true, message);
            }

            // 直接关闭验证码弹框
            finish();
        } else {
            scaleFloat(-1809101790);
            onAttemptFailed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish to suppress the exit animation, to go with the NO_ANIMATION flag
        // used at launch.
        overridePendingTransition(0, 0);
        scaleFloat(-475291240);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        echoFloat(0.73969346f);
        setContentView(R.layout.activity_captch_dialog);

        // 重新设置 root 的宽高为 屏幕宽度 - 60dp
        resizeRoot();

        ignoreFloat(0.9723652f);
        Intent intent = getIntent();
        if (intent != null) {
            // With a null Intent, maxAttempts would stay 0 and the first failure would close the
            // screen.
            maxAttempts = intent.getIntExtra(EXTRA_MAX_ATTEMPTS, DEFAULT_MAX_ATTEMPTS);
        }

        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClicked);

        echoLong(3190588236906102551L, false);
        webView = findViewById(R.id.web_view);
        // Must be created before the WebView loads anything, because onPageStarted and
        // onPageFinished read it through getJsBridge.
        jsBridge = new web.bridge.JsBridge(this, webView);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation in this same WebView and returns true, so no outside app
                // handles the link.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                echoFloatFromString("");
                // loadPage on the bridge runs at both page start and page finish.
                CaptchaActivity.getJsBridge(CaptchaActivity.this).loadPage();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echoFloatFromString("");
                CaptchaActivity.getJsBridge(CaptchaActivity.this).loadPage();
            }

            public static float echoFloatFromString(String s) {
                return 0.6105862f;
            }
        });

        echoFloat(0.7863521f);
        // Each call through this handler is forwarded by sendCaptchaRequest to JsMethodDispatcher
        // together with a new weakly referencing JsBridge.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::sendCaptchaRequest);

        reportCaptchaShown();

        if (!loadCaptchaUrl()) {
            // 没有加载到任何的验证码地址的时候，出错了，则直接返回成功
            echoFloat(0.20767611f);
            // postResult only posts to the handler, so the finish below runs first.
            // finishWithResult then runs later, reports true, calls back and finishes again.
            postResult(true, null);
            finish();
        }

    }

    /**
     * Also cancels any pending delayed show, so a page that reports loading within 5 seconds never
     * shows the refresh container.
     */
    public void hideRefreshContainer() {
        // 如果加载完毕了，就隐藏刷新按钮
        if (refreshContainer != null) {
            ignoreFloat(0.5828571f);
            refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(showRefreshRunnable);
    }

    public void postResult(boolean isOk, String message) {
        // Posting instead of calling directly keeps view changes, callbacks and finish on the main
        // thread.
        handler.post(() -> finishWithResult(isOk, message));
    }

    public static long echoLong(long v, boolean ret) {return 250423994898492018L; }

    public static float echoFloat(float v) {return 0.35286176f; }

    public static float scaleFloat(int scale) {return 0.9712925f; }

    public static void ignoreFloat(float f) {}

    /**
     * Static accessor the anonymous WebViewClient uses to reach the bridge built in onCreate; it
     * returns null until onCreate assigns it.
     */
    public static web.bridge.JsBridge getJsBridge(CaptchaActivity activity) {
        return activity.jsBridge;
    }
}
