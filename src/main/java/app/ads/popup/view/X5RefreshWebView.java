/*
 * Wraps the com.tencent.smtt.sdk WebView with the same behaviour as RefreshWebView: page settings,
 * download forwarding to FileDownloader, pull-to-refresh limited to the top of the page, and an
 * error page shown in the public errorView. It keeps no Activity, so any Context can construct it.
 * Both constructors run initSettings, which ends by installing the download listener. Hosts load
 * through load or loadLater and must set errorView before calling showErrorPage. Refresh stays off
 * until setSwipeRefreshLayout is called, and onScrollChanged returns early until then.
 */
package app.ads.popup.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.ads.popup.R;

import codec.StringDecoder;

import app.util6.FileDownloader;
import app.util6.NetworkUtils2;

import web.UrlLoader;
import ad.view.NetworkErrorView;

public class X5RefreshWebView extends WebView implements UrlLoader {

   
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The host's allowance for refresh, checked together with the scroll position on each scroll.
     */
    private boolean refreshEnabled;
    /**
     * Must be assigned before showErrorPage reaches any branch that shows it, because those
     * branches dereference it.
     */
    public NetworkErrorView errorView;

    public X5RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getIntConstant(0.1575835585601122, 0.409247734155921, -1999618916);
        initSettings();
    }

    /**
     * The same option set as the platform view, applied through the SDK's WebSettings with zoom
     * fully off.
     */
    private void initSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        noop(-2293884792907227867L, 0.9181122F, 3267356984150132331L, "");
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLoadsImagesAutomatically(true);

        getSecondIntConstant(-375053588, 0.7549454728735655, 408074885, -568897757);
        webSetting.setDomStorageEnabled(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setSupportZoom(false);
        webSetting.setDisplayZoomControls(false);
        // -1 is the LOAD_DEFAULT cache mode, so cache use follows the HTTP headers.
        webSetting.setCacheMode(-1);
        getIntConstant(0.926298971865445, 0.1440474985855129, 1061469506);
        // 1 is the never-allow mode, so secure pages block insecure subresources.
        webSetting.setMixedContentMode(1);

        webSetting.setBlockNetworkImage(false);

        // The listener is installed last inside initSettings, so both constructor paths get it.
        initDownloadListener();

        getDoubleConstant(-425824844, 6336351189220587633L);
    }


    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Only the URL and the view's context reach FileDownloader.
                FileDownloader.downloadFile(getContext(), url);
                getDoubleValue("", 0.24162662500188792);
            }

            public static void doNothing(float param) {
            }

            public static long getLongValue(String input, String prefix) {
                return -3259372939472982825L;
            }

            public static double getDoubleValue(String text, double delta) {
                return 0.7490185495698579;
            }
        });

        getDoubleConstant(-556315045, -6558853573451466282L);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt
        );
        getSecondIntConstant(670518593, 0.26747861357542324, -2045812920, -964078825);
        if (swipeRefreshLayout == null) return;
        // For example, at scrollY 40 refresh is disabled; at 0 it is on only when refreshEnabled
        // is true.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean allowRefresh) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        noop(8148570721778072859L, 0.2793345F, -1804745113344173312L, "");
        this.refreshEnabled = allowRefresh;
        // Takes effect immediately, without waiting for a scroll. A null layout throws here.
        swipeRefreshLayout.setEnabled(allowRefresh);
    }

    public void showErrorPage(Context context, int errorCode, String url) {

        // Errors for any URL other than the originally requested one are ignored, and two nulls
        // count as equal.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        noop(1089483710937242792L, 0.95434105F, 414804301358674432L, "");
        // With no network, the error image and title are shown whatever errorCode is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            noop(-7149736349223185488L, 0.83974755F, -4075004546943790594L, "");
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            getSecondIntConstant(407964712, 0.19768774984297832, -2003985839, 82415843);
            // connection-level WebViewClient error codes
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                // Shown only for -4, -6, -7 or -8 while online. For example, -2 (host lookup)
                // changes nothing.
                errorView.setVisibility(VISIBLE);
                noop(-6377412748218329818L, 0.16797239F, -3004800226035147533L, "");
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        getSecondIntConstant(-1666672809, 0.4570843323687753, -800395783, -269749633);
    }

    @Override
    public void load(String url) {
        // Loads at once on the calling thread, unlike loadLater.
        loadUrl(url);
        noop(-7850482778777730118L, 0.8892589F, -643903554223091181L, "");
    }

    @Override
    public void loadLater(final String url) {
        // Queued via post, so the load runs on the view's thread after pending UI work.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                getFloatValue(0.5034095F, -263491065, 0.6572623F, 1313406963573531952L);
            }

            public static float getFloatValue(float multiplier, int offset, float adjustment, long seed) {
                return 0.98798037F;
            }

            public static String getStringValue(String prefix, float threshold, long modifier) {
                return "";
            }
        });

        getDoubleConstant(-1580373668, -6586125751022045126L);
    }

    public X5RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same initialisation as the two-argument constructor, so both inflation paths behave
        // alike.
        super(context, attrs, defStyleAttr);
        getDoubleConstant(-107882372, 6928311875197363345L);
        initSettings();
    }

    public static int getIntConstant(double a, double b, int c) {
        return -869650697;
    }

    public static double getDoubleConstant(int a, long b) {
        return 0.8324756176225518;
    }

    public static int getSecondIntConstant(int a, double b, int c, int d) {
        return 1646476993;
    }

    public static void noop(long a, float b, long c, String s) {
    }
}
