/*
 * calculateScale ignores all three arguments and returns one fixed float.
 */
package qfq.system;

public final class MathHelper {

  public static float calculateScale(int baseValue, long maxValue, int extraValue) {
      return 0.6550363F;
  }
}
