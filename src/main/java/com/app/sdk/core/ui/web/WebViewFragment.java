/*
 * Hosts a configurable web page in a fragment and connects a swipe-refresh WebView to JavaScript
 * bridges, local broadcast receivers and ad callbacks. onAttach keeps the host Activity, and
 * onCreate reads the URL and an optional JSON PageConfig from saved state or arguments.
 * onCreateView then builds the bridges, views and WebView clients, registers receivers and per-URL
 * registry callbacks, and loads the first page once an account service exists. Native events such
 * as ad reports, dialog requests and host events reach the page as loadUrl calls on that same
 * WebView. The pageLoaded, reloadCount and resumed fields decide when the page loads or reloads.
 */
package com.app.sdk.core.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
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

import org.json.JSONObject;

import app.util.ActivityUtils2;
import app.util.DeviceUtils2;
import app.util.UrlConstants;
import app.util.UrlUtils;
import app.util.UsagePermission;

import app.bridge2.ChannelProvider;

import app.ads4.AdSdkManager;

import app.jsbridge.JsBridge;
import app.jsbridge.JsBridge2;

import ads.factory.LockedHandler;
import ads.factory.ResultReporter;
import ads.factory.CallbackRegistry;

import app.ads.api.ActivityHost;

import callback.AdBridgeCallbacks;

import codec.StringDecoder;

import drawable.FrameAnimationDrawable;

import ads.AccountService;
import ads.AdSdk;

import ad.view.SwipeWebView2;

import app.client.main.ad.receiver.web.ObjectWebLoader;
import com.app.sdk.core.model.ad.AdInfo;
import ad.info.AdResponse;
import ad.info.AdTextResponse;
import com.app.sdk.core.model.PageConfig;
import ads.data.UserAccount;
import com.app.sdk.core.activity.dialog.AdDialogActivity;
import com.app.sdk.core.activity.dialog.AdTextDialogActivity;
import com.app.sdk.R;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements AdBridgeCallbacks, ActivityHost {

    /**
     * Key for the current page URL in the default MMKV store. readArguments and loadWithConfig
     * write it, and resolveStartUrl reads it.
     */
    private static final String URL_KEY_PREF = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Shared by openGallery and onActivityResult so a picked image is routed back to whichever
     * file-chooser callback is waiting.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;
    private Activity activity;
    private SwipeWebView2 webView;
    private RelativeLayout toolbar;
    private ImageView backIv;
    private TextView titleTv;
    private String url;
    private String urlKey;
    /**
     * Guard for loadInitialPage: once true, later calls do nothing until loadWithConfig clears it.
     */
    private boolean pageLoaded;
    private ImageView loadingView;
    private SwipeRefreshLayout refreshLayout;
    private ImageView closeIv;
    private ImageView refreshIv;
    /**
     * Pending single-Uri chooser callback; onActivityResult hands it one Uri or null and then
     * clears it.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Pending Uri-array chooser callback set by onShowFileChooser; handleFileChooserResult
     * delivers and clears it, and it takes precedence over fileCallback.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private FrameAnimationDrawable loadingDrawable;
    /**
     * Runs delayed work: hiding the loading animation after five seconds, and starting video ads
     * after a dialog's configured delay.
     */
    private LockedHandler handler;
    private AdInfo adInfo;
    /**
     * Last value seen for a decoded request-header key in shouldInterceptRequest, attached as an
     * extra header when the client loads links itself.
     */
    private String referer;
    private ObjectWebLoader.DownloadReceiver downloadReceiver;
    private ObjectWebLoader.WxShareResultReceiver wxShareReceiver;
    private PageConfig pageConfig;  //页面配置
    private JsBridge jsBridge; //向前端js提供方法
    private JsBridge2 jsBridge2; //向前端js提供方法
    /**
     * Counts reloadOnVisible calls; onActivated reloads only when it is positive, and
     * loadWithConfig resets it to zero.
     */
    private int reloadCount = 0;
    /**
     * Set true once by onActivated; onPause and onResume pass through to the WebView only after
     * that.
     */
    private boolean resumed = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges must exist before initViews, which ends by registering them on the WebView;
        // registerDownloadReceivers also passes jsBridge2 to the loader.
        jsBridge2 = new JsBridge2(this);
        jsBridge = new JsBridge(this);
        jsBridge.setFragmentRef(this);
        // Created before any page start can call showLoading, which posts its hide timer to this
        // handler.
        handler = new LockedHandler();
        View view = inflateLayout(inflater);
        initViews(view);
        // pageConfig was filled by readArguments in onCreate, so a config reshapes the layout
        // before the view is returned; a null config keeps the default layout.
        applyPageConfig(pageConfig); //按配置更改布局以及监听事件
        // If the fragment is recreated from saved state and no account token is held, the host
        // activity is finished, but the remaining setup in this method still runs.
        if (savedInstanceState != null) {  //检测应用被 kill 后重新打开
            if (AdSdkManager.getInstance().getAccountToken() == null) {
                activity.finish();
            }
        }
        // Order matters: receivers need the webView from initViews, initUrl needs the url from
        // readArguments, and checkLogin comes last so the first load happens after clients and
        // bridges are attached.
        registerDownloadReceivers();
        initUrl();
        checkLogin();
        return view;
    }


    /**
     * Both receivers are inner instances of one ObjectWebLoader bound to this WebView and
     * jsBridge2. They are registered against the activity's LocalBroadcastManager, and
     * onDestroyView unregisters both, pairing with each onCreateView.
     */
    private void registerDownloadReceivers() {
        ObjectWebLoader loader = new ObjectWebLoader(webView, jsBridge2);

        // 注册广播
        ObjectWebLoader helper = loader;
        downloadReceiver = helper.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);

        // 注册广播, 接收微信端分享后的广播
        helper = loader;
        wxShareReceiver = helper.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    /**
     * Saved state takes precedence over fragment arguments; when there is no saved state,
     * getArguments() must be non-null or getString throws. A non-empty URL is also persisted to
     * MMKV. A non-empty config string is parsed by Gson into pageConfig; otherwise pageConfig
     * keeps its current value.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String config = null;
        Bundle bundle = getArguments();
        if (savedInstanceState != null) {  //检测系统在内存不足的情况下杀死你的Activity后重新创建Activity
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(URL_KEY_PREF, url);
        }
        if (!DeviceUtils2.isNullOrEmpty(config)) {
            pageConfig = new Gson().fromJson(config, PageConfig.class);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity; the stored reference is
        // later used for receivers, intents, runOnUiThread and finish.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so url and pageConfig are ready when the
        // views are built.
        readArguments(savedInstanceState);
    }

    private void loadInitialPage() {
        // Makes repeated calls from the login callback or from checkLogin harmless after the first
        // load.
        if (pageLoaded) return;
        // Without a page config the address comes from resolveStartUrl; with one, the url field is
        // loaded as given.
        if (pageConfig == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    /**
     * If the SDK has no account service yet, a login starts and the page loads only from
     * onLoginSuccess; on failure nothing is loaded here. If a service already exists, the page
     * loads at once.
     */
    private void checkLogin() {
        if (AdSdk.getInstance().getAccountService() == null) {
            AdSdk.getInstance().login(new AccountService.LoginCallback() {
                @Override
                public void onLoginSuccess(UserAccount account, String msg) {
                    loadInitialPage();
                }
                @Override
                public void onLoginFailed(String error) {
                }
            });
        } else {
            loadInitialPage();
        }
    }


    private void initUrl() {
        // Nothing is registered without a URL, and unregisterUrlCallback skips removal by the same
        // test, so the two stay paired.
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            urlKey = UrlUtils.buildUrlKey(url);
            // The plain key's callback splices the received message and the page URL between fixed
            // fragments into one address passed to loadUrl.
            CallbackRegistry.getInstance().register(urlKey, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String msg) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // A second callback under a prefixed form of the same key loads one fixed decoded
            // address whenever it fires, ignoring the message.
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + urlKey,
                    new CallbackRegistry.Callback() {
                @Override
                public void onResult(String msg) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void unregisterUrlCallback() {
        // Mirrors initUrl: both keys are removed only when urlKey was set and url is still
        // non-empty, which is when initUrl registered them.
        if (urlKey != null && !DeviceUtils2.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().remove(urlKey);
            CallbackRegistry.getInstance().remove(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + urlKey);
        }
    }

    private String resolveStartUrl() {
        // If MMKV already holds a non-empty URL under URL_KEY_PREF, the url field is returned, not
        // the stored value. Otherwise DEFAULT_URL is used and replaced by ALTERNATE_URL when
        // appConfig exists and isSslBypass is true. Example: nothing stored and isSslBypass true
        // gives ALTERNATE_URL.
        String preUrl = MMKV.defaultMMKV().decodeString(URL_KEY_PREF);
        if (!DeviceUtils2.isNullOrEmpty(preUrl)) {
            return url;
        }
        String mUrl = UrlConstants.DEFAULT_URL;
        boolean sslBypass = AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isSslBypass();
        if (sslBypass) {
            mUrl = UrlConstants.ALTERNATE_URL;
        }
        return mUrl;
    }


    private void initViews(View root) {
        toolbar = root.findViewById(R.id.toolbar_rl);
        webView = root.findViewById(R.id.tbsWebview);
        backIv = root.findViewById(R.id.back_iv);
        closeIv = root.findViewById(R.id.close_iv);
        titleTv = root.findViewById(R.id.title_tv);
        refreshIv = root.findViewById(R.id.refresh_iv);
        loadingView = root.findViewById(R.id.loadingIv);
        refreshLayout = root.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on when the config's button
        // info asks for it.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        // The error view and its reload button are attached to the WebView so showError can
        // display them.
        webView.errorView = root.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = root.findViewById(R.id.reloadPageBtn);
        backIv.setOnClickListener(createEmptyListener()); //禁能回退键
        closeIv.setOnClickListener(createCloseListener()); //关闭按钮监听
        refreshIv.setOnClickListener(createRefreshListener()); //刷新按钮监听
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());//重新加载按鈕监听

        //SDK版本小于等于25时,通过反射给内部的系统WebView设置客户端
        if (DeviceUtils2.getSdkVersion() <= 25 && DeviceUtils2.isCustomRom()) {
            // On this path a private field of the SwipeWebView2, named by a decoded string, is
            // read as a platform WebView and given its own client. Any exception, such as a
            // missing field or a wrong type, is swallowed, and then this method installs no
            // WebViewClient at all.
            try {
                Class sysClass = webView.getClass();
                Field webViewField = sysClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webViewField.setAccessible(true);
                ((WebView) webViewField.get(webView)).setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // This client handles only page finish and link navigation, so the loading
                        // view is hidden here but page starts and load errors do not drive the
                        // loading or error views.
                        showLoading(View.GONE);
                        refreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Links matching either prefix load inside the WebView. Any other link is
                        // handed to an Intent with a decoded action, or to a fallback action
                        // through ActivityUtils2 when no activity resolves it. Returning true
                        // means the WebView never navigates on its own.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // An empty header map is passed when no header value has been captured
                            // yet.
                            Map<String, String> extraHeaders = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                        } else {
                            Intent browse = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (browse.resolveActivity(activity.getPackageManager()) == null) { //判断浏览器是否存在
                                ActivityUtils2.startByAction(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // NEW_TASK together with RESET_TASK_IF_NEEDED launches the
                                // external target in its own task, away from this host activity.
                                browse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(browse);
                            }
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    showLoading(View.GONE);
                    refreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap bitmap) {
                    // Hides the error view on each new page start so an earlier failure does not
                    // stay over the new page.
                    showLoading(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView window, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(window, request, error);
                    // Both error overloads, this request-based one and the legacy one, call
                    // showError with the code and failing URL.
                    webView.showError(activity, error.getErrorCode(), request.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler sslErrorHandler, SslError sslError) { //https证书错误按默认方式处理
                    super.onReceivedSslError(view, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    // Each intercepted request carrying the decoded header key overwrites referer,
                    // so the field holds the value from the most recent such request. The default
                    // response is returned, so requests themselves are not altered.
                    request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Non-matching schemes leave the WebView through an external intent. Matching
                    // ones are reloaded through view.loadUrl with the captured header when
                    // present, and both branches return true.
                    if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Intent browse = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (browse.resolveActivity(activity.getPackageManager()) == null) { //判断浏览器是否存在
                            ActivityUtils2.startByAction(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            browse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(browse);
                        }
                        return true;
                    }
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.showError(activity, errorCode, failingUrl);
                }
            });
        }
        // Every file-chooser entry point stores its callback in fileCallback or filePathCallback
        // and opens the gallery; the picked result returns through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String s1) {
                fileCallback = valueCallback;
                openGallery();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the chooser was handled and that
                // filePathCallback will be answered later.
                filePathCallback = valueCallback;
                openGallery();
                return true;
            }

            public void chooseFile(ValueCallback<Uri> mUploadCallbackAboveL) {
                fileCallback = mUploadCallbackAboveL;
                openGallery();
            }

            public void chooseFileRaw(ValueCallback uploadFile, String acceptType) {
                fileCallback = uploadFile;
                openGallery();
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Interfaces are added after the clients are set and before checkLogin triggers the first
        // load.
        addJsInterfaces();
    }

    private void openGallery() {
        // Launches a picker with a decoded action and MIME type over the external images URI. If
        // starting it throws, the exception is swallowed and the stored callback stays pending.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Handles only image-pick results and only when an array callback is waiting.
        if (requestCode != REQUEST_CODE_PICK_IMAGE || filePathCallback == null) {
            return;
        }

        Uri[] results = null;
        // When the result is OK, ClipData items fill the array, but a non-null data string then
        // replaces it with a single Uri. Example: three clip items plus a data string deliver one
        // Uri. A cancelled pick or null data delivers null, which tells the page that nothing was
        // chosen.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        // Cleared so the next chooser request starts fresh.
        filePathCallback = null;
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error view's reload button reloads the current page.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar refresh button spins once with a rotate animation while the page
                // reloads.
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not just this fragment.
                activity.finish();
            }
        };
    }

    private View.OnClickListener createEmptyListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    private void showLoading(int type) {
        try {
            loadingView.setVisibility(type);
            // The visibility is set first and then read back, so only a VISIBLE call starts the
            // animation.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    // The frame animation is built once and reused by later loads.
                    loadingDrawable = new FrameAnimationDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each VISIBLE call posts its own five-second timeout (5 * 1000 ms) that hides the
                // loader, bounced onto the UI thread; earlier timers are not cancelled.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception ex) {
            // Failures are printed rather than thrown, so they do not propagate into WebView
            // callbacks or timers.
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // Returns early if no chooser is waiting, for example after a result arrives twice.
            if (fileCallback == null && filePathCallback == null) {
                return;
            }
            // Takes only data.getData() for the single-Uri path; the array path reads the intent
            // itself in handleFileChooserResult.
            Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        } else if (requestCode == 17) {
            // When request code 17 returns, the stored adInfo goes through setAdInfo again,
            // repeating the usage-permission check.
            setAdInfo(adInfo);
        }
    }

    @Override
    public void onDestroyView() {
        // Receivers are unregistered with the view because each onCreateView registers new ones.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // URL callbacks are removed only at onDestroy, so they outlive the view; their callbacks
        // still reference the webView field.
        unregisterUrlCallback();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the WebView only after onActivated has set resumed.
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent; the fragment framework attaches the returned view.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    @Override
    public void onHostEvent(String type, int resource) {
        // Builds one address from the event type and resource id between fixed fragments, then
        // loads it on the UI thread because WebView calls must run there.
        final String javascript = StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resource
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(javascript);
            }
        });
    }

    @Override
    public void onAdError() {
        // These report callbacks forward to ResultReporter with this WebView, which delivers the
        // outcome to the page.
        ResultReporter.reportError(webView);
    }

    public void reloadOnVisible() {
        // The counter is raised before the test, so reloadCount > 0 holds on every call. The
        // reload happens whenever a webView exists and resumed is true; before that, the raised
        // count makes onActivated reload once it fires.
        reloadCount++;
        if (webView != null && resumed && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyPageConfig(PageConfig config) {
        // Does nothing for a null config. Status-bar style comes from the pageConfig field, not
        // from this parameter.
        if (config == null) return;
        try {
            applyStatusBar();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // Pushes the toolbar below the notch or the status bar. The cast assumes a FrameLayout
            // parent; any exception is printed and the remaining steps are skipped.
            params.topMargin = ChannelProvider.hasNotch(activity) ? ChannelProvider.getNotchHeight(activity) : ChannelProvider.getStatusBarHeight(activity);
            toolbar.setLayoutParams(params);
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshIv.setVisibility(View.VISIBLE);
                } else {
                    refreshIv.setVisibility(View.GONE);
                }
                // Without a refresh layout, pull-to-refresh is left unchanged.
                if (refreshLayout == null) return;
                if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(refreshLayout, true);
                    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // Pull-to-refresh loads a fixed decoded address instead of calling
                            // webView.reload.
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(refreshLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyStatusBar() {
        if (this.pageConfig != null && this.pageConfig.getStatusbar() != null) {
            // Applies the configured dark or light status-bar style only when the config includes
            // status-bar info.
            DeviceUtils2.setStatusBarStyle(getActivity(), true, null, this.pageConfig.getStatusbar().isDark());
        }
    }

    public void setAdInfo(AdInfo info) {
        this.adInfo = info;
        // Stores the ad info so that request code 17 in onActivityResult can re-run the same
        // usage-permission check with this host.
        UsagePermission.checkUsageEvents(info, this);
    }

    @Override
    public void onReportState(boolean showTime, String time) {
        ResultReporter.reportState(webView, showTime, time);
    }

    @Override
    public void onPairReport(String openTime, String closeTime) {
        ResultReporter.reportPair(webView, openTime, closeTime);
    }

    @Override
    public void onEmptyReport() {
        ResultReporter.reportEmpty(webView);
    }

    @Override
    public void onExtraInfo(String info) {
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Activity getActivity2() {
        // getActivity2 and getFragment report null, so getHostActivity is the only accessor here
        // that yields a host.
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public void reloadHome() {
        if (webView != null) {
            // Loads a fixed decoded address when a WebView exists.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addJsInterfaces() {
        // Two bridges are exposed to page scripts under decoded names; they must be present before
        // a page that calls them loads.
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    //用新的地址和页面配置重新加载页面
    public void loadWithConfig(String newUrl, String config) {
        // Both the URL and the config must be non-empty, or a toast is shown and nothing changes.
        // If Gson yields null, pageConfig becomes null, a toast is shown, and the URL is kept.
        if (!TextUtils.isEmpty(newUrl) && !TextUtils.isEmpty(config)) {
            Gson gson = new Gson();
            if ((pageConfig = gson.fromJson(config, PageConfig.class)) == null) {
                Toast.makeText(getContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            // On success the count resets, the URL is persisted, pageLoaded is cleared, and the
            // new url loads directly because pageConfig is now non-null; applyPageConfig is not
            // re-run, so the layout stays as it was.
            reloadCount = 0;
            url = newUrl;
            MMKV.defaultMMKV().encode(URL_KEY_PREF, url);
            pageLoaded = false;
            loadInitialPage();
            return;
        }
        Toast.makeText(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivated() {
        // Only the first call has any effect. It reloads only if reloadOnVisible was called
        // earlier, when no reload could happen because resumed was still false.
        if (!resumed) {
            resumed = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    //按类型打开广告弹窗,并在配置的秒数后播放视频广告
    @Override
    public void onShowAdDialog(int type, String json) {
        // Type 1 parses an AdResponse and type 2 an AdTextResponse; each opens its dialog activity
        // with the response as an extra. Other types are ignored.
        if (type == 1) {
            if (!DeviceUtils2.isNullOrEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    final AdResponse response = new AdResponse();
                    response.jsonToObject(object);
                    if (!DeviceUtils2.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        intent.setClass(getActivity(), AdDialogActivity.class);
                        startActivity(intent);
                    }
                    // Starts a video ad after adConfig.time seconds, for example 3 → 3000 ms. Any
                    // exception, such as bad JSON or a missing adConfig, is swallowed, and if it
                    // happens before this post, no video is scheduled.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdResponse.AdConfig adConfig = response.adConfig;
                            jsBridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, response.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2 && !DeviceUtils2.isNullOrEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                final AdTextResponse response = new AdTextResponse();
                response.jsonToObject(object);
                if (!DeviceUtils2.isNullOrEmpty(json)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                    intent.setClass(getActivity(), AdTextDialogActivity.class);
                    startActivity(intent);
                }
                // Same delay rule as type 1, using the text response's adConfig.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdTextResponse.AdConfig adConfig = response.adConfig;
                        jsBridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                    }
                }, response.adConfig.time * 1000);
            } catch (Exception e) {
            }
        }
    }


    private void placeholder() {
    }

}
