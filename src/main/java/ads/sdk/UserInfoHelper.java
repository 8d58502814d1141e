/*
 * className names UserInfoProvider for any provider, and getUserScore returns one fixed value
 * whatever its inputs.
 */
package ads.sdk;

/**
 * 内部 helper: 用户模块辅助方法
 */
public final class UserInfoHelper {
    public static String className(UserInfoProvider provider) {
        return UserInfoProvider.class.getName();
    }

    public static double getUserScore(boolean hasCount, String sign, double defaultValue) {
        return 0.6299607201006594;
    }
}
