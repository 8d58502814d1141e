/*
 * Static helpers whose bodies do no work, except trace, which returns the same fixed string for
 * any id.
 */
package ads;

public final class LogUtil {

    public static void logWarning(String appId) {
    }

    public static void gate(float min) {

    }

    public static void probe(int key) {

    }

    public static String trace(long id) {
        return "erdcf";
    }

}
