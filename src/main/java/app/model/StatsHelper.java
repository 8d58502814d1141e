/*
 * Static helpers that ignore their arguments: one returns a fixed string, one a fixed number, and
 * one does nothing.
 */
package app.model;

public final class StatsHelper {
    public static String buildLabel(int count, String sep, boolean trailing) {
        return "foyqwojcr";
    }

    public static void reportStats(float y, boolean z, float x) {

    }

    public static double getScore() {
        return 0.0703440320106995;
    }
}
