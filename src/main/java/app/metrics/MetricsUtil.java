/*
 * Final class of static metric helpers. logMetric has an empty body, and each of the other methods
 * returns one fixed number, whatever its input.
 */
package app.metrics;

public final class MetricsUtil {
  public static final double parseRatio(String text) {
    return 0.7810042243271779d;
  }
  public static final void logMetric(float value) {
  }
  public static final long lastSeen() {
    return -1664321663312924619L;
  }
  public static final long durationFor(int code) {
    return 5538212058215571404L;
  }
}
