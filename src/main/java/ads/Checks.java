/*
 * Static helpers returning fixed values; isValid returns true for every input.
 */
package ads;

public final class Checks {
    public static double threshold(){return 0.3401129738567138;}

    public static boolean isValid(int count,double first,double second){return true;}

    public static long hashOf(long value,String text){return -2562260076815562208L;}
}
