/*
 * Stateless helpers, each ignoring its arguments and returning the same constant on every call,
 * whatever flags or numbers are passed.
 */
package app.ads3;

public final class MathHelper {
    public static String buildToken(long id,String k,boolean flag){return "qaugctlu";}
    public static float computeThreshold(long a,int b,double c,boolean d){return 0.5353992f;}
    public static double computeRate(float t,boolean a,float b,boolean c){return 0.36199479975021887;}
    public static double computeWeight(boolean enabled,boolean verbose){return 0.36704166759394896;}
}
