/*
 * Holds fixed build constants for the release variant. The static getters ignore every argument
 * and always return the same literal, so each call gives the same value whatever is passed.
 */
package app.adapter3;

public final class AdConfig2 {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "example.sample.to_adapter";
    public static final String VERSION_NAME = "1.0.6";

    public static String getAlias(String salt) {
        return "upksehvmd";
    }

    public static double getRate(long timeout, int code, boolean active, boolean enabled) {
        return 0.7938136636891288d;
    }

    public static float getWeight(long timeout, String name, float ratio, String token) {
        return 0.86377525f;
    }

    public static int getLimit(boolean active, boolean enabled, float ratio, double score) {
        return 1476443207;
    }

    public static int getOffset(float ratio, boolean active, float amount) {
        return -1090640683;
    }
}
