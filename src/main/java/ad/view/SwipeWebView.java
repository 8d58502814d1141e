/*
 * A WebView that applies its settings when it is constructed, hands page downloads to
 * FileDownloader, and implements UrlLoader by loading a URL at once or from a posted runnable. It
 * works with an outside SwipeRefreshLayout: after setSwipeRefreshLayout is called, each scroll
 * enables pull-to-refresh only at the top of the page and only when the flag given there is true.
 * showLoadError writes into the public errorView, which must be assigned before errors are
 * reported.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util6.FileDownloader;
import app.util6.NetworkUtils2;

import web.UrlLoader;

import codec.StringDecoder;

import ad.R;

public class SwipeWebView extends WebView implements UrlLoader {

	private Activity activity;
	private SwipeRefreshLayout swipeLayout;  //下拉刷新控件
	private boolean swipeEnabled;

    public NetworkErrorView errorView;

	public SwipeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The context must be an Activity, or this cast throws ClassCastException.
		activity = (Activity) getContext();

		configureSettings();
	}

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        activity = (Activity) getContext();

        configureSettings();
    }

	private void setupDownloadListener() {
		this.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				// Only the URL is passed on; the user agent, MIME type and length are ignored.
				FileDownloader.downloadFile(getContext(), url);
			}
		});
	}

	private void configureSettings() {
		WebSettings settings = this.getSettings();
		settings.setJavaScriptEnabled(true);     //支持js
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setAllowFileAccess(true);   //文件访问
		settings.setLoadsImagesAutomatically(true);
		settings.setDomStorageEnabled(true);  //DOM 存储
		settings.setBuiltInZoomControls(false);  //缩放
		settings.setSupportZoom(false);   //支持缩放
		settings.setDisplayZoomControls(false);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);    //缓存模式
		// An HTTPS page will not load HTTP subresources.
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		settings.setBlockNetworkImage(false);   //加载图片
		// The listener is registered here so both constructors install it.
		setupDownloadListener();
	}

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        //判断刷新条件
        if(swipeLayout == null)return;
        // With swipeEnabled true, scrollY 0 enables refresh, while scrollY 120 disables it, so a
        // downward swipe scrolls the page back up instead of refreshing.
        swipeLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
    }

    /**
     * 添加刷新布局控件
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean _enabled) {
        swipeLayout = layout;
        swipeEnabled = _enabled;
        // The flag is applied at once, before the first scroll event.
        swipeLayout.setEnabled(_enabled);
    }


    @Override
    public void load(String url) {

        this.loadUrl(url);
    }

    public void showLoadError(Context context, int errorCode, String failingUrl){
        // ‘主’页面的 错误才显示错误
        if (TextUtils.equals(failingUrl, getOriginalUrl())) {

            if (NetworkUtils2.isNetworkAvailable(context)) {

                // With the network up, only these four codes show the 404 image; any other code
                // leaves errorView untouched.
                if (errorCode == -4 || errorCode == -8 || errorCode == -6 ||errorCode == -7) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                    errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                // Without a network, every error code for the main page shows the offline image.
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

        }
    }

	@Override
	public void loadLater(final String url) {
		WebView webView = this;
		// post queues loadUrl on the UI thread behind the current message, so callers on other
		// threads or in the middle of layout can use it.
		webView.post(new Runnable() {
			@Override
			public void run() {
				loadUrl(url);
			}
		});
	}
}
