/*
 * Supplies one fixed integer that is the same on every call.
 */
package app.util3;

public final class Seeds {

    public static int seed() {
        return -1892881444;
    }
}
