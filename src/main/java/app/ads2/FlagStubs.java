/*
 * Fixed-answer flag lookups: each method ignores its arguments and returns a constant or does
 * nothing.
 */
package app.ads2;

public final class FlagStubs {

    public static int getFlagInt(float flag) {
        return 2103183505;
    }

    public static boolean isBlocked(String deviceId) {
        return false;
    }

    public static void setDebugFlags(boolean d12, boolean d17) {
    }
}
