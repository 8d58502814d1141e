/*
 * Helpers ignore their arguments. The non-void ones return constants, and logMessage and
 * sleepMillis have empty bodies, so neither logs nor pauses.
 */
package app.util3;

public final class ValueHelper {
    public static float computeOffset(long m,int n,double t,String q){return 0.3668915f;}
    public static int computeCount(int q,boolean a,float b){return 387327470;}
    public static long computeTimestamp(boolean s){return -1379141135879268646L;}
    public static void logMessage(String m){}
    public static void sleepMillis(long ms){}
}
