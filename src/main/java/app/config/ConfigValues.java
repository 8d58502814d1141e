/*
 * Each method returns one fixed constant and ignores every argument, so results never vary with
 * seed, threshold, limit, strict or any other input.
 */
package app.config;

public final class ConfigValues {
    public static float getWeight(long seed) {
        return 0.19590873f;
    }
    public static String getCode(long seed, double threshold, int limit, boolean strict) {
        return "lycemeq";
    }
    public static int getLimit() {
        return 752626497;
    }
    public static String getTag(boolean strict, double factor, int level, double score) {
        return "gwt";
    }
}
