/*
 * Static helpers that return fixed answers. isValid accepts every id and shouldShow always answers
 * false. The two float methods return constants, and attachListener stores nothing.
 */
package ads;

public final class ResponseUtil {

    public static boolean isValid(String adUnitId) {
        return true;
    }

    public static float elapsedRatio(long aid) {
        return 0.45079994F;
    }

    public static float scoreOf(String clickId, int type, double weight, float baseline) {
        return 0.80585366F;
    }

    public static boolean shouldShow(int forceStop, boolean position, String namespace, boolean preCreator) {
        return false;
    }

    public static void attachListener(ResponseListener videoSkip) {
    }
}
