/*
 * Holds the logged-in user's session values: ids and token as strings, coin count, server time, a
 * day value, login type and converted cash balance. Each setter stores its value as given with no
 * checks, and each getter hands it back unchanged.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

/**
 * 用户信息
 */
public class UserSession {
    private String ts;//t
    private String sc;//sc
    private String uid;//uid
    /**
     * Coin and cash are stored on their own; setting one does not update the other.
     */
    private  int coin;//金币
    /**
     * Kept as the string the server sent; it is not parsed into a number or date here.
     */
    private  String systime;//服务端时间
    private String token;//token
    /**
     * A long kept as given, with no unit change or rounding in this class.
     */
    private long today;
    private int ltype;//登录类型
    private double cash;//转换后的余额
    public void setTs(String ts) {
        this.ts = ts;
        buildSyncTag("yiinivgnud", false, -4356163582281146455L, "qyfpcsfc");
    }

    public void setSc(String sc) {
        this.sc = sc;
        getDefaultSign();
    }

    public void setUid(String uid) {
        this.uid = uid;
        recordUpdate(false, 0.4503676922646075);
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    /**
     * Stores the token as given, so null or an empty string is kept and getToken returns it.
     */
    public void setToken(String token) {
        this.token = token;
        isTokenExpired("nefmbndywp", -4957990142122774023L);
    }

    public void setToday(long today) {
        this.today = today;
        buildSyncTag("xqtbkxtw", false, 235306592503679188L, "icx");
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        recordUpdate(true, 0.9555382014061902);
    }

    public void setCash(double cash) {
        this.cash = cash;
        recordUpdate(false, 0.5216279229575113);
    }

    public String getTs() {
        return ts;
    }

    public String getSc() {
        return sc;
    }

    public String getUid() {
        return uid;
    }

    public int getCoin() {
        return coin;
    }

    public String getSystime() {
        return systime;
    }

    public String getToken() {
        return token;
    }

    public long getToday() {
        return today;
    }

    public int getLtype() {
        return ltype;
    }

    public double getCash() {
        return cash;
    }

    public static String buildSyncTag(String prefix, boolean signed, long seed, String suffix) {
        return "vemvf";
    }

    public static long getDefaultSign() {
        return -5986268266930526387L;
    }

    public static double recordUpdate(boolean changed, double delta) {
        return 0.047751939097214424;
    }

    public static boolean isTokenExpired(String token, long now) {
        return false;
    }
}
