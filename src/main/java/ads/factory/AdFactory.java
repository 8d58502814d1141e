/*
 * Builds ad objects for an Activity by choosing an AdInfo and routing it by its channel string to
 * one adapter class. Public entry points get the AdInfo from AdSelector in one of three ways: a
 * priority build, a load keyed by caller text, or a lookup by the AdRequest's ad code. They then
 * hand it to one of six routers. Most routers apply the same gates in order: a non-null Activity,
 * a loaded config with ads turned on, AdSdk state flags, and then an ad id. No state is kept and
 * every method is static.
 */
package ads.factory;

import android.app.Activity;

import ad.reward.FeedAdLoader;
import ad.reward.InterstitialAdAdapter;
import ad.reward.RewardVideoLoader;
import ad.reward.BiddingAdLoader;
import reward.ActivityAdLoader;
import reward.VersionUtils;
import ad.reward.RewardVideoAdapter;
import ad.reward.NativeExpressAdapter;
import ad.reward.BannerAdapter2;
import ad.reward.FullVideoAdapter;
import ad.reward.NativeAdLoader;
import ad.reward.FullScreenVideoAdapter;
import ad.reward.RewardAdAdapter;
import ad.reward.AnyThinkRewardVideoAdapter;
import ad.reward.GroMoreInterstitialAdapter;
import ad.reward.NativeAdController;
import ad.reward.SplashAdAdapter;
import ad.reward.ExpressBannerAdapter;
import ad.reward.PangleSplashAd;
import ad.reward.VivoSplashAd;
import reward.NativeAdapter;
import reward.FeedAdapter;
import reward.SplashAdapter;

import app.util.DeviceUtils2;
import app.util6.AppRouter;
import app.util.AdSelector;

import ads.AdCallbackHolder;
import ads.VideoAdListenerHolder;
import ads.AdLoader;
import ads.BannerAd;
import ads.InterstitialAd;
import ads.RewardedAd;
import ads.NativeAd2;
import ads.AdCache;
import ads.AdSdk;
import ads.AdBidder;
import ads.FeedLoader;

import config.AdConfigManager;

import codec.StringDecoder;

import ads.data.AdInfo;
import ads.data.AdRequest;

/**
 * Most factory methods return null instead of an ad when a gate fails or a channel is unknown, so
 * callers must null-check the result. Only createAdView and createActivityAdHelper always
 * construct an object.
 */
public class AdFactory {

    /**
     * Routes to one of four reward-style adapters by channel. The context string goes unchanged to
     * the adapter constructor. Within this class it comes from createFullScreenAd as a decoded
     * string and from createInterstitialAd as null.
     */
    public static AdCallbackHolder createAd(AdInfo adInfo, AdRequest adRequest, String context, Activity activity) {
        if (activity == null) {
            logEvent(-7868543209165977185L, -643812360, true, -8375080823157860226L);
            return null;
        } else if (!isAdConfigured()) {
            return null;
        } else {
            // isDisabled is always called with true here. A disabled or a locked SDK stops
            // creation before the AdInfo is inspected at all.
            if (AdSdk.getInstance().isDisabled(true) || AdSdk.getInstance().isLocked()) {
                recordMetric(0.9023315845893851d, "", 0.26459837f);
                return null;
            }
            if (DeviceUtils2.hasAdId(adInfo)) {
                String channel = adInfo.getChannel();
                // 65535 is a sentinel outside the range 0 to 3. A channel that matches no constant
                // keeps it and falls through to the branch that logs and returns null.
                char c = 65535;
                // The hash only narrows the candidates, and the equals call confirms the match
                // because different strings can share a hash. For example, a channel with hash
                // 98810 but different text leaves c at 65535 and yields null.
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode != 98810) {
                            if (hashCode == 3620012 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                                c = 3;
                            }
                        } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            c = 0;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        c = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    c = 1;
                }
                if (c == 0) {
                    recordMetric(0.6667426048860545d, "", 0.1550777f);
                    return new RewardVideoLoader(adRequest, adInfo, context, activity);
                } else if (c == 1) {
                    return new RewardAdAdapter(adRequest, adInfo, context, activity);
                } else {
                    if (c == 2) {
                        recordMetric(0.6074037901624869d, "", 0.9423558f);
                        return new AnyThinkRewardVideoAdapter(adRequest, adInfo, context, activity);
                    } else if (c != 3) {
                        logEvent(-2168690662725371346L, 1827736873, false, -1663312669637653337L);
                        return null;
                    } else {
                        return new RewardVideoAdapter(adRequest, adInfo, context, activity);
                    }
                }
            } else {
                logEvent(-2168690662725371346L, 1827736873, false, -1663312669637653337L);
                return null;
            }
        }
    }

    /**
     * Uses the priority-built AdInfo for slot 3. createBannerAd reaches the same router through
     * the ad-code lookup for slot 3.
     */
    public static BannerAd createSplashAd(AdRequest adRequest, Activity activity) {
        return createAdForChannel(AdSelector.buildPriorityAd(3), adRequest, activity);
    }

    /**
     * Recognises only three channel hashes. The fourth constant used by createAd is absent, so
     * such a channel is treated as unknown here. Every unmatched or id-less case drops through to
     * the shared metric and null return at the end.
     */
    private static VideoAdListenerHolder createInterstitialInternal(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (activity == null) {
            logEvent(-9070575082504583419L, -515883423, false, -5202299949817596957L);
            return null;
        } else if (!isAdConfigured()) {
            return null;
        } else {
            recordMetric(0.9507765312358613d, "", 0.9471749f);
            if (AdSdk.getInstance().isDisabled(true) || AdSdk.getInstance().isLocked()) {
                return null;
            }
            // The SDK gate has already passed at this point, so this log runs only for requests
            // that reach the ad-id check.
            logEvent(261882186400139799L, -922397269, false, 3354893509731609897L);
            if (DeviceUtils2.hasAdId(adInfo)) {
                String channel = adInfo.getChannel();
                char c = 65535;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 98810 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            c = 0;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        c = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    c = 1;
                }
                // Matching branches return at once. Only unmatched channels continue past this
                // chain to the final null return.
                if (c == 0) {
                    return new FullScreenVideoAdapter(adRequest, adInfo, activity);
                }
                if (c != 1) {
                    if (c == 2) {
                        // This router has no context string to forward, so the adapter receives
                        // null as its third argument.
                        return new FeedAdapter(adRequest, adInfo, null, activity);
                    }
                } else {
                    logEvent(-2134628939875322412L, -1722127205, false, -3197463780118309804L);
                    return new FullVideoAdapter(adRequest, adInfo, null, activity);
                }
            }
            recordMetric(0.9628019074429734d, "", 0.17592901f);
            return null;
        }
    }

    /**
     * Accepts exactly one channel, compared against a decoded string. hasAdId is tested first, so
     * getChannel is read only from an AdInfo that has an id. Any other channel, or a missing id,
     * logs and returns null.
     */
    public static NativeAd2 createRewardVideoAd(AdInfo adInfo, AdRequest adRequest, String context, Activity activity) {
        if (activity == null) {
            recordMetric(0.02294352612989259d, "", 0.42864662f);
            return null;
        } else if (!isAdConfigured()) {
            return null;
        } else {
            logEvent(-4512090652083930989L, 626850817, true, 5131980961968732145L);
            if (DeviceUtils2.hasAdId(adInfo) && adInfo.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                recordMetric(0.8222432674387561d, "", 0.07679582f);
                return new GroMoreInterstitialAdapter(adRequest, adInfo, context, activity);
            }
            logEvent(5272354682221023341L, -1079572644, true, 7017647040488990686L);
            return null;
        }
    }

    /**
     * Looks up slot 4 by ad code and passes a decoded context string to createAd.
     * createInterstitialAd reaches the same router for slot 4 but passes null.
     */
    public static AdCallbackHolder createFullScreenAd(AdRequest adRequest, Activity activity) {
        AdInfo feedAd = AdSelector.getFeedAd(adRequest.getAdCode(), 4);
        logEvent(-4039561158834568868L, -1719372675, true, -8965427578261130487L);
        return createAd(feedAd, adRequest, StringDecoder.decode(new byte[0], new byte[0]), activity);
    }

    /**
     * recordMetric runs before the config check, unlike the routers that record after it. An
     * unknown channel returns null without any logging.
     */
    public static BannerAd createAdForChannel(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (activity == null) {
            return null;
        }
        recordMetric(0.5751424911614051d, "", 0.77743995f);
        if (!isAdConfigured()) {
            return null;
        }
        if (AdSdk.getInstance().isDisabled(true) || AdSdk.getInstance().isLocked()) {
            recordMetric(0.7007296060018641d, "", 0.7619303f);
            return null;
        }
        if (DeviceUtils2.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            char c = 65535;
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode == 98810 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        c = 0;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    c = 2;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                c = 1;
            }
            if (c == 0) {
                return new NativeExpressAdapter(adRequest, adInfo, activity);
            }
            if (c == 1) {
                return new InterstitialAdAdapter(adRequest, adInfo, activity);
            }
            // Only this of the three branches logs before constructing its adapter.
            if (c == 2) {
                logEvent(-1954583404748327141L, -1028832914, true, -354775726017741797L);
                return new NativeAdapter(adRequest, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * Adds isExpired to the SDK gate, a flag the other routers do not test. It maps four channel
     * hashes to four splash-style adapters and forwards the context string.
     */
    private static InterstitialAd createNativeAdForChannel(AdInfo adInfo, AdRequest adRequest,
                                                           String context, Activity activity) {
        if (activity == null) {
            logEvent(-6895790295257648385L, -1621331532, true, -2834582406836260665L);
            return null;
        } else if (!isAdConfigured()) {
            return null;
        } else {
            recordMetric(0.08422460884958616d, "", 0.19067836f);
            if (AdSdk.getInstance().isDisabled(true) || AdSdk.getInstance().isLocked() || AdSdk.getInstance().isExpired()) {
                return null;
            }
            logEvent(-3374093169458193352L, 482602347, false, 2554504161259947422L);
            if (DeviceUtils2.hasAdId(adInfo)) {
                String channel = adInfo.getChannel();
                char c = 65535;
                // Each case confirms the match with equals and breaks whether or not it matched. A
                // hash collision or an unlisted hash therefore leaves c at the sentinel.
                switch (channel.hashCode()) {
                    case -1351223554:
                        if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            c = 1;
                            break;
                        }
                        break;
                    case -868043325:
                        if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            c = 2;
                            break;
                        }
                        break;
                    case 98810:
                        if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            c = 0;
                            break;
                        }
                        break;
                    case 3620012:
                        if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            c = 3;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    return new PangleSplashAd(adRequest, adInfo, context, activity);
                } else if (c == 1) {
                    logEvent(-838783769063647427L, 1611282653, true, -1597847702667080379L);
                    return new SplashAdapter(adRequest, adInfo, context, activity);
                } else if (c == 2) {
                    return new SplashAdAdapter(adRequest, adInfo, context, activity);
                } else {
                    if (c == 3) {
                        return new VivoSplashAd(adRequest, adInfo, context, activity);
                    }
                }
            }
            // Shared exit for a missing ad id and for an unrecognised channel.
            recordMetric(0.4468445004429331d, "", 0.03176731f);
            return null;
        }
    }

    /**
     * Ad-code counterpart of createSplashAd: the same router and the same slot 3.
     */
    public static BannerAd createBannerAd(AdRequest adRequest, Activity activity) {
        return createAdForChannel(AdSelector.getFeedAd(adRequest.getAdCode(), 3), adRequest, activity);
    }

    /**
     * Builds the bidding loader directly, with no Activity, config or SDK gates. The ad code is
     * passed as a raw string rather than through an AdRequest.
     */
    public static AdBidder createAdView(Activity activity, String ad_code, String context) {
        return new BiddingAdLoader(activity, ad_code, context);
    }

    // Ads are only created when a config is loaded and ads are turned on.
    private static boolean isAdConfigured() {
        // getConfigModel is fetched twice, once for the null check and once for adTurn. Any
        // non-zero adTurn counts as on, so 1 or -1 returns true and 0 returns false.
        if (AdConfigManager.getInstance().getConfigModel() != null) {
            logEvent(-3749079041078154983L, 1229511262, true, 3730622925132017172L);
            if (AdConfigManager.getInstance().getConfigModel().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits the SDK gate in two: isDisabled is checked with the config, and isLocked or isMuted
     * after a metric. The AdInfo comes from pickAd for slot 0, and one loader class is built
     * whatever its channel.
     */
    public static FeedLoader createFeedAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            recordMetric(0.022497650064526864d, "", 0.54056984f);
            return null;
        } else if (!isAdConfigured() || AdSdk.getInstance().isDisabled(true)) {
            return null;
        } else {
            recordMetric(0.8955424440882751d, "", 0.58954555f);
            if (AdSdk.getInstance().isLocked() || AdSdk.getInstance().isMuted()) {
                return null;
            }
            recordMetric(0.8730500075166426d, "", 0.8414741f);
            AdInfo feedAd = AdSelector.pickAd(adRequest.getAdCode(), 0);
            // A picked AdInfo without an id gives null rather than a loader. The log below still
            // runs either way.
            NativeAdLoader nativeAdLoader = DeviceUtils2.hasAdId(feedAd) ? new NativeAdLoader(adRequest, feedAd, activity) : null;
            logEvent(6452176634474104202L, 1999527314, false, -6674956914407863255L);
            return nativeAdLoader;
        }
    }

    /**
     * Looks up slot 2 by ad code and compares the channel against two decoded strings in order.
     * The first match wins, and any other channel returns null.
     */
    public static RewardedAd createDrawAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            recordMetric(0.2831872978607076d, "", 0.20881957f);
            return null;
        } else if (!isAdConfigured() || AdSdk.getInstance().isDisabled(true)) {
            return null;
        } else {
            recordMetric(0.6347025315853659d, "", 0.7960758f);
            if (AdSdk.getInstance().isLocked()) {
                return null;
            }
            AdInfo feedAd = AdSelector.getFeedAd(adRequest.getAdCode(), 2);
            if (!DeviceUtils2.hasAdId(feedAd)) {
                return null;
            }
            if (feedAd.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                return new ExpressBannerAdapter(adRequest, feedAd, activity);
            }
            // Reached only when the first comparison failed. Returning here skips the metric for
            // unmatched channels.
            if (!feedAd.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                return null;
            }
            recordMetric(0.3254156791538185d, "", 0.6207899f);
            return new BannerAdapter2(adRequest, feedAd, activity);
        }
    }

    /**
     * Prefers the priority-built AdInfo for slot 1. It falls back to loadAd with the caller's
     * text, using the same slot, only when that AdInfo is null.
     */
    public static InterstitialAd createNativeAdFromCache(AdRequest adRequest, String text, Activity activity) {
        AdInfo adInfo;
        adInfo = AdSelector.buildPriorityAd(1);
        logEvent(716753929805220536L, 1524111167, true, -4116897001568835681L);
        if (adInfo == null) {
            AdInfo loadAd = AdSelector.loadAd(adRequest.getAdCode(), text, 1);
            adInfo = loadAd;
            if (loadAd != null) {
                // Only an AdInfo obtained from loadAd gets its source set. A priority-built one is
                // passed on untouched.
                adInfo.setSource(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        recordMetric(0.18247992648292033d, "", 0.6104765f);
        // adInfo can still be null here if both lookups found nothing. It is passed on as is, and
        // the router's gates decide the result.
        return createNativeAdForChannel(adInfo, adRequest, null, activity);
    }

    /**
     * Needs non-empty text because the AdInfo is loaded by text for slot 7. Empty or null text
     * returns null before any lookup.
     */
    public static NativeAd2 createRewardVideoForPlacement(AdRequest adRequest, String text, Activity activity) {
        if (activity == null) {
            recordMetric(0.622533097196925d, "", 0.57085925f);
            return null;
        } else if (!isAdConfigured()) {
            return null;
        } else {
            if (DeviceUtils2.isNullOrEmpty(text)) {
                logEvent(1423244173404949182L, 1526593072, true, -5431978159948652505L);
                return null;
            }
            logEvent(-6739436390294136026L, -1406435516, false, 2228159306701018084L);
            AdInfo loadAd = AdSelector.loadAd(adRequest.getAdCode(), text, 7);
            NativeAd2 nativeAd2 = null;
            if (DeviceUtils2.hasAdId(loadAd)) {
                logEvent(1908862304455476681L, -343431883, false, 5178753189726978027L);
                // Delegates to the single-channel router with a null context. The result stays
                // null when the loaded AdInfo has no id.
                nativeAd2 = createRewardVideoAd(loadAd, adRequest, null, activity);
            }
            logEvent(1352794425117518017L, -1325036699, true, 4962102177895336219L);
            return nativeAd2;
        }
    }

    /**
     * Tests disabled, locked and muted in one condition. If any of them is set, the method returns
     * null without logging.
     */
    public static AdLoader createBannerForChannel(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            recordMetric(0.34839655354134735d, "", 0.5023645f);
            return null;
        } else if (!isAdConfigured()) {
            return null;
        } else {
            recordMetric(0.35361201945983245d, "", 0.53525186f);
            if (!AdSdk.getInstance().isDisabled(true) && !AdSdk.getInstance().isLocked() && !AdSdk.getInstance().isMuted()) {
                // A missing ad id and an unrecognised channel both end in the same logEvent call
                // and a null return.
                if (!DeviceUtils2.hasAdId(adInfo)) {
                    logEvent(-5972865549003394096L, -1659842568, false, 9221413544154615112L);
                    return null;
                }
                recordMetric(0.255504413714838d, "", 0.3586713f);
                String channel = adInfo.getChannel();
                char c = 65535;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 98810 && channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                            c = 0;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        c = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                    c = 1;
                }
                if (c == 0) {
                    return new FeedAdLoader(adRequest, adInfo, activity);
                } else if (c == 1) {
                    return new VersionUtils(adRequest, adInfo, activity);
                } else {
                    if (c != 2) {
                        logEvent(-5972865549003394096L, -1659842568, false, 9221413544154615112L);
                        return null;
                    }
                    return new NativeAdController(adRequest, adInfo, activity);
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Ad-code path for slot 0. createBannerFromCache reaches the same router through the priority
     * build for slot 0.
     */
    public static AdLoader createBannerForSlot(AdRequest adRequest, Activity activity) {
        AdInfo feedAd = AdSelector.getFeedAd(adRequest.getAdCode(), 0);
        logEvent(4145901637512363693L, -253202619, false, 981529598815578451L);
        return createBannerForChannel(adRequest, feedAd, activity);
    }

    /**
     * Ad-code path for slot 1 with a decoded context string. createNativeAdFromCache uses the same
     * slot but passes a null context.
     */
    public static InterstitialAd createNativeAd(AdRequest adRequest, Activity activity) {
        return createNativeAdForChannel(AdSelector.getFeedAd(adRequest.getAdCode(), 1), adRequest,
                StringDecoder.decode(new byte[0], new byte[0]), activity);
    }

    public static AdLoader createBannerFromCache(AdRequest adRequest, Activity activity) {
        return createBannerForChannel(adRequest, AdSelector.buildPriorityAd(0), activity);
    }

    /**
     * Tries the priority build for slot 4 first. With no priority AdInfo and empty text it returns
     * null before any routing; otherwise it loads by text for slot 4 and tags the source.
     */
    public static AdCallbackHolder createInterstitialAd(AdRequest adRequest, String text, Activity activity) {
        AdInfo adInfo;
        AdInfo buildPriorityAd = AdSelector.buildPriorityAd(4);
        adInfo = buildPriorityAd;
        logEvent(4134017595617302985L, -1375688343, false, -3397222022492379128L);
        if (buildPriorityAd == null) {
            if (DeviceUtils2.isNullOrEmpty(text)) {
                return null;
            }
            AdInfo loadAd = AdSelector.loadAd(adRequest.getAdCode(), text, 4);
            adInfo = loadAd;
            recordMetric(0.1960119831375059d, "", 0.52005464f);
            if (loadAd != null) {
                adInfo.setSource(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        recordMetric(0.887206770750444d, "", 0.70423126f);
        return createAd(adInfo, adRequest, null, activity);
    }

    /**
     * Priority-build path for slot 5. createInterstitialForAdCode below is its ad-code counterpart
     * into the same router.
     */
    public static VideoAdListenerHolder createInterstitialFromCache(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdSelector.buildPriorityAd(5);
        recordMetric(0.5877921050487276d, "", 0.27742594f);
        return createInterstitialInternal(adInfo, adRequest, activity);
    }

    public static VideoAdListenerHolder createInterstitialForAdCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdSelector.getFeedAd(adRequest.getAdCode(), 5);
        logEvent(-8160120060652398840L, 1329232785, false, 1540357184557756981L);
        return createInterstitialInternal(adInfo, adRequest, activity);
    }

    /**
     * Has no gates and always returns a new loader bound to the given Activity.
     */
    public static AdCache createActivityAdHelper(Activity activity) {
        return new ActivityAdLoader(activity);
    }

    /**
     * Looks up slot 7 by ad code and routes through createRewardVideoAd. The context argument is a
     * random other channel derived from the AdInfo's own channel when
     * AppRouter.isPopConfirmEnabled() is false, and null otherwise.
     */
    public static NativeAd2 createRewardVideoWithFallback(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            logEvent(561607131579477059L, -1939493954, false, -8266792002333474076L);
            return null;
        } else if (!isAdConfigured()) {
            return null;
        } else {
            logEvent(-8923952570676326163L, -942426658, true, 453797661555116999L);
            AdInfo feedAd = AdSelector.getFeedAd(adRequest.getAdCode(), 7);
            NativeAd2 nativeAd2 = null;
            if (DeviceUtils2.hasAdId(feedAd)) {
                logEvent(-3190095604100428457L, -374139469, false, 5997969671720183558L);
                // randomOtherChannel is called only after hasAdId passed, so feedAd.getChannel()
                // is read from an AdInfo that has an id.
                String otherChannel = !AppRouter.isPopConfirmEnabled() ?
                        AdSelector.randomOtherChannel(feedAd.getChannel()) : null;
                recordMetric(0.4747619336442722d, "", 0.17011428f);
                nativeAd2 = createRewardVideoAd(feedAd, adRequest, otherChannel, activity);
            }
            logEvent(640111897742162660L, 111751699, true, -823107342877808426L);
            return nativeAd2;
        }
    }

    // No-op helpers; their return values are never used.
    public static long recordMetric(double operationId, String metricName, float value) { return -744373014817634260L; }
    public static long logEvent(long sessionId, int logLevel, boolean isEnabled, long accountId) { return -3882422381915310988L; }
}
