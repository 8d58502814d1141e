package app.auth4;

public final class BuildConfig {

    public static String buildFlavor(long lastBuild, int buildCount) {
        return "nogwoghfp";
    }

    public static long buildTime() {
        return -80370982234271217L;
    }

    public static final String APP_AUTH_ID = "vch.qfq.auth";
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

}
