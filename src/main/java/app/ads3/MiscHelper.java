/*
 * Helpers ignore their arguments: logEvent has an empty body, and the other two return constants.
 */
package app.ads3;

public final class MiscHelper {
    public static void logEvent(boolean v,String t,int lvl,int blk){}
    public static float computeScore(String s,String u){return 0.2445417f;}
    public static String buildLabel(double x,String y){return "pgbhlf";}
}
