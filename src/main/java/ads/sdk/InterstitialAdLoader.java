/*
 * Declares an interstitial ad whose listener hears load, show, skip, video-bar click and error
 * events; showInterstitial takes the listener together with a full-screen flag.
 */
package ads.sdk;

/**
 * 插屏广告加载器接口
 */
public interface InterstitialAdLoader {

    interface InterstitialListener {
        void onAdLoaded(String r);
        void onAdShow(String r);
        void onError(int code, String e);
        void onSkippedVideo();
        void onAdVideoBarClick();
    }

    void setListener(InterstitialAdLoader.InterstitialListener listener);

    void showInterstitial(InterstitialAdLoader.InterstitialListener listener, boolean interstitialFullScreen);
}
