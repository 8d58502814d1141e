/*
 * getToken ignores all four arguments and always returns the same fixed string.
 */
package ads;

public final class TokenProvider {

    public static String getToken(double v, boolean a, long b, long c) {
        return "jukevtk";
    }
}
