/*
 * release takes no arguments and performs no work when called.
 */
package camera.control;

public final class ShutdownHelper {

    public static void release() {
    }
}
