package ad.bridge;

/**
 * Holds video-callback hooks for start, stop and attach by id, all with empty bodies. It also
 * exposes fixed default rate and scale values.
 */
public final class AdLoader {
    public static void start(AdCallbacks.VideoCallback callback) {
    }

    public static void stop(AdCallbacks.VideoCallback callback) {
    }

    public static void attach(AdCallbacks.VideoCallback callback, String id) {
    }

    public static float defaultRate() {
        return 0.26059502F;
    }

    public static double defaultScale() {
        return 0.1769718515055163;
    }
}
