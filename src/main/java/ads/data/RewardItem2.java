/*
 * Serializable pair of a string id and an int coin count. Both setters store the value as given,
 * and the static helpers return constants without touching either field.
 */
package ads.data;

import java.io.Serializable;

public class RewardItem2 implements Serializable {

    /**
     * id : String	id
     * coin : Number	金币数量
     */
    private String id;

    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        refreshCoin();
    }

    /**
     * Returns true for every call and reads no field.
     */
    public static boolean refreshCoin() {
        return true;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static void syncPair(int a, int b) {
    }

    public static long computeMix(long value, double base, String entryLabel) {
        return -8636227940975571149L;
    }

    public static long encodeCoin(int count) {
        return 5731603567525571927L;
    }

    public static boolean verifyId(long nonce, String salt) {
        return true;
    }
}
