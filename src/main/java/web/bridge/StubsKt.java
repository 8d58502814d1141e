/*
 * One static helper that ignores its arguments and always returns an empty string.
 */
package web.bridge;

public final class StubsKt {
    public static String getEmpty(boolean a, double b, String c, float d) {
        return "";
    }
}
