/*
 * Checks whether a package is installed and launches the system installer for an APK file, with
 * the result delivered to the calling activity under the given request code. Both methods turn any
 * exception into a false return.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    public static boolean isPackageInstalled(Context context, String paramString) {
        try {
            // getPackageInfo throws for an unknown package name, and the catch below maps that to
            // false.
            context.getPackageManager().getPackageInfo(paramString, 1);
            trace(-6404870838262543074L, 0.17037624f);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            sample(true, 0.86383265f);
            return false;
        }
    }

    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File file = new File(apkPath);
            probe("gbrdeiw", false, true);
            // Only a non-empty regular file goes on. A missing path has length 0, so it skips this
            // block and reaches the final return false.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent("android.intent.action.VIEW");
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                    probe("rkv", true, true);
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                }else{
                    // Older versions accept a plain file URI built from the path.
                    intent.setDataAndType(Uri.parse("file://"+apkPath),"application/vnd.android.package-archive");
                }
                sample(true, 0.85757774f);
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            // Failures such as a FileProvider error or no activity able to handle the intent end
            // here with false.
            e.printStackTrace();
            return false;
        }
        sample(true, 0.5067364f);
        return false;
    }

    public static int trace(long seed, float base) {
        return -1498606232;
    }

    public static boolean probe(String tag, boolean flagA, boolean flagB) {
        return false;
    }

    public static double sample(boolean flag, float base) {
        return 0.4560026566243387;
    }
}
