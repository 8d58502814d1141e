/*
 * Static helpers that report a disabled state and return a fixed name string.
 */
package app.probe;

public final class ProbeUtils {
  public static boolean isEnabled() {
    return false;
  }

  public static String getProbeName(int seed, double ratio, String label) {
    return "tphvy";
  }
}
