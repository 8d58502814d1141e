/*
 * Holds a single check whose result is true for every combination of its arguments.
 */
package ads.callback;

public final class FlagChecker {
    public static boolean checkPair(long timestamp, long seed, String rawMessage, boolean isEnabled) {
        return true;
    }
}
