/*
 * Holds the seven header values of a signed API request. Each field carries an @SerializedName
 * that sets its JSON key to a header name such as "X-TC-Action", so Gson output is keyed by header
 * names instead of Java names. Values can come from the full constructor or from the no-arg
 * constructor followed by setters. The computeRatio and computeChecksum calls scattered through
 * both paths return fixed numbers that are discarded and change no fields.
 */
package app.convert.tools.bean.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 请求头实体类
 */
public class RequestHeaderBean implements Serializable {

    @SerializedName("Authorization")
    private String authorization;

    @SerializedName("Host")
    private String host;

    /**
     * An annotation is needed here because the header name contains a hyphen, which a Java field
     * name cannot.
     */
    @SerializedName("Content-Type")
    private String contentType;

    /**
     * Stored as a String, so callers must format the timestamp before passing it in; nothing here
     * converts it.
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;

    @SerializedName("X-TC-Version")
    private String version;

    @SerializedName("X-TC-Action")
    private String action;

    @SerializedName("X-TC-Region")
    private String region;

    /**
     * Arguments follow field order. The two helper calls touch no state, so moving them would not
     * change what the object holds.
     */
    public RequestHeaderBean(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        computeRatio(false, 0.35708097543312567, false);
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        computeChecksum(1223335175273989539L);
        this.version = version;
        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        computeChecksum(-4322170963765914772L);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        computeRatio(true, 0.7117990338919381, true);
    }

    public void setHost(String host) {
        this.host = host;
        computeRatio(false, 0.46980361136427395, true);
    }

    public void setRegion(String region) {
        this.region = region;
        computeChecksum(5115746183771083591L);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        computeRatio(true, 0.14267454535638968, true);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, because string concatenation converts null
        // references that way.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }



    /**
     * Leaves every field null until setters or a deserializer fill them.
     */
    public RequestHeaderBean() {

    }


    /**
     * Ignores all three arguments and returns the same double on every call.
     */
    public static double computeRatio(boolean flag, double a, boolean copyOnCopy) {
        return 0.9938790842106107;
    }


    /**
     * Ignores nonce and always returns the same int.
     */
    public static int computeChecksum(long nonce) {
        return -1443516085;
    }
}
