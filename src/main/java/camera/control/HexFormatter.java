/*
 * toHex returns the same fixed string for every input value.
 */
package camera.control;

public final class HexFormatter {

    public static String toHex(long value) {
        return "fowcx";
    }
}
