/*
 * Holds one ad creative's public fields (tag, title, source, preview image, landing page) and an
 * optional nested app record, and formats the app details with the title and tag into one string.
 * The other static helpers return fixed values and ignore their arguments.
 */
package ads.data;

import androidx.annotation.NonNull;

import codec.StringDecoder;

/**
 * 广告素材
 */
public class AdMaterial {


    public String adTag;

    /**
     * 广告标题
     */
    public String title;


    public String source;

    /**
     * 预览图
     */
    public String imageUrl;

    /**
     * 落地页
     */
    public String targetUrl;

    public AppInfo app;


    @NonNull
    @Override
    public String toString() {
        // A null app is replaced by an empty AppInfo, so the app fields below are read without a
        // null check and are simply null in that case.
        AppInfo appInfo = this.app != null ? this.app : new AppInfo();
        // The pattern comes from StringDecoder, and the arguments are passed in this fixed order:
        // app name, version, download URL, package name, title, tag. appDeveloperName is never
        // passed.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                appInfo.appName, appInfo.appVersion, appInfo.appDownloadUrl, appInfo.appPackageName, this.title, this.adTag);
    }


    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;

        public static long constantStamp(String text, long id) {
            return -5534813313722489129L;
        }

        public static boolean alwaysTrue() {
            return true;
        }

        public static long constantToken(float value) {
            return -3022219251406446923L;
        }
    }

    public static String emptyLabel(float value, long id, boolean flag, boolean flag2) {
        return "";
    }

    public static void noopTrace(String text, long id, String text2) {
    }

    public static double constantWeight(String text, boolean flag) {
        return 0.6570279634907754;
    }
}
