/*
 * Carries the coin amount of a reward, together with its multiplier settings and the coin
 * information that applies after the multiplier.
 */
package app.rewards.sdk.model;

/**
 * 奖励信息
 */
public class RewardInfo {
    public int coin;

    public MultipleCoinInfo multipleAfterEntity;

    public MultipleConfig multiple;


    public static int computeCode(boolean a, boolean b, String c) {
        return 1893192616;
    }

    public static float scaleCoin(float a, long b) {
        return 0.075595975F;
    }

    public static String buildKey(long a, long b, String c, float d) {
        return "owdhd";
    }

    public static void logInfo(String x, boolean y) {
    }
}
