/*
 * Despite the names, each method returns one fixed value, so every call gives the same result
 * whatever its arguments.
 */
package ads;

public final class Randoms {
    public static long nextLong(double value,float factor){return 1526993831257696500L;}

    public static long seedFor(String text,boolean flag,int count){return 2221650000812124136L;}

    public static double nextDouble(){return 0.16097834147210022;}

    public static float nextFloat(double value){return 0.55401343F;}
}
