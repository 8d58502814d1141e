/*
 * Shows one web address in a full-screen web view with a configurable toolbar and status bar, and
 * links the page to ad and share features. onCreate reads a JSON page style and the address from
 * the launching intent or a saved state. It then picks a layout, wires the view clients, registers
 * local broadcast receivers and per-address callbacks, and loads the page. Two JavaScript bridges
 * stay attached only while the loaded page has the same scheme, host and port as that address. The
 * page drives the activity through the bridge callbacks, and the exiting flag keeps exitPage and
 * onDestroy from both running clearCache.
 */
package ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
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
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.ToastUtils2;
import app.util.DeviceUtils2;
import app.util.StringUtils2;
import app.util6.SignedInfoBuilder;
import util.UsageUtils;

import app.bridge2.ChannelProvider;

import ads.mediation.AdSdkManager;

import app.jsbridge.JsBridge;

import ads.factory.CallbackRegistry;
import ads.factory.LockedHandler;
import ads.factory.AdapterBase;

import app.ads.api.ActivityHost;

import callback.AdBridgeCallbacks;

import codec.StringDecoder;

import drawable.LoadingDrawable;

import ad.view.NetworkErrorView;
import ad.view.SwipeWebView;
import app.client.main.ad.receiver.web.ObjectWebLoader;
import ad.info.AdResponse;
import ad.model.AdConfig2;
import ad.info.AdTextResponse;
import ads.config.model.WebPageConfig;
import ads.config.model.PageStyleConfig;
import app.ads.ui.GiftDialogActivity;
import app.ads.ui.PullDialogActivity;
import app.base.ad.OrientationActivity;
import com.adsdk.lib.R;

public class WebViewActivity extends OrientationActivity implements AdBridgeCallbacks, ActivityHost {
    /**
     * Request code of the gallery picker used by the file chooser.
     */
    private final static int REQUEST_CODE_PICK_IMAGE = 10000;

    private TextView titleView;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private SwipeRefreshLayout refreshLayout;
    private SwipeWebView webView;
    private ImageView loadingView;
    private RelativeLayout toolbarLayout;
    /**
     * Passed to ObjectWebLoader in registerReceivers, so it must exist before that call; onCreate
     * builds it first.
     */
    private app.jsbridge2.JsBridge shareBridge;    // 分享、下载等JsBridge2
    /**
     * Used by handleJsAction to show delayed video ads once a dialog has been opened.
     */
    private JsBridge velmeTro;       // 广告视频播放 JsBridge
    private Context context;
    private LoadingDrawable loadingDrawable;
    private PageStyleConfig pageConfig;
    /**
     * Last value given to setResultCallback; it is passed to setResultCallback again when a
     * request-code-17 result arrives.
     */
    private AdConfig2 pendingCallback;
    private String url;
    /**
     * Hex digest of url, set by fetchResources; it keys both registry callbacks and stays null
     * when url is empty.
     */
    private String cacheKey;
    /**
     * Only one of these two chooser callbacks is expected to be pending; each is nulled after it
     * is answered so a later result cannot reach it twice.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Header value captured from page requests in shouldInterceptRequest and replayed as a header
     * on in-site link loads.
     */
    private String cookie;

    private ObjectWebLoader.DownloadReceiver downloadReceiver;  // 定义接收下载地址广播
    private ObjectWebLoader.WxShareResultReceiver shareReceiver;  // 定义接收微信分享广播
    /**
     * Runs the delayed loader hide and the delayed video ads in handleJsAction.
     */
    private LockedHandler mainHandler;
    /**
     * Set once by resumeLoad; after that, every onResume runs a script in the page.
     */
    private boolean pageLoaded = false;

    /**
     * Launch settings are fixed here: portrait orientation, back button on, close and refresh off,
     * toolbar status 1. A missing title becomes "" so the JSON always carries the field. The
     * address is sent both inside the config and as its own extra, because readIntentData takes
     * url from that extra.
     */
    public static void startActivity(Activity activity, WebPageConfig params) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(StringUtils2.isEmpty(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The page reads its config as a JSON string (readIntentData), so it is sent as one.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(builder.build()));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spin animation is only visual feedback; reload starts at once and does not
                // wait for it.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Becomes true on the first exitPage so that its cleanup and onDestroy's clearCache do not
     * both run.
     */
    private boolean exiting = false;

    /**
     * Registers two callbacks keyed by this page's address digest, so other code can reach this
     * page through CallbackRegistry without holding the activity. With no address nothing is
     * registered and cacheKey stays null.
     */
    private void fetchResources() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            cacheKey = SignedInfoBuilder.digestHex(url);
            CallbackRegistry.getInstance().register(cacheKey, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String value) {
                    // Builds a load string around the delivered value and the page address, so
                    // each result is handed straight to the page.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // The second key is the digest with a decoded prefix; clearCache dispatches to and
            // removes this same key.
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String message) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exitPage already calls finish; finishWithExitAnim then closes with the exit
                // animation.
                exitPage();
                finishWithExitAnim();
            }
        };
    }

    /**
     * Must run after setContentLayout, because every view here comes from that layout, and after
     * the bridges exist, because addJsInterfaces at the end registers them.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        refreshLayout = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(refreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // The error view is stored on the web view so that showLoadError can display it; its
        // reload button is wired two lines below.
        webView.errorView = findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshButton.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                setLoadingVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Re-checks the bridges for every page start, including back and reload, which
                // never pass through shouldOverrideUrlLoading.
                exposeJsInterfaces(url);
                setLoadingVisibility(View.VISIBLE);
                // A new load hides any error left from the last failed one; onReceivedError shows
                // it again if this load also fails.
                WebViewActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling means the web view does not go on with the load that hit the
                // certificate problem.
                sslErrorHandler.cancel();
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The web view calls this off the main thread; it only reads headers and leaves
                // loading to the default handling.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    cookie = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Addresses with either prefix stay inside this web view and are loaded here; any
                // other address goes to an outside app below. Returning true in both branches
                // means the web view never loads a link on its own.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    exposeJsInterfaces(url);
                    // The header map stays empty when no cookie has been captured, so both
                    // branches make the same call and differ only in the map.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(cookie)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cookie);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // Sends the address to whichever installed app handles it; when none does, a toast
                // is shown and the page stays where it is.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils2.showToast(WebViewActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older-API form of the error callback; it shows the same error view as the
                // request-based one above.
                webView.showLoadError(context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true obliges the page to get an answer on this callback;
                // handleFileChooserResult sends it, with null on cancel.
                filePathCallback = filePath;
                openGallery();
                return true;
            }

            // These overloads carry no @Override and store a single-address callback that
            // onActivityResult answers with one Uri.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openGallery();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openGallery();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openGallery();
            }
        });
        addJsInterfaces();
    }

    /**
     * Showing starts the animated drawable, creating it once and reusing it after that. It also
     * queues a hide after 5000 ms, so the loader disappears even if onPageFinished never comes.
     * The catch keeps a view or drawable error from breaking the page callbacks.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The handler may not run on the main thread, so the hide is moved onto it
                        // before views are touched.
                        WebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A config that holds a toolbar section gets the second layout; applyPageConfig styles
     * whichever one is loaded.
     */
    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Delivers the picked files to the multi-file chooser callback.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // 10000 is REQUEST_CODE_PICK_IMAGE; other codes or a missing callback leave the callback
        // untouched.
        if (requestCode != 10000 || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-pick result fills one entry per clip item; for example, two items and no
                // data string give a two-entry array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the result also has a data string, that single address replaces the clip
                // list, so the page gets one entry.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A cancelled or empty pick sends null, which tells the page the chooser ended with
        // nothing chosen.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /** Keeps the page's config and address for a restored page, under the keys they are read with. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config is saved as JSON so that readIntentData can parse it the same way it parses
        // the launch extra.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig == null ? null : new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * A saved state wins over the launching intent. The config is parsed only when its string is
     * non-empty, so pageConfig can stay null, which turns off the back-key and back-button logic.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String pageConfigStr;
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, PageStyleConfig.class);
        }
    }

    private void registerReceivers() {
        // Both receivers are inner classes of one loader, so they share this web view and share
        // bridge.
        ObjectWebLoader fileDownload = new ObjectWebLoader(webView, shareBridge);
        // 注册接收下载Apk广播
        downloadReceiver = fileDownload.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(WebViewActivity.this);
        // Local broadcasts stay inside this app's process; onDestroy unregisters both receivers.
        lbm.registerReceiver(downloadReceiver, filter);
        // 注册接收分享微信广播
        shareReceiver = fileDownload.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(WebViewActivity.this).registerReceiver(shareReceiver, wxShareFilter);
    }

    /**
     * The pick result comes back through onActivityResult under REQUEST_CODE_PICK_IMAGE. A failure
     * to start is swallowed, so the page gets no answer at that point.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
        }
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * JavaScript is switched off before the registry cleanup, so the page runs no more script
     * while the activity closes. finish runs on every call, even a repeat one.
     */
    private void exitPage() {
        if (!exiting) {
            exiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    /**
     * The prefixed callback is dispatched with null first, so its listener still runs once before
     * both keys are removed. Removal only happens when fetchResources registered them, meaning
     * cacheKey is set and url is not empty.
     */
    private void clearCache() {
        CallbackRegistry.getInstance().dispatchDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !DeviceUtils2.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().remove(cacheKey);
            CallbackRegistry.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    private void overrideTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Does nothing when there is no page config. Otherwise the button steps back through history
     * first. When history is empty, a config that intercepts back runs a script in the page
     * instead of closing, and any other config closes the page.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitPage();
                                finishWithExitAnim();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            finishWithExitAnim();
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the gallery pick and request code 17 are handled here; any other result is ignored
        // after the default handling.
        if (requestCode != REQUEST_CODE_PICK_IMAGE && requestCode != 17) {
            return;
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (uploadMessage != null || filePathCallback != null) {
                // Computed for the single-address callback: null on cancel or when no data came
                // back.
                Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
                // The multi-file callback takes priority, so a page that set both gets the answer
                // on the newer one only.
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 17) {
            // Request code 17 re-applies the last stored callback object, which runs the usage
            // check again.
            setResultCallback(pendingCallback);
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the back button this skips history and closes at once; onKeyDown handles back
        // first whenever the config has button info.
        exitPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        shareBridge = new app.jsbridge2.JsBridge(WebViewActivity.this);
        velmeTro = new JsBridge(WebViewActivity.this);
        mainHandler = new LockedHandler();
        // An empty address ends the activity before any layout or web view is created, so later
        // methods can take url as non-empty.
        readIntentData(savedInstanceState);
        if (DeviceUtils2.isNullOrEmpty(url)) {
            finish();
            return;
        }
        overrideTransition();
        setContentLayout();
        initViews();
        applyPageConfig(pageConfig);
        if (savedInstanceState != null) {
            // A restored page without a token is finished, but finish does not return, so the
            // setup below still runs for this instance.
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        // The registry callbacks are in place before the first load, so early results can reach
        // the page.
        fetchResources();
        loadPage();
    }

    private void loadPage() {
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Detaching from the parent before stopping and destroying makes sure the layout no
            // longer holds the destroyed view.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(WebViewActivity.this);
            lbm.unregisterReceiver(downloadReceiver);
        }
        if (shareReceiver != null) {
            LocalBroadcastManager.getInstance(WebViewActivity.this).unregisterReceiver(shareReceiver);
        }
        // When exitPage has not run (for example, when the system ends the activity), the registry
        // callbacks are cleared here instead.
        if (!exiting) {
            clearCache();
        }
        super.onDestroy();
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only when the config has button info. Intercept mode runs a script,
        // else history goes back, else the page closes. Without button info the default handling
        // runs, which leads to onBackPressed and so to exitPage.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                // 是否触发按键为back键并且webView可以回退
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    finishWithExitAnim();
                    return true;
                }
            }
        }
        // 让系统调用系统默认的返回事件
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // After resumeLoad has run once, every return to this screen runs a script in the
            // page.
            if (pageLoaded) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // The page is hosted directly by this activity, so no fragment is involved.
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public WebView webViewInstance() {
        return webView;
    }

    /**
     * Registers the ad-video bridge and the share bridge under two decoded names;
     * exposeJsInterfaces removes them under those same names.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(velmeTro, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(shareBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The bridges serve only pages of the site this page was opened with (scheme, host and port of its
     * address): a followed link sets them before its page loads, and each page start sets them again for
     * pages reached without a link (back, reload); a web view applies the change from its next page load.
     */
    private void exposeJsInterfaces(String pageUrl) {
        Uri page = Uri.parse(pageUrl);
        Uri own = Uri.parse(url);
        if (own.getScheme() != null && own.getScheme().equalsIgnoreCase(page.getScheme())
                && own.getHost() != null && own.getHost().equalsIgnoreCase(page.getHost())
                && own.getPort() == page.getPort()) {
            addJsInterfaces();
        } else {
            // the names addJsInterfaces gives them
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the callback so that a later request-code-17 result can apply it again, and runs the
     * usage check at once.
     */
    public void setResultCallback(AdConfig2 callback) {
        pendingCallback = callback;
        UsageUtils.checkUsageEvents(callback, this);
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return refreshLayout;
    }

    /**
     * Any failure, such as a color string Color.parseColor cannot read, is caught, and the rest of
     * the styling is skipped. With a toolbar section, hidden buttons become INVISIBLE and keep
     * their space. Without one, hidden buttons become GONE, and the status bar and pull-to-refresh
     * are set from the config.
     */
    public void applyPageConfig(PageStyleConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar color falls back to the SDK background color; the
                        // status bar gets a decoded default below.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (refreshLayout != null) {
                            webView.setSwipeRefreshLayout(refreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A see-through status bar lets content draw under it, so the toolbar is
                        // pushed down by the notch height on notched screens, or by the status bar
                        // height otherwise.
                        if (config.getStatusbar().isPenetrable()) {
                            DeviceUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            if (ChannelProvider.hasNotch(this)) {
                                layoutParams.topMargin = ChannelProvider.getNotchHeight(this);
                            } else {
                                layoutParams.topMargin = ChannelProvider.getStatusBarHeight(this);
                            }
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // With an opaque status bar the toolbar returns to the top edge,
                            // undoing any margin from an earlier see-through config.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (refreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(refreshLayout, true);
                                // A pull runs a script in the page instead of reloading it,
                                // leaving the refresh handling to the page.
                                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(refreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These report methods pass results back into the page through AdapterBase, using this
     * activity's web view.
     */
    @Override
    public void reportPair(String jsMethod, String param) {
        AdapterBase.reportPair(webView, jsMethod, param);
    }

    @Override
    public void reportState(boolean success, String message) {
        AdapterBase.reportState(webView, success, message);
    }

    @Override
    public void reportEmpty() {
        AdapterBase.reportAlternateResult(webView);
    }

    @Override
    public void reportError() {
        AdapterBase.reportPresetResult(webView);
    }

    @Override
    public void applyConfigJson(String jsonString) {
        if (DeviceUtils2.isNullOrEmpty(jsonString)) {
            return;
        }
        // pageConfig is replaced before the UI update, so the back-key logic uses the new config
        // even before the views are restyled. Views may only be touched on the main thread, hence
        // runOnUiThread.
        pageConfig = new Gson().fromJson(jsonString, PageStyleConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void onHostEvent(String eventName, int state) {
        // The script is built from decoded parts around the event name and state, then loaded on
        // the main thread because loadUrl must run there.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName + StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public void resumeLoad() {
        // Only the first call runs the script and sets pageLoaded; later calls do nothing, while
        // onResume keeps running its own script.
        if (!pageLoaded) {
            pageLoaded = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void handleJsAction(int option, String params) {
        // Option 1 opens the pull dialog and option 2 the gift dialog, each with the response
        // parsed from params. After adConfig.time seconds a video ad is shown; for example, time 3
        // posts it 3000 ms later. Any other option, empty params or a parse error does nothing.
        if (option == 1) {
            if (!DeviceUtils2.isNullOrEmpty(params)) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    AdResponse response = new AdResponse();
                    response.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(params)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        intent.setClass(WebViewActivity.this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            velmeTro.showVideoAdWithType(response.adConfig.adType, response.adConfig.adCode, null);
                        }
                    }, response.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (option == 2) {
            if (!DeviceUtils2.isNullOrEmpty(params)) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    final AdTextResponse textResponse = new AdTextResponse();
                    textResponse.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(params)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), textResponse);
                        intent.setClass(WebViewActivity.this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            velmeTro.showVideoAdWithType(textResponse.adConfig.adType, textResponse.adConfig.adCode, null);
                        }
                    }, textResponse.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }
}
