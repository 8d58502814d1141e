/*
 * Loads a full-screen video ad from the openadsdk library and shows it, passing its lifecycle
 * events on to a caller's VideoAdListener. loadAd first tries to take a preloaded ad from
 * AdPreloader and binds at once if there is one. Otherwise it asks the preloader for a fresh ad
 * and binds from the load callback. Binding attaches the interaction listener and then posts the
 * show call to the activity's UI thread. When the ad closes, another preload is started so the
 * next loadAd call can find a cached ad.
 */
package ad.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import adreport.AdReporter;

import ad.reward.AdCache.AdPreloader;
import ad.reward.AdSdk.AdSdkManager;
import codec.StringDecoder;

import ads.VideoAdListenerHolder;

import ads.data.AdInfo;
import ads.data.ReportBuilder;
import ads.data.AdRequest;

/**
 * Holds one ad at a time in fullScreenAd, which both the load path and the show path use.
 */
public class FullScreenVideoAdapter extends BaseAdAdapter implements VideoAdListenerHolder {
    /**
     * Null until a cached or freshly loaded ad is stored; bindAdListener dereferences it, so it
     * must be set before binding.
     */
    private TTFullScreenVideoAd fullScreenAd;
    public FullScreenVideoAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, true);
    }

    @Override
    public void loadAdIfNeeded(VideoAdListenerHolder.VideoAdListener listener, boolean skipForCache) {
        loadAd(listener);
    }

    @Override
    public void loadAd(@NonNull final VideoAdListenerHolder.VideoAdListener listener) {
        // Without an ad manager the listener gets error 5200 and the method returns before
        // reportBuilder or the preloader is touched.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent("", -598785490541622426L, "", 3079248336771062605L);
            return;
        }

        // A new report builder is made on each load, replacing any earlier one, before the cache
        // lookup and before any request.
        reportBuilder = ReportBuilder.create(adRequest, 5, getAdInfo());
        // A null result means no preloaded ad is available, so the code falls through to a network
        // request.
        fullScreenAd = AdPreloader.getInstance().takeFullScreenAd(getAdInfo());
        hashState(false, -4474173399880177235L, 2128802369, -390031698);
        if (fullScreenAd != null) {
            bindAdListener(listener);
        } else {
            trackEvent("", -2959567652781220396L, "", 4909760592894325865L);
            prepareAccount();
            // The request is asynchronous, so binding and showing happen later in a callback,
            // possibly after loadAd has returned.
            AdPreloader.getInstance().loadAdWithCallback(adRequest, getAdInfo(), 5,
                    new AdLoadRequest.FullScreenVideoAdListener() {
                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                            // The ad is stored before bindListenerFor because bindAdListener reads
                            // the field rather than taking the ad as a parameter.
                            setFullScreenAd(FullScreenVideoAdapter.this, ad);
                            bindListenerFor(FullScreenVideoAdapter.this, listener);
                            computeWeight(false, 0.47310619548555854, 0.9952281004696731, "");
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // reportCallback may be null, so it is checked before every use in
                            // these callbacks.
                            if (reportCallback != null) {
                                computeSeed(true, -449888670, "");
                                reportCallback.onReport();
                            }
                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                            computeSeed(false, -1537412351, "");
                            // A load failure reports the same code 5200 as a missing ad manager;
                            // only the SDK's message tells the two cases apart.
                            listener.onError(5200, errorMsg);
                        }

                        // Filler helpers; they have no effect.
                        public static long computeSeed(boolean flag, int value, String text) {
                            return -4681118288739479909L;
                        }

                        public static int baseValue() {
                            return 746848874;
                        }

                        public static int computeWeight(boolean flag, double first, double second, String text) {
                            return 1438387294;
                        }

                        public static double scaleValue(long value, float factor) {
                            return 0.3098003695769549;
                        }

                        public static String formatValue(boolean flag, double value, long number) {
                            return "";
                        }
                    });
        }
        trackEvent("", -6671023709898779961L, "", -1132365826101535764L);
    }

    /**
     * A static bridge that lets the anonymous load callback bind on the adapter that owns it.
     */
    public static void bindListenerFor(FullScreenVideoAdapter adapter, VideoAdListenerHolder.VideoAdListener listener) {
        adapter.bindAdListener(listener);
    }

    /**
     * Callers reach this only after fullScreenAd has been assigned. The interaction listener is
     * attached before the show is posted, so the first show event is not missed.
     */
    private void bindAdListener(@NonNull final VideoAdListenerHolder.VideoAdListener listener) {
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // On show, the event is reported first, then the listener is told with a null
                // argument, then reportCallback fires, and finally the channel report is sent.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackProgress(0.5442975034879726);
                listener.onAdShow(null);
                if (reportCallback != null) {
                    reportCallback.onReport();
                }
                reportChannel(getAdInfo().getChannel(), 5);
                trackProgress(0.46974486896032897);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackProgress(0.9922634584023787);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                // Skip and close both fire reportCallback before reporting their own event and
                // notifying the listener.
                if (reportCallback != null) {
                    trackProgress(0.4156108197070325);
                    reportCallback.onReport();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeToken(false, 5622914499342749816L, -7197018740205446302L, 0.9414372038905693);
                listener.onSkippedVideo();
            }

            @Override
            public void onAdClose() {
                if (reportCallback != null) {
                    trackProgress(0.31863888705323185);
                    reportCallback.onReport();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeToken(false, -84854165464949784L, 6125367386188064363L, 0.6451129427248466);
                listener.onAdClose(null);
                // Passing a null callback preloads the next ad into the cache without delivering
                // it to any listener.
                AdPreloader.getInstance().loadAdWithCallback(adRequest, getAdInfo(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                // Video completion is only reported; the caller's listener gets no call for it.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackProgress(0.588235450793022);
            }

            // Filler helpers; they have no effect.
            public static void trackProgress(double value) {}

            public static long computeToken(boolean flag, long first, long second, double value) {
                return -5746224820061268153L;
            }
        });

        isEnabled(0.7054978392514212);
        // The show runs after this method returns, once the interaction listener is already in
        // place.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is read when the runnable runs, so if another load replaces the ad
                // before then, the newer ad is the one shown.
                getFullScreenAd(FullScreenVideoAdapter.this).showFullScreenVideoAd(getActivity());
                computeScale(0.21657026F, true, 0.73255855F);
            }

            // Filler helpers; they have no effect.
            public static float computeScale(float first, boolean flag, float second) {
                return 0.042986453F;
            }

            public static double computeRatio(boolean flag, double value, boolean other) {
                return 0.18283476441172686;
            }

            public static long computeOffset(boolean flag, float value, boolean other) {
                return 9169770600794616207L;
            }
        });
        hashState(false, -2251443123346262236L, -565154164, -89809455);
    }

    /**
     * A static accessor the UI-thread runnable uses to read the current ad.
     */
    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdapter instance) {
        return instance.fullScreenAd;
    }

    /**
     * Builds a slot request for a single ad. It sets image size 1080x1920, express view size
     * 500x500, deep-link support, native ad type 8 and orientation 1, and takes the user id from
     * the request.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String slot) {
        AdSlot.Builder builder = new AdSlot.Builder();
        isEnabled(0.4464203634890661);
        builder = builder.setCodeId(slot).setAdCount(1).setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0F, 500.0F);
        isEnabled(0.294565303738586);
        builder = builder.setSupportDeepLink(true).setNativeAdType(8)
                .setOrientation(1);
        trackEvent("", -6822563192793785982L, "", -4452832276684093198L);
        AdSlot slotBuilder = builder.setUserID(adRequest.getUserId()).build();
        return slotBuilder;
    }

    /**
     * Stores the ad on the given adapter and returns the same ad, so a call can assign and pass it
     * on at once.
     */
    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdapter instance, TTFullScreenVideoAd ad) {
        instance.fullScreenAd = ad;
        return ad;
    }

    // Filler helpers; they have no effect.
    public static double trackEvent(String first, long firstValue, String second, long secondValue) {
        return 0.8855743365563606;
    }

    public static boolean isEnabled(double value) {
        return false;
    }

    public static int hashState(boolean flag, long value, int first, int second) {
        return -1600569262;
    }
}
