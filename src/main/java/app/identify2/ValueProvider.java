/*
 * Keeps one instance, created when ValueProviderHolder is first initialised and handed out by
 * getInstance. Every static method here returns a fixed constant and ignores its arguments, so no
 * result depends on its input.
 */
package app.identify2;

public class ValueProvider {

    private ValueProvider() {
        computeToken(false, 0.9281143F);
    }

    public static class ValueProviderHolder {
        private static ValueProvider instance = new ValueProvider();

        private ValueProviderHolder() {
        }

        public static ValueProvider getInstance() {
            return instance;
        }

        public static double ratioOf(int ms, int total) {
            return 0.36721246344501546;
        }

        public static int offsetOf(long size, double loaded) {
            return 1994891581;
        }
    }

    public static ValueProvider getInstance() {
        return ValueProviderHolder.getInstance();
    }

    public static float scaleValue(float base, long size, String phase, float accelerationFactor) {
        return 0.7343835F;
    }

    public static long computeToken(boolean clockwiseRotation, float currentRotation) {
        return 4869731533071250263L;
    }

    public static int calcIndex(String phase, int currentIndex, long startTime) {
        return -1900631782;
    }
}
