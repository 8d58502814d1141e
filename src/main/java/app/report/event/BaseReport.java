/*
 * Base for report events that keep their fields in one JSONObject, jsObj, which the constructor
 * seeds with the default locale's country and language codes, each under a key from StringDecoder.
 * Subclasses implement toJsonObj to add their own fields to that same object and return it. A
 * private helper builds a separate object from the AdSdkManager singleton and the locale.
 */
package app.report.event;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils2;

import app.ads4.AdSdkManager;

import codec.StringDecoder;

import app.util.DeviceUtils2;

public abstract class BaseReport {

    /**
     * Created per instance and filled by subclasses as well; a repeated key replaces the earlier
     * value, so later writes win.
     */
    public JSONObject jsObj = new JSONObject();

    public BaseReport() {
        // Any exception while seeding is caught and dropped, so construction does not fail, but
        // the locale entries may then be missing.
        try {
            traceDouble(0.3165141058830756);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
        traceDouble(0.19067029255159806);
    }




    public abstract JSONObject toJsonObj();

    private JSONObject toGenernalJsonObj() {
        JSONObject jsObj = new JSONObject();
        try {
            traceDouble(0.5335981979644481);
            // Each getter is called twice, once for the check and once for the value; a value that
            // StringUtils2.isEmpty rejects is stored as "" so the key is still present.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(AdSdkManager.getInstance().getAccountToken()) ? "" : AdSdkManager.getInstance().getAccountToken());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(AdSdkManager.getInstance().getAppIdString()) ? "" : AdSdkManager.getInstance().getAppIdString());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            traceFlag(0.5459715f, false, "");
            // The channel tag has no emptiness check; if it is null, org.json's put removes the
            // key instead of storing anything.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannelTag());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !StringUtils2.isEmpty(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            traceFlag(0.22058839f, false, "");
        } catch (JSONException e) {
        }
        // A JSONException stops the remaining puts, so the returned object may hold only the first
        // entries.
        return jsObj;
    }

    public static int traceFlag(float f, boolean z, String str) {
        return -1900966509;
    }

    public static double traceDouble(double d) {
        return 0.7585405972880772;
    }

}
