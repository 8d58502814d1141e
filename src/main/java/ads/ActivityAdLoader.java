/*
 * Adapts the AdLoader interface onto AdCallback request helpers for one Activity. Each load method
 * builds an AdSlotConfig from the position code and a size or interaction type, asks an AdCallback
 * factory for an ad object, and starts it only if that object implements AdLifecycle. A one-off
 * AdLoadRequest then forwards success or error to the caller's listener; otherwise error 500 is
 * reported immediately. The readiness and eCPM queries resolve a code and style through
 * AdPlatformSelector to a channel and ad id, then consult the static ads.AdLoader cache.
 */
package ads;

import android.app.Activity;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EcpmResult;

import ads.sdk.AdCallbackHost;
import ads.sdk.AdLifecycle;
import ads.sdk.AdLoader;
import ads.sdk.BannerAdLoader;
import ads.sdk.BannerAdProvider;
import ads.sdk.InterstitialAdLoader;
import ads.sdk.InterstitialAdapter;
import ads.sdk.RewardAdListener;

import ads2.AdCallback;
import app.util6.AdPlatformSelector;

import codec.StringDecoder;
import app.ads.api.AdLoadRequest;

public class ActivityAdLoader implements AdLoader {
    /**
     * The only state; passed as context to every AdCallback request and read for display metrics
     * when sizing banners.
     */
    private final Activity activity;

    public ActivityAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Resolves the position to its channel and ad id and asks the shared cache whether that ad is
     * loaded. A null ad id becomes an empty string so the cache key is never null. The fully
     * qualified ads.AdLoader is required because the simple name AdLoader here means the imported
     * ads.sdk.AdLoader interface.
     */
    private boolean checkAdReady(String code, int adStyle) {
        AdReportInfo info = AdPlatformSelector.getPositionAd(code, adStyle);
        String channel = info.getChannel();
        String adId = info.getAdId();
        if (adId == null) adId = "";
        return ads.AdLoader.isReady(channel, adStyle, adId);
    }

    @Override
    public AdLoader loadSplash(String posId, final AdLoader.AdLoadListener listener) {
        // Splash slots request a fixed 1080x1920 view size regardless of the actual screen.
        AdSlotConfig adConfig = new AdSlotConfig.Builder()
                .adCode(posId)
                .adViewAcceptedSize(1080, 1920)
                .build();

        InterstitialAdapter interstitialAdapter = AdCallback.requestNativeAdDirect(adConfig, activity);
        // Only AdLifecycle objects can be started. The anonymous request relays both outcomes and
        // checks the listener for null each time, so callers may pass null.
        if (interstitialAdapter instanceof AdLifecycle) {
            ((AdLifecycle) interstitialAdapter).load(new AdLoadRequest() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int error, String message) {
                    if (listener != null) {
                        listener.onError(error, message);
                    }
                }
            });

        } else {
            if (listener != null) {
                // Reported synchronously, before this method returns, with the fixed code 500.
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Returns itself for chaining; the load outcome reaches the caller only through the
        // listener.
        return this;
    }

    @Override
    public boolean isSplashReady(String code) {
        return checkAdReady(code, 0);
    }


    @Override
    public AdLoader loadFailed(String posId, final AdLoader.AdLoadListener listener) {
        // Makes no request and always reports error 500. The listener is dereferenced directly, so
        // it must be non-null here, unlike in the other load methods.
        listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public AdLoader loadInterstitial(String posId, final AdLoader.AdLoadListener listener) {
        // Uses the same fixed 1080x1920 size as splash, but obtains the ad object through
        // requestRewardAdDirect.
        InterstitialAdLoader interstitialAdLoader = AdCallback.requestRewardAdDirect(
                new AdSlotConfig.Builder()
                        .adCode(posId)
                        .adViewAcceptedSize(1080, 1920)
                        .build(), activity);

        if (interstitialAdLoader instanceof AdLifecycle) {
            ((AdLifecycle) interstitialAdLoader).load(new AdLoadRequest() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int error, String message) {
                    if (listener != null) {
                        listener.onError(error, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean isInterstitialReady(String code) {
        // Queries style 0, the same style as isSplashReady, so both return the same answer for a
        // given code.
        return checkAdReady(code, 0);
    }

    @Override
    public AdLoader loadBannerAd(String posId, final AdLoader.AdLoadListener listener) {
        // Any Throwable from metrics, building or the request is swallowed, and then the listener
        // may receive no callback at all.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Subtracts 38 dp on each side, rounded to pixels. Example: density 2.0 gives
            // 38*2*2.0+0.5 = 152.5, truncated to 152; a 1080 px screen yields expressWidth 928.
            int padding = (int) (38 * 2 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int expressWidth = screenWidth - padding;
            // Height 0 is passed with the computed width, leaving only the width fixed by this
            // code.
            AdSlotConfig adConfig = new AdSlotConfig.Builder()
                    .adCode(posId)
                    .adViewAcceptedSize(expressWidth, 0)
                    .build();
            RewardAdListener rewardAdListener = AdCallback.requestFullScreenAd(adConfig, activity);
            if (rewardAdListener instanceof AdLifecycle) {
                ((AdLifecycle) rewardAdListener).load(new AdLoadRequest() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(int error, String message) {
                        if (listener != null) {
                            listener.onError(error, message);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        return this;
    }
    @Override
    public boolean isBannerReady(String code) {
        // Banner readiness uses style 1.
        return checkAdReady(code, 1);
    }

    @Override
    public AdLoader loadExpressBanner(String posId, final AdLoader.AdLoadListener listener) {
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (38 * 2 * activity.getResources().getDisplayMetrics().density + 0.5f);
            // Same width calculation as loadBannerAd, but the ad object comes from requestFeedAd.
            int expressWidth = screenWidth - padding;
            AdSlotConfig adConfig = new AdSlotConfig.Builder()
                    .adCode(posId)
                    .adViewAcceptedSize(expressWidth, 0)
                    .build();
            BannerAdLoader bannerAdLoader = AdCallback.requestFeedAd(adConfig, activity);
            if (bannerAdLoader instanceof AdLifecycle) {
                ((AdLifecycle) bannerAdLoader).load(new AdLoadRequest() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(int error, String message) {
                        if (listener != null) {
                            listener.onError(error, message);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            // ignore
        }

        return this;
    }

    @Override
    public boolean isFeedReady(String code) {
        // Feed readiness uses style 3.
        return checkAdReady(code, 3);
    }
    @Override
    public boolean isDrawReady(String code) {
        // Draw readiness uses style 4.
        return checkAdReady(code, 4);
    }

    @Override
    public EcpmResult getAdStatus(int adStyle, String code) {
        // Resolves the position the same way as checkAdReady, but with the caller's style, and
        // returns the cached eCPM result instead of a readiness flag.
        AdReportInfo info = AdPlatformSelector.getPositionAd(code, adStyle);
        String channel = info.getChannel();
        String adId = info.getAdId();
        if (adId == null) adId = "";
        return ads.AdLoader.getCachedEcpm(channel, adStyle, adId);
    }


    @Override
    public boolean isRewardReady(String code) {
        // Reward readiness uses style 5.
        return checkAdReady(code, 5);
    }

    @Override
    public AdLoader loadInteractionAd(String posId, final AdLoader.AdLoadListener listener) {
        // Sets interactionType 1 and no view size, unlike the other load methods.
        AdSlotConfig adConfig = new AdSlotConfig.Builder()
                .adCode(posId)
                .interactionType(1)
                .build();
        BannerAdProvider rewardedAdProvider = AdCallback.requestDefaultAd(adConfig, activity);
        if (rewardedAdProvider instanceof AdLifecycle) {
            ((AdLifecycle) rewardedAdProvider).load(new AdLoadRequest() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int error, String message) {
                    if (listener != null) {
                        listener.onError(error, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return this;
    }

    @Override
    public boolean isNativeReady(String code) {
        // Native readiness uses style 7.
        return checkAdReady(code, 7);
    }

    @Override
    public AdLoader loadPortraitAd(final String code, final AdLoader.AdLoadListener listener) {
        AdSlotConfig adConfig = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Portrait ads use the fixed 1080x1920 size and are obtained through requestBannerAd.
        AdCallbackHost adInfo = AdCallback.requestBannerAd(adConfig, activity);
        if (adInfo instanceof AdLifecycle) {
            ((AdLifecycle) adInfo).load(new AdLoadRequest() {

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int error, String message) {
                    if (listener != null) {
                        listener.onError(error, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

}
