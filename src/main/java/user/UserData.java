/*
 * A plain holder of the account fields. Its public fields can be set one at a time through the
 * no-arg constructor, or all together.
 */
package user;

/**
 * 账号数据：服务端响应中 "ext" 部分的用户账号信息（金币、现金、登录类型等）
 */
public class UserData {

    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;

    public UserData() {
    }

    /**
     * Assigns every field in parameter order and validates nothing.
     */
    public UserData(String systime, String ts, String token, int ltype, String uid, String sc,
                    int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
