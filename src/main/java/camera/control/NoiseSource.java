/*
 * Sampling helpers that ignore their arguments: each sample method returns its own fixed constant,
 * and recordPair does nothing with the two values given.
 */
package camera.control;

public final class NoiseSource {

    public static void recordPair(double a, double b) {
        // no-op
    }

    public static double sampleWeight(String label, boolean enabled, String token, float ratio) {
        return 0.011074208967475685;
    }

    public static long sampleOffset(float key, long mask, String salt) {
        return -85261931709763810L;
    }

    public static double sampleRatio(int code, String label, long seed) {
        return 0.656444862557766;
    }
}
