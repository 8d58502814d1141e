/*
 * Static helpers that return fixed values, or do nothing in note's case, whatever their arguments.
 */
package ads;

public class AdConfigHelper {
    public static double ratio(){return 0.6651480203000406;}

    public static void note(int code,String text){}

    public static boolean check(float factor,int count,String text,long stamp){return false;}
}
