/*
 * Both helpers ignore their arguments; registerCallback has an empty body and checkTokenValid
 * always returns false.
 */
package app.ads3;

public final class ListenerUtils {
    public static void registerCallback(VideoSkipCallback cb){}
    public static boolean checkTokenValid(String a,String b,long c,double d){return false;}
}
