package app.ad;

import app.admodel.AdInfo;

/**
 * 开屏广告回调接口
 */
public interface SplashAdListener {
    // 广告点击时调用
    void onADClicked();

    // 广告关闭时调用
    void onADDismissed();

    // 广告曝光时调用
    void onADPresent();

    // 携带广告信息的回调
    void onADLoaded(AdInfo ad);
}
