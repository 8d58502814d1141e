/*
 * Chooses between staging and production base addresses for each backend the app calls. Every
 * getter calls isTestEnv each time, so it follows the SDK app config's current debug setting
 * rather than a value fixed at startup; NewcomerFeedManager builds its check-in request on
 * getV2ServiceUrl.
 */
package app.home2;

import com.app.main.manager.SdkManager;

/**
 * 环境配置。
 */
public class ServerUrls {

    /**
     * True when the SdkManager app config has debug enabled, which selects the staging branch in
     * every getter below.
     */
    private static boolean isTestEnv() {
        return SdkManager.getInstance().getAppConfig().isDebugEnabled();
    }

    // *主站
    public static String getWebBaseUrl() {
        if (isTestEnv()) {
            return "https://web.test.service.example/";
        }
        return "https://web.service.example/";
    }

    // *js
    public static String getNbBaseUrl() {
        if (isTestEnv()) {
            return "http://core.test.service.example/";
        }
        return "https://core.service.example/";
    }

    /**
     * 获取接口地址
     */
    public static String getApiUrl() {
        // Both API getters return bases ending in api/, so callers append a relative path to them.
        if (isTestEnv()) {
            return "http://beta-api2.staging.example/api/";
        }
        return "https://api2.service.example/api/";
    }

    /**
     * 获取接口地址
     */
    public static String getNb4ApiUrl() {
        if (isTestEnv()) {
            return "http://beta-api4.staging.example/api/";
        }
        return "https://api4.service.example/api/";
    }

    public static String getV2ServiceUrl() {
        if (isTestEnv()) {
            return "http://beta-core.staging.example/v2/";
        }
        return "https://core.service.example/v2/";
    }

    /**
     * 静态站点域名
     */
    public static String getStaticSiteUrl() {
        if (isTestEnv()) {
            return "https://web3.staging.example/";
        }
        return "https://web3.service.example/";
    }

    /**
     * Returns a fixed tag, the same in both environments.
     */
    public static String getChannelTag() {
        return "qhavxstbc";
    }

    /**
     * Returns true for any channel and version range.
     */
    public static boolean isValid(String channelValue, double versionMin, double versionMax) {
        return true;
    }

}
