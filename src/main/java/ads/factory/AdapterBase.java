/*
 * Static helpers that assemble a result string and hand it to a UrlLoader. The two preset
 * reporters each send one decoded constant. reportState and reportPair splice their arguments
 * between decoded fragments and call load once, but only when the callback is non-null.
 * fetchAndReport instead registers two listeners with the shared CallbackRegistry singleton, and
 * its strings are sent through loadLater only when the registry later invokes onResult. The log
 * helpers return constants and keep no state, so calls to them change no result.
 */
package ads.factory;

import android.text.TextUtils;

import web.UrlLoader;

import codec.StringDecoder;

import app.util.DeviceUtils2;

public class AdapterBase {
    
    /**
     * 向回调发送一个固定结果。
     *
     * @param callback 回调接口，可能为 {@code null}
     */
    public static void reportPresetResult(UrlLoader callback) {
        if (callback != null) {
            logEvent(-7663578614446515215L, 0.8834723f, -619187273, "");
            callback.load(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportState(UrlLoader callback, boolean value, String tip) {
        if (callback != null) {
            logMetric(-8740779693318123300L, 6801033999013753664L, 0.7631388901046525);
            String result;
            // TextUtils.isEmpty treats null and "" alike, so either drops the tip and its
            // surrounding fragments. The boolean is concatenated as its text form, so it always
            // appears as "true" or "false".
            if(!TextUtils.isEmpty(tip)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + tip + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            callback.load(result);
        }
        // Runs whether or not a callback was given, unlike the logMetric call at the top.
        logFlags(0.3465160426785203, true, true, true);
    }

    public static void reportPair(UrlLoader callback, String tip, String tip2) {
        if (callback != null) {
            logEvent(-744769136424137119L, 0.8493379f, -144225908, "");
            String result;
            // Both tips must be non-empty for the two-part form; otherwise only tip is considered.
            // For example, tip "a" with tip2 "" gives the one-part form around "a". Tip "" with
            // tip2 "b" gives the bare constant, so tip2 is dropped.
            if(!TextUtils.isEmpty(tip) && !TextUtils.isEmpty(tip2)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + tip + StringDecoder.decode(new byte[]{}, new byte[]{}) + tip2 + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                logFlags(0.27633644253419576, true, false, false);
                if (!DeviceUtils2.isNullOrEmpty(tip)) {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{}) + tip + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            logTrace(true, -7860170043826159855L, "");
            callback.load(result);
        }
    }

    /**
     * 向回调发送另一个固定结果。
     *
     * @param callback 回调接口，可能为 {@code null}
     */
    public static void reportAlternateResult(UrlLoader callback) {
        if (callback != null) {
            logEvent(6666589534278228922L, 0.14353865f, -799062782, "");
            callback.load(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static double logMetric(long timestamp, long metricValue, double rand) {
        return 0.9981858914713827;
    }


    /**
     * When DeviceUtils2.isNullOrEmpty(tip2) is true, only the final logFlags call runs. Otherwise
     * two listeners are registered at once: one keyed on tip and one keyed on a decoded prefix
     * joined to tip.
     */
    public static void fetchAndReport(final String tip, final String tip2, final UrlLoader callback) {
        if(!DeviceUtils2.isNullOrEmpty(tip2)) {
            logMetric(6644222928377747933L, 1817739375257230213L, 0.7812113096008036);
            CallbackRegistry.getInstance().register(tip,
                    new CallbackRegistry.Callback() {
                        @Override
                        public void onResult(String value) {
                            // The value supplied by the registry comes first and tip2, captured at
                            // registration, comes second. The string goes out through loadLater
                            // rather than load.
                            callback.loadLater(StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + tip2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            logReceived(true, 1034760280, 0.59029067F, true);
                        }

                        public static int logReceived(boolean flag, int code, float weight, boolean flag2) {
                            return 386548806;
                        }
                    });

            logMetric(-7895111784064890558L, 4580176565835747948L, 0.07237963910847844);
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + tip,
                    new CallbackRegistry.Callback() {
                        @Override
                        public void onResult(String value) {
                            // Ignores the value passed in and sends the same decoded constant each
                            // time it fires.
                            callback.loadLater(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            logNotified(0.28509131219486183, "", 2806202155499115652L);
                        }

                        public static long logCode(boolean flag, int code) {
                            return -252508589072148572L;
                        }

                        public static void logNotified(double weight, String tag, long key) {
                        }

                        public static int logCount() {
                            return -983376243;
                        }
                    });
        }
        logFlags(0.9690372749205595, true, false, false);
    }

    public static int logFlags(double rand, boolean flag1, boolean flag2, boolean flag3) {
        return -339265146;
    }

    public static void logTrace(boolean flag, long timestamp, String value) {
    }

    public static void logEvent(long timestamp, float r, int n, String s) {
    }

    public static double logStatus(long timestamp, String status, double rand1, float rand2) {
        return 0.9667301266811913;
    }


}
