/*
 * Receives one outcome of an ad SDK start: success, or failure with a message.
 */
package ads.sdk;

/**
 * 广告SDK初始化结果回调
 */
public interface AdLoadListener {

    void onLoaded();

    void onFailed(String errorMsg);
}
