/*
 * Shows one web page in an in-app browser screen with a toolbar (back, refresh, close and title),
 * a progress bar and an error view. onCreate inflates the layout, wires the views and listeners in
 * initViews, reads a JSON page style and a URL from the saved bundle or else the launching intent,
 * applies the style and then loads the URL. Inside the WebViewClient, shouldInterceptRequest
 * stores a header value from incoming requests in the extraHeader field, and
 * shouldOverrideUrlLoading reads that field when it reloads links itself. The two client callbacks
 * push progress, title and load errors to the views.
 */
package ad.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.util.DeviceUtils2;
import app.util.StatusBarUtil;

import codec.StringDecoder;

import ad.view.NetworkErrorView;
import ad.view.SwipeWebView;
import ads.config.model.PageStyleConfig;
import app.base.ad.OrientationActivity;
import com.app.sdk.R;

public class ExtWebActivity extends OrientationActivity {

    /**
     * Holds this activity, set in the constructor, so the anonymous listeners and clients can pass
     * it to showLoadError and AnimationUtils.
     */
    private Context context;
    private RelativeLayout toolbar;
    private SwipeWebView webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private ImageView backButton;
    private ImageView refreshButton;
    private ImageView closeButton;
    private PageStyleConfig pageConfig;
    private String url;
    /**
     * Stays null until an intercepted request carries the watched header. After that, the last
     * value seen is reused for later in-page link loads.
     */
    private String extraHeader;
    public ExtWebActivity() {
        this.context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Called before setContentView so the enter and exit transition applies to this launch.
        playEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        // Sets a default status bar colour first; applyPageConfig may replace it if the style
        // gives its own colour.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        // Must run before applyPageConfig and loadUrl, because both use the view fields it fills;
        // called later, they would hit null views.
        initViews();
        String pageConfigJson;
        // When the activity is re-created with a saved bundle, the style JSON and URL are read
        // from it instead of the intent, using the same decoded keys.
        if (bundle != null) {
            pageConfigJson = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With missing or empty JSON, pageConfig stays null and applyPageConfig does nothing, so
        // the layout defaults remain.
        if (!DeviceUtils2.isNullOrEmpty(pageConfigJson)) {
            this.pageConfig = new Gson().fromJson(pageConfigJson, PageStyleConfig.class);
        }
        applyPageConfig(this.pageConfig);
        this.webView.loadUrl(this.url);
    }

    private void playEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void initViews() {
        this.webView = findViewById(R.id.tbsWebview);
        this.backButton = findViewById(R.id.back_iv);
        this.closeButton = findViewById(R.id.close_iv);
        this.titleView = findViewById(R.id.title_tv);
        this.progressBar = findViewById(R.id.tbsProgress);
        this.refreshButton = findViewById(R.id.refresh_iv);
        this.toolbar = findViewById(R.id.toolbar_rl);
        // Hands the error view to SwipeWebView so showLoadError can display it. Its reload button
        // then reloads the current page.
        this.webView.errorView = findViewById(R.id.netErrorView);
        this.webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        this.refreshButton.setOnClickListener(createRefreshClickListener());
        this.backButton.setOnClickListener(createBackClickListener());
        this.closeButton.setOnClickListener(createCloseClickListener());
        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Each new load shows the progress bar and hides any earlier error view, so a
                // successful retry clears the error screen.
                progressBar.setVisibility(View.VISIBLE);
                ExtWebActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // This overload is called for failed subresources as well as the main page, and
                // each call forwards the error code and the failing request URL to showLoadError.
                ExtWebActivity.this.webView.showLoadError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links outside the handled schemes are passed on to another app
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                        !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Builds an intent from the decoded action and the link. If no installed app
                    // resolves it, the link is dropped, yet true is still returned so the WebView
                    // does not try to load it.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(ExtWebActivity.this.getPackageManager()) != null) {
                        // NEW_TASK starts the handling app in its own task rather than on top of
                        // this browser screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        ExtWebActivity.this.startActivity(intent);
                    }
                    return true;
                }
                // Both branches load with this map; it is empty when no header has been recorded.
                // Returning true stops the WebView's own navigation, so this loadUrl is the only
                // load and it carries the header.
                Map<String, String> headers = new HashMap<>();
                if (!TextUtils.isEmpty(extraHeader)) {
                    headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraHeader);
                    webView.loadUrl(url, headers);
                } else {
                    webView.loadUrl(url, headers);
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Remember the header value so it can be sent again with later page loads
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                // Only requests that carry the watched header key update the field, and a later
                // value overwrites an earlier one.
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraHeader = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Delegates to the String overload, which by default returns null, so the WebView
                // fetches the resource normally.
                return shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // Older error callback with a plain error code. It reports failures the same way
                // as the request-based overload.
                super.onReceivedError(webView, errorCode, description, failingUrl);
                ExtWebActivity.this.webView.showLoadError(context, errorCode, failingUrl);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Progress runs from 0 to 100. onPageFinished hides the bar, whatever value it
                // last showed.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page title overwrites the toolbar text, including a title set by the page
                // style.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtWebActivity.this.webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
                // Same reload as the error view's button, but it also spins the refresh icon.
                ExtWebActivity.this.webView.reload();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back through WebView history first; only when no history is left does it
                // finish the screen and also call finishWithExitAnim.
                if (ExtWebActivity.this.webView.canGoBack()) {
                    ExtWebActivity.this.webView.goBack();
                } else {
                    ExtWebActivity.this.finish();
                    ExtWebActivity.this.finishWithExitAnim();
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes at once, whatever the history, and without the finishWithExitAnim call
                // the back button makes.
                ExtWebActivity.this.finish();
            }
        };
    }

    /**
     * Each section (status bar, toolbar, buttons) is optional and skipped when null.
     * Color.parseColor throws on a malformed colour, and the catch then skips every later step.
     * For example, a status bar colour of "#12" throws there, so the toolbar and buttons keep
     * their layout state.
     */
    public void applyPageConfig(PageStyleConfig config) {
        if (config != null) {
            try {
                if (config.getStatusbar() != null && !DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                    StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                }
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the SDK background colour instead of
                    // leaving the layout's colour.
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    // Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
                    // the toolbar layout does not shift.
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
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static long constantLong(boolean flag, String text, int value) {
        return -8354492710796906082L;
    }

    public static float constantFloat(String text) {
        return 0.2814451F;
    }

    public static boolean alwaysTrue(boolean first, boolean second, int value, String text) {
        return true;
    }

}
