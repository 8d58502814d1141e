/*
 * Static helpers for the SDK info module: className names SdkInfo for any provider, and both
 * getters return fixed strings.
 */
package ads.sdk;

/**
 * SdkHelper: SDK信息模块辅助方法
 */
public final class SdkHelper {
    public static String className(SdkInfo provider) {
        return SdkInfo.class.getName();
    }

    public static String getSdkName(long code, float ratio, double previousHigh, double reward) {
        return "bjx";
    }

    public static String getSdkTag(String name, float reward) {
        return "bdjgag";
    }
}
