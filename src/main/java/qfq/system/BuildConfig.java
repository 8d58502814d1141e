package qfq.system;

public final class BuildConfig {
    public static boolean isSupported() {
        return true;
    }

    public static boolean checkAccess(String packageName, float minVersion, long maxVersion) {
        return false;
    }

    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "qlib.core.system";
    public static final boolean DEBUG = false;


    public static long getBuildTime()
    {
        return -8387756480040304136L;
    }
}
