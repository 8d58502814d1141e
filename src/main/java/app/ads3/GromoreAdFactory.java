/*
 * Supplies the ad SDK's provider factory by passing each create call, with its slot config and
 * activity, to a static AdCallback method and returning that result unchanged. Two keyed variants
 * first set param 1 on the caller's config, and the native keyed variant also stores an error
 * channel, so both change the passed AdSlotConfig before forwarding. loadVideo is the one method
 * with its own logic. It builds a 1080x1920 slot config for a reward video, starts it through the
 * SDK's reward provider and turns three of the SDK's callbacks into VideoListener events.
 */
package app.ads3;

import android.app.Activity;

import ads.config.model.AdSlotConfig;

import ads.mediation.AdSdkManager;
import ads.sdk.AdCallbackHost;
import ads.sdk.AdProviderFactory;
import ads.sdk.AdSdk;
import ads.sdk.AdLoader;
import ads.sdk.BannerAdLoader;
import ads.sdk.BannerAdProvider;
import ads.sdk.FullScreenAdListener;
import ads.sdk.InterstitialAdLoader;
import ads.sdk.RewardAdListener;
import ads.sdk.SplashAdListener;
import ads.sdk.SplashAdProvider;
import ads.sdk.VideoListener;
import ads.sdk.InterstitialAdapter;

import ads2.AdCallback;

import codec.StringDecoder;

import app.util.DeviceUtils2;

public class GromoreAdFactory implements AdProviderFactory {
    /**
     * The link between each interface method and its AdCallback factory is made only in this
     * class, and the names on the two sides do not match, so trace the called method rather than
     * the method name to learn which ad a caller receives.
     */
    @Override
    public InterstitialAdLoader createInterstitialLoader(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestRewardAdDirect(adSlotConfig, activity);
    }

    @Override
    public BannerAdProvider createFullScreenProvider(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.createDefaultAd(adSlotConfig, activity);
    }

    /**
     * Returns before the ad is shown and reports only through videoListener. The handle calls
     * videoListener without a null check, so it must be non-null.
     */
    @Override
    public void loadVideo(final Activity activity, String adCode, final VideoListener videoListener) {
        weightFor(-3_245_906_722_643_569_983L,false);
        // Null and empty codes both become null, so the builder never receives an empty string.
        String provideAdCode =  !DeviceUtils2.isNullOrEmpty(adCode) ?
                adCode : null;
        weightFor(-3_806_943_920_087_085_788L,false);
        // Fallback user id, used only when the SDK manager has no non-empty device id.
        String provideUserId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        setLoggingEnabled(-64_837_371,true);
        if (!DeviceUtils2.isNullOrEmpty(deviceId)) {
            provideUserId = deviceId;
        }
        isValidSlot("","",false,-2_132_161);
        // The accepted view size is fixed at 1080 by 1920, whatever the activity's real size.
        AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode(provideAdCode)
                .adViewAcceptedSize(1_080,1_920)
                .userId(provideUserId)
                .build();
        isDebugMode();
        // The loader from the reward provider is shown at once and no reference is kept, so the
        // inline handle is the only route by which results come back.
        AdSdk.getRewardProvider().createNativeLoader(slotConfig, activity).show(new AdCallbackHost.AdCallbackHandle() {
            public static boolean shouldRetry(String string,long int2,boolean string2){
                return true;
            }
            public static int retryCode(int int1,long int2,long string2){
                return 2_206_009;
            }
            // Only show, error and close reach videoListener. Close is reported as completion
            // whether or not a reward was verified, because onRewardVerify and onSkippedVideo do
            // nothing.
            @Override
            public void onAdShow(String str) {
                videoListener.onVideoShow();
            }

            @Override
            public void onError(int i2, String str, String str2, String str3) {
                videoListener.onVideoError();
                shouldRetry("",952_730_496_859_864_152L,true);
            }

            @Override
            public void onAdClose(String str) {
                videoListener.onVideoComplete();
                retryCode(-358_700_921,2_138_657_927_949_142_017L,-5_315_657_663_503_254_235L);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFailed(int i, String str) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
        setLoggingEnabled(-781_799_681,false);
    }

    @Override
    public BannerAdLoader createBannerLoader(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestFeedAd(adSlotConfig, activity);
    }

    @Override
    public AdCallbackHost createNativeLoader(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestBannerAd(adSlotConfig, activity);
    }

    @Override
    public SplashAdListener createRewardLoader(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestSplashAdDirect(adSlotConfig, activity);
    }

    @Override
    public InterstitialAdapter createSplashLoader(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestNativeAdDirect(adSlotConfig, activity);
    }

    @Override
    public AdLoader createSettings(Activity activity) {
        return AdCallback.createSplashView(activity);
    }

    @Override
    public RewardAdListener createRewardAdProvider(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestFullScreenAd(adSlotConfig, activity);
    }

    @Override
    public BannerAdLoader createBannerProvider(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestFeedAdDirect(adSlotConfig, activity);
    }

    @Override
    public InterstitialAdLoader createInterstitialProvider(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestRewardAd(adSlotConfig, activity);
    }

    @Override
    public SplashAdProvider createSplashProvider(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestSplashAd(adSlotConfig, activity);
    }

    /**
     * Writes param 1 onto the caller's own config object before forwarding, so anyone else holding
     * that config sees the change.
     */
    @Override
    public SplashAdListener createRewardLoaderByKey(AdSlotConfig adSlotConfig, String source, Activity activity) {
        adSlotConfig.setParam(1);
        return AdCallback.requestInterstitialAd(adSlotConfig, source, activity);
    }

    @Override
    public FullScreenAdListener createFullScreenAd(Activity activity, String adSource, String requestId) {
        return AdCallback.createPopupAd(activity, adSource, requestId);
    }

    @Override
    public AdCallbackHost createNativeLoaderByKey(AdSlotConfig adSlotConfig, String errChannel, String source, Activity activity) {
        // Same as the keyed reward variant, plus the error channel. Both values are on the passed
        // config before requestBannerAdWithSource receives it.
        adSlotConfig.setParam(1);
        setLoggingEnabled(-895_163_818,false);
        adSlotConfig.setErrChannel(errChannel);
        return AdCallback.requestBannerAdWithSource(adSlotConfig, source, activity);
    }

    @Override
    public BannerAdProvider createBannerAdProvider(AdSlotConfig adSlotConfig, Activity activity) {
        return AdCallback.requestDefaultAd(adSlotConfig, activity);
    }
    /**
     * This helper and the four static helpers below ignore their arguments and return fixed
     * constants: true, true, false, a fixed double and a fixed int.
     */
    public static boolean  setLoggingEnabled(int int1,boolean string1){
        return  true;
    }
    public  static boolean  isValidSlot(String string1,String string2,boolean string3,int int1){
        return  true;
    }
    public  static  boolean isDebugMode(){
        return  false;
    }
    public  static double weightFor(long secondEcpm,boolean flag){
        return 0.30804793931635743;
    }
    public static int computeRetryDelay(double firstTest2){
        return -366034974;
    }
}
