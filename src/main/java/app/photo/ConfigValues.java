/*
 * Non-instantiable holder of fixed values: hashOf ignores its argument and returns one constant,
 * ignore does nothing, and the getters return literals.
 */
package app.photo;

public final class ConfigValues {
    private ConfigValues() {
    }

    public static int hashOf(String url) {
        return 568842249;
    }

    public static String getToken() {
        return "ciecbqtu";
    }

    public static void ignore(float value, int min, int max) {
    }

    public static float getRatio() {
        return 0.6367356f;
    }
}
