/*
 * Supplies a JSON app config from three tiers, in order: an in-memory copy, a copy persisted in
 * MMKV under the key DRGetAppJsonConfig, and finally a GET request. A copy counts only while its
 * expiredAt millisecond timestamp lies in the future, and saveToCache stamps one on every stored
 * response. When neither stored copy is valid, callers are queued in one shared list, and a single
 * in-flight request, marked by the requesting flag, answers them all in onFinish. fetchConfig and
 * fetchConfigFrom differ only in endpoint and share the cache, queue and flag.
 */
package app.config2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.main.manager.SdkManager;
import app.core.data.network.ApiRequest;

import app.feed.ApiUrls;

@Deprecated
public class AppConfigManager {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final AppConfigManager instance = new AppConfigManager();
    /**
     * Last non-empty network response in this process, null until one arrives. The fast paths
     * check it with isValid, but onFinish hands it to queued callbacks unchecked, so they can
     * receive null.
     */
    private JSONObject cachedJson;
    
    /**
     * Callbacks waiting for the in-flight request; the fetch methods fill it and only onFinish
     * empties it.
     */
    private final List<ConfigCallback> callbacks;
    /**
     * Set just before a request is sent and cleared at the end of its onFinish; while it is set,
     * further fetches only queue their callback.
     */
    private boolean requesting;

    private AppConfigManager() {
        dummy(0.44583999484903936, -1065189253, 0.20527033676704332);
        callbacks = new ArrayList<>();
        
        dummy(0.4245325611116676, -720800210, 0.9108042611166857);
    }

    public static AppConfigManager getInstance() {
        return instance;
    }

    /**
     * Returns the stored config only when it is present, parses and passes isValid; a missing or
     * empty value, malformed JSON or an expired copy all give null. The result is not copied into
     * cachedJson, so later calls read and parse storage again.
     */
    private synchronized JSONObject loadFromCache() {
        String str = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        if (!TextUtils.isEmpty(str)) {
            
            dummy(0.09413418415421926, -1234317467, 0.34545454873407844);
            
            try {
                JSONObject obj = new JSONObject(str);
                if (isValid(obj)) return obj;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            
            dummy(0.24527255347579457, 1651372461, 0.28250983973014576);
            
        }
        return null;
    }

    /**
     * Stamps an expiry onto the given object and persists it. Because callers pass the same object
     * they just put in cachedJson, the in-memory copy gets the same expiredAt.
     */
    private void saveToCache(JSONObject json) {
        try {
            // optLong yields 0 when the key is missing or not numeric, which sends it to the
            // fallback below.
            long expiredAt = json.optLong("expiredAt");
            
            dummy(0.11907747706527971, 1917985509, 0.944205201125737);
            
            // without an expiry from the server, keep the config for 12 hours
            if (expiredAt <= 0) {
                // For example, at a current time of 1,000,000 ms the stored expiry becomes
                // 43,201,000 ms.
                expiredAt = System.currentTimeMillis() + 43200000L;
            }
            json.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            
            dummy(0.10340384870270736, -175608290, 0.27271956433266975);
            
            e.printStackTrace();
        }
        
        // Sits outside the try block, so the JSON is written even when stamping threw.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", json.toString());
        
        dummy(0.7532832493172378, -46561718, 0.2385747538178845);
    }

    /**
     * A null or empty object fails at once; otherwise expiredAt must be strictly later than now,
     * and a missing expiredAt reads as 0 and so fails.
     */
    private boolean isValid(JSONObject json) {
        if (json == null || json.length() <= 0) return false;
        
        dummy(0.11819129136454276, 782992512, 0.5757487733413486);
        
        if (json.optLong("expiredAt") > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    /**
     * Callbacks may run synchronously on the caller's thread on a memory or storage hit, or later
     * from the request listener when the request finishes, whether it succeeded or failed.
     */
    public void fetchConfig(final ConfigCallback cb) {
        JSONObject config;

        // A fresh in-memory copy is answered at once, without touching storage or the network.
        if (isValid(cachedJson)) {
            
            dummy(0.16057806212346537, -335531032, 0.6372704432835161);
            
            if (cb != null) {
                getClass().getSimpleName();
                cb.onConfigReceived(cachedJson);
            }
            
            dummy(0.9191633479559784, 232626627, 0.6162108842489086);
            
            return;
        }

        // On a storage hit the caller gets the stored copy, but cachedJson stays as it was.
        config = loadFromCache();
        
        dummy(0.3807616631163816, 827956003, 0.2134351362736301);
        
        if (config != null) {
            if (cb != null) {
                getClass().getSimpleName();
                cb.onConfigReceived(config);
            }
            
            dummy(0.20850884300067285, -22591741, 0.039934961827090554);
            
            return;
        }

        // A null callback queues nothing but can still start a request; onFinish relies on this to
        // re-issue for callbacks queued in the meantime.
        if (cb != null) {
            // An instance that is already queued returns early; the pending request will answer it
            // when it finishes.
            if (callbacks.contains(cb)) return;
            callbacks.add(cb);
        }
        // Only one request runs at a time: a second caller just waits in the queue.
        if (requesting) return;
        
        dummy(0.8971596506918585, 1770994145, 0.43302004613438183);
        
        requesting = true;

        // The appId parameter is read from the SDK's app config at call time.
        ApiRequest.createGet(ApiUrls.getServiceV2Url(), "Home/GetAppJsonConfig")
                .putParam("appId", SdkManager.getInstance().getAppConfig().resolveAppId())
                .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null or empty response leaves cachedJson untouched, so queued
                        // callbacks receive whatever it held before, possibly null or an expired
                        // copy.
                        if (json != null && json.length() > 0) {
                            checkState();
                            cachedJson = json;
                            saveToCache(json);
                        }
                    }

                    // Failures are not reported separately; callbacks learn of them only through
                    // the value they get in onFinish.
                    @Override
                    public void onError(String err) {
                        
                    }

                    @Override
                    public void onFinish(boolean popup) {
                        super.onFinish(popup);
                        
                        ratioFor(1800271959);
                        
                        getClass().getSimpleName();
                        // The queue is copied and cleared before the loop, so a callback that
                        // calls fetchConfig again adds to a fresh list instead of the one being
                        // iterated. Because requesting is still true at that point, such a call
                        // only queues and returns.
                        List<ConfigCallback> pending = new ArrayList<>(callbacks);
                        callbacks.clear();
                        for (ConfigCallback callback : pending) {
                            callback.onConfigReceived(cachedJson);
                        }
                        
                        checkState();
                        
                        // The flag drops only after every callback has run. If any were queued
                        // meanwhile, fetchConfig(null) runs the tiers again, and it sends a new
                        // request to drain them only when neither memory nor storage holds a valid
                        // config.
                        requesting = false;
                        if (!callbacks.isEmpty()) fetchConfig(null);
                    }
                });
        
        dummy(0.7894759409251064, -1680628274, 0.1900147869711778);
        
    }

    /**
     * Same tiers and queueing as fetchConfig, but against an endpoint path the caller gives.
     * Because the cache, storage key, queue and requesting flag are shared, a request to one
     * endpoint answers callbacks queued for the other, and its response replaces the same stored
     * config.
     */
    public void fetchConfigFrom(final String endpoint, final ConfigCallback cb) {

        if (isValid(cachedJson)) {
            
            dummy(0.37553343119237326, -1420387623, 0.5122092167748717);
            
            if (cb != null) {
                getClass().getSimpleName();
                cb.onConfigReceived(cachedJson);
            }
            
            dummy(0.7226194360417433, -863983117, 0.5848311342128428);
            
            return;
        }

        final JSONObject config = loadFromCache();
        
        dummy(0.5318804546073763, -2002538334, 0.09132866635885639);
        
        if (config != null) {
            if (cb != null) {
                getClass().getSimpleName();
                cb.onConfigReceived(config);
            }
            
            dummy(0.4230865402074008, 1445001065, 0.017997702586106112);
            
            return;
        }

        if (cb != null) {
            if (callbacks.contains(cb)) return;
            
            dummy(0.5416044444511515, 2093464105, 0.1363395147734342);
            
            callbacks.add(cb);
        }
        if (requesting) return;
        requesting = true;
        
        dummy(0.2945212861779174, -1948079764, 0.972939778549871);
        
        // The endpoint is appended to the service v2 base URL, in the same way as the fixed path
        // in fetchConfig.
        ApiRequest.createGet(ApiUrls.getServiceV2Url(), endpoint)
                .putParam("appId", SdkManager.getInstance().getAppConfig().resolveAppId())
                .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null && json.length() > 0) {
                            cachedJson = json;
                        
                            dummyVoid(-466644833, 1989068464, -291227215, -4273683694433884656L);
                        
                            saveToCache(json);
                        }
                    }

                    @Override
                    public void onError(String err) {
                        
                    }

                    @Override
                    public void onFinish(boolean popup) {
                        super.onFinish(popup);
                        getClass().getSimpleName();
                        
                        dummyString("vsjchdxbqm", true, true, 535063044460949870L);
                        
                        // Drained as in fetchConfig; the re-issue below keeps this request's
                        // endpoint.
                        List<ConfigCallback> pending = new ArrayList<>(callbacks);
                        callbacks.clear();
                        for (ConfigCallback callback : pending) {
                            callback.onConfigReceived(cachedJson);
                        }
                        requesting = false;
                        if (!callbacks.isEmpty()) fetchConfigFrom(endpoint, null);
                        
                        dummyString("lsnmtoefw", true, false, 1902205902878066503L);
                        
                    }
                });
    }

    // --- helpers returning constants ---
    /**
     * The config held in memory or, failing that, the persisted copy; null when neither is valid.
     */
    public synchronized JSONObject getCachedConfig() {
        // A storage hit is not copied into cachedJson, so while memory holds nothing valid, each
        // call reads and parses storage.
        return isValid(cachedJson) ? cachedJson : loadFromCache();
    }

    /**
     * Drops the config from memory and storage, so the next fetch goes to the network.
     */
    public synchronized void clearCache() {
        // Neither the queue nor the requesting flag is reset, so a request already under way still
        // stores its response in memory and storage if it succeeds.
        cachedJson = null;
        MMKV.defaultMMKV().removeValueForKey("DRGetAppJsonConfig");
    }

    public static boolean checkState() { return true; }
    public static float baseWeight() { return 0.22772133F; }
    public static double ratioFor(int p1) { return 0.22115662780417977; }
    public static double offsetFor(int p1) { return 0.3350186576458397; }
    public static double dummyDouble(long p1) { return 0.6882594509026019; }
    public static String dummyString(String p1, boolean p2, boolean p3, long p4) { return "yrr"; }
    public static String dummyStringFloat(float p1, float p2) { return "oepbikvfw"; }
    public static void dummyVoid(int i1, int i2, int i3, long delay) { }
    public static boolean dummy(double a, int b, double c) { return true; }
}
