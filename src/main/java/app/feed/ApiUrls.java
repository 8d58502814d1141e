/*
 * Picks the base URL for each backend service, choosing a test host or a production host according
 * to the debug flag in the SDK's app configuration. Every getter reads that flag again on each
 * call instead of caching it. Callers append their own endpoint paths to the returned base, as
 * NewcomerFeedManager does with getServiceV2Url.
 */
package app.feed;

import com.app.main.manager.SdkManager;

/**
 * API接口地址配置
 */
public class ApiUrls {

    /**
     * 获取 Web 基础地址
     */
    public static String getWebBaseUrl() {
        if (isTestEnvironment()) {
            return "https://web.test.service.example/";
        }
        return "https://web.service.example/";
    }

    /**
     * 获取 API 地址
     */
    public static String getApiUrl() {
        if (isTestEnvironment()) {
            return "http://beta-api2.staging.example/api/";
        }
        return "https://api2.service.example/api/";
    }

    /**
     * 获取基础地址
     */
    public static String getNbBaseUrl() {
        if (isTestEnvironment()) {
            return "http://base.test.service.example/";
        }
        return "https://base.service.example/";
    }

    /**
     * 获取 API 4.0 地址
     */
    public static String getApi4Url() {
        if (isTestEnvironment()) {
            return "http://beta-api4.staging.example/api/";
        }
        return "https://api4.service.example/api/";
    }

    /**
     * 获取服务 V2 地址
     */
    public static String getServiceV2Url() {
        if (isTestEnvironment()) {
            return "http://beta-v2.staging.example/v2/";
        }
        // The production V2 base shares its host with getNbBaseUrl and adds a v2 path, while the
        // test variant uses a separate host.
        return "https://base.service.example/v2/";
    }

    /**
     * 判断是否为测试环境
     */
    private static boolean isTestEnvironment() {
        // If the SDK manager has no app config, this throws a NullPointerException in every URL
        // getter.
        return SdkManager.getInstance().getAppConfig().isDebugEnabled();
    }

    /**
     * 获取 Web3 地址
     */
    public static String getWeb3Url() {
        if (isTestEnvironment()) {
            return "https://web3.staging.example/";
        }
        return "https://web3.service.example/";
    }

    // 只返回固定值
    public static String getCodeKey(int score) {
        return "ilavwb";
    }

    // 只返回固定值
    public static String getTagLabel(int number, String text, float level, boolean isDes) {
        return "qowm";
    }
}
