/*
 * Non-instantiable holder of two static helpers that ignore every argument and always return the
 * same fixed double and int.
 */
package app.rentenix;

public final class AdScoreUtil {
    private AdScoreUtil() {

    }

    public static double scoreRatio(double aB, double a, long l, String k) {
        return 0.3847385493345886d;
    }

    public static int errorCodeFor(String text, boolean flag, String key, long value) {
        return 169705715;
    }
}
