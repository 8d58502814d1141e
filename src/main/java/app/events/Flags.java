/*
 * Two static helpers with fixed results; isEnabled ignores its arguments and returns false.
 */
package app.events;

public final class Flags {

    public static int defaultCode() {
        return -412142421;
    }

    public static boolean isEnabled(float flag, int level) {
        return false;
    }


}
