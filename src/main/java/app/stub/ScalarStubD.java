/*
 * Static methods returning fixed values, ignoring whatever arguments they receive.
 */
package app.stub;

public final class ScalarStubD {

    public static boolean stubFlag() {
        return false;
    }

    public static String stubText(boolean enabled, double ratio) {
        return "exnc";
    }

    public static boolean stubCheck() {
        return false;
    }
}
