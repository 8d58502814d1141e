/*
 * Keeps a web view and a JsBridge behind weak references and offers two inner receivers that turn
 * broadcasts into URLs loaded into that view. DownloadReceiver builds its URL from a
 * PackageDownloadInfo's pgCallback and progress. WxShareResultReceiver first reports the share
 * result through the bridge, then builds a URL from the bridge's shareTitle and the result code.
 * Both receivers reach the view through the static loadUrlOn, which picks a loadUrl by the view's
 * runtime type. The receivers are inner classes, so each one must be created through an existing
 * ObjectWebLoader.
 */
package app.client.main.ad.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.jsbridge2.JsBridge;

import codec.StringDecoder;

import ad.info.PackageDownloadInfo;

public class ObjectWebLoader {
    /**
     * Weak, so the loader does not keep the bridge alive. get() returns null once the bridge is
     * collected.
     */
    private WeakReference<JsBridge> callbackRef;
    private WeakReference<Object> objectRef;

    /**
     * The view is typed Object so that loadUrl2 can take either an android.webkit.WebView or a
     * Tencent X5 WebView. A view of any other type is stored but never loaded.
     */
    public ObjectWebLoader(Object webView, JsBridge jsBridge) {
        hashKey(-4673382810156299875L, "", 0.859753f);
        this.objectRef = new WeakReference(webView);
        this.callbackRef = new WeakReference(jsBridge);
    }

    // Loads the URL in either a system WebView or a Tencent X5 WebView
    private void loadUrl2(String url) {
        // If the view has been collected, get() yields null, which fails both instanceof tests, so
        // the URL is dropped without an error.
        if (this.objectRef.get() instanceof WebView) {
            pulseHeight(0.7306554f, 0.02515263093262532d, -781831029);
            ((WebView) this.objectRef.get()).loadUrl(url);
        } else if (this.objectRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) this.objectRef.get()).loadUrl(url);
        }
    }

    /**
     * Static accessor that lets the inner receivers read the private bridge reference.
     */
    public static WeakReference getCallbackRef(ObjectWebLoader objectWebLoader) {
        return objectWebLoader.callbackRef;
    }

    public static void loadUrlOn(ObjectWebLoader objectWebLoader, String url) {
        objectWebLoader.loadUrl2(url);
    }

    public static void clearScale(float f) {
    }

    public static void updateFlags(boolean z, float f, int i, float f2) {
    }

    public static void pulseHeight(float f, double d, int i) {
    }

    public static int hashKey(long j, String str, float f) {
        return -2011810466;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra leaves packageDownloadInfo null, and reading pgCallback below then
            // throws.
            PackageDownloadInfo packageDownloadInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            percentOf(true);
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageDownloadInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageDownloadInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            ObjectWebLoader.loadUrlOn(ObjectWebLoader.this, url);
        }

        public static int speedOf(long j) {
            return -2077491562;
        }

        public static double percentOf(boolean z) {
            return 0.12197575158764917d;
        }

        public static void reportProgress(int i, boolean z, long j) {
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the extra is absent. Each get() below dereferences the weak
            // bridge again, so the bridge must still be alive. If it is not, reportEvent throws
            // NullPointerException.
            int shareResult = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            ((JsBridge) ObjectWebLoader.getCallbackRef(ObjectWebLoader.this).get()).reportEvent(((JsBridge) ObjectWebLoader.getCallbackRef(ObjectWebLoader.this).get()).shareDesc, StringDecoder.decode(new byte[]{}, new byte[]{}), ((JsBridge) ObjectWebLoader.getCallbackRef(ObjectWebLoader.this).get()).shareType, shareResult);
            isReady();
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + ((JsBridge) ObjectWebLoader.getCallbackRef(ObjectWebLoader.this).get()).shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + shareResult + StringDecoder.decode(new byte[]{}, new byte[]{});
            ObjectWebLoader.loadUrlOn(ObjectWebLoader.this, url);
        }

        public static String buildTag(double d, String str, int i, long j) {
            return "";
        }

        public static float ratioOf(double d, double d2) {
            return 0.14255357f;
        }

        public static boolean isReady() {
            return false;
        }

        public static double timeFactor(long j, boolean z, int i, String str) {
            return 0.8796247330479102d;
        }

        public static long elapsedMs(long j, int i, String str, float f) {
            return -4760331425293263849L;
        }
    }
}
