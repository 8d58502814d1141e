/*
 * Holds an access token and its expiry time in epoch milliseconds. setExpiresIn turns a lifetime
 * in seconds into that absolute time. hasExpired treats the token as expired 10 seconds before
 * that time, and an expiry of -1 means no expiry is set, so the token never counts as expired.
 */
package app.model.result;

import java.io.Serializable;

public class AccessToken implements Serializable {
    private String access_token;  //access_token
    private final int preExpiredTime; //提前刷新时间
    private int expires_in; //access_token有效期，单位s
    /**
     * Volatile, so a thread calling hasExpired sees the latest value written by the unsynchronized
     * setters.
     */
    private volatile long expiresTime; //access_token过期时间（毫秒），-1代表未设置

    public AccessToken() {
        // 10000 ms is the margin. The token reports expired 10 seconds early, so a refresh can
        // happen before the server rejects it.
        preExpiredTime = 10000;//提前更新
        expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * 判断access_token是否过期
     */
    public synchronized boolean hasExpired(){
        long currentTime = System.currentTimeMillis();
        // Example: setExpiresIn(3600) at time T sets expiresTime to T+3,600,000. This returns true
        // once the current time passes T+3,590,000. While expiresTime is -1 it always returns
        // false.
        return ((expiresTime != -1) && currentTime - (expiresTime - preExpiredTime) > 0);
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        // The 1000L forces long arithmetic. In int, any lifetime above 2,147,483 seconds would
        // overflow. The base is the clock at the moment of the call, so the setter should run as
        // soon as the response arrives.
        this.expiresTime = System.currentTimeMillis() + expires_in * 1000L;
    }

    /**
     * Sets the absolute expiry directly and leaves expires_in unchanged, so the two fields can
     * disagree.
     */
    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }
}
