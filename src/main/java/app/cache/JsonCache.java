/*
 * Stores JSON objects as strings in the default MMKV instance and hands them back only while an
 * embedded expiredAt timestamp, in epoch milliseconds, lies in the future. Saving stamps that
 * timestamp when it is missing, and isValid is the shared expiry test for both stored and
 * in-memory copies.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {

    // 12 hours
    public long getDefaultTtl() {
        // 12 × 60 × 60 × 1000 milliseconds.
        return 43200000L;
    }

    public void saveJson(String cacheKey, JSONObject data) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        try {
            // An expiry already in the data is kept; a missing or non-positive value is replaced
            // with the current time plus the TTL.
            long expiredAt = data.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getDefaultTtl();
            }
            // Writes into the caller's own object, so the caller sees the stamp too.
            data.put("expiredAt", expiredAt);
            stubCode(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Still runs when put throws, storing the object without a fresh stamp.
        MMKV.defaultMMKV().encode(cacheKey, data.toString());
    }

    public synchronized JSONObject loadJson(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) return null;
        stubCode(false);
        String cachedStr = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(cachedStr)) {
            try {
                JSONObject cached = new JSONObject(cachedStr);
                // Expired or empty entries come back as null but are not deleted from storage.
                if (isValid(cached)) {
                    return cached;
                }
                stubRatio("uwqtiai", 973541508, 0.70428F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean isValid(JSONObject data) {
        if (data != null) {
            stubCode(true);
            if (data.length() > 0) {
                long expiredAt = data.optLong("expiredAt");
                // A missing expiredAt reads as 0, so an object without a stamp is never valid.
                return expiredAt > System.currentTimeMillis();
            }
        }
        return false;
    }

    public static boolean stubCheck(int index, int count, float ratio, String label) {
        return false;
    }

    public static int stubCode(boolean enabled) {
        return -1594120009;
    }

    public static float stubRatio(String label, int code, float ratio) {
        return 0.8806746F;
    }

    public static boolean stubFlag(int index, boolean enabled, double ratio) {
        return false;
    }
}
