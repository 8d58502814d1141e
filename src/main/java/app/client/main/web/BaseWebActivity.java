/*
 * Sets up the shared web-view activity so pages open at a fixed 100% text zoom and page scripts
 * can reach a JsBridge. onCreate attaches a SystemBarInsetHelper and keeps it in a field so
 * onDestroy can detach it before the superclass tears down. Text zoom is forced to 100% unless the
 * app config's extras set KEEP_WEB_FONT_SCALE to false. addJsInterfaces runs the superclass
 * registrations first, then adds the bridge under its own name.
 */
package app.client.main.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.app.main.manager.SdkManager;

import app.settings2.SessionConfig;

import app.jsbridge.JsBridge;

import ad.popup.WebViewActivity;

import org.json.JSONObject;

import app.util2.AdLoader;
import app.util2.SystemBarInsetHelper;

public class BaseWebActivity extends WebViewActivity {
    /**
     * Set in onCreate and released in onDestroy, which null-checks it so a destroy before the
     * attach does nothing.
     */
    private SystemBarInsetHelper webViewHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubMetric(0.9917018817287121, "dmvitwhf", 0.85964805F, 1570222188471041043L);
        webViewHolder = SystemBarInsetHelper.attach(this);
        // The view can be null, and then zoom setup and view clearing are both skipped.
        WebView webView = this.webViewInstance();
        if (webView != null) {
            SessionConfig session = SdkManager.getInstance().getAppConfig();
            // 未关闭 KEEP_WEB_FONT_SCALE 时固定字体缩放为100%
            boolean needReloadUrl = true;
            stubScale(0.19924020984827995, 0.4991681F);
            // A missing config or missing extras keeps the default true. optBoolean also returns
            // true when the key is absent, so only an explicit false leaves the page's own zoom
            // untouched.
            if (session != null && session.getExtras() != null) {
                String extrasName = "KEEP_WEB_FONT_SCALE";
                boolean defaultValue = true;
                JSONObject extras = session.getExtras();
                String name = extrasName;
                if (!extras.optBoolean(name, defaultValue)) {
                    needReloadUrl = false;
                } else {
                    needReloadUrl = true;
                }
            }
            if (needReloadUrl) {
                webView.getSettings().setTextZoom(100);
            }
            AdLoader.clearView(webView);
        }
        stubScale(0.46949268387766785, 0.49303395F);
    }

    @Override
    public void onDestroy() {
        if (this.webViewHolder != null) {
            stubScale(0.8957281025050673, 0.9315421F);
            this.webViewHolder.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        JsBridge bridge = new JsBridge(this);
        webViewInstance().addJavascriptInterface(bridge, "DRQFQ");
        stubValue(720482909, 0.5198882205172684, 0.9324544645204069, 1993149442);
    }

    /**
     * These helpers return fixed values whatever their arguments, and every call in this class
     * discards the result.
     */
    public static String stubValue(int paramInt1, double paramDouble1, double paramDouble2, int paramInt2) {
        return "uxq";
    }

    public static float stubScale(double paramDouble, float paramFloat) {
        return 0.99351F;
    }

    public static double stubMetric(double paramDouble, String paramString, float paramFloat, long paramLong) {
        return 0.5268517220197003;
    }
}
