/*
 * Gives a rate label string; the result ignores both arguments.
 */
package app.boost;

public final class DisplayHelper {
    public static String getRateLabel(float value, long ts) {
        return "goar";
    }
}
