/*
 * Static helpers returning fixed values; label always returns the same literal string, and flush
 * does nothing with its stamp.
 */
package ads;

public final class Formats {
    public static double baseRatio(){return 0.3391053600177142;}

    public static double ratioFor(int first,float factor,boolean flag,int second){return 0.5304306745416288;}

    public static float scaleOf(int count,float factor){return 0.58461094F;}

    public static String label(float factor,double value,String text){return "vdenr";}

    public static void flush(long stamp){}
}
