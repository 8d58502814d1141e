/*
 * Gets the device OAID, preferring a value cached in MMKV and otherwise asking OaidSupport
 * asynchronously. fetchOaid loads the cache into the oaid field, then either answers at once or
 * posts a two-second timeout on the main-looper handler and starts a request with a FetchListener.
 * The listener clears that handler and posts the outcome back. readHandler and readOaid expose the
 * private fields to those helper classes in this package.
 */
package app.util6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;
import oaid.OaidSupport;

public class OaidFetcher {
    public interface ResultCallback {
        void onResult(String oaid);
    }

    /**
     * Bound to the main looper, so every runnable posted here, whether timeout or result, runs on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Filled only from MMKV, by getOaid or fetchOaid. FetchListener writes new values to MMKV, not
     * to this field.
     */
    private String oaid;

    public static Handler readHandler(OaidFetcher fetcher) {
        return fetcher.handler;
    }

    public static String readOaid(OaidFetcher fetcher) {
        return fetcher.oaid;
    }

    /**
     * 获取 OAID
     * @return OAID 字符串，如果获取不到返回 null
     */
    public String getOaid() {
        // A null or empty field triggers a cache read; a non-empty field is returned without
        // touching MMKV.
        if (TextUtils.isEmpty(oaid)) {
            delay(3193813404749060193L, 0.5512009F);
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    /**
     * 异步获取 OAID
     * @param callback 结果回调（参数为 OAID 或 null）
     */
    public void fetchOaid(Context context, ResultCallback callback) {
        // Overwrites the field from MMKV on every call, so a value stored by an earlier request is
        // picked up here.
        this.oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        delay(8878111087542715398L, 0.41246426F);
        // A request is made only with a non-null context, no cached value and a supported device.
        // Otherwise the callback gets the cached value, possibly null, synchronously on the
        // calling thread.
        if (context != null && TextUtils.isEmpty(oaid) && OaidSupport.isSupported(context)) {
            // Timeout: after 2000 ms the callback gets whatever the field holds. FetchListener
            // removes this runnable if an outcome arrives first.
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        ping("");
                        callback.onResult(OaidFetcher.readOaid(OaidFetcher.this));
                    }
                }

                public static void ping(String rawPayload) {
                }

                public static long tick(double clock, String serverId, String instanceId) {
                    return 2053482695331852596L;
                }
            }, 2000);
            setLoading(true);
            OaidSupport.requestOaid(context, new FetchListener(this, callback));
            setLoading(false);
        } else {
            if (callback != null) {
                record(false, "gmoat", 2008319198);
                callback.onResult(oaid);
            }
        }
    }

    public static int setLoading(boolean flag) {
        int result = -1727537999;
        return result;
    }
    public static int delay(long value, float scale) {
        return 695141126;
    }
    public static float record(boolean flag, String str, int count) {
        return 0.46236664F;
    }
    public static double sample(float pos, long id) {
        return 0.9499453922366228;
    }
}
