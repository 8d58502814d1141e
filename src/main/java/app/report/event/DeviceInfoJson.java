/*
 * Builds the device report sent by the ad SDK. toJsonObj writes device, build, display and
 * preference values into the inherited jsObj, then adds the user agent read from a short-lived
 * WebView. It adds environment flags only when DeviceUtils2.isListedInAssets does not find the
 * SDK's OAID. Caller-supplied ext entries are merged next without replacing keys already written,
 * and the SDK preset properties, extended with channel tag and custom value, are stored as one
 * serialized string. Set the oaid field before toJsonObj runs, since toJsonObj reads it.
 */
package app.report.event;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceEnvDetector;
import app.util.DeviceUtils2;
import app.util.DisplayHelper;
import app.util.PrefsStore;
import app.util.StringUtils2;
import app.util.UrlUtils;

import app.bridge2.EventReporter;

import app.ads4.AdSdkManager;

import codec.StringDecoder;

public class DeviceInfoJson extends BaseReport {
    /**
     * Extra caller values merged into the report; an entry whose key was already written is
     * skipped, so it cannot override a device field.
     */
    private Map<String, Object> ext;
    /**
     * Reported as-is; this is separate from the OAID held by AdSdkManager, which only decides
     * whether the environment flags are added.
     */
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        checkpoint(0.5627118484048286);
    }

    /**
     * Fills jsObj in place and returns that same object. A JSONException stops filling at the
     * failing put, so the result holds only the fields written before it. UrlUtils.finalizeJson
     * runs in every case, including when some other exception propagates out.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdSdkManager.getInstance().getContext();
            checkpoint(0.31971331989533924);

            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getEmptyString(context));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getScreenHeight(context) + "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getScreenWidth(context) + "");
            checkpoint(0.8190439795101877);

            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getSettingsValue(context));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.oaid);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.loadIntPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            checkpoint(0.7526328479933316);

            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.loadIntPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            // The WebView exists only to read the default user agent and is destroyed right after;
            // when getSettings returns null the user-agent key is left out.
            WebView webView = new WebView(context);
            checkpoint(0.881523993019264);

            WebSettings settings = webView.getSettings();
            if (settings != null) {
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getUserAgentString());
            }

            webView.destroy();
            // The environment flags (Xposed, charging, ADB, Wi-Fi, root, emulator, accessibility)
            // are written only when the SDK-held OAID is not listed in the assets; otherwise none
            // of those keys appear.
            if (!DeviceUtils2.isListedInAssets(context, AdSdkManager.getInstance().getOaid())) {
                checkpoint(0.34477473084169197);

                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isXposedPresent());
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isCharging(context));
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isAdbEnabled(context));
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isWifiConnected(context));
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isRooted());
                checkpoint(0.22951278362871885);

                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isEmulator(context));
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isAccessibilityEnabled(context));
            }

            checkpoint(0.42925976831411206);

            // The merge runs after all built-in fields so they win on collision: an ext entry
            // whose key matches an already written key is dropped, while a new key such as "a" is
            // added with its value.
            if (this.ext != null) {
                for (Map.Entry<String, Object> entry : this.ext.entrySet()) {
                    if (!this.jsObj.has(entry.getKey())) {
                        checkpoint(0.3094792806757357);

                        this.jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }

            JSONObject presetProperties = EventReporter.getPresetProperties2();
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannelTag());
            checkpoint(0.0965821699698709);

            // An empty custom value is still written, as an empty string, so the key is present
            // whichever branch runs.
            String customValue = AdSdkManager.getInstance().appConfig.getCustomValue();
            if (!StringUtils2.isEmpty(customValue)) {
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), customValue);
            } else {
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            // Preset properties go in as a JSON string rather than as a nested object.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties.toString());
            checkpoint(0.5291097372567062);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            UrlUtils.finalizeJson(this.jsObj);
        }

        return this.jsObj;
    }

    /**
     * Returns false and touches no state, so the calls placed between steps leave the report
     * unchanged.
     */
    public static boolean checkpoint(double value) {
        return false;
    }
}
