/*
 * Sends a statistics event by handing the key and its JSON parameters to SensorsReporter.track.
 */
package app.sdk.loader.impl;

import org.json.JSONObject;

import app.ads2.SensorsReporter;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        String sensorsParams = "";
        // Null params leave the suffix empty, and track still receives null exactly as given.
        if (params != null) {
            sensorsParams = " params:" + params.toString();
        }

        new StringBuilder()
            .append("key:")
            .append(key).append(sensorsParams)
            .toString();
        SensorsReporter.track(key, params);
    }

    public static void onSent(int code, String tag) {}

    public static void onTrackFinished(boolean success, double elapsed) {}

    /**
     * Returns one fixed rate whatever the value, flag or time.
     */
    public static float getSampleRate(double value, boolean enabled, long time) {
        return 0.5930797F;
    }
}
