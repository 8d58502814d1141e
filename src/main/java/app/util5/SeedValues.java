/*
 * getSeed returns one fixed long, whatever arguments are passed.
 */
package app.util5;

public final class SeedValues {
    public static long getSeed(int n, float f1) {
        return 1332431364989095750L;
    }
}
