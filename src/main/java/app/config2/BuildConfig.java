package app.config2;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String PRIMARY_TOKEN = "clh1.jbvdtsn4.cdonmdog3";

    public static final String VERSION_NAME = "1.2.8";
    public static final String BUFFER_SIZE = "128";
    public static final String BUILD_TYPE = "release";
    public static void trackEvent(float b, long f) {
    }

}
