/*
 * Groups a coin amount with the multiplier settings and the coin info after multiplying.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

public class MultipleResult {
    public MultipleConfig multiple;
    public int coin;
    /**
     * Its multipleBtnStatus starts at -1 when built through the MultipleCoinInfo constructor,
     * until it is set.
     */
    public MultipleCoinInfo multipleAfterEntity;

    public MultipleResult() {
    }

    public static boolean isRewardActive() {
        return false;
    }

    public static void dispatchReward(float scale, boolean enabled, double ratio, float bonus) {
    }

    public static float computeMultiplier(int base, int count, float scale, int level) {
        return 0.5489759F;
    }

    public static float getBonusRate(boolean enabled, long seed) {
        return 0.15624017F;
    }

    public static float getBaseRate() {
        return 0.50962347F;
    }

}
