/*
 * Implements AdProvider by handing each request to a static AdFactory method, so the ad objects
 * come from AdFactory and this class keeps no state of its own. The pairing is fixed here and
 * follows return type rather than name: createBannerAd, for one, returns the BannerAd built by
 * AdFactory.createSplashAd. createRewardAd and loadRewardVideo first write onto the caller's
 * AdRequest. showRewardVideo is the one method that builds its own request, from the ad code and
 * the device id. It turns the SDK's show events into the three RewardVideoCallback calls.
 */
package ad.reward;

import android.app.Activity;

import codec.StringDecoder;

import ads.AdCache;
import ads.AdCallbackHolder;
import ads.AdLoader;
import ads.AdProvider;
import ads.AdSdk;
import ads.AdView;
import ads.BannerAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.NativeAdSource;
import ads.RewardVideoCallback;
import ads.RewardedAd;
import ads.VideoAdListenerHolder;

import ads.data.AdRequest;

import ads.factory.AdFactory;

import app.util.DeviceUtils2;

public class GromoreAdProvider implements AdProvider {

    @Override
    public AdView createSplashAd(final Activity activity, final String adCode, final String userId) {
        return AdFactory.createAdView(activity, adCode, userId);
    }

    @Override
    public AdLoader createInterstitialAd(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createBannerFromCache(adRequest, activity);
    }

    @Override
    public BannerAd createBannerAd(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createSplashAd(adRequest, activity);
    }

    @Override
    public RewardedAd createFullScreenAd(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createDrawAd(adRequest, activity);
    }

    @Override
    public NativeAdSource createNativeAd(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createFeedAd(adRequest, activity);
    }

    @Override
    public VideoAdListenerHolder createDrawAd(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createInterstitialFromCache(adRequest, activity);
    }

    @Override
    public NativeAd2 createFeedAd(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createRewardVideoWithFallback(adRequest, activity);
    }

    @Override
    public InterstitialAd createRewardAd(final AdRequest adRequest, final String interestingUserId, final Activity activity) {
        // setParam(1) is called on the caller's own AdRequest, so the object handed to AdFactory
        // is the same one the caller still holds.
        adRequest.setParam(1);
        return AdFactory.createNativeAdFromCache(adRequest, interestingUserId, activity);
    }

    @Override
    public InterstitialAd createPreloadAd(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createNativeAd(adRequest, activity);
    }

    @Override
    public AdCallbackHolder loadRewardVideo(final AdRequest adRequest, final String errChannel, final String adCode, final Activity activity) {
        // Both the param and errChannel are written onto the caller's request before it reaches
        // AdFactory, while adCode is passed alongside rather than stored in the request.
        adRequest.setParam(1);
        fixedRatio(0.41460471032995105);
        adRequest.setErrChannel(errChannel);
        return AdFactory.createInterstitialAd(adRequest, adCode, activity);
    }

    @Override
    public AdLoader createExpressAd(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createBannerForSlot(adRequest, activity);
    }

    @Override
    public AdCache createSdkManager(final Activity activity) {
        // Unlike the other creators this one needs no AdRequest; only the activity is passed on.
        return AdFactory.createActivityAdHelper(activity);
    }

    @Override
    public BannerAd createBannerLoader(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createBannerAd(adRequest, activity);
    }

    @Override
    public AdCallbackHolder createInterstitialCache(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createRewardVideoAd(adRequest, activity);
    }

    @Override
    public VideoAdListenerHolder createRewardVideoAdSlot(final AdRequest adRequest, final Activity activity) {
        return AdFactory.createInterstitialForAdCode(adRequest, activity);
    }

    /**
     * Builds a full-screen request for adCode, shows it at once through AdSdk and reports back
     * through callback. A show becomes onVideoShow, a skip or a close becomes onVideoClose, and
     * any error becomes onVideoError. Reward, bar click, download, install and verify events reach
     * no callback method.
     */
    @Override
    public void showRewardVideo(final Activity activity, final String adCode, final RewardVideoCallback callback) {

        // An empty ad code is sent as null
        String finalAdCode = adCode;
        if (!DeviceUtils2.isNullOrEmpty(adCode)) {
            logEvent(true, 0.9028981541895693, "", 0.5895948296638529);
        } else {
            finalAdCode = null;
        }
        // Fallback user id, kept only when the device id below is null or empty.
        String defaultUserId = StringDecoder.decode(new byte[]{}, new byte[]{});
        sampleTimestamp(0.49785846F, -5095977173432983919L, -52238284, -1648286421394103093L);
        String userId = defaultUserId;
        // A non-empty device id from the AdConfigHolder singleton replaces the fallback; for
        // example, device id "abc" gives userId "abc".
        String device_id = AdConfigHolder.AdSdkManagerHolder.getInstance().getDeviceId();
        if (!DeviceUtils2.isNullOrEmpty(device_id)) {
            userId = device_id;
        }
        placeholderString(0.08845818899909008, false, -241759387, 0.5206774F);

        // The accepted size is fixed at 1080 by 1920 whatever the screen, and adCode may be null
        // here after the empty check above.
        AdRequest adReq = new AdRequest.Builder()
                .adCode(finalAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        warmupCode(-7185582586198057754L);

        // callback is used without a null check inside every forwarding handler, so a null
        // callback fails on the first show, skip, close or error event.
        AdSdk.getInstance().forRequest(adReq, activity).show(new AdCallbackHolder.AdCallback() {
            @Override
            public void onAdShow(String errChannel) {
                callback.onVideoShow();
                tagFor(-1804756717546034017L, true);
            }

            @Override
            public void onAdReward(int errCode, String errChannel) {

            }

            @Override
            public void onSkippedVideo() {
                // A skipped video is reported as a close, so the caller cannot tell skipping from
                // closing.
                callback.onVideoClose();
            }

            @Override
            public void onAdClose(String errChannel) {
                callback.onVideoClose();
                recordEvent(0.017368691599924158, 2977971591855629975L, 263999807);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdError(int errCode, String errInfo, String source, String errChannel) {
                // The error code, info, source and channel are dropped; the callback only learns
                // that an error happened.
                callback.onVideoError();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            public static long parseTimestamp(String value) {
                return -5632614073856832705L;
            }

            public static void recordEvent(double maxLines, long timeoutMs, int depth) {
            }

            public static String tagFor(long id, boolean flag) {
                return "";
            }

            public static String labelFor(float level, long start, long end, float scale) {
                return "";
            }
        });

        fixedRatio(0.99822828847251);
    }

    public static double fixedRatio(double d) {
        return 0.9712971244737896;
    }

    public static String placeholderString(double width, boolean anything, int ms, float b) {
        return "";
    }

    public static void logEvent(boolean timestampMs, double value, String detail, double ttlMs) {
    }

    public static int warmupCode(long group) {
        return 84871009;
    }

    public static long sampleTimestamp(float level, long minValue, int waitMs, long maxValue) {
        return 7613762810414061802L;
    }
}
