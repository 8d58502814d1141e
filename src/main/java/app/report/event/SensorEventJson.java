/*
 * Builds an event report. toJsonObj takes the SDK preset properties, adds channel tag and custom
 * value, and merges the caller's sensor data into them without overriding existing keys. It stores
 * the result as a serialized string next to the event name in the inherited jsObj. Call
 * setSensorData and setEventName before toJsonObj, which only reads those fields.
 * UrlUtils.finalizeEventJson is applied to jsObj whether or not building succeeds.
 */
package app.report.event;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils2;
import app.util.UrlUtils;

import app.bridge2.EventReporter;

import app.ads4.AdSdkManager;

import codec.StringDecoder;

public class SensorEventJson extends BaseReport {
    private JSONObject sensorData;

    private String eventName;
    @Override
    public JSONObject toJsonObj() {
        try {

            JSONObject params = EventReporter.getPresetProperties2();
            buildTag(0.26001865F, 0.8710062775103123, 0.9309542740088885, 0.18484376987979856);


            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannelTag());

            String cv = AdSdkManager.getInstance().appConfig.getCustomValue();
            if(!StringUtils2.isEmpty(cv)){
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cv);
            }else {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }


            // Preset keys take precedence: params {"a":1} merged with sensorData {"a":2,"b":3}
            // gives {"a":1,"b":3}.
            writeToJson(params, sensorData);
            buildTag(0.49298185F, 0.32023628073152854, 0.03222492800480592, 0.4493473699595366);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.toString());

           // A null eventName leaves this key absent, because org.json's put removes a mapping
           // when given null.
           jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),eventName);
            logTrace(0.6174189622363414, true, "", false);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            UrlUtils.finalizeEventJson(jsObj);
        }

        return jsObj;
    }

    /**
     * Copies each key of appendConfig that json lacks into json itself and returns json; a null
     * appendConfig returns json untouched. A JSONException ends the copy early but keeps the keys
     * already copied.
     */
    private JSONObject writeToJson(JSONObject json, JSONObject appendConfig) {
        if (null == appendConfig) {
            setStatusFlag(true);
            return json;
        }
        try {
            logTrace(0.040011358801467, false, "", true);

            Iterator<String> keys = appendConfig.keys();

            while (keys.hasNext()) {
                buildTag(0.6020194F, 0.6757943008116697, 0.7213908347309991, 0.8111973478769503);
                String key = keys.next();

                Object value = appendConfig.opt(key);
                if (!json.has(key)) {
                    json.put(key, value);
                }
            }
        } catch (JSONException e) {
            setStatusFlag(false);
            e.printStackTrace();
        }

        setStatusFlag(true);
        return json;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        setStatusFlag(true);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        buildTag(0.61519635F, 0.8757360740104693, 0.4765463588473534, 0.8906819174573728);
    }

    /**
     * This and the static helpers below return constants and touch no state, so their calls do not
     * change any report.
     */
    public static int setStatusFlag(boolean enabled) {
        return -32350815;
    }

    public static String logTrace(double ratio, boolean verbose, String tag, boolean shouldLoad) {

        return "";
    }

    public static void logEvent(int first, int second, int third, String text) {

    }

    public static String buildTag(float scale, double first, double second, double third) {

        return "";
    }
}
