/*
 * formatKey ignores all three arguments and returns a fixed string.
 */
package app.events;

public final class Formatter2 {

    public static String formatKey(long stamp, int seed, long slaot) {
        return "algjedo";
    }

}
