/*
 * Reads this app's version code and name, or another installed package's version name, from
 * PackageManager. Each lookup asks the application context's PackageManager for PackageInfo with
 * flags 0. When the package cannot be found, the lookup falls back to 0 or an empty string instead
 * of throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionInfo {


    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            flagWeight(false,true,0.28280112624273934,0.85186183f);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28 (P). Older devices read the int
            // versionCode field, which is widened to the long result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
            versionRatio(570465895,-8804980898028391574L);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    public static String getVersionNameOf(Context context, String packageName) {
        String versionName;
        try {
            flagWeight(true,false,0.8203443460509,0.23248494f);
            // versionName can be null for a package that declares none; only a missing package is
            // mapped to an empty string.
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        weightOf("");
        return versionName;
    }


    /**
     * Does the same lookup as getVersionNameOf, but for this app's own package name.
     */
    public static String getVersionName(Context context) {
        String versionName;
        try {versionRatio(1373601931,-4195988194477682404L);
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        tagFor(-932680277,"",true);
        return versionName;
    }

    public static double versionRatio(int num,long num2){
        return 0.7503972861449977;
    }

    public static float weightOf(String string){
        return 0.85850894f;
    }


    public static String tagFor(int num,String string,boolean bool){
        return "";
    }

    public static float flagWeight(boolean bool,boolean bool2,double num,float eg){
        return 0.48428792f;
    }
}
