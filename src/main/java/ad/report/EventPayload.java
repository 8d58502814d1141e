/*
 * Builds an event report: toJsonObj takes a preset property set, adds tag, ad type, cached token
 * and cached name, merges the caller's sensorData without overriding those, and stores the whole
 * set as a JSON string next to the event name. setEventName and setSensorData must be called
 * first, since toJsonObj reads both fields as they stand, and the map is signed in a finally step.
 */
package ad.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.SensorsReporter;

import app.util6.JsonUtils;
import app.util6.SignedInfoBuilder;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

public class EventPayload extends BasePayload {

    private String eventName;

    private JSONObject sensorData;

    /**
     * Copies entries from extra into target only where target lacks the key, so target wins: {a:1}
     * with extra {a:2,b:3} gives {a:1,b:3}. A null extra returns target untouched; a JSONException
     * ends the copy early, keeping keys already copied.
     */
    private JSONObject writeToJson(JSONObject target, JSONObject extra) {
        if (extra != null) {
            try {
                timeStamp(-48029158);
                Iterator<String> it = extra.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    sampleValue("", -1460728283, 1926183401847879319L);
                    Object value = extra.opt(key);
                    if (!target.has(key)) {
                        target.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return target;
            }
            timeStamp(515084504);
        }
        return target;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        isSuppressed("", true, true, 1915105569);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            final JSONObject presetProperties2 = SensorsReporter.getPresetProperties2();
            timeStamp(862816737);
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getTag());
            // A blank ad type is sent as an empty string rather than skipped.
            String adType = AdSdkManager.getInstance().adSettings.getAdType();
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(adType) ? "" : adType);
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedToken());
            timeStamp(1701672739);
            presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedName());
            // Must follow the preset puts so those values survive a sensorData entry with the same
            // key.
            writeToJson(presetProperties2, sensorData);
            // Stored as serialized text, not as a nested object.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties2.toString());
            // If no event name was set, org.json's put with null removes the key, so it is absent.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            timeStamp(895567644);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SignedInfoBuilder.buildSignedInfo(jsObj);
        }
        return jsObj;
    }

    public static long timeStamp(int j) {
        return -4244766975641859449L;
    }

    public static boolean checkFlag(boolean z, String s) {
        return true;
    }

    public static double sampleValue(String s, int i, long l) {
        return 0.3760564185956923;
    }

    public static boolean isSuppressed(String s, boolean z, boolean z2, int b) {
        return false;
    }
}
