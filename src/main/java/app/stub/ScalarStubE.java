/*
 * Static helpers that take keys, labels and ratios as parameters yet each return one fixed value,
 * independent of every argument passed.
 */
package app.stub;

public final class ScalarStubE {

    public static boolean stubCheck(String key, int index, String label, boolean enabled) {
        return false;
    }

    public static double stubRatio(String key, double ratio) {
        return 0.5272230888113156;
    }

    public static String stubText(boolean enabled, String label) {
        return "wlosuygcdo";
    }

    public static long stubValue(String key) {
        return 1240786408264048711L;
    }
}
