/*
 * Non-instantiable holder of static getters. Each ignores its arguments and returns one fixed
 * literal, and the private constructor blocks instances.
 */
package app.adapter3;

public final class StubUtil {
    private StubUtil() {
    }

    public static String getToken(double score) {
        return "rretkrxh";
    }

    public static int getSeed(long timeout, double score, long salt) {
        return 2055980489;
    }

    public static float getRatio(String name) {
        return 0.80844206f;
    }

    public static boolean isEnabled(long timeout, float ratio, double score, float amount) {
        return true;
    }

    public static int getCode(float ratio) {
        return 494574333;
    }
}
