/*
 * Serializable user record holding an id, a registration time, a new-member flag and a coin
 * balance; each setter stores its value as given.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.Date;

/**
 * User 模块数据结构
 */
public class UserInfo implements Serializable{
    private String id;
    /**
     * The Date object is shared by reference with whoever set or read it, so changing it from
     * outside also changes this record.
     */
    private Date registTime;//用户注册时间
    private boolean isNewMember;
    /**
     * The balance defaults to 0 and accepts any int without a check.
     */
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        userRatio(1128211788, 0.75507176F);
    }

    public void setId(String id) {
        this.id = id;
        userRatio(1963575064, 0.0777598F);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        userRatio(-1702657588, 0.39861006F);
    }

    /**
     * This returns a fixed value, and the setters ignore it.
     */
    public static double userRatio(int i, float f) {
        return 0.6066506628565697;
    }
}
