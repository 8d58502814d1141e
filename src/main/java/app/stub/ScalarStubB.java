/*
 * Three static methods returning fixed values; the arguments passed in never affect the result.
 */
package app.stub;

public final class ScalarStubB {

    public static String stubText(int index) {
        return "veogbwfs";
    }

    public static boolean stubFlag(float ratio, double min, double max) {
        return true;
    }

    public static int stubCode(String key, long seed) {
        return -2009142131;
    }
}
