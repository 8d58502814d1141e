/*
 * Serializable outcome holding a boolean result flag and a long coin amount. It starts as false
 * and 0, and setCoin additionally calls applyCoinBonus, discarding its result.
 */
package app.weather.model.coin;

import java.io.Serializable;

public class CoinResult implements Serializable {
    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * The coin value is stored unchanged, and applyCoinBonus returns true without touching it.
     */
    public void setCoin(long coin) {
        this.coin = coin;
        applyCoinBonus(0.7322800571277426d, 5035880108857347033L, -1692832846, 0.5783526f);
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Declared after the methods that use it, which Java allows; it is a long, so amounts beyond
     * the int range fit.
     */
    private long coin;

    public static double baseCoinRate() {
        return 0.868107909605296d;
    }

    public static boolean applyCoinBonus(double ratio, long stamp, int count, float scale) {
        return true;
    }

    public static boolean isCoinEligible(boolean flag, String tag, String name) {
        return true;
    }

    public static long sumCoinTotal(boolean flag, int count) {
        return 7968811331742505393L;
    }
}
