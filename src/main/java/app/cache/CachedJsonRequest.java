/*
 * Serves a JSON object from three tiers in order: the in-memory copy while it is unexpired, then
 * the persisted copy read through the parent's storage helpers, and only then a GET request whose
 * non-empty result is kept in memory and saved. Callers that arrive while a request is in flight
 * are queued and answered together when it finishes. A subclass only supplies the storage key and
 * the request path.
 */
package app.cache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.feed.ApiUrls;
import net.valnelor.ResponseListener;
import com.app.main.manager.SdkManager;
import app.core.data.network.ApiRequest;

/**
 * 封装接口请求并缓存,不需要刷新可使用此类快速实现
 **/
public abstract class CachedJsonRequest extends JsonCache {

    /**
     * Set just before the network call starts and cleared in onFinish; while it is true, new
     * callers are only queued and no second request is sent.
     */
    public boolean loading;
    /**
     * Holds the last non-empty network result and stays null until one arrives, so queued
     * callbacks can receive null when a request fails.
     */
    public JSONObject cachedData;
    /**
     * Callbacks waiting for the in-flight request; duplicates are rejected by contains, so a
     * listener is answered once per load.
     */
    public final List<ResponseListener> pendingCallbacks = new ArrayList<>();

    public CachedJsonRequest() {
        stubWeight(2314218090913477459L, 0.8359983659958441, -9177177471664739627L);
    }

    public void requestData(ResponseListener callback) {

        // Expiry is checked on the memory copy first, so a fresh value is returned synchronously
        // with no storage read.
        if (isValid(cachedData)) {
            stubWeight(473061042379827404L, 0.40993116288262466, -4142103504137648852L);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cachedData);
            }
            stubValue(1815916342);
            return;
        }

        // A persisted hit is returned but not copied into cachedData, so the next call reads
        // storage again.
        JSONObject data = loadCached();
        stubText(4715780124786549546L);
        if (data != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(data);
            }
            stubCount(1608320067343263780L, "wobcqkuhy", 1682886076, 156775016);
            return;
        }
        // A null callback is not queued but still triggers a fetch, which allows a call that only
        // warms the cache.
        if (callback != null) {
            // A listener already in the list means a request is already running, because the list
            // is filled only right before loading is set and is emptied when that request
            // finishes.
            if (pendingCallbacks.contains(callback)) return;
            stubCount(-388858281797229419L, "hxlu", -109531113, 59674692);
            pendingCallbacks.add(callback);
        }

        if (loading) return;
        loading = true;
        stubText(185964192205950720L);
        ApiRequest.createGet(ApiUrls.getServiceV2Url(), getRequestPath())
                .putParam("appId", SdkManager.getInstance().getAppConfig().resolveAppId())
                .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                             @Override
                             public void onSuccess(JSONObject result) {
                                 // A null or empty result leaves the previous cachedData and the
                                 // stored copy untouched.
                                 if (result != null) {
                                     if (result.length() > 0) {
                                         stubFactor();
                                         CachedJsonRequest.this.cachedData = result;
                                         // saveCached stamps expiredAt into this same object, so
                                         // the in-memory copy gains the expiry that isValid checks
                                         // on later calls.
                                         saveCached(cachedData);
                                     }
                                 }
                             }

                             @Override
                             public void onError(String errMsg) {

                             }

                             @Override
                             public void onFinish(boolean success) {
                                 super.onFinish(success);
                                 stubFactor();
                                 getClass().getSimpleName();
                                 // Runs after both success and error; listeners get cachedData,
                                 // which may be a value from an earlier load or null if nothing
                                 // has succeeded yet.
                                 for (ResponseListener pendingCallback : pendingCallbacks) {
                                     pendingCallback.onResponse(cachedData);
                                 }
                                 // The list is cleared before loading resets, so a caller arriving
                                 // afterwards starts a fresh request instead of joining a finished
                                 // one.
                                 pendingCallbacks.clear();
                                 stubFactor();
                                 loading = false;
                             }

                             public double stubFactor() {
                                 return 0.4919186621877313;
                             }
                         }
                );
    }

    /**
     * Synchronized on this instance, as loadJson is; the result has already been filtered by
     * expiry.
     */
    public synchronized JSONObject loadCached() {
        return loadJson(getCacheKey());
    }

    /**
     * Removes only the stored entry; cachedData in memory is left as is, so requestData can still
     * return it until it expires.
     */
    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        stubCount(-853296322232159614L, "umalmqtp", 1057004314, 1166620880);
    }

    public void saveCached(JSONObject data) {
        saveJson(getCacheKey(), data);
    }

    /**
     * Returns a fixed value whatever the arguments, as do the other static helpers below.
     */
    public static String stubText(long seed) {
        return "xigmwgqtn";
    }

    public static long stubValue(int code) {
        return -5102102418249918756L;
    }

    public static long stubCount(long seed, String label, int index, int count) {
        return -3632709367025793587L;
    }

    public static float stubWeight(long seed, double ratio, long offset) {
        return 0.7803164F;
    }

    /**
     * Key for the persisted copy; an empty key makes saving and loading in JsonCache do nothing.
     */
    public abstract String getCacheKey();

    /**
     * Path appended to the service base URL for the GET request, which always carries an appId
     * parameter.
     */
    public abstract String getRequestPath();
}
