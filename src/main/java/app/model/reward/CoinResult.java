/*
 * Result of an attempt to earn points. It holds a point total and a success flag, which default to
 * 0 and false until set.
 */
package app.model.reward;

import java.io.Serializable;

/**
 * 获取积分结果
 */
public class CoinResult implements Serializable {
    private long coin;
    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
