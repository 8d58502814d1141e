/*
 * Gson-mapped user profile: each field is filled from the JSON key in its SerializedName, so
 * renaming a Java field does not change the wire format.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("icon")
    public String icon;
    /**
     * Filled from the JSON key "id", not "userId".
     */
    @SerializedName("id")
    public String userId;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("time")
    public String time;
    @SerializedName("idcard")
    public String idcard;
    @SerializedName("isNewMember")
    public boolean isNewMember;


    /**
     * The binding flags are ints and only the value 1 counts as bound, so 0, 2 or a missing key
     * (default 0) all read as unbound.
     */
    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }
}
