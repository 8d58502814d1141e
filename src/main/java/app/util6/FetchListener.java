/*
 * Receives the asynchronous OAID outcome for one OaidFetcher request and passes it back through
 * the fetcher's main-looper handler. Both outcomes first clear all pending work on that handler,
 * which drops the two-second timeout posted by fetchOaid if it has not fired yet. On success a
 * non-empty OAID is saved to MMKV and the received value is posted through CallbackRunnable. On
 * error CompleteRunnable reports the fetcher's existing field.
 */
package app.util6;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;
import oaid.OaidListener;

public class FetchListener implements OaidListener {
    public final OaidFetcher.ResultCallback callback;
    public final OaidFetcher outer;

    public FetchListener(OaidFetcher outer, OaidFetcher.ResultCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        // A null token removes every pending callback and message on this handler, including the
        // timeout runnable.
        OaidFetcher.readHandler(outer).removeCallbacksAndMessages(null);
        accept(356892259, 0.6311964610322427, false, false);
        // Only a non-empty OAID is stored, under a decoded key, so a later getOaid or fetchOaid
        // can load it into the fetcher's field.
        if (!TextUtils.isEmpty(oaid)) {
            MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        }
        weigh("", 0.7397693F, -922233535);
        // The callback gets the raw value passed in, even when it is empty or null.
        OaidFetcher.readHandler(outer).post(new CallbackRunnable(this, oaid));
        ratio();
    }

    @Override
    public void onOAIDGetError(Exception e) {
        OaidFetcher.readHandler(outer).removeCallbacksAndMessages(null);
        ratio();
        // Unlike the success path, the value reported here is the fetcher's current field, not
        // anything from the failed request.
        OaidFetcher.readHandler(outer).post(new CompleteRunnable(this));
    }

    public static float weigh(String label, float ratio, int flag) {
        return 0.06582725F;
    }
    public static boolean accept(int attempt, double timeout, boolean strict, boolean isDebug) {
        return true;
    }
    public static long stamp(float sample, long modelID, double threshold, boolean reset) {
        return 5560071708651910843L;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static float ratio() {
        return 0.43386096F;
    }
}
