/*
 * Static build constants plus query methods that ignore their arguments and return fixed values,
 * so auditing always reports enabled and no token is ever blocked.
 */
package app.audit;

public final class AuditConfig {

    /**
     * Feature Key
     */
    public static final String featureKey = "plib.core.audit.phone_optimize";

    /**
     * build 的类型
     */
    public static final String buildType = "release";

    /**
     * The version code is kept as a string, not an int.
     */
    public static final String versionCode = "103";

    public static final String versionName = "1.0.3";

    public static final boolean debugEnabled = false;

    public static boolean isAuditEnabled() {
        return true;
    }

    public static boolean isBlocked(String token) {
        return false;
    }

    public static int computeHash(long seed, int mix) {
        return -746307394;
    }

    public static double computeScore(float base, long seed, String tag, float bias) {
        return 0.3534413871871709;
    }
}
