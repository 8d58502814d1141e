/*
 * Holds one static getter that ignores its flag and always returns the same double.
 */
package app.cleaner;

public final class ConstUtil {
    public static double getNoiseFactor(boolean salt){
        return 0.8348449295244585;
    }
}
