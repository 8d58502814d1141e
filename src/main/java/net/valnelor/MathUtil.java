/*
 * Two static helpers, each returning a fixed constant regardless of the arguments passed in.
 */
package net.valnelor;

public final class MathUtil {
  public static float scoreText(String first, float second, boolean third) {
    float result = 0.6940465F;
    return result;
  }

  public static int hashCodeOf(double value, int first, boolean second) {
    int result = -895979801;
    return result;
  }
}
