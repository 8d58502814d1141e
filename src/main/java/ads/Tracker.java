/*
 * Static helpers that ignore their arguments: mark and record do nothing, and progress and delta
 * return fixed numbers.
 */
package ads;

public final class Tracker {
    public static void mark(long stamp){}

    public static double progress(int count,long stamp,String text){return 0.5609219591858745;}

    public static double delta(int count,long first,long second,float factor){return 0.9176862595032652;}

    public static void record(double value,String text){}
}
