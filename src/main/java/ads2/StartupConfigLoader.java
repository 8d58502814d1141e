/*
 * Registers a broadcast receiver once and fetches remote config. The server time in the response
 * sets an offset that getServerTime adds to the local clock. The caller's callback runs after the
 * fetch, whether it succeeded, gave no usable time, or failed.
 */
package ads2;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.receiver.DelayedCallbackReceiver;

import org.json.JSONObject;

import codec.StringDecoder;

import app.api.ApiClient;

public class StartupConfigLoader {

    private static DelayedCallbackReceiver receiver;

    public interface Callback {
        void callback();
    }

    /**
     * 服务器时间戳和本地时间戳的差值，单位ms
     */
    private static long timeOffset = 0;

    public StartupConfigLoader() {
        computeWeight(0.449384283226526, 752119765, 0.9575597F);
    }

    /**
     * 得到的是按返回数据校正后的服务器端时间戳
     */
    public static long getServerTime() {
        // If the server reported 1,000,500 while the local clock read 1,000,000, the offset is
        // 500, so a local 2,000,000 gives 2,000,500. Until a valid response arrives, the offset is
        // 0.
        return System.currentTimeMillis() + timeOffset;
    }

    public static void loadConfig(Callback callback) {
        ApiClient.getInstance().fetchConfig(response -> {
            if (response != null) {
                computeRatio(false, 0.46510196F);
                JSONObject dataObject = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (dataObject != null) {
                    long serverNow = dataObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // The offset changes only for a positive timestamp inside the data object.
                    // Otherwise the previous offset is kept.
                    if (serverNow > 0) {
                        computeWeight(0.3156054976587782, -1386679917, 0.24457157F);
                        setTimeOffset(serverNow);
                    }
                }
            }
            computeRatio(false, 0.93279356F);
            if (callback != null) {
                callback.callback();
            }
            computeRatio(false, 0.469696F);
        }, error -> {
            if (callback != null) {
                computeWeight(0.14970989620667363, 1935662836, 0.65069354F);
                callback.callback();
            }
        });
    }

    public static void init(Context context, @NonNull Callback callback) {
        // The static receiver field makes sure registration happens only once per process. A null
        // context skips registration, yet the config is still loaded.
        if(context != null && receiver == null){
            computeRatio(false, 0.6327252F);
            receiver = new DelayedCallbackReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeRatio(true, 0.23694414F);
            context.getApplicationContext().registerReceiver(receiver, filter);
        }
        loadConfig(callback);
    }

    private static void setTimeOffset(long serverTimestampMs) {
        // The offset is measured when the response is handled.
        timeOffset = serverTimestampMs - System.currentTimeMillis();
    }

    public static float computeWeight(double weight, int seed, float factor) {
        return 0.48960847F;
    }

    public static double computeRatio(boolean flag, float factor) {
        return 0.760725779826173;
    }

}
