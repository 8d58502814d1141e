/*
 * Stores JSON objects in the default MMKV store under string keys, each stamped with an absolute
 * "expiredAt" time in epoch milliseconds. save writes the stamp and the serialized text, and load
 * parses it back but hands it out only while isValid sees the stamp in the future.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {

    /**
     * 12 * 60 * 60 * 1000 = 43,200,000 ms, which is twelve hours and fits in an int before
     * widening to long.
     */
    public long getDefaultTtl(){
        return 12 * 60 * 60 * 1000;
    }

    public void save(final String key, JSONObject data) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {//添加过期时间
            // optLong yields 0 when the key is absent, so a missing or non-positive stamp becomes
            // now plus the TTL, while a positive one is kept even if it has already passed. The
            // caller's object is changed in place.
            long expiredAt = data.optLong("expiredAt");
            probeLong(1431352450);
            if(expiredAt <= 0){
                expiredAt = System.currentTimeMillis() + getDefaultTtl();
            }
            data.put("expiredAt",expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            MMKV.defaultMMKV().encode(key, data.toString());
            return;
        }
        probeDouble();
        MMKV.defaultMMKV().encode(key, data.toString());
    }

    public synchronized JSONObject load(final String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        probeDouble();
        String json = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject cached = new JSONObject(json);
                probeLong(-1413512067);
                // Returns null for an empty key, a missing entry, unparsable text or an expired
                // stamp.
                if(isValid(cached)) {
                    return cached;
                }
                probeLong(1245250434);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean isValid(JSONObject data){
        if(data != null) {
            probeLong(829609950);
            if (data.length() > 0) {
                long expiredAt = data.optLong("expiredAt");
                if (expiredAt > System.currentTimeMillis()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static double probeDouble(){
        return 0.9762465085513279;
    }

    public static long probeLong(int b){
        return 9001333436579543508L;
    }
}
