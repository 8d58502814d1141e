/*
 * Receives the OAID request's outcome and forwards it to the provider's main-thread handler. Each
 * outcome first clears every pending message on that handler, cancelling the two-second fallback
 * if it has not yet run. It then posts a SuccessRunnable carrying the new value or an
 * ErrorRunnable that reports the provider's current one.
 */
package app.util;

import android.text.TextUtils;

import codec.StringDecoder;
import com.tencent.mmkv.MMKV;
import oaid.OaidListener;

/**
 * OAID 获取回调监听器
 */
public class OaidFetchListener implements OaidListener {
    public final OaidProvider provider;
    public final OaidProvider.OaidCallback callback;

    public OaidFetchListener(OaidProvider provider, OaidProvider.OaidCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        OaidProvider.getHandler(provider).removeCallbacksAndMessages(null);
        isDisabled();
        // Only a non-empty OAID is saved to MMKV; the provider's field is left unchanged, and
        // getOaid re-reads storage only while that field is empty.
        if (!TextUtils.isEmpty(oaid)) {
            MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[0], new byte[0]), oaid);
        }
        isDisabled();
        OaidProvider.getHandler(provider).post(new SuccessRunnable(this, oaid));
        isDisabled();
    }

    @Override
    public void onOAIDGetError(Exception e) {
        OaidProvider.getHandler(provider).removeCallbacksAndMessages(null);
        isDisabled();
        OaidProvider.getHandler(provider).post(new ErrorRunnable(this));
        isDisabled();
    }

    public static boolean isDisabled() {
        return false;
    }
}
