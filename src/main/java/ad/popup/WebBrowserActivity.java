/*
 * Shows a web page in a web view under a toolbar that a JSON page config can restyle. It also
 * exposes two JavaScript bridges to the page and answers ad and host events by loading script URLs
 * back into it. startActivity packs a fixed config and the address into an intent. onCreate reads
 * them, or the saved state, picks a layout, wires views and web clients, applies the config,
 * registers local receivers and registry callbacks keyed by a digest of the address, then loads
 * the address. pageConfig, initialUrl and resolvedUrl are shared by most methods. Exits go through
 * handleBackExit, whose finishing flag makes the callback cleanup run once, either there or in
 * onDestroy.
 */
package ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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

import com.ads.sdk.R;
import ads.config.model.WebPageConfig;
import ads.config.model.PageStyleConfig;
import ad.info.AdResponse;
import ad.info.AdTextResponse;
import ad.model.AdConfig2;
import app.base.ad.OrientationActivity;
import app.ads.ui.GiftDialogActivity;
import app.ads.ui.PullDialogActivity;
import ad.view.SwipeWebView2;
import app.client.main.ad.receiver.web.ObjectWebLoader;

/**
 * Serves both as the bridges' callback target and as their host activity. The callback methods
 * that touch views hop to the UI thread with runOnUiThread, so they may be invoked from any
 * thread.
 */
public class WebBrowserActivity extends OrientationActivity implements AdBridgeCallbacks, ActivityHost {
    private Context context;
    private TextView titleTv;
    private ImageView closeIv, loadingIv, refreshIv;
    private ImageView backIv;
    /**
     * referer holds the header value last seen by shouldInterceptRequest and is replayed on
     * followed links. initialUrl is the opening address and also the origin the bridges are
     * limited to.
     */
    private String referer, initialUrl;
    private LoadingDrawable loadingDrawable;
    private SwipeWebView2 webView;
    /**
     * Kept so that a result for request code 0x11 can run setExitCallback again with the same
     * value.
     */
    private AdConfig2 exitCallback;
    /**
     * Null when no config was given; it then decides the layout, the toolbar and how the back key
     * and back button behave.
     */
    private PageStyleConfig pageConfig;

    private JsBridge jsBridge;
    private app.jsbridge2.JsBridge nativeBridge;
    /**
     * Runs the delayed work: the loading-indicator timeout and the delayed video ads in
     * handleJsAction.
     */
    private LockedHandler handler;
    private SwipeRefreshLayout refreshLayout;
    /**
     * At most one of these is set per chooser request, and onActivityResult clears whichever it
     * answers so the next request starts empty.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    private RelativeLayout toolbarLayout;
    /**
     * Set only by resumeLoad; once true it stays true, so every later onResume loads the script
     * URL again.
     */
    private boolean reloadPending = false;
    /**
     * True once handleBackExit has run, which tells onDestroy that the registry cleanup is already
     * done.
     */
    private boolean finishing = false;

    /**
     * Hex digest of initialUrl used as the CallbackRegistry key; it stays null until
     * fetchAndLoadUrl runs.
     */
    private String resolvedUrl;
    /**
     * Registered in registerReceivers and unregistered in onDestroy; both share one
     * ObjectWebLoader.
     */
    private ObjectWebLoader.DownloadReceiver downloadReceiver;
    private ObjectWebLoader.WxShareResultReceiver wxShareReceiver;

    /**
     * Only the title and address come from the request; everything else is fixed: orientation 1,
     * back button shown, close and refresh hidden, toolbar status 1. A missing title becomes an
     * empty string.
     */
    public static void startActivity(Activity context, WebPageConfig request) {
        Intent intent = new Intent();

        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(StringUtils2.isEmpty(request.getTitle()) ? "" : request.getTitle())
                .url(request.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The page reads its config as a JSON string (readIntentExtras), so it is sent as one.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(builder.build()));
        // The address also travels separately because readIntentExtras takes initialUrl from this
        // extra and not from the config.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getUrl());

        intent.setClass(context, WebBrowserActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new JsBridge(this);
        nativeBridge = new app.jsbridge2.JsBridge(this);
        // The bridges are built before anything else because initViews registers them on the web
        // view.
        handler = new LockedHandler();

        readIntentExtras(savedInstanceState);

        // With no address there is nothing to show, so the activity finishes before inflating any
        // view; onDestroy's null check on webView covers this path.
        if (DeviceUtils2.isNullOrEmpty(initialUrl)) {
            finish();
            return;
        }

        // Order matters: the layout must exist before initViews looks up views, and the views must
        // exist before applyPageConfig styles them.
        applyTransition();
        setupContentView();
        initViews();
        applyPageConfig(pageConfig);
        // A restored instance without an account token cannot continue
        if (savedInstanceState != null) {
            // finish() here does not return, so receivers and callbacks are still registered and
            // the load still starts; onDestroy later unregisters and clears them.
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        // The registry callbacks are registered before the address starts loading.
        fetchAndLoadUrl();
        loadPendingUrl();
    }

    /** Keeps the page's config and address for a restored page, under the keys they are read with. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null config is saved as null, and a later restore then leaves pageConfig null.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig == null ? null : new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), initialUrl);
    }

    /**
     * Saved state wins over the intent, so a restored page keeps a config replaced through
     * applyConfigJson rather than the one it was launched with.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initialUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A missing or empty config leaves pageConfig null, which selects the plain layout and
        // makes applyPageConfig do nothing.
        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageStyleConfig.class);
        }
    }

    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void setupContentView() {
        // The second layout is used only when the config carries a toolbar section.
        if (pageConfig == null || pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        refreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; only applyPageConfig's toolbar-less branch can turn it
        // on.
        webView.setSwipeRefreshLayout(refreshLayout, false);

        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);
        // The error view comes from the activity layout but is handed to the web view so that
        // showError can reveal it.
        webView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start re-checks the page's origin for the bridges and hides any
                // earlier error view, so a retry that succeeds clears it.
                exposeJsInterfaces(url);
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                setLoadingVisibility(View.GONE);
                // Also ends a swipe refresh, since a pull leads to a load that finishes here.
                refreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Addresses with either of these two prefixes stay in the web view and are loaded
                // by hand. A known referer is added as a header; otherwise the header map is sent
                // empty. Returning true stops the web view from loading the same address a second
                // time.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    exposeJsInterfaces(url);
                    HashMap<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url, headers);
                    }
                    return true;
                }

                // Other schemes are handed to an external app, if one can handle them
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                // With no app able to take the intent, only a toast is shown and the page stays
                // where it is.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils2.showToast(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                // True in every branch, so the web view never navigates to an address outside the
                // two prefixes itself.
                return true;
            }

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Both error overloads end in showError with the error code and the failing
                // address; the second serves callers that pass request objects.
                webView.showError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                // Every request that carries this header overwrites referer, subresources
                // included, so the value reflects the latest such request.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is answered later in onActivityResult through
                // handleFileChooserResult; returning true tells the web view the chooser is
                // handled.
                WebBrowserActivity.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The older chooser signatures all store into uploadMessage, which
                // onActivityResult answers with a single address.
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }
        });
        // Both bridges start registered; exposeJsInterfaces then keeps or removes them page by
        // page.
        registerJsInterfaces();
    }

    /**
     * Showing creates the animated drawable on first use and starts it. Hiding stops it. Any
     * exception is printed and ignored.
     */
    private void setLoadingVisibility(int vis) {
        try {
            loadingIv.setVisibility(vis);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // Hide the loading indicator after a timeout even if the page never finishes
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a picker over the external image store with an image type; the answer arrives in
     * onActivityResult under REQUEST_CODE_FILE_CHOOSER. A failure to launch is ignored.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    private void registerReceivers() {
        // Both receivers are inner objects of one loader bound to this web view and the native
        // bridge. Registration goes through LocalBroadcastManager, so they hear only broadcasts
        // sent inside this app process.
        ObjectWebLoader fileDownloader = new ObjectWebLoader(webView, nativeBridge);
        downloadReceiver = fileDownloader.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = fileDownloader.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, shareFilter);
    }

    private void fetchAndLoadUrl() {
        if (!DeviceUtils2.isNullOrEmpty(initialUrl)) {
            // The same address always yields the same digest, so the key can be derived again from
            // the address alone.
            resolvedUrl = SignedInfoBuilder.digestHex(initialUrl);
            CallbackRegistry.getInstance().register(resolvedUrl, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String result) {
                    // The first key's result is placed between fixed text and the page's own
                    // address, and the whole string is loaded into the page.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + initialUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // The second key uses a fixed prefix on the same digest; its callback ignores the
            // result and loads a fixed URL. clearUrlCache signals this key on exit.
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadPendingUrl() {
        // This first load carries no extra headers; only links followed later get the referer
        // header.
        webView.loadUrl(initialUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A result with no waiting callback is dropped, for example when the picker was opened
            // twice.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // A cancelled pick or a missing intent gives null; for example, RESULT_CANCELED hands
            // null to the older callback.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The array-based callback takes priority; the single-address callback is used only
            // when it is absent.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 0x11) {
            setExitCallback(exitCallback);
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        filePathCallback.onReceiveValue(results);
        // Clearing it lets the next chooser request store a new callback.
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        handleBackExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null
                && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBackExit();
                    finishWithExitAnim();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // The web view is paused and resumed together with the activity.
            webView.onResume();
            if (reloadPending) {
                // After resumeLoad has been called once, every return to the foreground loads this
                // fixed URL into the page.
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is detached from its parent before it is stopped, cleared and destroyed,
            // and JavaScript is switched off first.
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
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Runs the registry cleanup only if handleBackExit has not already done it, so the cleanup
        // happens once per instance.
        if (!finishing) {
            clearUrlCache();
        }
        super.onDestroy();
    }

    /**
     * The finishing flag makes the cleanup idempotent: JavaScript is switched off and the registry
     * cleared only on the first call. finish() itself runs every time.
     */
    private void handleBackExit() {
        if (!finishing) {
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearUrlCache();
        }
        finish();
    }

    private void clearUrlCache() {
        // Signals the second key with a null result through the registry's delayed dispatch. If
        // resolvedUrl is null, Java string concatenation still forms a key ending in "null".
        CallbackRegistry.getInstance().dispatchDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, null);
        // The registrations are removed only if fetchAndLoadUrl could have made them, that is with
        // a digest and a non-empty address.
        if (resolvedUrl != null && !DeviceUtils2.isNullOrEmpty(initialUrl)) {
            CallbackRegistry.getInstance().remove(resolvedUrl);
            CallbackRegistry.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * Two branches follow the two layouts. With a toolbar section, hidden buttons become INVISIBLE
     * and keep their space, and pull-to-refresh stays off. Without one, the status bar section
     * positions the toolbar and hidden buttons become GONE. Any exception aborts the remaining
     * steps.
     */
    public void applyPageConfig(PageStyleConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor accepts strings such as "#FF0000"; an unparsable value
                        // throws, and the catch below skips every later step.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleTv.setText(config.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }

                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        // With no toolbar colour, the status bar gets a fixed colour.
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }

                        if (refreshLayout != null) {
                            // In the toolbar layout pull-to-refresh is always kept off, whatever
                            // the config asks.
                            webView.setSwipeRefreshLayout(refreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar lets content draw beneath it, so the toolbar is
                        // pushed down by the notch height or the status bar height.
                        if (config.getStatusbar().isPenetrable()) {
                            DeviceUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            // The cast assumes the toolbar's parent is a FrameLayout; any other
                            // parent throws into the catch below.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = ChannelProvider.hasNotch(this) ? ChannelProvider.getNotchHeight(this) : ChannelProvider.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A solid status bar already sits above the content, so the toolbar
                            // needs no top offset.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }

                        if (refreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                // A swipe loads a fixed URL into the page instead of calling
                                // reload; onPageFinished ends the refresh spinner.
                                webView.setSwipeRefreshLayout(refreshLayout, true);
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

    @Override
    public void onHostEvent(String type, int index) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void reportError() {
        // The report methods all forward to AdapterBase together with this page's web view.
        AdapterBase.reportPresetResult(webView);
    }

    @Override
    public void reportEmpty() {
        AdapterBase.reportAlternateResult(webView);
    }

    public void setExitCallback(AdConfig2 exitCallback) {
        this.exitCallback = exitCallback;
        // The usage check runs on every call, including the repeat call made when request 0x11
        // returns.
        UsageUtils.checkUsageEvents(exitCallback, this);
    }

    public void registerJsInterfaces() {
        // Both bridges are added under fixed names, and exposeJsInterfaces removes them under the
        // same names. Adding them again on each allowed page start keeps them present after a
        // removal.
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(nativeBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The bridges serve only pages of the site this page was opened with (scheme, host and port of its
     * address): a followed link sets them before its page loads, and each page start sets them again for
     * pages reached without a link (back, reload); a web view applies the change from its next page load.
     */
    private void exposeJsInterfaces(String url) {
        Uri page = Uri.parse(url);
        Uri own = Uri.parse(initialUrl);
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

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void reportState(boolean success, String adCode) {
        AdapterBase.reportState(webView, success, adCode);
    }

    @Override
    public void reportPair(String adId, String adCode) {
        AdapterBase.reportPair(webView, adId, adCode);
    }

    @Override
    public void applyConfigJson(String jsonArgs) {
        if (DeviceUtils2.isNullOrEmpty(jsonArgs)) {
            return;
        }
        pageConfig = new Gson().fromJson(jsonArgs, PageStyleConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void resumeLoad() {
        // Only the first call loads the URL; after that, onResume repeats the load each time the
        // activity returns.
        if (!reloadPending) {
            reloadPending = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void handleJsAction(int type, String jsonArgs) {
        if (type == 1) {
            if (!DeviceUtils2.isNullOrEmpty(jsonArgs)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonArgs);
                    final AdResponse response = new AdResponse();
                    response.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(jsonArgs)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(response.adConfig.adType, response.adConfig.adCode, null);
                        }
                    }, response.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!DeviceUtils2.isNullOrEmpty(jsonArgs)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonArgs);
                    final AdTextResponse textResponse = new AdTextResponse();
                    textResponse.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(jsonArgs)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), textResponse);
                        intent.setClass(this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(textResponse.adConfig.adType, textResponse.adConfig.adCode, null);
                        }
                    }, textResponse.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Unlike the back key, the button walks history before checking the intercept flag. With no
     * config at all, a click does nothing.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            // With no history left, the intercept flag lets the page decide what
                            // happens, through a URL load, instead of exiting.
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                handleBackExit();
                                finishWithExitAnim();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            handleBackExit();
                            finishWithExitAnim();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the activity whatever history the page has.
                handleBackExit();
                finishWithExitAnim();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotate);
                // The spin on the icon is purely visual; reload repeats the current page.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry reloads the failed page; onPageStarted hides the error view again.
                webView.reload();
            }
        };
    }

}
