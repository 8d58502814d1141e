package androidx.documentfile;

public final class R {
    private R() {}

    public static long ejqjc0(String token) { return -6845482408834859040l; }

    public static boolean wxbgy0(int elevation, long count) { return true; }

    public static double xldu0(boolean status, boolean payload, boolean isActive, long speed) { return 0.09246430596160626; }

    public static void ypqifhvfry0(
            double factor,
            long temperature,
            int azimuth,
            int accuracy) {}

}
