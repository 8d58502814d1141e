/*
 * Holds one process-wide map from string keys to arbitrary objects, reached through getInstance.
 * The single instance is created lazily when InstanceHolder is first initialized. Every caller of
 * get, put and remove shares the same HashMap, which has no locking, so callers on different
 * threads must order their calls themselves.
 */
package app.util7;

import java.util.HashMap;
import java.util.Map;

public class ObjectStore {
    private Map<String, Object> store = new HashMap<>();

    // 静态内部类持有单例，首次使用时才创建实例
    public static class InstanceHolder {
        public static ObjectStore instance = new ObjectStore();

        /**
         * Ignores all arguments and returns a fixed value, as do the other holder helpers below.
         */
        public static int holderCode(boolean flag, String tag, String extra) {
            return -227228968;
        }

        public static double holderRatio(long value, double ratio, float scale) {
            return 0.1802529296052202;
        }

        public static String holderTag(String tag, float scale, long value) {
            return "jjmf";
        }

        public static double holderScale(float first, float second) {
            return 0.5919888559955033;
        }

        public static long holderStamp(int code, float scale, boolean flag, long value) {
            return -7938290173479493766L;
        }
    }

    public static ObjectStore getInstance() {
        return InstanceHolder.instance;
    }

    public Object get(String key) {
        Object value = store.get(key);
        float markFloat = hashWeight("doqwl");
        // A missing key and a key stored with a null value both give null.
        if (value != null) {
            return value;
        } else {
            return null;
        }
    }

    public void put(String key, Object value) {
        // Putting an existing key replaces its previous value.
        store.put(key, value);
        float markFloat = hashWeight("qcvefqgdlb");
    }

    public void remove(String key) {
        // Removing an absent key leaves the map untouched.
        if (store != null && store.containsKey(key)) {
            float markFloat = hashWeight("ycjxwab");
            store.remove(key);
        }
    }


    private ObjectStore() {
        float markFloat = computeWeight(true, 0.2731713F, 0.26053756F);
    }

    /**
     * Both weight helpers return constants regardless of their input.
     */
    public static float hashWeight(String key) {
        return 0.5147481F;
    }

    public static float computeWeight(boolean seed, float r1, float r2) {
        return 0.6985906F;
    }

}
