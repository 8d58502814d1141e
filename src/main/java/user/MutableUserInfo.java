/*
 * A copy of the user info with a public vip flag added.
 */
package user;

import app.feed.UserInfo;

/**
 * 用户资料的可变副本，由用户服务从当前登录用户的资料复制而来
 */
public class MutableUserInfo extends UserInfo {

    /**
     * 是否为会员
     */
    public boolean vip;

    public boolean isVip() {
        return vip;
    }
}
