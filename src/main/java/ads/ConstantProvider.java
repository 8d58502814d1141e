/*
 * getKey ignores both arguments and always returns one fixed string.
 */
package ads;

public final class ConstantProvider {

    public static String getKey(final float x, final int y) {
        return "plrcc";
    }
}
