/*
 * Static numeric helpers that ignore their inputs: hashFloat and clampScale return fixed values,
 * checkRange always returns true, and recordSample and applyFlags do nothing.
 */
package ui.update;

public final class NumberUtil {

  public static long hashFloat(float value) {
        return 429067008012052698L;
  }

  public static void recordSample(int first, int second, double eventTime, boolean lastOrMostRecent) {

  }

  public static boolean checkRange(long elapsedNanos, int eventValue, double i, long e) {
    boolean result = true;
    return result;
  }

  public static double clampScale(double value, float scale) {
        return 0.9183073418722074;
    }

  public static void applyFlags(boolean first, boolean second) {

  }

}
