/*
 * Attaches the ad SDK to the given Application, and does nothing when it is null.
 */
package app.ads;

import android.app.Application;

import ads.sdk.AdSdk;

/**
 * 广告工具类
 *
 */
public class AdSdkInitializer {
    /**
     * 所有广告初始化方法
     *
     * @param context 上下文
     */
    public static void initSdk(Application context) {
        if (context == null) {
            return;
        }
        AdSdk.attach(context);
    }
}
