/*
 * WebView from the Tencent smtt SDK, set up for JavaScript, DOM storage, file access and
 * fit-to-width pages, with downloads handed to FileDownloader. It can drive a SwipeRefreshLayout
 * so pull-to-refresh works only while the page is at its top, loads URLs now or on a later
 * message-queue pass through UrlLoader, and fills an error view when the main page fails to load.
 */
package ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.util6.FileDownloader;
import app.util6.NetworkUtils2;

import web.UrlLoader;

import codec.StringDecoder;

import app.sdk.core.R;

public class SwipeWebView2 extends WebView implements UrlLoader {
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    public NetworkErrorView errorView;

    public SwipeWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        configureSettings();
    }

    public SwipeWebView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureSettings();
    }

    private void setupDownloader() {
        // 设置一个DownloadListener
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                FileDownloader.downloadFile(SwipeWebView2.this.getContext(), url);
            }
        });
    }

    private void configureSettings() {
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // -1 is the default cache mode, and mixed content mode 1 never allows insecure content on
        // secure pages.
        webSettings.setCacheMode(-1);
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        setupDownloader();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (refreshLayout == null)
            return;

        // Example: at scrollY 0 with refresh allowed, the swipe works; scrolled to 120 px, it is
        // disabled until the page returns to the top.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * Until this is called, onScrollChanged returns early and no refresh layout is touched.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enabled) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = enabled;

        refreshLayout.setEnabled(enabled);
    }

    @Override
    public void load(String url) {
        loadUrl(url);
    }

    @Override
    public void loadLater(final String url) {
        // Posting defers the load to a later pass of the view's message queue, after the current
        // work on that thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public void showError(Context context, int errorCode, String description) {
        // 处理网页加载失败时
        if (!TextUtils.equals(description, getOriginalUrl())) {
            return;
        } else if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 认证、超时、连接或IO错误时显示错误页
            if (errorCode == -4
                    || errorCode == -8
                    || errorCode == -6
                    || errorCode == -7) {
                // Any other error code leaves the error view as it was.
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
