/*
 * Keeps an X5 WebView and a JsBridge2 behind weak references and offers two inner receivers that
 * push broadcast data into that view as URLs. DownloadReceiver builds a URL from a
 * PackageDownloadInfo's pgCallback and progress. WxShareResultReceiver reports the share result
 * through the bridge's reportAdEvent, then builds a URL from shareTitle and the result code.
 * Unlike ObjectWebLoader, the view type is fixed here, so both receivers call loadUrl on it
 * directly.
 */
package app.client.main.ad.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.jsbridge.JsBridge2;

import codec.StringDecoder;

import ad.info.PackageDownloadInfo;

public class WebViewLoader {
    /**
     * The receivers call get() on these and dereference the result directly. The bridge and view
     * must therefore stay reachable elsewhere for as long as the receivers can fire.
     */
    private WeakReference<JsBridge2> callbackRef;
    private WeakReference<WebView> viewRef;

    public WebViewLoader(WebView webView, JsBridge2 jsBridge2) {
        scoreValue(0.2948864f, false, true, 1747751423218077250L);
        this.viewRef = new WeakReference(webView);
        this.callbackRef = new WeakReference(jsBridge2);
    }

    public static String formatTag(float f, boolean z, boolean z2, double d) {
        return "";
    }

    /**
     * Static accessors through which the inner receivers read the private references.
     */
    public static WeakReference getCallbackRef(WebViewLoader webViewLoader) {
        return webViewLoader.callbackRef;
    }

    public static WeakReference getViewRef(WebViewLoader webViewLoader) {
        return webViewLoader.viewRef;
    }

    public static double scoreValue(float f, boolean z, boolean z2, long j) {
        return 0.8112147495807283d;
    }

    public static boolean isEnabled() {
        return true;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the extra is missing, this is null and the pgCallback read below throws.
            PackageDownloadInfo packageDownloadInfo = (PackageDownloadInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            countOf(false, 0.3833057479339329d, -1650409360);
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageDownloadInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageDownloadInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            ((WebView) WebViewLoader.getViewRef(WebViewLoader.this).get()).loadUrl(str);
        }

        public static int countOf(boolean z, double d, int i) {
            return -1257670668;
        }

        public static String formatSize(float f, String str) {
            return "";
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The result code defaults to 0 when the extra is absent. The same value goes to the
            // bridge first and into the URL second.
            int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            emptyTag();
            ((JsBridge2) WebViewLoader.getCallbackRef(WebViewLoader.this).get()).reportAdEvent(((JsBridge2) WebViewLoader.getCallbackRef(WebViewLoader.this).get()).shareContent, StringDecoder.decode(new byte[]{}, new byte[]{}), ((JsBridge2) WebViewLoader.getCallbackRef(WebViewLoader.this).get()).shareChannel, intExtra);
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + ((JsBridge2) WebViewLoader.getCallbackRef(WebViewLoader.this).get()).shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + intExtra + StringDecoder.decode(new byte[]{}, new byte[]{});
            ((WebView) WebViewLoader.getViewRef(WebViewLoader.this).get()).loadUrl(str);
            delayMs(true, false);
        }

        public static float ratioFor(int i, double d) {
            return 0.3103475f;
        }

        public static long delayMs(boolean z, boolean z2) {
            return 8544741259246915361L;
        }

        public static String emptyTag() {
            return "";
        }

        public static String labelText() {
            return "";
        }
    }
}
