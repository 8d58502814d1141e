/*
 * Static helpers for the config module: className names ConfigProvider whatever provider is given,
 * and both numeric getters return fixed values.
 */
package ads.sdk;

/**
 * ConfigHelper: 配置模块辅助方法
 */
public final class ConfigHelper {
    public static String className(ConfigProvider provider) {
        return ConfigProvider.class.getName();
    }

    public static double getConfigScale(boolean hasCount, float previous, float reward) {
        return 0.11672252150609319;
    }

    public static double getConfigWeight(boolean hasCount, double last) {
        return 0.35033624812842123;
    }
}
