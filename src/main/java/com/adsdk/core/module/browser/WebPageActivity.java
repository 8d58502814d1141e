/*
 * Shows one web page in a full-screen activity. startActivity puts a config and an address in the
 * launch intent. onCreate reads them back, or reads them from saved state, then builds the layout,
 * wires the toolbar buttons and web view clients, registers local broadcast receivers and
 * callbacks keyed by a digest of the address, and loads the page. The two JavaScript bridges stay
 * attached only while the page shares the scheme, host and port of the starting address. Page
 * scripts act on the activity through the ActivityCallback and UsageCallbackHost methods, which
 * restyle the toolbar, push results into the page or open reward dialogs, while finishPage and
 * onDestroy share the closing flag so callback cleanup runs once.
 */
package com.adsdk.core.module.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import com.adsdk.core.R;
import com.app.sdk.ad.popup.base.OrientationFixActivity;
import com.adsdk.core.module.browser.dialog.CoinRewardDialog;
import app.ads.dialog.VideoDialogActivity;
import com.adsdk.core.module.model.PageConfig;
import ads.config.model.WebPageConfig;
import ad.model.AdInfo;
import ad.model.PageAdConfig;
import com.adsdk.core.module.model.ad.UsageConfig;
import app.sdk.ads.core.receiver.web.ObjectWebShareHelper;
import app.ads.popup.view.X5RefreshWebView;

import org.json.JSONObject;

import ads2.DelayedCallbackManager;
import ads2.DelayedTask;
import ads2.ResultReporter;

import codec.StringDecoder;

import app.ads2.AdHelper;

import app.ui.ActivityCallback;

import app.jsbridge2.AdJsBridge;
import app.jsbridge2.JsBridge;

import loading.LoadingDrawable;

import ads.mediation.AdSdkManager;

import usage.UsageCallbackHost;

import util.CommonUtils;
import app.util6.JsonUtils;
import app.util6.SignedInfoBuilder;
import app.util6.ToastUtil;
import app.util6.UsageAccessHelper;

public class WebPageActivity extends OrientationFixActivity implements ActivityCallback, UsageCallbackHost {
    /**
     * Request code shared by both file chooser paths; onActivityResult and handleFileChooserResult
     * match results against it.
     */
    private static final int FILE_CHOOSER_REQUEST = 10000;
    /**
     * Set to this activity in onCreate and used to load animations and build the error page.
     */
    private Context appContext;
    /**
     * Parsed from JSON in readArguments and replaced wholesale by showError. While it is null, the
     * back button does nothing and onKeyDown leaves every key to the superclass.
     */
    private PageConfig pageConfig;
    private X5RefreshWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private ImageView loadingView;
    private TextView titleText;
    /**
     * Starting address. onCreate finishes at once when it is empty, and exposeJsInterfaces
     * compares each page against it to decide whether the bridges stay attached.
     */
    private String url;
    /**
     * Last value of one request header, recorded in shouldInterceptRequest;
     * shouldOverrideUrlLoading forwards it when it loads a followed link itself.
     */
    private String referer;
    private JsBridge jsBridge;
    private AdJsBridge adJsBridge;
    private UsageConfig usageConfig;
    /**
     * Answered by the older openFileChooser callbacks, which expect a single Uri; set to null
     * after it is answered so a stale callback is never reused.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Answered by onShowFileChooser, which expects an array; handleFileChooserResult answers it
     * once and then sets it to null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set only by dismissDialog. Once it is true it stays true, and every later onResume loads a
     * fixed StringDecoder string into the page.
     */
    private boolean reloadOnResume;
    /**
     * Runs the 5 second spinner hide in setLoadingVisibility and the delayed video ads in
     * onProgress.
     */
    private DelayedTask delayedTask;
    private RelativeLayout toolbarLayout;
    private LoadingDrawable loadingDrawable;
    /**
     * Digest of url and the key for the listeners registered in loadUrlIfPresent; it stays null
     * when url is empty, and unregisterCallbacks checks for that.
     */
    private String urlDigest;
    /**
     * Set by the first finishPage call, so JavaScript is turned off and callbacks are released
     * once, and so onDestroy skips a second cleanup.
     */
    private boolean closing;
    private ObjectWebShareHelper.WxShareResultReceiver shareReceiver;
    private ObjectWebShareHelper.DownloadReceiver downloadReceiver;

    {
        // Both flags start false: no reload on resume and not yet closing.
        this.reloadOnResume = false;
        closing = false;
    }

    /**
     * Builds a fresh WebPageConfig from the given one, keeping only the title (a blank title
     * becomes "") and the URL, with fixed settings: orientation 1, no refresh, back shown, close
     * hidden, toolbar status 1. The built config and the raw URL go under two extra keys that
     * readArguments reads back.
     */
    public static void startActivity(Activity activity, WebPageConfig webpageConfig) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtils.isBlank(webpageConfig.getTitle()) ? "" : webpageConfig.getTitle())
                .url(webpageConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}))
        ;
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webpageConfig.getUrl());
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the tapped button once while the page reloads, so the tap shows feedback
                // even before onPageStarted shows the spinner.
                Animation myAnimation_Translate = AnimationUtils.loadAnimation(appContext, R.anim.qfq_360_anim_rotate);
                view.startAnimation(myAnimation_Translate);
                webView.reload();
            }
        };
    }

    /**
     * Both receivers are inner instances of one ObjectWebShareHelper built on webView and
     * jsBridge, so this must run after initViews has set webView. They are registered with
     * LocalBroadcastManager, so only broadcasts sent inside this app reach them, and onDestroy
     * unregisters each one.
     */
    private void initReceivers() {
        // 注册下载广播
        ObjectWebShareHelper shareInstance = new ObjectWebShareHelper(webView, jsBridge);
        downloadReceiver = shareInstance.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        // 注册分享广播
        shareReceiver = shareInstance.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(shareReceiver, shareFilter);
    }

    private void applyEnterAnimation() {
        // Slides this activity in from the right while the previous one fades out; onCreate calls
        // it before the layout is set.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Registers two listeners for a non-empty url. The plain digest key receives signed info and
     * loads a prefix, the signed info, a separator, url and a suffix into the page. The second key
     * is the digest with a fixed prefix and loads one fixed string. For a digest of "ab12", the
     * keys are "ab12" and that prefix followed by "ab12". unregisterCallbacks later fires the
     * second key once and removes both.
     */
    private void loadUrlIfPresent() {
        if (!CommonUtils.isNullOrEmpty(url)) {
            urlDigest = SignedInfoBuilder.digestHex(url);
            DelayedCallbackManager.getInstance().register(urlDigest, new DelayedCallbackManager.Listener() {
                @Override
                public void onResult(String signedInfo) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + signedInfo
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            DelayedCallbackManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + urlDigest, new DelayedCallbackManager.Listener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void setupContentView() {
        // A toolbar section in the config selects the second layout; both layouts must supply
        // every id that initViews looks up.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes first, then applies the exit animation, the same order the back
                // handlers use.
                finishPage();
                exitWithBottomAnim();
            }
        };
    }

    /**
     * Showing the spinner creates the drawable on the first show only, starts it and schedules a
     * hide after 5000 ms, routed back through runOnUiThread before the view is touched. Each show
     * schedules its own hide: with page starts at 0 s and 3 s, the first timer hides the spinner
     * at 5 s. Exceptions are printed and otherwise ignored.
     */
    private void setLoadingVisibility(int visible) {
        try {
            this.loadingView.setVisibility(visible);
            if (this.loadingView.getVisibility() == View.VISIBLE) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(
                            this.getResources(),
                            R.drawable.qfq_loading
                    );
                }
                this.loadingView.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                delayedTask.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                this.loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry on the network error view reloads without the spin animation the toolbar
                // button plays.
                webView.reload();
            }
        };
    }

    /**
     * Opens a picker over external image content with a fixed action and MIME type. The result
     * comes back to onActivityResult under FILE_CHOOSER_REQUEST, and a failed launch is swallowed.
     */
    private void launchFileChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST);
        } catch (Exception e) {
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyPageConfig may turn it on later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleText = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // The error view must be attached before its retry button is wired just below.
        webView.errorView = findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshButton.setOnClickListener(createRefreshClickListener());
        webView.errorView.retryView.setOnClickListener(createReloadClickListener());
        // The client keeps the bridges in step with each page's origin, drives the spinner and
        // error view, and decides which links stay in the web view.
        webView.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // The bridge check runs before the page's scripts can start, and the old error
                // view is hidden so a retry clears it.
                exposeJsInterfaces(s);
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                setLoadingVisibility(View.GONE);
                // Also ends any pull-to-refresh spinner started from the swipe layout.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url;
                // Records the request header only when a request carries it; returning the
                // superclass result leaves every request to load normally.
                url = request.getUrl().toString();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Links that start with neither of two fixed prefixes are handed to the system as
                // an intent in a new task, with a toast when no app can open them. Returning true
                // in both cases keeps the web view from loading them.
                if (!s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showText(WebPageActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                // A link that stays is checked against the origin before it loads, then loaded
                // here with an extra header map that holds the recorded header value when one is
                // known. Returning true stops the web view from loading the same link a second
                // time.
                exposeJsInterfaces(s);
                HashMap<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(referer)) {
                    extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                    webView.loadUrl(s, extraHeaders);
                } else {
                    webView.loadUrl(s, extraHeaders);
                }
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Both error overloads show the same error page with the error code and failing
                // address, covering older and newer web view callback forms.
                webView.showErrorPage(appContext, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                webView.showErrorPage(appContext, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // The three openFileChooser variants differ only in their parameters; each stores the
            // single Uri callback and opens the same image picker.
            public void openFileChooser(ValueCallback<Uri> callback) {
                uploadCallback = callback;
                launchFileChooser();
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                uploadCallback = callback;
                launchFileChooser();
            }

            @Override
            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadCallback = callback;
                launchFileChooser();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                filePathCallback = valueCallback;
                launchFileChooser();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress is passed on unchanged; the spinner is driven by page start and finish
                // instead.
                super.onProgressChanged(webView, i);
            }
        });
        registerJsInterfaces();
    }

    /**
     * Saved state takes precedence over the intent, and both are read with the same two keys. The
     * config is parsed into PageConfig only when its string is non-empty, so pageConfig stays null
     * otherwise.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!CommonUtils.isNullOrEmpty(configJson)) {
            this.pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
            Uri[] results;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                } else {
                    results = null;
                }
                // 单个选择结果优先于多选结果
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                results = null;
            }
            // The callback is answered exactly once and then cleared, so the next chooser request
            // can register its own callback.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    private void loadPageUrl() {
        // Plain load of the starting address, run after the delayed listeners are registered in
        // onCreate.
        webView.loadUrl(url);
    }

    private void finishPage() {
        // The first call turns JavaScript off in the web view settings and releases the callbacks;
        // later calls only repeat finish().
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterCallbacks();
        }
        finish();
    }

    private void unregisterCallbacks() {
        // Fires the prefixed listener once with null before removal, so its fixed load runs. This
        // dispatch happens even when urlDigest is null, and in that case the key ends in "null"
        // through string concatenation.
        DelayedCallbackManager.getInstance().dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}) + urlDigest, null);
        // Removal happens only in the case where loadUrlIfPresent registered the listeners.
        if (urlDigest != null && !CommonUtils.isNullOrEmpty(url)) {
            DelayedCallbackManager.getInstance().unregister(urlDigest);
            DelayedCallbackManager.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + urlDigest);
        }
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no pageConfig the button does nothing. Otherwise it goes back in history
                // first. At the start of history, the intercept flag, when button info exists and
                // sets it, loads a fixed string so the page decides; in every other case the
                // activity finishes with the exit animation.
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                finishPage();
                                exitWithBottomAnim();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishPage();
                            exitWithBottomAnim();
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The array callback takes precedence over the single-Uri one. The single callback gets
        // the picked Uri, or null for a cancel or missing data, and is then cleared.
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (uploadCallback == null && filePathCallback == null) return;
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 0x0011) {
            checkUsageAccess(usageConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // Reached when onKeyDown passes the back key to the superclass, that is when pageConfig or
        // its button info is null, and finishes without going back in history.
        finishPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appContext = this;

        // Bridges and the task runner must exist before initViews, because initViews registers the
        // bridges.
        jsBridge = new JsBridge(this);
        adJsBridge = new AdJsBridge(this);
        delayedTask = new DelayedTask();

        readArguments(savedInstanceState);

        // An empty address ends the activity before any view or receiver is created; onDestroy
        // guards its null checks for this path.
        if (CommonUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }

        applyEnterAnimation();
        setupContentView();
        initViews();
        applyPageConfig(pageConfig);

        // 从保存状态恢复且管理器中没有令牌时关闭页面
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken() == null) {
            finish();
        }

        // 初始化广播接收器
        initReceivers();

        loadUrlIfPresent();
        loadPageUrl();
    }

    @Override
    public void onDestroy() {
        // The web view is detached from its parent before it is stopped, cleared and destroyed.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (shareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareReceiver);
        }
        // Skipped when finishPage already released the callbacks.
        if (!closing) {
            unregisterCallbacks();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The intercept flag is checked before history, so with it set the back key always goes to
        // the page script even when history exists. The toolbar back button checks history first.
        // Without pageConfig or button info, and for keys other than back, the superclass handles
        // the key.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finishPage();
                        exitWithBottomAnim();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes the web view on every resume; after dismissDialog has run, each resume also
        // loads a fixed string into the page.
        if (this.webView != null) {
            this.webView.onResume();
            if (this.reloadOnResume) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * With a toolbar section, the background colour comes from the config or a default resource,
     * the status bar takes the same colour or a fixed default, hidden buttons become INVISIBLE and
     * keep their space, and pull-to-refresh stays off. Without one, the status bar section and the
     * button flags decide, and hidden buttons become GONE. A bad colour string makes
     * Color.parseColor throw; the exception is printed and the remaining steps are skipped.
     */
    public void applyPageConfig(PageConfig result) {
        if (result != null) {
            try {
                if (result.getToolbar() != null) {
                    if (CommonUtils.isNullOrEmpty(result.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(result.getToolbar().getToolbarBgColor()));
                    }
                    if (!CommonUtils.isNullOrEmpty(result.getToolbar().getTitle())) {
                        titleText.setText(result.getToolbar().getTitle());
                        titleText.setVisibility(View.VISIBLE);
                    } else {
                        titleText.setVisibility(View.GONE);
                    }
                    if (CommonUtils.isNullOrEmpty(result.getToolbar().getToolbarBgColor())) {
                        CommonUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        CommonUtils.setStatusBarStyle(this, false, result.getToolbar().getToolbarBgColor(), false);
                    }
                    if (result.getButtonInfo() != null) {
                        if (result.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (result.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (result.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (result.getStatusbar() != null) {
                        if (result.getStatusbar().isPenetrable()) {
                            CommonUtils.setStatusBarStyle(this, true, null, result.getStatusbar().isDark());
                            // The cast requires the toolbar's parent in the layout to be a
                            // FrameLayout.
                            FrameLayout.LayoutParams toolbarLayoutLayoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A see-through status bar pushes the toolbar down by a margin from
                            // AdHelper, chosen by whether the window is full screen; the other
                            // branch sets the margin back to 0.
                            toolbarLayoutLayoutParams.topMargin = AdHelper.isFullScreen(this) ? AdHelper.getWindowState(this) : AdHelper.getWindowFlags(this);
                            toolbarLayout.setLayoutParams(toolbarLayoutLayoutParams);
                        } else {
                            if (!CommonUtils.isNullOrEmpty(result.getStatusbar().getStatusbarColor())) {
                                CommonUtils.setStatusBarStyle(this, false, result.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams toolbarLayoutLayoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            toolbarLayoutLayoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(toolbarLayoutLayoutParams);
                        }
                    }
                    if (result.getButtonInfo() != null) {
                        if (result.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (result.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (result.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            if (result.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // A pull gesture loads a fixed string into the page instead of
                                // reloading the whole page.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void callJsFunction(String funcName, int value) {
        // Builds a prefix, funcName, a separator, value and a suffix, with value written in
        // decimal; for funcName "onReward" and value 5 the middle reads "onReward", the separator
        // and then "5". The load goes through runOnUiThread, so callers on any thread can use it.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + funcName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(result);
            }
        });
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void notifyFailure() {
        // Both notify methods hand the web view to ResultReporter, which reports into the page.
        ResultReporter.reportFailure(webView);
    }

    @Override
    public void notifySuccess() {
        ResultReporter.reportSuccess(webView);
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // There is no fragment host, so callers get null.
        return null;
    }

    public void checkUsageAccess(UsageConfig config) {
        // Stores the config so that the 0x0011 result in onActivityResult can repeat the query.
        this.usageConfig = config;
        UsageAccessHelper.handleUsageQuery(config, this);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public void registerJsInterfaces() {
        // Each bridge is exposed under its own fixed name; exposeJsInterfaces removes the same two
        // names when the page leaves the starting site.
        webView.addJavascriptInterface(adJsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The bridges serve only pages of the site this page was opened with (scheme, host and port of its
     * address): a followed link sets them before its page loads, and each page start sets them again for
     * pages reached without a link (back, reload); a web view applies the change from its next page load.
     */
    private void exposeJsInterfaces(String pageUrl) {
        Uri page = Uri.parse(pageUrl);
        // Compared against url, the starting address, not against the page that was shown before.
        Uri own = Uri.parse(url);
        if (own.getScheme() != null && own.getScheme().equalsIgnoreCase(page.getScheme())
                && own.getHost() != null && own.getHost().equalsIgnoreCase(page.getHost())
                && own.getPort() == page.getPort()) {
            registerJsInterfaces();
        } else {
            // the names registerJsInterfaces gives them
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onResult(boolean success, String data) {
        // The status, the message and the error report each pass their data to ResultReporter
        // together with the web view.
        ResultReporter.reportStatus(webView, success, data);
    }

    @Override
    public void showMessage(String message, String apiName) {
        ResultReporter.reportMessage(webView, message, apiName);
    }

    @Override
    public void showError(String config) {
        if (CommonUtils.isNullOrEmpty(config)) return;
        // The new config replaces the launch one, so back handling in onKeyDown and the back
        // button follows it as well. It is applied on the UI thread, and an empty string changes
        // nothing.
        pageConfig = new Gson().fromJson(config, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void dismissDialog() {
        // Only the first call acts: it sets the resume flag and loads a fixed string on the UI
        // thread.
        if (!this.reloadOnResume) {
            this.reloadOnResume = true;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

    }

    @Override
    public void onProgress(int mode, String config) {
        // Mode 1 opens the coin reward dialog with a PageAdConfig, and mode 2 opens the video
        // dialog with an AdInfo. Each then shows a video ad through adJsBridge after adConfig.time
        // seconds, so a time of 3 gives a 3000 ms delay. Other modes are ignored, and any parse or
        // field error is swallowed, so nothing is shown.
        if (mode == 0x0001) {
            if (CommonUtils.isNullOrEmpty(config)) return;
            try {
                JSONObject dataObject = new JSONObject(config);
                final PageAdConfig pageAd = new PageAdConfig();
                pageAd.jsonToObject(dataObject);
                if (CommonUtils.isNullOrEmpty(config)) return;
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageAd);
                intent.setClass(this, CoinRewardDialog.class);
                startActivity(intent);
                delayedTask.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adJsBridge.showVideoAdWithType(pageAd.adConfig.adType, pageAd.adConfig.adCode, null);
                    }
                }, pageAd.adConfig.time * 1000);
            } catch (Exception e) {
            }
        } else if (mode == 0x0002) {
            if (CommonUtils.isNullOrEmpty(config)) return;
            try {
                JSONObject dataObject = new JSONObject(config);
                final AdInfo info = new AdInfo();
                info.jsonToObject(dataObject);
                if (CommonUtils.isNullOrEmpty(config)) return;
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                intent.setClass(this, VideoDialogActivity.class);
                startActivity(intent);
                delayedTask.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adJsBridge.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                    }
                }, info.adConfig.time * 1000);
            } catch (Exception e) {
            }
        }
    }
}
