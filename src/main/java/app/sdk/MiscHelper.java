/*
 * Static helpers that each return one fixed value. getDefaultWeight and getDefaultRate ignore
 * their arguments, and getDefaultInterval returns a negative long.
 */
package app.sdk;

public final class MiscHelper {

    public static double getDefaultWeight(int iArg, boolean zArg, double dArg, int iArg2) {
        return 0.9595301112255702;
    }

    public static float getDefaultAlpha() {
        return 0.5740069F;
    }

    public static double getDefaultRate(long lArg) {
        return 0.1850575582861098;
    }

    public static long getDefaultInterval() {
        return -441378262440824745L;
    }

    public static String getDefaultLabel() {
        return "rcxga";
    }
}
