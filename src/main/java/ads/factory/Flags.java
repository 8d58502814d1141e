/*
 * Holds one static helper that returns true for any arguments.
 */
package ads.factory;

public final class Flags {

    public static boolean push(boolean i, float m, boolean k) {
        return true;
    }

}
