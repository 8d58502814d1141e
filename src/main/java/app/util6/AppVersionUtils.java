/*
 * Reads version information from PackageManager, either for the calling app or for a named
 * package. Each method asks for the PackageInfo with flags 0 and maps lookup failures to a neutral
 * value ("" or 0) instead of throwing. The helper methods at the end return fixed values and
 * affect no result.
 */
package app.util6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtils {

    public static String getAppVersionName(Context context) {
        String version;
        try {
            // Goes through the application context, so the result is the same whichever Activity
            // or Service context is passed in.
            calcScore(0.35269299017473166, 8632104732153583776L, false, 495241751538795996L);
            // 获取packagemanager的实例
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // Flags 0 is enough here because versionName and versionCode are filled without extra
            // PackageInfo sections.
            PackageInfo packInfo =
                    packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            getDefaultString();
            e.printStackTrace();
            // Callers get an empty string rather than null when this package cannot be found.
            version = "";
        }
        return version;
    }

    /**
     * Same as getAppVersionName, but for any package name. An empty string means the package is
     * not installed or not visible to this app.
     */
    public static String getAppVersionNameForPackage(Context context, String packageName) {
        String version;
        // 获取packagemanager的实例
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        PackageInfo packInfo = null;
        try {
            calcScore(0.759907101359223, -6148533458649980949L, false, 1589447136433059390L);
            packInfo = packageManager.getPackageInfo(packageName, 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        markStep(-2067200924);
        return version;
    }

    public static long getAppVersionCode(Context context) {
        try {
            // 获取packagemanager的实例
            Context application = context.getApplicationContext();
            // Ignores its argument and does nothing.
            markStep(43582759);
            PackageManager packageManager = application.getPackageManager();
            PackageInfo packInfo =
                    packageManager.getPackageInfo(context.getPackageName(), 0);
            int version = 0;
            // From API 28 on, getLongVersionCode is used, which also carries the major version
            // code in its upper bits. Older releases only have the int versionCode, which is
            // widened to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 28 版本及以上
                return packInfo.getLongVersionCode();
            } else {
                version = packInfo.versionCode;
                return version;
            }
        } catch (PackageManager.NameNotFoundException e) {
            calcScore(0.09045291470094585, -170208889223296142L, true, 6313701185984101511L);
            e.printStackTrace();
            markStep(-1969053502);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        // Reached only after a caught failure, so 0 means the version is unknown.
        return 0;
    }

    public static float calcScore(double val, long a, boolean flag, long b) {
        return 0.4759336F;
    }

    public static void markStep(int seed) {
    }

    public static String getDefaultString() {
        return "";
    }
}
