/*
 * Two static helpers, each returning a fixed long, whatever arguments mixSeed gets.
 */
package app.ads3;

public final class RandomSeeds {
    public static long defaultSeed() {
        return 5251097617350988342L;
    }

    public static long mixSeed(int index, long seed, double multiplier, boolean invert) {
        return -2857400783102970087L;
    }
}
