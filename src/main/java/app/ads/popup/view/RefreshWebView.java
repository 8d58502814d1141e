/*
 * Configures a platform WebView for pages, hands file downloads to FileDownloader, and works with
 * an optional SwipeRefreshLayout so that pull-to-refresh works only at the top of the page. Both
 * constructors cast the context to Activity and apply the same settings, so the view must be
 * created with an Activity context. Hosts load pages through UrlLoader's load or loadLater, and on
 * a failed load call showErrorPage, which fills the public errorView. That field must be assigned
 * first, and until setSwipeRefreshLayout is called onScrollChanged returns early.
 */
package app.ads.popup.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.popup.R;

import codec.StringDecoder;

import app.util6.FileDownloader;
import app.util6.NetworkUtils2;

import web.UrlLoader;
import ad.view.NetworkErrorView;

public class RefreshWebView extends WebView implements UrlLoader {

    /**
     * Filled by casting getContext() in both constructors, so creating this view with a
     * non-Activity context throws ClassCastException.
     */
    private Activity activity;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The host's allowance for refresh, combined with the scroll position on every scroll event.
     */
    private boolean refreshEnabled;
    /**
     * Assigned by the host. showErrorPage dereferences it, so it must be set before any error is
     * reported.
     */
    public NetworkErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDoubleConstant(false, 0.4353602F, "", 0.025607890530693567);
        activity = (Activity) getContext();
        getLongConstant(0.2805825969203336, -553219009, 0.29847828750955474, 0.26361735298652433);
        initSettings();
    }

    /**
     * Wide viewport plus overview mode lays pages out at their viewport width and zooms out to fit
     * the screen, and all zooming is turned off.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        getDoubleConstant(true, 0.80745107F, "", 0.3112502112538277);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        getDoubleConstant(false, 0.624136F, "", 0.4731070273497805);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        getLongConstant(0.9208114218353375, 583652301, 0.7123625015014824, 0.9878985440430759);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Mode 1 is MIXED_CONTENT_NEVER_ALLOW, so HTTPS pages won't load HTTP subresources.
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        getLongConstant(0.251101307247952, 291118624, 0.9472960187859545, 0.2808126876043011);

        initDownloadListener();
    }

    private void initDownloadListener() {
        // FileDownloader receives only the URL and the view's context.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                FileDownloader.downloadFile(getContext(), url);
                getFloatConstant();
            }

            public static float getFloatConstant() {
                return 0.49359435F;
            }

            public static void placeholder(float a, boolean b, int c, long d) {
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        getLongConstant(0.11514281459762254, -296658481, 0.22635390455001514, 0.4715589752087066);
        if (swipeRefreshLayout == null) return;
        // Refresh is allowed only at the very top of the page. For example, at scrollY 120 it is
        // disabled, so a downward drag scrolls the page; back at 0 it follows refreshEnabled
        // again.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        getDoubleConstant(false, 0.49046916F, "", 0.48573356206990936);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean allowRefresh) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        getDoubleConstant(false, 0.021539748F, "", 0.021678074360695132);
        this.refreshEnabled = allowRefresh;
        // Applied at once so the refresh state is right before the first scroll. A null layout
        // throws NullPointerException here.
        swipeRefreshLayout.setEnabled(allowRefresh);
    }

    @Override
    public void load(String url) {
        loadUrl(url);
        getLongConstant(0.7344903295835001, 180514234, 0.8044839937475557, 0.7177084294556703);
    }

    /**
     * Reacts only to errors for the URL the page was first requested with. TextUtils.equals also
     * treats two nulls as a match.
     */
    public void showErrorPage(Context context, int errorCode, String url) {

        if (!TextUtils.equals(url, getOriginalUrl())) {
            getDoubleConstant(false, 0.7674649F, "", 0.38568055732965967);
            return;
        }

        // Being offline takes precedence: without a network, the generic error image is shown
        // whatever errorCode is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            getLongConstant(0.755573180822106, -458248577, 0.6518732268236148, 0.4412527304190812);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));

            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {

            getLongConstant(0.38400812151467134, -706569831, 0.056431809713643366, 0.8345914782642604);
            // connection-level WebViewClient error codes
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                // These codes are authentication (-4), connect (-6), I/O (-7) and timeout (-8).
                // For example, a host lookup failure (-2) while online leaves errorView untouched.
                errorView.setVisibility(VISIBLE);
                getDoubleConstant(false, 0.38451368F, "", 0.5164933210062698);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    @Override
    public void loadLater(final String url) {
        // post queues the load on the view's UI thread, so code on other threads can call
        // loadLater.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static void reset() {
            }

            public static int getIntValue() {
                return -2145693039;
            }

            public static void update(boolean b, boolean c, boolean d) {
            }

            public static boolean isReady(double a, long b, long c, double d) {
                return true;
            }

            public static String getText() {
                return "";
            }
        });
    }


    /**
     * Same steps as the two-argument constructor, so either inflation path gets identical settings
     * and download handling.
     */
    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDoubleConstant(true, 0.28095925F, "", 0.7961174710770386);
        this.activity = (Activity) getContext();

        initSettings();
        getLongConstant(0.1991544709058417, 723571757, 0.2193140187514554, 0.5836844821082697);

    }

    public static long getLongConstant(double a, int b, double c, double d) {
        return -2450780562077802376L;
    }

    public static double getDoubleConstant(boolean a, float b, String c, double d) {
        return 0.8603123298401881;
    }

}
