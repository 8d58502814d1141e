/*
 * Holds the access token and app id that AuthFlow parses from JSON. Setters store values
 * unchanged, and setAppId also calls touch, which has an empty body; the other static helpers
 * return constants.
 */
package app.auth3;

public class AuthConfig {
    private String accessToken;
    private String appId;

    public void setAccessToken(String value) {

        this.accessToken = value;
    }

    public String getAccessToken() {
        String value = accessToken;

        return value;
    }

    public String getAppId() {
        String value = appId;
        return value;
    }

    public void setAppId(String value) {
        this.appId = value;
        touch("", false);
    }

    public static int fixedCode() {
        return -1660732477;
    }

    public static void touch(String text, boolean flag) {}

    public static String emptyText(float value) {
        return "";
    }
}
