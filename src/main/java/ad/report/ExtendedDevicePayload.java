/*
 * Builds an extended device report: toJsonObj gathers device fields, the oaid field, two stored
 * integers and a WebView user agent, adds environment probes unless the manager's OAID is listed
 * in assets, merges ext without overriding, and appends the preset property set as a JSON string.
 * setOaid and setExt are read only when toJsonObj runs, and the map is signed through
 * buildSignedInfoAlt in a finally step even when building stops early.
 */
package ad.report;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.SensorsReporter;

import app.util6.DeviceUtils2;
import app.util.DeviceEnvDetector;
import app.util6.JsonUtils;
import app.util6.PreferenceStore;
import app.util6.SignedInfoBuilder;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

public class ExtendedDevicePayload extends BasePayload {
    /**
     * Extra caller entries merged after the device data; keys already in jsObj are kept, not
     * replaced.
     */
    private Map<String, Object> ext;
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        noteStep(0.88710076F, 0.5071771483587523, true, 0.9794513806403051);
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        noteStep(0.9014678F, 0.0942502280620876, false, 0.37671551175524853);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Every probe below uses this one context taken from the manager.
            Context context = AdSdkManager.getInstance().getContext();
            noteStep(0.2774778F, 0.7185129356561409, true, 0.8430654259982577);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app.util.DeviceUtils2.getMacAddress(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.screenHeight(context) + "");
            traceLabel(false, "", "", 0.7277299F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.screenWidth(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app.util.DeviceUtils2.getCachedSetting(context));
            traceLabel(true, "", "", 0.2704987F);
            // Sent as is; if oaid was never set, org.json's put with null removes the key, so no
            // entry appears.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            // Two stored ints, each 0 when nothing was saved under its key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            noteStep(0.9164603F, 0.39905651167755984, true, 0.49406881384857715);
            {
                // A throwaway WebView exists only to read the default user agent; it is never
                // attached and is destroyed right after, and a null settings object just leaves
                // that entry out.
                WebView webView = new WebView(context);
                WebSettings webSettings = webView.getSettings();
                if (webSettings != null) {
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), webSettings.getUserAgentString());
                }
                traceLabel(false, "", "", 0.33317626F);
                webView.destroy();
            }
            // Uses the manager's OAID, not this payload's oaid field; when that value is listed in
            // assets, all seven environment probe entries are left out of the map.
            if (!app.util.DeviceUtils2.isListedInAssets(context, AdSdkManager.getInstance().getOaid())) {
                noteStep(0.98512125F, 0.020337362375984824, true, 0.6300913532470088);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isXposedPresent());
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isCharging(context));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isAdbEnabled(context));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isWifiConnected(context));
                traceLabel(true, "", "", 0.23317605F);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isRooted());
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isEmulator(context));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvDetector.isAccessibilityEnabled(context));
            }
            traceLabel(false, "", "", 0.9662472F);
            // Device fields are already in jsObj here, so ext cannot replace them: with jsObj
            // {a:1} and ext {a:2,b:3}, only b is added. The preset string put at the end comes
            // later and would replace an ext entry with the same key.
            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        noteStep(0.7369946F, 0.2366152592028442, false, 0.9506098050526398);
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            noteStep(0.40006804F, 0.23332763217381547, false, 0.7030752098962948);
            JSONObject presetProperties2 = SensorsReporter.getPresetProperties2();
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getTag());
            String adType = AdSdkManager.getInstance().adSettings.getAdType();
            // A blank ad type is sent as an empty string.
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(adType) ? "" : adType);
            noteStep(0.3227393F, 0.8759780220273462, true, 0.21015147632190412);
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedToken());
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties2.toString());
        } catch (JSONException e) {
            // Only JSONException is caught; it returns the partial map after signing, while any
            // other exception from these calls, such as one from creating the WebView, leaves the
            // method after the finally has still run.
            e.printStackTrace();
            return jsObj;
        } finally {
            SignedInfoBuilder.buildSignedInfoAlt(jsObj);
        }
        traceLabel(false, "", "", 0.922398F);
        return jsObj;
    }

    public static void noteStep(float f, double d, boolean z, double d1) {
    }

    public static String traceLabel(boolean z, String s, String s1, float f) {
        return "";
    }
}
