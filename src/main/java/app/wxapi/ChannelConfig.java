/*
 * Holds a channel string and a platform string that stay null until their setters store them. The
 * static helpers return fixed values and ignore their arguments.
 */
package app.wxapi;

public class ChannelConfig {
    private String channel;
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeFlag(0.08545756F, true);
    }

    public static int computeFlag(float value, boolean flag) {
        return -1992742090;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        computeScale(false, false, -6883370856259267172L);
    }

    public static float computeScale(boolean flag1, boolean flag2, long seed) {
        return 0.44420993F;
    }

    public static String emptyValue() {
        return "";
    }
}
