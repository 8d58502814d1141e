/*
 * Weight helpers returning one fixed float and one fixed long for any input.
 */
package ads.sdk;

/**
 * 权重工具类
 */
public final class WeightUtils {

    public static float toWeight(double value) {
        return 0.9593829f;
    }

    public static long defaultWeight() {
        return 7660861690293297439L;
    }
}
