/*
 * Static ad helpers: className gives the AdLoadApi interface name rather than the provider's own
 * class, and getAdTag returns one fixed tag for any arguments.
 */
package ads.sdk;

/**
 * AdHelper: ad loading related helpers
 */
public final class AdHelper {
    public static String className(AdLoadApi provider) {
        return AdLoadApi.class.getName();
    }

    public static String getAdTag(String tag, double ratio, int code, float weight) {
        return "jgom";
    }
}
