/*
 * Static helpers with fixed results: both checks return true, and the other two return constants
 * whatever their arguments.
 */
package app.pay;

public final class Probes {
    public static boolean isReady(float value) { return true; }
    public static boolean isActive() { return true; }
    public static double weight(double value, String label, long id, int count) { return 0.7107308275593992; }
    public static long seed(double a, float b, double c) { return -6268395759327044776L; }
}
