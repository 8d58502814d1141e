/*
 * Maps an ad slot request to a concrete ad adapter object. Each public request method looks up an
 * AdReportInfo from AdPlatformSelector, either by local slot, by the slot config's ad code, or by
 * ad code plus a source string, always passing a numeric slot type, and then hands the info to one
 * of the create methods. The create methods share one gate sequence: a non-null Activity, the
 * global ad switch from AdSdkManager, flags on AdSdk's splash provider, and an ad id on the info.
 * Only after all gates pass is the info's channel string compared against decoded constants to
 * choose the adapter class. Any failed gate or unmatched channel yields null, so every caller must
 * handle a null result.
 */
package ads2;

import android.app.Activity;

import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;

import ads.mediation.AdSdkManager;

import ads.sdk.AdCallbackHost;
import ads.sdk.AdLoader;
import ads.sdk.AdSdk;
import ads.sdk.BannerAdLoader;
import ads.sdk.BannerAdProvider;
import ads.sdk.FullScreenAdListener;
import ads.sdk.InterstitialAdLoader;
import ads.sdk.RewardAdListener;
import ads.sdk.SplashAdListener;
import ads.sdk.SplashAdProvider;

import app.util6.AdPlatformSelector;
import app.util6.AppRouter;
import app.util.DeviceUtils2;

import app.ads3.AdMediator;
import app.ads3.BannerAdapter2;
import app.ads3.ExpressBannerAd;
import app.ads3.GromoreNativeAd;
import app.ads3.FullScreenVideoAdapter;
import app.ads3.GmFullVideoAdapter;
import ads.sdk.InterstitialAdapter;
import app.ads3.AnyThinkInterstitialAdapter;
import app.ads3.InterstitialFullAdapter;
import app.ads3.NativeAdAdapter;
import app.ads3.NativeAdAdapter2;
import app.ads3.NativeAdAdapter3;
import app.ads3.GMInterstitialFullAdapter;
import app.ads3.NativeExpressAdHolder;
import app.ads3.SplashAdProviderImpl;
import app.ads3.RewardVideoAd;
import app.ads3.RewardVideoAdapter;
import app.ads3.RewardVideoAdapter2;
import app.ads3.RewardVideoLoader;
import app.ads3.SplashAdAdapter;
import app.ads3.SplashAdPresenter;
import app.ads3.SplashAdAdapter2;
import ads.ActivityAdLoader;
import app.ads3.InterstitialAdAdapter;

import codec.StringDecoder;

/**
 * Holds no fields; every member is static, and each decision reads only the arguments plus state
 * held by AdSdkManager, AdSdk, AdPlatformSelector and AppRouter.
 */
public class AdCallback {
	// 无副作用的占位方法,只返回固定值
	public static void logTrace(long timestamp, String localId, String invocationKey, float hash) {
	}

	/**
	 * Every call site in this class discards the returned value, so the arguments passed here
	 * never change which adapter is built.
	 */
	public static boolean checkConfig(long timestamp, float ratio, float adType){
		return false;
	}

	public static float getRatio(float timestamp){
		return 0.9263209F;
	}

	public static int getMode(boolean timestamp){
		return 866095231;
	}

	public static long getTimestamp(){
		return -2245573457451055075L;
	}

	/**
	 * Ads count as switched on only when a config exists and its adTurn value is non-zero. A
	 * missing config therefore disables every factory below. Short-circuit evaluation keeps
	 * getAdTurn from being called on a null config.
	 */
	private static boolean isAdTurnOn() {
		return AdSdkManager.getInstance().getAdConfig() != null
				&& AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
	}

    /**
     * Prefers the locally stored slot-4 ad. It falls back to a channel lookup keyed by the
     * config's ad code and the given source only when no local ad exists.
     */
    public static AdCallbackHost requestBannerAdWithSource(AdSlotConfig config, String source, Activity activity) {
        AdReportInfo adInfo = AdPlatformSelector.getLocalSlotAd(4);
        logTrace(7392812599318094195L, "", "", 0.81620544F);
        if (adInfo == null) {
            // With no local ad and an empty or null source, there is nothing to look up, so this
            // returns null before reaching the factory.
            if (DeviceUtils2.isNullOrEmpty(source)) return null;
            adInfo = AdPlatformSelector.getChannelAd(config.getAdCode(), source, 4);
	        AdCallback.checkConfig(6872497323029645440L, 0.96700394F, 0.5897563F);
            if (adInfo != null) {
                // Only an info obtained through the channel fallback gets its source overwritten.
                // A local-slot info keeps whatever source it already carries.
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        AdCallback.checkConfig(-4507198652434251595L, 0.34037602F, 0.56074506F);
        // Passes a null placement, unlike requestBannerAd, which passes a decoded constant.
        return AdCallback.createAdForChannel(adInfo, config, null, activity);
    }

    public static AdCallbackHost requestBannerAd(AdSlotConfig config, Activity activity) {
        // Looks up the slot-4 ad by position, using the config's ad code, with no local or source
        // fallback.
        AdReportInfo adInfo = AdPlatformSelector.getPositionAd(config.getAdCode(), 4);
        AdCallback.getTimestamp();
        return AdCallback.createAdForChannel(adInfo, config, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Slot-type 3 variant that reads the locally stored ad. requestDefaultAd resolves the same
     * type by position, and both share createBannerAd.
     */
    public static BannerAdProvider createDefaultAd(AdSlotConfig config, Activity activity) {
        AdReportInfo info = AdPlatformSelector.getLocalSlotAd(3);
        logTrace(-1596610524576036936L, "", "", 0.03323984F);
        return AdCallback.createBannerAd(info, config, activity);
    }

    public static BannerAdProvider requestDefaultAd(AdSlotConfig config, Activity activity) {
        AdReportInfo info = AdPlatformSelector.getPositionAd(config.getAdCode(), 3);
        AdCallback.getMode(true);
        return AdCallback.createBannerAd(info, config, activity);
    }

    /**
     * Slot-type 0 variant that reads the locally stored ad. createFeedAd takes config before info,
     * which is the reverse of the other create methods.
     */
    public static BannerAdLoader requestFeedAdDirect(AdSlotConfig config, Activity activity) {
        AdReportInfo info = AdPlatformSelector.getLocalSlotAd(0);
        AdCallback.getMode(true);
        return AdCallback.createFeedAd(config, info, activity);
    }

    public static BannerAdLoader requestFeedAd(AdSlotConfig config, Activity activity) {
        AdReportInfo info = AdPlatformSelector.getPositionAd(config.getAdCode(), 0);
	    getRatio(0.2928627f);
        return AdCallback.createFeedAd(config, info, activity);
    }

    /**
     * Checks the activity and the ad switch before the source. This means a null activity returns
     * null even when a valid source is given.
     */
    public static InterstitialAdapter requestNativeAdWithSource(AdSlotConfig config, String source, Activity activity) {
        if (activity == null) {
            AdCallback.getTimestamp();
            return null;
        }
        if (!isAdTurnOn()) return null;

        AdCallback.checkConfig(3565863967331023756L, 0.76958865F, 0.82443887F);
        if (DeviceUtils2.isNullOrEmpty(source)) return null;

        AdReportInfo info = AdPlatformSelector.getChannelAd(config.getAdCode(), source, 7);
        AdCallback.checkConfig(-1402601337845465292L, 0.09141034F, 0.039852142F);
        // The ad-id check here only skips the factory call. createNativeAd re-checks the activity,
        // the switch and the ad id on its own.
        return DeviceUtils2.hasAdId(info) ? AdCallback.createNativeAd(info, config, null, activity) : null;
    }

    public static InterstitialAdapter requestNativeAdDirect(AdSlotConfig config, Activity activity) {
        InterstitialAdapter result = null;
        if (activity == null) return null;
        AdCallback.getMode(true);
        if (!isAdTurnOn()) return null;

	    getRatio(0.35050517f);
        AdReportInfo info = AdPlatformSelector.getPositionAd(config.getAdCode(), 7);
        if (DeviceUtils2.hasAdId(info)) {
            AdCallback.getTimestamp();
            // When pop confirmation is enabled, no alternate channel tag is passed. Otherwise the
            // selector picks a channel other than the info's own, and that channel is forwarded as
            // the placement.
            String tag = AppRouter.isPopConfirmEnabled() ? null : AdPlatformSelector.pickOtherChannel(info.getChannel());
            result = AdCallback.createNativeAd(info, config, tag, activity);
        }
	    getRatio(0.09405631F);
        return result;
    }

    /**
     * Only one channel value yields an adapter. Every other channel, and any info without an ad
     * id, falls through to null.
     */
    public static InterstitialAdapter createNativeAd(AdReportInfo adInfo, AdSlotConfig config, String placement, Activity activity) {
        if (activity == null) return null;
        if (!isAdTurnOn()) {
            AdCallback.checkConfig(2789860736788914582L, 0.33103365F, 0.4954114F);
            return null;
        }
        if (DeviceUtils2.hasAdId(adInfo)) {
            AdCallback.getRatio(0.07119548F);
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new GMInterstitialFullAdapter(config, adInfo, placement, activity);
            }
        }
        AdCallback.getMode(true);
        return null;
    }

    /**
     * Needs three splash-provider flags to be clear, including the feed limit. Note that it
     * resolves a united feed ad of type 0 rather than a position ad.
     */
    public static RewardAdListener requestFullScreenAd(AdSlotConfig config, Activity activity) {
        if (activity == null) {
            AdCallback.getMode(true);
            return null;
        }
        if (!isAdTurnOn()) return null;

        AdCallback.getMode(false);
        // All three checks must be false. For example, with an exit prompt already seen, the first
        // condition fails and the method returns null without a lookup.
        if (!AdSdk.getSplashProvider().hasSeenExitPrompt(true) && !AdSdk.getSplashProvider().getDefaultDuration() && !AdSdk.getSplashProvider().isFeedLimitReached()) {
	        getMode(false);
            AdReportInfo info = AdPlatformSelector.getUnitedFeedAd(config.getAdCode(), 0);
            GromoreNativeAd result = null;
            if (DeviceUtils2.hasAdId(info)) {
                result = new GromoreNativeAd(config, info, activity);
            }
	        getMode(false);
            return result;
        }
        return null;
    }

    /**
     * Slot type 5 by position. requestRewardAd below uses the local slot of the same type, and
     * both build through createRewardAdForChannel.
     */
    public static InterstitialAdLoader requestRewardAdDirect(AdSlotConfig config, Activity activity) {
        AdReportInfo info = AdPlatformSelector.getPositionAd(config.getAdCode(), 5);
	    logTrace(7637319168565898637L, "", "", 0.5427785F);
        return AdCallback.createRewardAdForChannel(info, config, activity);
    }

    public static InterstitialAdLoader requestRewardAd(AdSlotConfig config, Activity activity) {
        AdReportInfo info = AdPlatformSelector.getLocalSlotAd(5);
        return AdCallback.createRewardAdForChannel(info, config, activity);
    }

    /**
     * Wraps the activity directly, with no switch or gate checks.
     */
    public static AdLoader createSplashView(Activity activity) {
        return new ActivityAdLoader(activity);
    }

    /**
     * Slot type 2 by position. Two channel constants are tried in order, and the first match
     * decides the adapter.
     */
    public static SplashAdProvider requestSplashAd(AdSlotConfig config, Activity activity) {
        if (activity == null) {
            AdCallback.getTimestamp();
            return null;
        }
        if (!isAdTurnOn()) return null;

        AdCallback.checkConfig(-7773195065342195173L, 0.4631105F, 0.9161152F);
        if (!AdSdk.getSplashProvider().hasSeenExitPrompt(true) && !AdSdk.getSplashProvider().getDefaultDuration()) {
            AdCallback.getTimestamp();
            AdReportInfo info = AdPlatformSelector.getPositionAd(config.getAdCode(), 2);
            if (DeviceUtils2.hasAdId(info)) {
                if (info.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new ExpressBannerAd(config, info, activity);
                }
	            logTrace(4799409899305309607L, "", "", 0.25221032F);
                if (info.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new BannerAdapter2(config, info, activity);
                }
            }
            AdCallback.getMode(true);
        }
        return null;
    }

    /**
     * Slot type 1 by position, with a decoded placement constant. requestInterstitialAd reaches
     * the same factory with a null placement.
     */
    public static SplashAdListener requestSplashAdDirect(AdSlotConfig config, Activity activity) {
        AdReportInfo info = AdPlatformSelector.getPositionAd(config.getAdCode(), 1);
        AdCallback.checkConfig(-5066901379486529576L, 0.6951768F, 0.7999625F);
        return AdCallback.createSplashAdForChannel(info, config, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    public static SplashAdListener requestInterstitialAd(AdSlotConfig config, String source, Activity activity) {
        AdReportInfo info = AdPlatformSelector.getLocalSlotAd(1);
        AdCallback.checkConfig(4409288498300313140L, 0.118386924F, 0.76107013F);
        if (info == null) {
            // Unlike requestBannerAdWithSource, the source goes to the lookup without an emptiness
            // check.
            info = AdPlatformSelector.getChannelAd(config.getAdCode(), source, 1);
            if (info != null) {
                info.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        AdCallback.getTimestamp();
        return AdCallback.createSplashAdForChannel(info, config, null, activity);
    }

    // 按渠道选择广告实现
    public static AdCallbackHost createAdForChannel(AdReportInfo adInfo, AdSlotConfig config, String placement, Activity activity) {
        if (activity == null) {
            logTrace(9146439475178386629L, "", "", 0.31659102F);
            return null;
        }
        if (!isAdTurnOn()) return null;
	    if (AdSdk.getSplashProvider().hasSeenExitPrompt(true)) return null;
	    getRatio(0.44851536F);
	    if (AdSdk.getSplashProvider().getDefaultDuration()) return null;
        if (DeviceUtils2.hasAdId(adInfo)) {
            AdCallback.checkConfig(-1695316145471349056L, 0.9959459F, 0.63680446F);

            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAd(config, adInfo, placement, activity);
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter(config, adInfo, placement, activity);
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdCallback.checkConfig(-7798093006829317050L, 0.8533402F, 0.30664086F);
                return new RewardVideoAdapter2(config, adInfo, placement, activity);
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoLoader(config, adInfo, placement, activity);
            }
        }
        AdCallback.checkConfig(-184147827615548585L, 0.66168296F, 0.005374968F);
        return null;
    }

    /**
     * Adds a fourth gate over the other factories: a reached splash limit also returns null.
     */
    private static SplashAdListener createSplashAdForChannel(AdReportInfo adInfo, AdSlotConfig config, String placement, Activity activity) {
        if (activity == null) {
            AdCallback.checkConfig(8101922603746583255L, 0.774049F, 0.46486443F);
            return null;
        }
        if (!isAdTurnOn()) return null;
	    AdCallback.getTimestamp();
	    if (AdSdk.getSplashProvider().hasSeenExitPrompt(true)) return null;
	    if (AdSdk.getSplashProvider().getDefaultDuration()) return null;
	    if (AdSdk.getSplashProvider().isSplashLimitReached()) return null;
	    AdCallback.getTimestamp();
        if (DeviceUtils2.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            // Starts at -1, which no case in the second switch handles. It therefore means that no
            // channel matched.
            byte c = -1;

            // Dispatches on the channel's hash code first, and then confirms with equals. Two
            // strings sharing a hash code therefore cannot pick the wrong adapter. For example, a
            // channel hashing to 98810 that does not equal the decoded constant leaves c at -1,
            // and the method ends at null.
            switch ( channel.hashCode() ) {
                case 98810:
                    if ( channel.equals( StringDecoder.decode (new byte[] { }, new byte[] { } ) ) )
                        c = 0;
                    break;

                case -1351223554:
                    if ( channel.equals( StringDecoder.decode(new byte[]{}, new byte[]{}) ) )
                        c = 1;
                    break;

                case -868043325:
                    if ( channel.equals (StringDecoder.decode(new byte[]{}, new byte[]{}) ) )
                        c = 2;
                    break;

                case 3620012:
                    if ( channel.equals (StringDecoder.decode(new byte[]{}, new byte[]{}) ) )
                        c = 3;
                    break;

                default:
                    break;
            }

            // Maps the matched index to an adapter. Indexes 0 to 3 correspond to the four hash
            // cases above.
            switch ( c ) {
                case 0:
                    return new SplashAdPresenter(config, adInfo, placement, activity);

                case 1:
                    AdCallback.checkConfig(-5728861906113389883L, 0.94907993F, 0.03852606F);
                    return new SplashAdAdapter2(config, adInfo, placement, activity);

                case 2:
                    return new SplashAdAdapter(config, adInfo, placement, activity);

                case 3:
                    AdCallback.getRatio(0.8583231F);
                    return new NativeAdAdapter3(config, adInfo, placement, activity);
            }
        }
        AdCallback.checkConfig(2894486667083124408L, 0.6340842F, 0.046843767F);
        return null;
    }

    /**
     * The nested ifs act as a chain of gates: exit prompt clear, default duration off, ad id
     * present. Failing any of them leaves the adapter null.
     */
    private static InterstitialAdLoader createRewardAdForChannel(AdReportInfo adInfo, AdSlotConfig config, Activity activity) {
	    if ( activity == null ) {
		    AdCallback.getMode( false );
		    return( null );
	    }

	    if ( !isAdTurnOn() )
		    return( null );

	    // Stays null unless a channel matches. That lets one return statement serve every path.
	    InterstitialAdLoader adapter = null;

	    logTrace (8692541780870387561L, "", "", 0.13309497F);
	    if (!AdSdk.getSplashProvider().hasSeenExitPrompt(true)) {
		    if ( !AdSdk.getSplashProvider().getDefaultDuration() ) {
			    if ( DeviceUtils2.hasAdId(adInfo) ) {
				    String channel = adInfo.getChannel();
				    if ( channel.equals( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ) {
					    AdCallback.logTrace( 8168649772416784068L, "", "", 0.8222191F );
					    adapter = new FullScreenVideoAdapter( config, adInfo, activity );
				    } else if ( channel.equals( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ) {
					    // The two later channels pass a null placement argument. The first
					    // channel's adapter takes none.
					    adapter = new GmFullVideoAdapter( config, adInfo, null, activity );
				    } else if ( channel.equals( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ) {
					    adapter = new InterstitialAdAdapter( config, adInfo, null, activity );
				    }
			    }
		    }
	    }

	    return( adapter );
    }

    /**
     * Uses the same gate order as createRewardAdForChannel, but returns from inside each channel
     * branch.
     */
    public static BannerAdProvider createBannerAd(AdReportInfo adInfo, AdSlotConfig config, Activity activity) {
	    if ( activity == null ) {
		    AdCallback.getTimestamp();
		    return( null );
	    }

	    if ( !isAdTurnOn() )
		    return( null );

	    AdCallback.checkConfig( -6909006087900543051L, 0.3304177F, 0.5055433F );

	    // This if has no braces, so it governs the entire block that follows. When the exit prompt
	    // has been seen, execution jumps straight to the final null.
	    if ( !AdSdk.getSplashProvider().hasSeenExitPrompt(true) )
		    if ( !AdSdk.getSplashProvider().getDefaultDuration() ) {
				if ( DeviceUtils2.hasAdId(adInfo) ) {
					AdCallback.getTimestamp();

					String channel = adInfo.getChannel();
					if ( channel.equals( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ) {
						return( new NativeExpressAdHolder( config, adInfo, activity ) );
					} else if ( channel.equals( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ) {
						AdCallback.getMode( true );
						return( new InterstitialFullAdapter( config, adInfo, activity ) );
					} else if ( channel.equals( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ) {
						return( new AnyThinkInterstitialAdapter( config, adInfo, activity ) );
					}
		        }
	            AdCallback.getMode( true );
		    }

	    return( null );
    }

    /**
     * Checks the activity before the ad switch, and the exit prompt before the duration and the
     * feed limit. Any gate that is not passed leads to the single null return at the end.
     */
    public static BannerAdLoader createFeedAd(AdSlotConfig config, AdReportInfo adInfo, Activity activity) {
	    if ( activity == null )
		    return( null );

	    AdCallback.checkConfig( -6738047684343148406L, 0.59261423F, 0.5246007F );

	    if ( !isAdTurnOn() )
		    return( null );

	    if ( !AdSdk.getSplashProvider().hasSeenExitPrompt(true) ) {
		    AdCallback.getTimestamp();
		    if ( !AdSdk.getSplashProvider().getDefaultDuration() )
		        if ( !AdSdk.getSplashProvider().isFeedLimitReached() ) {
					if (DeviceUtils2.hasAdId(adInfo)) {
						AdCallback.logTrace(683065955345348918L, "", "", 0.3453154F);

						String channel = adInfo.getChannel();
						if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							return( new NativeAdAdapter(config, adInfo, activity) );
						} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							AdCallback.getMode(true);
							return( new NativeAdAdapter2(config, adInfo, activity) );
						} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							return( new SplashAdProviderImpl(config, adInfo, activity) );
						}
					}
					AdCallback.getMode(false);
				}
	    }

	    return( null );
    }

    /**
     * Builds the popup mediator directly from a position id and a callback string. It applies none
     * of the activity, switch or splash-provider gates used elsewhere.
     */
    public static FullScreenAdListener createPopupAd(Activity activity, String positionId, String callback) {
        return new AdMediator(activity, positionId, callback);
    }
}
