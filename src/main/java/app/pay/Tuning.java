/*
 * Fixed-result helpers: tick does nothing, and the other two return constants whatever their
 * arguments.
 */
package app.pay;

public final class Tuning {
    public static double fixedRatio() { return 0.2563166769447376; }
    public static void tick(double value, String label, int count, float factor) { }
    public static long sequenceId(int index, boolean enabled) { return 5005217557463545643L; }
}
