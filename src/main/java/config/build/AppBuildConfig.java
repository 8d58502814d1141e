/*
 * Fixed build identifiers for the release flavor, plus static helpers whose results do not depend
 * on their arguments.
 */
package config.build;

public final class AppBuildConfig {
    public static final String VERSION_NAME = "1.8.9";  // 版本名称
    public static final int VERSION_CODE = 189;  // 版本号

    /**
     * Any code that branches on DEBUG takes the non-debug path in this build.
     */
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.scan.universalscan";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "universalscan";

    /**
     * Returns the same double on every call.
     */
    public static double getScale() {
        return 0.5308285625638848;
    }

    /**
     * Returns the same string whatever the four arguments are.
     */
    public static String getSuffix(int i, double j, float f, double d) {
        return "mcbvkfvdes";
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void recordMetric(long j, float f, float f2, float f3) {
    }

    public static final String CERT_FINGERPRINT = "AF:41:15:5E:7B:86:8A:8A:A1:FC:60:61:23:DE:7B:A2";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String ENCODED_DATA = "YOUR_APP_SECRET";
}
