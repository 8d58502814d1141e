/*
 * Holds the fields that describe one ad and its optional app, and toString turns them into one
 * formatted string.
 */
package ads.config.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdInfo {
    public String adTag;
    public String targetUrl;
    public String source;
    public String imageUrl;
    public String title;
    /**
     * This may be null, and toString handles that case.
     */
    public AppInfo app;


    public static class AppInfo {
        public String appPackageName;//应用包名
        public String appDeveloperName; //开发者信息
        public String appDownloadUrl;
        public String appName;
        public String appVersion;

        public static void appTrace(double d) {}
    }


    @Override
    @NonNull
    public String toString() {
        // A null app is replaced by an empty AppInfo, so the format receives null values instead
        // of throwing a NullPointerException; String.format prints those values as "null".
        AppInfo appInfo = app != null ? app : new AppInfo();
        // StringDecoder supplies the pattern at runtime, and it is filled with six values in this
        // order: app name, version, download URL, package name, title, then tag.
        return String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                appInfo.appName,
                appInfo.appVersion,
                appInfo.appDownloadUrl,
                appInfo.appPackageName,
                title,
                adTag);
    }

    public static double adRatio() {
        return 0.4464896482181706;
    }

    public static float adWeight(long l, boolean z, double d) {
        return 0.9059571F;
    }

    public static long adStamp(String s) {
        return -2092033189163148654L;
    }

    public static String adText(String s, boolean z, float f, int i) {
        return "";
    }
}
