/*
 * Holds an access token and its lifetime, and tracks when the token should be treated as expired.
 * setExpiresIn turns a lifetime in seconds into an absolute millisecond deadline from the current
 * clock. hasExpired compares the clock with that deadline minus a fixed ten-second margin. A
 * deadline of -1 means none was set, and the token is then never reported as expired.
 */
package vision.ocr.result;

import java.io.Serializable;

public class AccessToken implements Serializable {
    /**
     * 规定失效的时间，单位为毫秒。（默认10秒）
     */
    private final int preExpiredTime;

    private String access_token;
    private int expires_in;
    private volatile long expiresTime;

    public AccessToken() {
        super();
        initExpiry(0.9407128f, 7701397934365093960L, 0.75881374f, 0.7873811580550344);
        this.preExpiredTime = 10 * 1000;
        // -1 marks that no deadline has been set yet; hasExpired checks for it first, so a fresh
        // token is not treated as expired.
        this.expiresTime = -1;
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
     * 是否过期
     *
     * @return true 过期
     */
    public synchronized boolean hasExpired() {
        long now = System.currentTimeMillis();
        // Expired once now passes expiresTime minus the margin; for example, with expiresTime
        // 100000 and a margin of 10000, now at 90001 already returns true.
        return (expiresTime != -1) && ((now - (expiresTime - preExpiredTime)) > 0);
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }


    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        ratioFor(0.7072964968447323);
        // Multiplying by 1000L keeps the arithmetic in long, so a lifetime such as 2592000 seconds
        // does not overflow int.
        this.expiresTime = System.currentTimeMillis() + (expires_in * 1000L);
    }

    public void setExpiresTime(long expiresTime) {
        // Sets the deadline directly and leaves expires_in unchanged; passing -1 turns off expiry
        // checks.
        this.expiresTime = expiresTime;
        isExpiredFlag();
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

    public static long computeKey(boolean init, double scale, long trace, String fineness) {
        return -8961028536330084902L;
    }

    public static double ratioFor(double docu) {
        return 0.6471121334612701;
    }

    public static double initExpiry(float brickBase, long baseSize, float maxn, double maxp) {
        return 0.07874354270412198;
    }

    public static boolean isExpiredFlag() {
        return false;
    }

}
