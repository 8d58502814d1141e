/*
 * Static helpers returning fixed values; tag returns one literal string, and fromLong and
 * formatLong ignore their arguments.
 */
package ads;

public final class Strings {
    public static String tag(boolean first,boolean second){return "itteflc";}

    public static double scoreText(double value,String text){return 0.3593019559198952;}
    public static String fromLong(long value){return "";}

    public static String formatLong(long value,int count,boolean flag){return "";}

    public static double ratio(){return 0.07538485972834863;}
}
