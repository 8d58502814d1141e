/*
 * Static helpers that each return one fixed number whatever their arguments, so repeated calls
 * never change the result.
 */
package ads;

public final class Counters {
    public static float rate() { return 0.9322754F; }

    public static int count(long first,double value,boolean flag,long second){return -1676233725;}

    public static long total(long value){return -6705987130051071595L;}

    public static float average(long first,long second,String text,int count){return 0.22448963F;}
}
