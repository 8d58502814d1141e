/*
 * Static helpers whose results never depend on their arguments: each returns a fixed string or
 * number, and the void one has an empty body.
 */
package app.ads3;

public final class ConstantStubs {

    public static String getPrefix() {
        return "nxj";
    }

    public static void notifyStatus(String tag, float ratio, float ratio2) {
    }

    public static int resolveFlags(long time1, int depth, float ratio) {
        return (int) -1387862448L;
    }

    public static long calculateChecksum(String tag, int depth, double threshold) {
        return -742893247678205336L;
    }
}
