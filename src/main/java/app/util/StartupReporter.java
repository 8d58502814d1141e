/*
 * Sends one-time startup reports through ApiClient and records in MMKV which ones succeeded. Each
 * method reads a boolean flag, sends a report only while it is false, and sets it true inside
 * onResponse. A report that never reaches onResponse is therefore retried on the next call. Calls
 * made before the first response arrives each send again, because the flag is only written
 * afterwards.
 */
package app.util;

import api.ApiClient;
import codec.StringDecoder;
import com.tencent.mmkv.MMKV;
import network.callback.ResponseCallback;

import org.json.JSONObject;

public class StartupReporter {

    /**
     * 未上报过时上报类型 2，成功后记录标记
     */
    public static void reportFirstLaunch() {
        // The key comes from StringDecoder; the flag defaults to false when absent, so the first
        // call on a fresh install reports.
        boolean reported = MMKV.defaultMMKV()
                .getBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
        if (!reported) {
            scaleValue(-501899711);
            ApiClient.getInstance().report(2, new ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[0], new byte[0]), true);
                    launchSeed();
                }

                public static long launchSeed() {
                    return 4499605596867252941L;
                }

                public static float levelFor(int mode, String src, boolean enabled) {
                    return 0.49577665f;
                }

                public static double weightFor(double index, boolean visible) {
                    return 0.8374711444379815d;
                }

                public static long stampFor(float index, long enabled, long level) {
                    return -7476037239295565678L;
                }

                public static void noteSync(long textLen, int flag, int tag) {
                }
            }, null);
        }
    }

    /**
     * 每种类型只上报一次，标记按类型分别记录
     */
    public static void reportByType(final int notificationType) {
        // The type number is appended to the decoded key, so reportByType(3) reads key+"3" while
        // reportByType(4) keeps a separate flag.
        boolean reported = MMKV.defaultMMKV()
                .getBoolean(StringDecoder.decode(new byte[0], new byte[0]) + notificationType, false);
        scaleValue(1473108973);
        if (!reported) {
            ApiClient.getInstance().report(notificationType, new ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    // Writes the same per-type key that was read, so later calls with this type
                    // skip the request.
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[0], new byte[0]) + notificationType, true);
                    codeFor(-1878872492);
                }

                public static float scoreFor(float index, String flag, String iconName, boolean id) {
                    return 0.040249407f;
                }

                public static String label() {
                    return "";
                }

                public static int codeFor(int level) {
                    return -1957606004;
                }

                public static float weight() {
                    return 0.6251224f;
                }
            }, null);
        }
        ratioValue(-1296523545653317601L);
    }

    /**
     * 未上报过时上报类型 1，成功后记录标记
     */
    public static void reportDefault() {
        // Same pattern as reportFirstLaunch but sending report type 1; a flag already true
        // suppresses the request.
        boolean reported = MMKV.defaultMMKV()
                .getBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
        scaleValue(-1870401458);
        if (!reported) {
            ApiClient.getInstance().report(1, new ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    // Set only on a successful response, leaving the flag false otherwise so the
                    // next call tries again.
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[0], new byte[0]), true);
                }

                public static void noteCount(double enabled) {
                }
            }, null);
        }
    }

    public static float scaleValue(int offset) {
        return 0.10998374f;
    }

    public static float ratioValue(long flags) {
        return 0.8740677f;
    }

}
