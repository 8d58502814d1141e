package user.info;

/**
 * Plain mutable holder for user identity data. Fields stay null, with timestamp at 0, until they
 * are set.
 */
public class UserInfo {
    private String userId;
    private String token;
    private String deviceId;
    private String channel;
    /**
     * There is a setter but no getter, so nothing in this class reads the value back.
     */
    private long timestamp;
    /**
     * Write-only, like timestamp: only a setter is defined.
     */
    private String appName;

    public String getChannel() {
        return channel;
    }

    public void setAppName(String appName){
        this.appName = appName;
    }

    public void setTimestamp(long timestamp){
        this.timestamp = timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
