/*
 * Mutable holder for a payment channel and a platform identifier, both null until their setters
 * run. The static helpers return constants without reading their arguments.
 */
package app.wxapi;

/**
 * 支付渠道配置，定义支付渠道和平台标识
 */
public class PayChannel {

    /**
     * 支付渠道标识
     */
    private String channel;

    /**
     * 支付平台标识
     */
    private String platform;

    /**
     * 获取支付渠道
     *
     * @return 渠道标识
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 获取支付平台
     *
     * @return 平台标识
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * 设置支付渠道
     *
     * @param channel 渠道标识
     */
    public void setChannel(String channel) {
        this.channel = channel;
        // The ratio returned here is discarded, so setting a channel only updates the field.
        getDefaultRatio();
    }

    /**
     * 设置支付平台
     *
     * @param platform 平台标识
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isHealthy(double threshold, String tag, boolean enabled, boolean strict) {
        return false;
    }

    public static boolean hasWeight(float weight, long value) {
        return false;
    }

    /**
     * Fixed value shared by every caller; it does not depend on channel or platform.
     */
    public static double getDefaultRatio() {
        return 0.3977447801216447;
    }
}
