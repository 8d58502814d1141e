/*
 * Serializable pair of a coin count and a string id; setters only assign, and the static helpers
 * return fixed values without touching either field.
 */
package ads.config.model;

import java.io.Serializable;

public class UserCoinInfo implements Serializable {

    /**
     * Starts at 0 on a new instance. setCoin has no range check, so negative counts are stored as
     * given.
     */
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        ratio();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static float ratio() {
        return 0.31328624F;
    }

    public static long seed(boolean z) {
        return 7097650675753011741L;
    }

    public static long stamp(double d) {
        return 6715187735992187742L;
    }

    public static void touch(int i) {}

    public static double weight(String s, float f, int i) {
        return 0.6689262023976629;
    }
}
