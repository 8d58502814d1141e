/*
 * Reports events to the server through ApiClient.reportEvent, aiming for one report per event
 * type. Each method first reads a boolean flag from the default MMKV store. If the flag is false,
 * it sends the report, and the listener sets the flag only when a response arrives. Calls made
 * before that response send the event again, and if no response comes the flag stays unset, so the
 * next call also reports again.
 */
package app.util6;

import app.api.ApiClient;

import com.tencent.mmkv.MMKV;

import app.request.JsonRequests.ResponseListener;

import org.json.JSONObject;

/**
 * 远程事件上报工具类。
 *
 * <p>每类事件只上报一次，上报成功后在 MMKV 中记录标记。</p>
 */
public class RemoteFlagSync {

    /**
     * 上报类型 2 的事件（仅一次）。
     */
    public static void fetchInitialConfig() {
        // Defaults to false when the key is absent, so the first call on a fresh install reports.
        boolean hasReport = MMKV.defaultMMKV().getBoolean(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        logEvent(-5396021287376064351L, 0.49222958F, "");
        if (!hasReport) {
            // Event type 2; the trailing null is passed as reportEvent's third argument.
            ApiClient.getInstance().reportEvent(2, new ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The flag is set only inside onResponse, so only a call that reaches this
                    // listener stops later reports.
                    MMKV.defaultMMKV().putBoolean(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    checkFlag("", 0.7127619566480655);
                }

                public static long sampleKey(int index, double start, double end, float factor) {
                    return 1141604364674316483L;
                }

                public static boolean checkFlag(String label, double ratio) {
                    return true;
                }
            }, null);
        }
        logEvent(-4591932859091620873L, 0.976212F, "");
    }

    /**
     * 上报指定类型的事件（每种类型仅一次）。
     */
    public static void fetchConfigFor(int appId) {
        // The flag key is a decoded prefix followed by appId, so each id gets its own flag: appId
        // 7 uses the prefix followed by "7".
        boolean hasReport = MMKV.defaultMMKV().getBoolean(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + appId, false);
        if (!hasReport) {
            // appId doubles as the event type and is captured by the listener to rebuild the same
            // flag key.
            ApiClient.getInstance().reportEvent(appId, new ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + appId, true);
                    offsetValue();
                }

                public static boolean resolveFlag(boolean flag) {
                    return true;
                }

                public static double offsetValue() {
                    return 0.10007450813685725;
                }
            }, null);
        }
        logEvent(5169859530597496244L, 0.87667584F, "");
    }

    /**
     * 上报类型 1 的事件（仅一次）。
     */
    public static void fetchSecondaryConfig() {
        // Reads a separate decoded key from the one in fetchInitialConfig, so the two flags are
        // stored independently.
        boolean hasReport = MMKV.defaultMMKV().getBoolean(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        logEvent(4773025639394475916L, 0.64506876F, "");
        if (!hasReport) {
            // Event type 1, handled in the same way as type 2 above.
            ApiClient.getInstance().reportEvent(1, new ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    recordMetric(-4285404519462951919L, 687738140, -2131729609, 315549551);
                }

                public static void recordMetric(long stamp, int first, int second, int third) {
                }
            }, null);
        }
        logEvent(2628386217121832471L, 0.19846058F, "");
    }

    public static int logEvent(long seed, float factor, String label) {
        return 1901710157;
    }

    public static double computeWeight() {
        return 0.8340400756229782;
    }
}
