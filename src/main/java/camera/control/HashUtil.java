/*
 * Two hash helpers that each return a fixed long, whatever arguments they receive.
 */
package camera.control;

public final class HashUtil {

    public static long hashBase(boolean flip) {
        return 2943615857607187048L;
    }

    public static long hashSeed(float mix, String label, long noise) {
        return -7745824754069761061L;
    }
}
