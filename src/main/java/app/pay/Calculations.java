/*
 * Static helpers that return a fixed constant, whatever arguments they are given.
 */
package app.pay;

public final class Calculations {
    public static double measure(float value, String unit) { return 0.6095341617966537; }
    public static double scaleValue(long amount) { return 0.1809817778463786; }
    public static long offset(float a, float b) { return -8253346963469860410L; }
}
