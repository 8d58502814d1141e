/*
 * Serializable record of one user account: id, coin balance, new-member flag and registration
 * time. The Date is stored and returned as the same object, so mutating it through the setter's
 * argument or the getter's result changes this account's registration time.
 */
package ads.data;

import java.io.Serializable;
import java.util.Date;

public class UserAccount implements Serializable {
    /**
     * Defaults to 0. As an int the balance is capped at Integer.MAX_VALUE, and the setter accepts
     * negative values unchanged.
     */
    private int coin;
    private String id;
    private boolean isNewMember;
    private Date registTime;

    public static boolean checkMemberStatus(float factor, String tag, double seed, double base) {
        return true;
    }

    public static double computeRegistScore(boolean dirty, double factor, String tag, double seed) {
        return 0.5114933960894168;
    }

    public static float scaleCoinValue(double seed, long offset) {
        return 0.9244006F;
    }

    public static String formatCoinLabel(long key) {
        return "qedvsxunx";
    }

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        scaleCoinValue(0.8907429385738761d, 3142544244369044779L);
    }

    public void setId(String id) {
        this.id = id;
        computeRegistScore(false, 0.6249012324546153d, "yctmq", 0.7948599065101482d);
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
        checkMemberStatus(0.7131875F, "fvbjrah", 0.5865990472868425d, 0.22259116236736864d);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        computeRegistScore(false, 0.4106713359200891d, "bcukltvig", 0.137927983144839d);
    }
}
