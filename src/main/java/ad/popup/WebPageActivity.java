/*
 * Shows a web address inside a styled in-app browser page. onCreate reads a JSON style config and
 * an address, taking them from the saved state on restore or else from the launching intent. It
 * parses the config with Gson into PageStyleConfig and passes it to applyConfig, which sets the
 * status bar color, the toolbar color and title, and the visibility of the back, close and refresh
 * buttons; the address is loaded after that. A WebViewClient toggles the progress bar and error
 * view, remembers one request header value, and either reloads matching links in place with that
 * header or hands other links to an outside activity. A WebChromeClient feeds load progress and
 * page titles to the toolbar.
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
import android.view.animation.Animation;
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

import com.app.sdk.R;
import ads.config.model.PageStyleConfig;
import com.app.sdk.ad.popup.base.OrientationFixActivity;
import app.ads.popup.view.RefreshWebView;

import codec.StringDecoder;

import app.util.DeviceUtils2;
import app.util6.StatusBarUtils;

/**
 * Every view field below is filled by initViews, which onCreate calls right after setContentView,
 * so these fields are null before that point.
 */
public class WebPageActivity extends OrientationFixActivity {

    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private RelativeLayout toolbar;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    private RefreshWebView webView;
    private PageStyleConfig config;
    private String url;
    /**
     * Written by shouldInterceptRequest whenever a request carries the matching header and read by
     * shouldOverrideUrlLoading; it is never cleared, so the last value seen is reused for every
     * later in-place link.
     */
    private String extraHeaderValue;//用来处理跳转时的额外自定义header

    private Context context;
    public WebPageActivity() {
        noOp("");
        // Holds the activity itself so the anonymous client and listener classes can pass it to
        // showErrorPage and AnimationUtils.
        this.context= this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedStamp(0.84325284F, -343415690, 6686935925104722708L);
        // Runs before setContentView so the enter transition applies to this page as it opens.
        setTransitionAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        alwaysFalse();
        // Default status bar color; applyConfig replaces it only when the config names its own
        // color.
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);

        // Must run before applyConfig and loadUrl, since both use the view fields it sets.
        initViews();
        alwaysFalse();
        String configJson = null;
        // Restored state takes precedence over the intent; both sources are read under the same
        // keys that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedRatio();
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A missing or empty JSON leaves config null, so applyConfig returns at once and the
        // layout's own defaults stay in place.
        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            alwaysTrue(0.527455F, "", false, 8103870071278662534L);
            config = new Gson().fromJson(configJson, PageStyleConfig.class);
        }
        noOp("");
        applyConfig(config);
        webView.loadUrl(url);
    }

    /** Keeps the page's config and address for a restored page, under the keys they are read with. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null config is saved as null, which onCreate again treats as no config.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config == null ? null : new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    public void applyConfig(PageStyleConfig config) {
        if (config == null) return;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read; the catch
        // then skips every later step, so a bad status bar color also leaves the toolbar and
        // buttons untouched.
        try {
            noOp("");
            //处理内部配置
            //顶部状态栏
            if (null != config.getStatusbar() && !DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                alwaysTrue(0.21986371F, "", true, -3935736166386792485L);
                StatusBarUtils.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
            }
            alwaysFalse();
            //顶部导航条
            if (null != config.getToolbar()) {
                // A toolbar with no color falls back to the same resource color used as the status
                // bar default in onCreate.
                if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    alwaysTrue(0.76108605F, "", true, -5869342858443855667L);
                    toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                // The title is made VISIBLE only here; onReceivedTitle later overwrites its text
                // with the page's own title but never changes its visibility.
                if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                    noOp("");
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }
            }
            fixedRatio();
            //导航条按钮
            if (null != config.getButtonInfo()) {
                //后退按钮
                if (config.getButtonInfo().isHasBack()) {
                    // Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
                    // the toolbar layout does not shift.
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.INVISIBLE);
                }
                fixedStamp(0.70012534F, 578004285, -6336830361368758031L);
                //关闭按钮
                if (config.getButtonInfo().isHasClose()) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.INVISIBLE);
                }
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshButton.setVisibility(View.VISIBLE);
                } else {
                    fixedStamp(0.51394343F, 183143977, 221546197883195886L);
                    refreshButton.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        fixedStamp(0.85068333F, 688447091, -8096345970624894761L);
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        noOp("");
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);
        fixedRatio();
        //错误页面处理
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        refreshButton.setOnClickListener(createRefreshListener());
        noOp("");
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap bitmap) {
                // Each page start shows the progress bar and hides any error view from an earlier
                // failure, so a reload that succeeds clears the error screen.
                progressBar.setVisibility(View.VISIBLE);
                clientText(1584640106, false, true, 3023911273584728204L);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, pageUrl, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                // Only visibility changes here; onProgressChanged sets the bar's value.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, pageUrl);
                clientCheck(0.434933F, -6942886696801421685L, 0.08841747685891022);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                clientCheck(0.3270266F, -7879497797145754456L, 0.06059613000115183);
                // This overload does not check request.isForMainFrame(), so a failing image or
                // script also calls showErrorPage with that resource's address and error code.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                clientFlag(0.6100790169594221, 0.7987853F);
                // Older-API overload with the same result as the one above, built from the plain
                // error code and failing address.
                webView.showErrorPage(context, errorCode, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                //取下extraHeader,保存下来，作为后续所用
                Map<String, String> headers = request.getRequestHeaders();
                clientFlag(0.3820942516981962, 0.048790514F);
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraHeaderValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Hands off to the String overload, whose WebViewClient default returns null, so
                // WebView still fetches each resource itself.
                return shouldInterceptRequest(webView, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String pageUrl) {
                //处理系统scheme
                if (pageUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || pageUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    clientCheck(0.17123866F, -1249981237629532001L, 0.016265254650906003);
                    // With no header captured yet, the map stays empty and the link loads with no
                    // extra header.
                    if (!TextUtils.isEmpty(extraHeaderValue)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraHeaderValue);
                        webView.loadUrl(pageUrl, extraHeaders);
                    } else {
                        clientText(-903908463, true, true, 4205948038227014221L);
                        webView.loadUrl(pageUrl, extraHeaders);
                    }
                    return true;
                } else {
                    clientCheck(0.14694965F, 3179502239376364176L, 0.9521921841509484);
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(pageUrl));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector leaves the intent resolved only by its
                    // action, data and BROWSABLE category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // When no activity can handle the link, nothing starts and the current page
                    // stays as it is.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK is set so the outside activity opens in its own task rather
                        // than in this page's stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        clientCount();
                        startActivity(intent);
                    }
                    return true;
                }
            }

            public static int clientCount() {
                return 2100591285;
            }

            public static boolean clientCheck(float ratio, long stamp, double value) {
                return false;
            }

            public static String clientText(int count, boolean first, boolean second, long stamp) {
                return "";
            }

            public static boolean clientFlag(double value, float ratio) {
                return false;
            }
        });
        alwaysFalse();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // WebView reports progress from 0 to 100, which is passed straight to the bar.
                progressBar.setProgress(newProgress);
                chromeLabel(-4707937529714053690L, false, 0.004757762F, "");
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Replaces any title the config set in applyConfig, once the page reports its own.
                titleView.setText(title);
                chromeCount(253161317);
            }

            public static String chromeText(float ratio, long start, long end, boolean flag) {
                return "";
            }

            public static int chromeCount(int seed) {
                return 798971168;
            }

            public static String chromeLabel(long stamp, boolean flag, float ratio, String label) {
                return "";
            }
        });
        noOp("");
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads whatever page failed; onPageStarted then hides the error view again.
                webView.reload();
                reloadRatio(0.96247846F, false);
            }

            public static boolean reloadCheck(double value, float ratio, String text, String extra) {
                return false;
            }

            public static int reloadCount(boolean flag) {
                return -1999143350;
            }

            public static float reloadRatio(float ratio, boolean flag) {
                return 0.32356942F;
            }

            public static long reloadStamp(float ratio, int start, int end) {
                return 7307926738913147307L;
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否能后退,如果能 webView 后退       否者关闭页面
                if (webView.canGoBack()) {
                    backRatio();
                    // Steps back through the page history first; finish is reached only once no
                    // earlier page is left.
                    webView.goBack();
                } else {
                    finish();
                    // Called after finish to play the exit animation for the closing page.
                    exitWithBottomAnim();
                }
            }

            public static double backRatio() {
                return 0.8040321366316314;
            }

            public static double backScale() {
                return 0.943570323533144;
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the page at once, whatever history the WebView holds, unlike the back
                // button.
                WebPageActivity.this.finish();
                closeTrace(-1149656238, 0.7656145F, 0.72303206F);
            }

            public static void closeNoOp(double value) {}

            public static void closeTrace(int count, float x, float y) {}
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1、设置一个旋转的动画效果
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                refreshStamp(1597603209);
                //2、让按钮开始执行动画
                v.startAnimation(rotate);
                webView.reload();
            }

            public static double refreshRatio() {
                return 0.6924653773084948;
            }

            public static long refreshStamp(int seed) {
                return -8976293342997136694L;
            }

            public static int refreshCount() {
                return -1779499990;
            }

            public static float refreshScale(double value) {
                return 0.00039678812F;
            }
        };
    }

    private void setTransitionAnimation() {
        // The first resource animates this page in; the second animates the page underneath it
        // out.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        fixedStamp(0.67138946F, 1515907908, 2806931050084846223L);
    }

    public static void noOp(String text) {}

    public static boolean alwaysTrue(float ratio, String text, boolean flag, long stamp) {
        return true;
    }

    public static double fixedRatio() {
        return 0.43285684716907813;
    }

    public static long fixedStamp(float ratio, int count, long stamp) {
        return 6340853202130818493L;
    }

    public static boolean alwaysFalse() {
        return false;
    }

}
