/*
 * Bundles the values of one API request's headers into a single serializable object. Each field
 * carries a @SerializedName that gives the exact header name, so serializing with Gson yields a
 * map-shaped JSON keyed by those names. The object is usually filled all at once through the
 * seven-argument constructor. The no-argument constructor plus setters also works, but any header
 * left unset stays null.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * *Description:请求头参数实体类
 */
public class RequestHeaders implements Serializable {
    /**
     * The serialized key is the literal header name, with its capital letters and hyphens, and it
     * differs from the Java field name.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    /**
     * Held as a String, so the caller must format the time before passing it in. This class does
     * no conversion or validation.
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
     * The arguments are positional Strings in the order authorization, host, contentType,
     * timestamp, version, action, region. Swapping two compiles silently and puts a value under
     * the wrong header.
     */
    public RequestHeaders(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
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
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Leaves all seven fields null until the matching setters run.
     */
    public RequestHeaders() {

    }

    @Override
    public String toString() {
        // The output starts with the fixed label "BaiduHeaderInfoBean", not this class's name. It
        // also prints every field, the authorization value included, so anything that logs this
        // string records that value.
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
}
