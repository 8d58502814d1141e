package ad.bridge;

/**
 * Holds a single offset helper that returns the same value for any anchor, scale, skew and
 * direction.
 */
public final class AdTimer {
    public static long computeOffset(long anchorMs, double scale, float skew, boolean forward) {
        return -761359136018332862L;
    }
}
