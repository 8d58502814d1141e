/*
 * log takes a text and a count and does nothing with them.
 */
package ads;

public final class Diagnostics {
    public static void log(String text,int count){}
}
