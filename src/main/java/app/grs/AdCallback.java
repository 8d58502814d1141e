/*
 * Caches one AdLoader per key made from the package name and the GrsBaseInfo unique code. A single
 * lock serializes each lookup and replacement.
 */
package app.grs;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCallback {
    private static final Map<String, AdLoader> cache = new ConcurrentHashMap<String, AdLoader>(16);
    private static final Object lock = new Object();

    public static AdLoader getClient(GrsBaseInfo grsBaseInfo, Context context) {
        AdLoader client;
        synchronized (lock) {
            int code = grsBaseInfo.uniqueCode();
            // For a package named pkg and a unique code of 42, the key is pkg42.
            String key = context.getPackageName() + code;
            AdLoader stored = cache.get(key);
            if (stored != null) {
                AdLoader temp = new AdLoader(grsBaseInfo);
                // A cached loader is reused only if it matches a loader built from the same info
                // without a context. Otherwise a new one is built and replaces it under the same
                // key.
                if (stored.matches(temp)) {
                    return stored;
                }
                client = new AdLoader(context, grsBaseInfo);
                cache.put(key, client);
            } else {
                client = new AdLoader(context, grsBaseInfo);
                cache.put(key, client);
            }
        }
        return client;
    }
}
