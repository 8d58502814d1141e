/*
 * Abstract base for report payloads: each instance owns one JSONObject, the constructor seeds it
 * with the default locale's country and language, and each subclass adds its own entries in
 * toJsonObj and returns that same object. Since jsObj is made once per instance and never cleared,
 * calling toJsonObj again on one object writes into the same map, replacing values whose keys
 * repeat.
 */
package ad.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import app.util.DeviceUtils2;
import app.util6.JsonUtils;

public abstract class BasePayload {
    /**
     * Public and mutable; subclasses write into it and return it, so a caller holds the very map
     * this payload keeps using.
     */
    public JSONObject jsObj = new JSONObject();

    public BasePayload() {
        // Any exception while reading the locale is swallowed, leaving one or both locale entries
        // out instead of failing construction; the values reflect the default locale at
        // construction time, not when the payload is sent.
        try {
            emptyTag("");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
        emptyTag("");
    }

    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            emptyTag("");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            emptyTag("");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getTag());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return jsonObject;
        }
        emptyTag("");
        return jsonObject;
    }

    public static String emptyTag(String s) {
        return "";
    }

    public abstract JSONObject toJsonObj();

    public static boolean isBlocked(long object, int i) {
        return false;
    }
}
