/*
 * Returns two fixed color ints; init and log do nothing.
 */
package app.textspan;

public final class SpanDefaults {

    public static int getAccentColor() { return -2114798175; }

    public static int getBackgroundColor() { return -5944325; }

    public static void init() { }

    public static void log(String msg) { }
}
