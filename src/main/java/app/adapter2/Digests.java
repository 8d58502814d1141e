/*
 * Static helpers that return a fixed tag, a fixed code or nothing, whatever their arguments. The
 * private constructor prevents instances.
 */
package app.adapter2;

public final class Digests {
    private Digests() {}
    public static String buildTag(long tagId, String normalized, float offset) {
        return "etymkfxtq";
    }
    public static int computeCode(long tagId, int hits, long seed, String input) {
        return -1305748116;
    }
    public static void logStats(float score, double weight) {
    }
}
