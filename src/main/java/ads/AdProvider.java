/*
 * Declares factories that build each ad format, a loader, adapters and callback holders from an
 * AdRequest and an Activity. It also declares an AdCache lookup and an initialize step.
 * AdSdk.getAdProvider hands out the instance that AdStatsTracker.Services supplies.
 */
package ads;

import android.app.Activity;

import ads.data.AdRequest;

public interface AdProvider {

	/**
	 * 提供开屏广告
	 */
	SplashAd createSplash(AdRequest request, Activity act);

	/**
	 * 提供横幅广告（BANNER）
	 */
	BannerAd createBanner(AdRequest request, Activity act);

	/**
	 * 提供另外一种横幅广告
	 */
	BannerAd createAltBanner(AdRequest request, Activity act);

	VideoAdListenerHolder createVideoAlt(AdRequest request, Activity act);

	/**
	 * 提供视频广告
	 */
	VideoAdListenerHolder createVideoListener(AdRequest request, Activity act);

	/**
	 * 提供原生广告
	 */
	NativeAd2 createNative(AdRequest request, Activity act);

	/**
	 * 提供插屏广告
	 */
	InterstitialAd createInterstitial(AdRequest request, String type, Activity act);


	/**
	 * Has the same result type as createInterstitial, but takes no type string.
	 */
	InterstitialAd createDefaultInterstitial(AdRequest request, Activity act);

	/**
	 * 提供奖励激励广告
	 */
	RewardedAd createRewarded(AdRequest request, Activity act);

	AdAdapter createAdapter(Activity act, String type, String label);

	AdLoader createLoader(AdRequest request, Activity act);

	AdCallbackHolder createCallback(AdRequest request, String type, String label, Activity act);

	AdLoader createBackupLoader(AdRequest request, Activity act);

	AdCache getCache(Activity act);

	/**
	 * Takes the app key and reports through the InitListener rather than a return value.
	 */
	void initialize(Activity act, String appKey, InitListener listener);

	AdCallbackHolder createCallbackAlt(AdRequest request, Activity act);

}
