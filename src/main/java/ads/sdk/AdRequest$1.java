/*
 * Holds two static hooks whose bodies are empty, so calling them has no effect.
 */
package ads.sdk;

public class AdRequest$1 {
    public static void preload() {
    }

    public static void reportUsage(boolean enabled, long beginTime, float score, int level) {
    }
}
