/*
 * A full-screen dialog that shows one web page in a WebView with a loading spinner centered over
 * it. The constructor only stores the URL and client; onCreate builds the views, with the WebView
 * added before the spinner so the spinner is drawn on top. loadPage then starts the load, and does
 * nothing if called before onCreate because the WebView does not exist yet. The WebView's
 * callbacks go through ProxyWebViewClient, which hides the spinner when a page finishes and
 * forwards every event to the caller's client.
 */
package app.webdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter2.DisplayUtils;

/**
 * 显示网络页面的dialog
 */
 public class WebDialog extends Dialog{


    /**
     * Loaded only by loadPage.
     */
    private String url;
    private WebView webView;
    /**
     * Caller-supplied callbacks; setupWebView replaces null with a plain WebViewClient, so
     * getClient can return null only before onCreate.
     */
    private WebViewClient client;
    /**
     * Read once in setupLoading, so setDialogTitle must run before onCreate for the text to appear
     * beside the spinner.
     */
    private String title;
    private LinearLayout progressContainer;

    public WebDialog(Context context, String url, WebViewClient client) {
        // The no-title-bar theme makes the dialog use the full window with no system title row.
        super(context, android.R.style.Theme_NoTitleBar);
        this.url = url;
        this.client = client;
    }


    private void setupWebView(RelativeLayout root) {
        webView = new WebView(getContext());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        if(client == null) {
            client = new WebViewClient();
        }
        // The proxy is installed instead of the caller's client so the dialog can hide its spinner
        // on page finish while still passing each event on.
        webView.setWebViewClient(new ProxyWebViewClient());
        // JavaScript is turned on for every page this dialog loads.
        webView.getSettings().setJavaScriptEnabled(true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        root.addView(webView, layoutParams);
    }

    /**
     * WebView 的客户端代理类
     */
    public class ProxyWebViewClient extends WebViewClient {

        private ProxyWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The caller's client decides whether a URL is handled outside the WebView.
            return getClient(WebDialog.this).shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            getClient(WebDialog.this).onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The spinner is hidden before the caller's callback runs, so that callback sees the
            // page without the loading overlay.
            setLoadingVisible(WebDialog.this, false);
            getClient(WebDialog.this).onPageFinished(view, url);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Errors are only forwarded; the spinner stays visible, because only onPageFinished
            // hides it.
            getClient(WebDialog.this).onReceivedError(view, errorCode, description, failingUrl);
        }



    }
    public static void setLoadingVisible(WebDialog dialog, boolean visible) {
        dialog.setProgressVisible(visible);
    }

    public static WebViewClient getClient(WebDialog dialog) {
        return dialog.client;
    }


    private void setupLoading(RelativeLayout root) {
        Context context = getContext();
        progressContainer = new LinearLayout(context);

        ProgressBar progressBar = new ProgressBar(context);

        // The spinner is 30 dp square, converted to pixels for the current screen density.
        int widthAndHeight = DisplayUtils.dpToPx(context, 30);
        LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(widthAndHeight, widthAndHeight);
        progressContainer.addView(progressBar, progressBarParams);

        if (title != null) {
            TextView titleTextView = new TextView(context);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleParams.leftMargin = DisplayUtils.dpToPx(context, 5);
            titleParams.gravity = Gravity.CENTER_VERTICAL;

            titleTextView.setText(title);
            progressContainer.addView(titleTextView, titleParams);
        }

        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The container starts visible, so the spinner shows from creation until the first page
        // finishes.
        root.addView(progressContainer, contentParams);
    }

    private void setProgressVisible(boolean show) {
        // Before onCreate there is no container, so a visibility change is silently dropped.
        if(progressContainer != null) {
            if (show) {
                progressContainer.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden container takes no layout space.
                progressContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss, such as dismissing after the window is gone, are
        // swallowed so closing never throws.
        try {
            super.dismiss();
        } catch (Exception e) {
            // ignore the exception when dismiss failed
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // White background so no dark theme color shows through before the page draws.
        RelativeLayout root = new RelativeLayout(getContext());
        root.setBackgroundColor(Color.WHITE);
        setupWebView(root);
        setupLoading(root);

        addContentView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public void loadPage(){
        if(webView != null) {
            webView.loadUrl(url);
        }

    }
}
