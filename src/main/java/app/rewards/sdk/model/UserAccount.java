/*
 * Account state kept in private fields, each with a plain getter and setter that neither validates
 * nor converts. It is the type of ApiResponse's ext field, so a response can carry account data
 * alongside its model.
 */
package app.rewards.sdk.model;

/**
 * The type User account.
 */
public class UserAccount {
    
    /**
     * No constructor is declared, so only the default one exists. All fields start null or 0 until
     * their setters run.
     */
    private String uid;
    
    private String token;
    
    private String sc;
    
    private String ts;
    
    private long today;
    
    /**
     * cash is a double, so stored amounts carry binary floating-point rounding (0.1 is not exact),
     * while coin is a whole int.
     */
    private double cash;
    
    private int coin;
    
    private int ltype;
    
    private String systime;

    
    public String getUid() {
        return uid;
    }

    
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

}
