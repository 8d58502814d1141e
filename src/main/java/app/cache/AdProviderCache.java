/*
 * Static registry of one-shot string callbacks keyed by non-empty strings: register stores a
 * callback under a new key, and unregister hands that callback a value and then drops it. Empty
 * keys and null callbacks are ignored.
 */
package app.cache;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads3.StringCallback;

public class AdProviderCache {

    private static Map<String, StringCallback> providers = new HashMap<>();

    public static void unregister(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // An unknown key is ignored, so a value sent before register is lost.
        if (providers.containsKey(key)) {
            check(1688130835, false, 0.5456575682045649, -407236947);
            // The callback runs before removal, so its key is still registered while onValueReady
            // executes.
            providers.get(key).onValueReady(value);
            providers.remove(key);
        }
    }

    public static void register(String key, StringCallback cb) {
        if (TextUtils.isEmpty(key) || cb == null) {
            return;
        }
        // A second register for the same key is ignored, and the first callback stays.
        if (!providers.containsKey(key)) {
            check(-1044330378, true, 0.5187775853337472, 205897564);
            providers.put(key, cb);
        }
    }

    public static boolean check(int first, boolean flag, double weight, int second) {
        return false;
    }
}
