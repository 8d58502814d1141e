package app.config3;

public final class BuildConfig {
    public static final String packageName = "com.vivo.secboxsdk";

    public static final int versionCode = 1;

    public static final String buildType = "release";

    public static final String versionName = "secboxsdk-v1.0.0.0-4836a5a";

    public static final boolean debug = false;
}
