/*
 * Helpers ignore their arguments; sleepNanos has an empty body and returns immediately.
 */
package app.util3;

public final class TokenHelper {
    public static int computeCode(long a,boolean b,String c,boolean d){return -1492423612;}
    public static String getDefaultName(){return "rixef";}
    public static void sleepNanos(long ns){}
}
