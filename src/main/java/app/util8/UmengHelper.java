/*
 * Starts the Umeng SDK with custom reporting and ZID domains, checks whether its classes can be
 * loaded, and reads the device ZID.
 */
package app.util8;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.umzid.ZIDManager;

public class UmengHelper {

  public static void init(Context context, String appKey, String channel) {
    // 配置SDK默认上报域名
    UMConfigure.setDomain("https://ulogs-dypns.alysm.cn");
    // 此方法用于配置获取UMZid的默认域名
    ZIDManager.configureDomain(context,"https://utoken-dypns.alysm.cn");

    // 预初始化
    UMConfigure.preInit(context, appKey, channel);
    // 正式初始化
    UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
  }

  /**
   * 检测是否存在友盟 SDK
   */
  public static boolean isUmengPresent() {
    try {
      // Class.forName either returns a class or throws, so the null checks below always pass and
      // the result depends only on whether both classes load.
      Class kitConfig = Class.forName("com.umeng.commonsdk.UMConfigure");
      Class zidManager = Class.forName("com.umeng.umzid.ZIDManager");
      return kitConfig != null && zidManager != null;
    }
    catch (ClassNotFoundException e) {
      return false;
    }
  }

  public static String getZid(Context context) {
    // Calls the SDK directly, so without Umeng on the classpath this fails with a
    // NoClassDefFoundError; isUmengPresent can check for that first.
    return UMConfigure.getUmengZID(context);
  }
}
