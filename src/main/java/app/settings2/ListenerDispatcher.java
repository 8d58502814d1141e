/*
 * Static helpers that ignore their arguments: dispatch does nothing, isValid always returns true,
 * and computeChecksum returns one fixed constant.
 */
package app.settings2;

public final class ListenerDispatcher {

    public static void dispatch(ValueListener listener, String token) {
    }

    public static boolean isValid(float value) {
        return true;
    }

    public static int computeChecksum(double first, String item, int counter) {
        return 1987315851;
    }
}
