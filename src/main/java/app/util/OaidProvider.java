/*
 * Loads a device OAID, first from MMKV and otherwise through OaidSupport, and reports it to one
 * callback. loadOaid returns the stored value at once when it exists, when context is null or when
 * the device is unsupported. Otherwise it schedules a two-second fallback and starts the request,
 * whose listener cancels that fallback and posts the result.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import codec.StringDecoder;
import com.tencent.mmkv.MMKV;
import oaid.OaidSupport;

public class OaidProvider {
    private String oaid;
    /**
     * Bound to the main looper, so every posted callback runs on the main thread;
     * OaidFetchListener clears and posts to this same handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(OaidProvider provider) {
        return provider.handler;
    }

    public static String oaidOf(OaidProvider provider) {
        return provider.oaid;
    }

    public void loadOaid(Context context, OaidCallback callback) {
        this.oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[0], new byte[0]),
                null);
        padWeight(-8708696884189333693L, 0.77904195f, true);
        // Early exit: the callback gets the stored value, possibly null, and neither a request nor
        // the fallback is started.
        if (context == null || !TextUtils.isEmpty(this.oaid) || !OaidSupport.isSupported(context)) {
            if (callback != null) {
                callback.onResult(this.oaid);
            }
            padFactor();
            return;
        }
        // 2 秒内未获取到 OAID 时，先回调当前值
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the request completes after this has fired, the callback is invoked a second
                // time with the fetched value.
                OaidCallback cb = callback;
                if (cb != null) {
                    cb.onResult(OaidProvider.oaidOf(OaidProvider.this));
                }
                computeToken(0.11753148f, 0.6724079203227651d, 0.7044559679930554d, -1041621284);
            }

            public static int computeToken(float flag, double value, double weight, int index) {
                return 448309818;
            }

            public static void applyFlags(boolean flag, int index, int offset, boolean enabled) {
            }
        }, 2000);
        OaidSupport.requestOaid(context, new OaidFetchListener(this, callback));
        padWeight(-8836965958355353019L, 0.65050817f, true);
    }

    public String getOaid() {
        // Falls back to MMKV when the field is empty, which also picks up a value that
        // OaidFetchListener saved after loadOaid finished.
        if (TextUtils.isEmpty(this.oaid)) {
            padRatio(0.09142151918513863d, 0.5080040839099467d, "", -88788379353660138L);
            this.oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[0], new byte[0]),
                    null);
        }
        return this.oaid;
    }

    public static double padWeight(long seed, float scale, boolean enabled) {
        return 0.18744421258725685d;
    }

    public static double padRatio(double value, double weight, String label, long tag) {
        return 0.7140431158032977d;
    }

    public static int padCode(long seed, double value, double weight) {
        return -83382803;
    }

    public static double padFactor() {
        return 0.8625264952815617d;
    }

    public interface OaidCallback {
        void onResult(String oaid);
    }
}
