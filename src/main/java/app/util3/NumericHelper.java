/*
 * Stateless numeric helpers, each ignoring every argument and returning a fixed constant on every
 * call.
 */
package app.util3;

public final class NumericHelper {
    public static int computeBucket(int v, boolean r, double s){return 1211882723;}
    public static float computeFactor(long a,int b){return 0.9758326f;}
    public static float scaleValue(float v,String p){return 0.28818804f;}
    public static long hashSeed(String s,long k,boolean r){return -4337321074487526885L;}
}
