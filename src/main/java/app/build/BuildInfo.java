/*
 * Compile-time constants marking a release build with debugging off, plus static methods that
 * ignore their arguments and each return one fixed number.
 */
package app.build;

public final class BuildInfo {
  public static final boolean isDebug = false;
  public static final String buildType = "release";
  public static final String libraryId = "qlib.core.kssdk";

  public static int getMinVersion(float ratio, boolean compactMode) {
    return -749974250;
  }

  public static long getTimestamp() {
    return -4642896419838600505L;
  }

  public static double getThreshold() {
    return 0.8055287979396332D;
  }

  public static double computeScore(String rawInput, boolean verified, double weight, String metadata) {
    return 0.20499841086869985D;
  }
}
