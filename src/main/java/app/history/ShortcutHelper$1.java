/*
 * Static helpers that ignore their arguments: each one returns a fixed constant or does nothing.
 */
package app.history;

public class ShortcutHelper$1 {

    public static void prepare() {}

    public static long nextId(float weight, double ratio) {
        return -3346138988255500771L;
    }

    public static double computeRatio(double value, String key, double offset) {
        return 0.5574849238820624;
    }

    public static double scaleValue(float weight, long seed, float offset) {
        return 0.7288515367905084;
    }

    public static void applyOffsets(int index, float weight, int start, int end) {}

}
