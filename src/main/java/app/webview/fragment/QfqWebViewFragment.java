/*
 * Hosts a web page inside a fragment on an smtt WebView, wiring it to two JavaScript bridges,
 * ad-reporting callbacks and app-local broadcasts. onCreate reads the page address and style
 * config from saved state or arguments. onCreateView then builds the views, clients and bridges,
 * registers receivers and delayed callbacks keyed by a digest of the address, and loads the page
 * once a member is known, logging in as a guest first if needed. Web view pause/resume and some
 * reloads are held back until resumeLoad sets the resumed flag. File chooser requests go out
 * through an image picker and come back through onActivityResult.
 */
package app.webview.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.sdk.core.R;
import app.ads.dialog.RewardDialogActivity;
import app.ads.dialog.VideoDialogActivity;
import ads.config.model.PageStyleConfig;
import ads.config.model.UserInfo;
import ad.model.AdConfig2;
import ad.model.AdInfo;
import ad.model.PageAdConfig;
import app.client.main.ad.receiver.web.ObjectWebLoader;
import app.ads.popup.view.X5RefreshWebView;
import ads.sdk.AdSdk;
import ads.sdk.LoginHolder;
import codec.StringDecoder;
import drawable.LoadingDrawable;
import app.ads2.AdHelper;
import app.ads.ToastUtils2;
import app.ads.api.ActivityHost;
import callback.AdBridgeCallbacks;
import app.webview.WebFragment;
import app.jsbridge2.JsBridge;
import ads.mediation.AdSdkManager;
import ads2.DelayedCallbackManager;
import ads.factory.LockedHandler;
import ads.factory.AdapterBase;
import util.UsageUtils;
import app.util.DeviceUtils2;
import app.util6.SignedInfoBuilder;
import app.util6.StringConstants;

import org.json.JSONObject;

@SensorsDataFragmentTitle(title="QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements AdBridgeCallbacks, ActivityHost, WebFragment {

    /**
     * Key under which the last non-empty page address is stored in the default MMKV instance.
     * readArguments and setPageData write it, and getDefaultUrl reads it back.
     */
    private static final String URL_CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request code shared by openImagePicker and the two result handlers. onActivityResult routes
     * only results carrying this code to the upload callbacks.
     */
    private static final int FILE_CHOOSER_REQUEST = 10_000;

    private String url;
    /**
     * Counts onVisible calls since the last setPageData. resumeLoad loads its fixed script only
     * when this is above zero, so a page made visible before being resumed gets one load on
     * resume.
     */
    private int resumeCount = 0;
    /**
     * Guards loadPageUrl so the page loads once per setup; setPageData clears it to allow a new
     * load.
     */
    private boolean urlLoaded;
    /**
     * Set by the first resumeLoad call and not cleared here. Until then, onPause, onResume and
     * onVisible leave the web view alone.
     */
    private boolean resumed = false;
    private PageStyleConfig pageConfig;
    private AdConfig2 listener;
    private Activity activity;

    private ObjectWebLoader.DownloadReceiver downloadReceiver;
    private ObjectWebLoader.WxShareResultReceiver wxShareReceiver;
    private LockedHandler mainHandler;
    private X5RefreshWebView webView;
    private JsBridge jsBridge;
    private app.jsbridge.JsBridge adManager;
    /**
     * Multi-file callback from onShowFileChooser, answered and cleared by handleFileChooserResult.
     * uploadMessage below holds the single-file callback from the older chooser methods.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Hex digest of url, used as the DelayedCallbackManager key. It stays null when url was empty
     * at view creation, which also makes releaseCallbacks return early.
     */
    private String pageKey;
    /**
     * Last value of a request header captured in shouldInterceptRequest. shouldOverrideUrlLoading
     * sends it again as a header when it reloads a matching URL in place.
     */
    private String referer;

    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadingDrawable loadingDrawable;

    public QfqWebViewFragment() {
        super();
    }

    @Override
    public void reportEmpty() {
        // Forwards to AdapterBase with this fragment's web view as the target; reportError does
        // the same with the preset variant.
        AdapterBase.reportAlternateResult(webView);
    }

    @Override
    public void reportError() {
        AdapterBase.reportPresetResult(webView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here. The stored activity is used later for broadcasts, intents and
        // UI-thread posts.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads the pageConfig and url set here.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges are created before initViews because initViews ends with addJsInterfaces,
        // which registers them on the web view.
        jsBridge = new JsBridge(this);
        adManager = new app.jsbridge.JsBridge(this);
        adManager.setFragmentRef(this);
        mainHandler = new LockedHandler();
        View view = this.inflateLayout(inflater);
        initViews(view);
        // applyConfig needs the views found by initViews, so it follows it; with no config it does
        // nothing.
        applyConfig(pageConfig);
        // A restored fragment whose manager has no token finishes its activity, but the view is
        // still built and returned below.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            activity.finish();
        }
        // The receivers and callbacks need the web view and jsBridge, so they come after
        // initViews. The load comes last, so the page starts with clients, bridges and receivers
        // in place.
        registerShareReceivers();
        loadPageData();
        checkLoginAndLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the two receivers registered in onCreateView, pairing registration with the
        // view's lifetime.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the delayed callbacks that loadPageData registered, under the same keys.
        releaseCallbacks();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view gets pause and resume calls only after resumeLoad has marked the fragment
        // resumed; before that, these lifecycle calls pass it by.
        if (resumed) {
            com.tencent.smtt.sdk.WebView view = webView;
            if (view != null) {
                view.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            com.tencent.smtt.sdk.WebView view = webView;
            if (view != null) {
                view.onResume();
            }
        }
    }

    private void checkLoginAndLoad() {
        // With no member info, a guest login runs first and the page loads from its success
        // callback. On error nothing loads and urlLoaded stays false. With a member present, the
        // page loads at once.
        if (AdSdk.getBannerProvider().getMemberInfo() == null) {
            AdSdk.getBannerProvider().guestLogin(new LoginHolder.LoginCallback() {
                @Override
                public void onSuccess(UserInfo userInfo, String token) {
                    QfqWebViewFragment.loadPageFrom(QfqWebViewFragment.this);
                }

                @Override
                public void onError(String errorMessage) {
                }
            });
        } else {
            loadPageUrl();
        }
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /** Keeps the page's config and address for a restored page, under the keys they are read with. */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config is turned back into JSON with Gson so readArguments can parse it with Gson
        // again. A null config is stored as null, which readArguments skips.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig == null ? null : new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Saved state takes precedence over arguments for both values, so a restored fragment keeps
     * the page set by setPageData rather than the one it was created with. Without saved state,
     * the arguments bundle must be present or getString throws. Each non-empty address is also
     * cached in MMKV. The config is parsed only when its JSON is non-empty; otherwise pageConfig
     * stays null, which makes loadPageUrl use the default address.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String configJson;

        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(URL_CACHE_KEY, url);
        }

        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJson, PageStyleConfig.class);
        }
    }

    /**
     * Finds the views, hooks the click listeners, and installs one of two web clients before the
     * chrome client and JavaScript interfaces.
     */
    private void initViews(View container) {
        toolbarLayout = container.findViewById(R.id.toolbar_rl);
        webView = container.findViewById(R.id.tbsWebview);
        backView = container.findViewById(R.id.back_iv);
        closeView = container.findViewById(R.id.close_iv);
        titleView = container.findViewById(R.id.title_tv);
        refreshView = container.findViewById(R.id.refresh_iv);
        loadingView = container.findViewById(R.id.loadingIv);
        swipeRefreshLayout = container.findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = container.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = container.findViewById(R.id.reloadPageBtn);
        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        // The check pairs SDK level 25 or lower with DeviceUtils2.isCustomRom; any other device
        // gets the smtt client in the else branch.
        if (DeviceUtils2.getSdkVersion() <= Build.VERSION_CODES.N_MR1 && DeviceUtils2.isCustomRom()) {
            // On these devices the client is set on the wrapped system WebView found by reflection
            try {
                Class<?> clazz = webView.getClass();
                // getDeclaredField searches only the runtime class of webView, not its
                // superclasses. If the field is missing or is not a platform WebView, the catch
                // swallows the error and this branch installs no web client.
                Field field = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                WebView systemWebView = (WebView) field.get(webView);
                systemWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Hides the loading indicator and stops any pull-to-refresh spinner once a
                        // page finishes.
                        QfqWebViewFragment.setLoadingVisibility(QfqWebViewFragment.this, View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs starting with either decoded prefix load inside the web view,
                        // carrying the captured referer as a header when one exists. Every other
                        // URL is handed to the system as an Intent. Both branches return true, so
                        // the web view does not navigate on its own here.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> headers = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, headers);
                            } else {
                                webView.loadUrl(url, headers);
                            }
                            return true;
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            // A null from resolveActivity means no installed app handles the URI,
                            // so a toast is shown instead of starting an activity that would throw
                            // ActivityNotFoundException.
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtils2.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // NEW_TASK with RESET_TASK_IF_NEEDED opens the target in its own
                                // task rather than on top of this activity's task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    // Each page start shows the loading indicator and hides any error view left
                    // from a previous failure. onPageFinished or the timeout in showLoading hides
                    // the indicator again.
                    QfqWebViewFragment.setLoadingVisibility(QfqWebViewFragment.this, View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    QfqWebViewFragment.setLoadingVisibility(QfqWebViewFragment.this, View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Both error overloads show the same error page, given the error code and
                    // failing URL; the reload button on that page calls webView.reload.
                    webView.showErrorPage(activity, errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    webView.showErrorPage(activity, error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();

                    // Only records a header value into referer; the request itself continues
                    // unchanged through the default implementation.
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same routing as the reflective client, except that matching URLs load
                    // through the view passed in rather than the field.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(url, headers);
                        } else {
                            view.loadUrl(url, headers);
                        }
                        return true;
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                }
            });
        }
        // Each chooser entry point stores its callback and opens the image picker; the result
        // comes back through onActivityResult with FILE_CHOOSER_REQUEST.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // openFileChooserLegacy and openFileChooserUri store the single-file callback the same
            // way openFileChooser does.
            public void openFileChooserLegacy(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                QfqWebViewFragment.openImagePickerFrom(QfqWebViewFragment.this);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the web view that this fragment owns filePathCallback and
                // will answer it; handleFileChooserResult does so, with null on cancel.
                uploadMessageAboveL = filePathCallback;
                QfqWebViewFragment.openImagePickerFrom(QfqWebViewFragment.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                QfqWebViewFragment.openImagePickerFrom(QfqWebViewFragment.this);
            }

            public void openFileChooserUri(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                QfqWebViewFragment.openImagePickerFrom(QfqWebViewFragment.this);
            }
        });
        // The JavaScript interfaces are added last, after the bridges exist and the clients are
        // set.
        addJsInterfaces();
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout parameters from XML are not applied;
        // the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    private void registerShareReceivers() {
        // Both receivers are inner instances of one ObjectWebLoader built on the web view and
        // jsBridge. Each listens on the app-local broadcast manager for one decoded action.
        ObjectWebLoader shareHelper = new ObjectWebLoader(webView, jsBridge);
        downloadReceiver = shareHelper.new DownloadReceiver();
        IntentFilter dlFilter = new IntentFilter();
        dlFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, dlFilter);
        wxShareReceiver = shareHelper.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Registers two listeners only when url is non-empty. The first, keyed by the digest of url,
     * loads a script built from the result data and url. The second, keyed by a decoded prefix
     * plus the same digest, loads a fixed decoded string. releaseCallbacks removes both under the
     * same keys, so the key scheme here and there must stay in step.
     */
    private void loadPageData() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            pageKey = SignedInfoBuilder.digestHex(url);
            DelayedCallbackManager.getInstance().register(pageKey, new DelayedCallbackManager.Listener() {
                @Override
                public void onResult(String resultData) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + resultData + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            DelayedCallbackManager.getInstance().register(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey,
                    new DelayedCallbackManager.Listener() {
                        @Override
                        public void onResult(String data) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button spins once with the rotate animation while the page reloads.
                Animation rotateAnim = AnimationUtils.loadAnimation(
                        QfqWebViewFragment.activityOf(QfqWebViewFragment.this),
                        R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button finishes the whole host activity, not just this fragment.
                activity.finish();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * The static setLoadingVisibility routes the web clients and the timeout here. Making the
     * indicator visible creates the LoadingDrawable once and reuses it, starts it, and posts a
     * hide after 5000 ms through mainHandler and runOnUiThread. Any other visibility stops the
     * drawable. Errors are printed rather than thrown.
     */
    private void showLoading(final int visibility) {
        try {
            loadingView.setVisibility(visibility);
            // The visibility is read back after being set, so INVISIBLE counts as not visible and
            // stops the drawable.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(this.getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();

                // Hide the loading indicator after five seconds at the latest
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        QfqWebViewFragment.activityOf(QfqWebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                QfqWebViewFragment.setLoadingVisibility(QfqWebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                LoadingDrawable drawable = this.loadingDrawable;
                if (drawable != null) drawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the page at most once per setup. Without a page config, the default address from
     * getDefaultUrl is loaded even when url is set; with a config, url is loaded. urlLoaded is set
     * after the call.
     */
    private void loadPageUrl() {
        if (urlLoaded) return;

        if (pageConfig == null) {
            webView.loadUrl(getDefaultUrl());
        } else {
            webView.loadUrl(url);
        }
        urlLoaded = true;
    }

    /**
     * Prefers the address cached by readArguments or setPageData. When none is cached,
     * StringConstants.DEFAULT_URL is used, or FALLBACK_URL when ad settings exist and have
     * skipping enabled.
     */
    private String getDefaultUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(URL_CACHE_KEY);

        if (!DeviceUtils2.isNullOrEmpty(cachedUrl)) {
            return cachedUrl;
        }

        String defaultUrl = StringConstants.DEFAULT_URL;

        if (AdSdkManager.getInstance().adSettings != null
                && AdSdkManager.getInstance().adSettings.isSkipEnabled()) {
            defaultUrl = StringConstants.FALLBACK_URL;
        }

        return defaultUrl;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Only the multi-file callback is handled here; onActivityResult deals with the
        // single-file one.
        if (requestCode != FILE_CHOOSER_REQUEST || uploadMessageAboveL == null) {
            return;
        }

        Uri[] results = null;

        // On success, clip data fills one URI per item, but a non-null data string then replaces
        // the array with that single URI. For example, three picked items plus a data string give
        // an array of length one; three items and no data string give length three.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataUri = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataUri != null) {
                results = new Uri[] { Uri.parse(dataUri) };
            }
        }

        // The callback is answered even on cancel or missing data, with null, and then cleared so
        // the next chooser can store a new one.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Starts a picker for images in external storage with request code FILE_CHOOSER_REQUEST; any
     * failure to start it is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST);
        } catch (Exception e) {
        }
    }

    private void releaseCallbacks() {
        // Mirrors the guard in loadPageData: nothing was registered when url was empty, so nothing
        // is removed.
        if (pageKey == null || DeviceUtils2.isNullOrEmpty(url)) {
            return;
        }

        DelayedCallbackManager.getInstance().remove(pageKey);

        // Rebuilds the second key the same way loadPageData did: the decoded prefix followed by
        // pageKey.
        String silentKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey;
        DelayedCallbackManager.getInstance().remove(silentKey);
    }

    private void applyStatusBarStyleHook() {
    }

    /**
     * Does nothing for a null config. Otherwise it applies the status bar style, sets the
     * toolbar's top margin, shows or hides the refresh button and turns pull-to-refresh on or off.
     * Any exception, such as the toolbar's params not being FrameLayout params, is printed and
     * swallowed.
     */
    public void applyConfig(PageStyleConfig config) {
        if (config != null) {
            try {
                applyStatusBarStyle();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                int statusOffset;

                // Pick the top margin based on fullscreen mode
                if (AdHelper.isFullScreen(activity)) {
                    statusOffset = AdHelper.getWindowState(activity);
                } else {
                    statusOffset = AdHelper.getWindowFlags(activity);
                }

                // The offset from AdHelper pushes the toolbar down by that many pixels from the
                // top of its FrameLayout.
                params.topMargin = statusOffset;
                toolbarLayout.setLayoutParams(params);

                if (config.getButtonInfo() != null) {
                    // Refresh button visibility
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    // Without the swipe layout, the method stops here, after the refresh button is
                    // set but before pull-to-refresh is touched.
                    if (swipeRefreshLayout == null) {
                        return;
                    }

                    // Pull-to-refresh toggle
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        // Pull-to-refresh is enabled on the web view, and each pull loads a fixed
                        // decoded string; onPageFinished ends the spinner. Otherwise the swipe
                        // layout stays attached but disabled, as initViews first set it.
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the status bar settings from the pageConfig field, not from the argument given to
     * applyConfig. Full screen is forced on, and the bar's dark flag comes from the config.
     */
    public void applyStatusBarStyle() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            Activity hostAct = getActivity();
            boolean full = true;
            boolean darkBar = pageConfig.getStatusbar().isDark();
            DeviceUtils2.setStatusBarStyle(hostAct, full, null, darkBar);
        }
    }

    /**
     * Keeps the listener so onActivityResult can call this again with it when request code 17
     * returns, then runs UsageUtils.checkUsageEvents with it and this fragment.
     */
    public void setTitleBarListener(AdConfig2 listener) {
        this.listener = listener;
        UsageUtils.checkUsageEvents(listener, QfqWebViewFragment.this);
    }

    /**
     * Takes effect once. The first call sets resumed, which unlocks lifecycle forwarding and
     * onVisible loads. If onVisible had already counted a visit, it also loads a fixed decoded
     * string on the UI thread. Later calls do nothing.
     */
    @Override
    public void resumeLoad() {
        if (!resumed) {
            resumed = true;
            if (resumeCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * The two bridges are exposed to page scripts under separate decoded names; adManager and
     * jsBridge must already exist.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onHostEvent(final String functionName, final int arg) {
        // The script joins, in order, the decoded prefix, the function name, a decoded separator,
        // the integer argument and a decoded suffix. It is loaded on the UI thread, so callers on
        // other threads are handled.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{})
                + functionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + arg
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with FILE_CHOOSER_REQUEST go to whichever upload callback is waiting, the
        // multi-file one first. Request code 17 re-runs setTitleBarListener with the kept
        // listener. Other codes are ignored.
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri result;

            // A cancelled or empty result gives null, so the single-file callback is still
            // answered and then released.
            if (data == null || resultCode != Activity.RESULT_OK) {
                result = null;
            } else {
                result = data.getData();
            }

            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            setTitleBarListener(listener);
        }
    }

    @Override
    public void handleJsAction(int dataType, String payload) {
        // Type 1 parses a PageAdConfig and opens RewardDialogActivity with it; type 2 parses an
        // AdInfo and opens VideoDialogActivity. In both, a video ad of the parsed type and code is
        // posted to show after adConfig.time seconds. Empty payloads and other types do nothing,
        // and exceptions end the action silently.
        if (dataType == 1) {
            if (!DeviceUtils2.isNullOrEmpty(payload)) {
                try {
                    JSONObject json = new JSONObject(payload);
                    final PageAdConfig pageAdConfig = new PageAdConfig();
                    pageAdConfig.jsonToObject(json);
                    if (!DeviceUtils2.isNullOrEmpty(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageAdConfig);
                        intent.setClass(getActivity(), RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    // time is in seconds and multiplied by 1000 for postDelayed: a time of 3 gives
                    // a 3000 ms delay, counted from after the dialog activity was started.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(pageAdConfig.adConfig.adType, pageAdConfig.adConfig.adCode, null);
                        }
                    }, pageAdConfig.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (dataType == 2) {
            if (!DeviceUtils2.isNullOrEmpty(payload)) {
                try {
                    JSONObject json = new JSONObject(payload);
                    final AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(json);
                    if (!DeviceUtils2.isNullOrEmpty(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Replaces the page at runtime. Both arguments must be non-empty and the JSON must parse to a
     * config; otherwise a toast is shown and no load happens. On success, the visit count and load
     * guard are reset, the address is cached, and loadPageUrl loads the new url because pageConfig
     * is now set.
     */
    public void setPageData(String pageUrl, String configJson) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{},
                    new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        this.pageConfig = gson.fromJson(configJson, PageStyleConfig.class);

        if (this.pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{},
                    new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        this.resumeCount = 0;
        this.url = pageUrl;
        MMKV.defaultMMKV().encode(URL_CACHE_KEY, url);
        this.urlLoaded = false;
        loadPageUrl();
    }

    /**
     * Counts each visit. Once resumeLoad has run, each visit loads a fixed decoded string. Before
     * that, the count only grows, and resumeLoad uses it to decide whether to load.
     */
    public void onVisible() {
        resumeCount++;
        if (webView != null && resumed && resumeCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The static helpers below give anonymous inner classes and other code access to private
     * members; the setters among them return the value they stored.
     */
    public static void loadPageFrom(QfqWebViewFragment self) {
        self.loadPageUrl();
    }

    public static void setLoadingVisibility(QfqWebViewFragment self, int visibility) {
        self.showLoading(visibility);
    }

    public static ValueCallback setUploadMessageAboveL(QfqWebViewFragment self, ValueCallback callback) {
        self.uploadMessageAboveL = callback;
        return callback;
    }

    public static void openImagePickerFrom(QfqWebViewFragment self) {
        self.openImagePicker();
    }

    public static String setReferer(QfqWebViewFragment self, String value) {
        self.referer = value;
        return value;
    }

    public static X5RefreshWebView getWebView(QfqWebViewFragment self) {
        return self.webView;
    }

    public static String getUrl(QfqWebViewFragment self) {
        return self.url;
    }

    public static ValueCallback setUploadMessage(QfqWebViewFragment self, ValueCallback callback) {
        self.uploadMessage = callback;
        return callback;
    }

    public static String getReferer(QfqWebViewFragment self) {
        return self.referer;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(QfqWebViewFragment self) {
        return self.swipeRefreshLayout;
    }

    public static Activity activityOf(QfqWebViewFragment self) {
        return self.activity;
    }

    public static app.jsbridge.JsBridge getAdManager(QfqWebViewFragment self) {
        return self.adManager;
    }

    /**
     * getFragment and getActivity2 return null here; getHostActivity returns the activity stored
     * in onAttach.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this.activity;
    }

    @Override
    public void applyConfigJson(String errorMessage) {
    }

    @Override
    public void reportState(boolean success, String data) {
        // Forwards a state report to AdapterBase with the web view as target, as reportPair does
        // for a title and message.
        AdapterBase.reportState(webView, success, data);
    }

    @Override
    public void reportPair(String title, String message) {
        AdapterBase.reportPair(webView, title, message);
    }

    public static boolean trace() {
        return false;
    }

    /**
     * Both getters return the same web view; this one types it as the smtt base class that
     * onHostEvent uses.
     */
    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return this.webView;
    }

    public X5RefreshWebView getWebView() {
        return this.webView;
    }
}
