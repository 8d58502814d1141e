/*
 * Static helpers that ignore their arguments: the string methods return an empty literal, measure
 * returns a fixed number, and reset does nothing.
 */
package ads;

public final class Texts {
    public static String format(boolean flag,int count,float factor,String text){return "";}

    public static float measure(boolean flag,double value,long stamp){return 0.23365903F;}

    public static void reset(){}

    public static String describe(boolean flag){return "";}

    public static String render(double value,boolean flag,long stamp){return "";}
}
