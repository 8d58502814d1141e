/*
 * Reads this app's package name, version name and signing-certificate MD5, and caches them in
 * static fields. The public getters are synchronized on the class, so each cache is filled under
 * one lock. getSignatureMd5 reuses getPackageName, which loads the name and version together.
 */
package app.util8;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

/**
 * 应用信息工具类
 */
public class AppInfoUtil {
  private static String cachedValue;
  /**
   * 签名 MD5
   */
  private static String signatureMd5;
  private static String packageName;
  private static String versionName;

  /**
   * 获取签名 MD5
   */
  public static synchronized String getSignatureMd5(Context context) {
    try {
      // The hash is cached only when md5Hex succeeds; an exception returns "" and caches nothing,
      // so the next call tries again.
      if (signatureMd5 == null) {
        String packageName = getPackageName(context);
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        // Hashes only the first signature in the array.
        signatureMd5 = md5Hex(packageInfo.signatures[0].toByteArray());
      }
      return signatureMd5;
    }
    catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  public static String md5Hex(byte[] data) {
    try {
      MessageDigest mdTemp = MessageDigest.getInstance("MD5");
      mdTemp.update(data);
      byte[] md = mdTemp.digest();
      int j = md.length;
      // An MD5 digest is 16 bytes, which gives 32 hex characters, matching the fixed 16-step loop
      // below.
      char hexChars[] = new char[j * 2];
      int k = 0;
      for (int i = 0; i < 16; i++) {
        byte byte0 = md[i];
        // Masking after the shift drops the sign extension; for example, byte 0xA7 (-89) gives 'a'
        // from the high nibble and '7' from the low one, so "a7".
        hexChars[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
        hexChars[k++] = HEX_DIGITS[byte0 & 0xf];
      }
      return new String(hexChars);
    }
    catch (Exception e) {
      // Returns null if the MD5 algorithm is unavailable, in which case getSignatureMd5 returns
      // null without caching.
      return null;
    }
  }

  private static final char HEX_DIGITS[] =
      {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  /**
   * 获取版本号
   */
  public synchronized static String getVersionName(Context context) {
    loadPackageInfo(context);
    return versionName;
  }

  /**
   * 加载本应用包信息
   */
  private static void loadPackageInfo(Context context) {
    // Queries again whenever either field is null, so an app with no versionName triggers a
    // package lookup on every call.
    if (packageName == null || versionName == null) {
      try {
        PackageInfo packageInfo =
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        versionName = packageInfo.versionName;
        packageName = packageInfo.packageName;
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 获取包名
   */
  public synchronized static String getPackageName(Context context) {
    loadPackageInfo(context);
    return packageName;
  }
}
