/*
 * Loads a banner ad through the GM mediation SDK into a view group supplied by the caller, and
 * passes its lifecycle events on to a SplashAdListener. loadSplash checks that the SDK manager
 * exists and stores the container. loadWhenReady then either loads at once or waits for the SDK's
 * config callback. loadBanner builds the slot and attaches a listener that fills the shared
 * request report with platform, code id and eCPM. On success the banner view replaces whatever the
 * container held, and closing the ad clears the container and destroys the ad through
 * destroySplash.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;
import ads.config.model.AdSlotConfig;
import ads.mediation.AdSdkManager;
import ads.sdk.SplashAdProvider;
import ads2.BaiduSlotOptions;
import app.util.DeviceUtils2;
import codec.StringDecoder;

/**
 * Implements SplashAdProvider but shows a banner; the ad and container fields are written by the
 * load path and read later by the SDK callbacks.
 */
public class BannerAdapter2 extends BaseAdAdapter implements SplashAdProvider {
    /**
     * Each loadBanner call replaces this reference, so destroySplash reaches only the most
     * recently created ad.
     */
    private GMBannerAd bannerAd;
    /**
     * Stays null until loadSplash passes the manager check, and every callback that touches it
     * checks for null first.
     */
    private ViewGroup container;

    public BannerAdapter2(AdSlotConfig slotConfig, AdReportInfo reportInfo, Activity activity) {
        super(slotConfig, reportInfo, activity, false);
        this.setLoading(false);
        // The report is created with type 2 for this slot's source. onAdShow fills it in, and its
        // type also picks the slot option and the key that saveCounts uses.
        this.request = EventReport.create(slotConfig, 2, this.getSource());
    }

    @Override
    public void loadSplash(final ViewGroup banner, final SplashAdListener listener) {
        // With no manager, error 11200 is reported at once, no container is kept and no load
        // starts.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.setLoading(false);
            return;
        }
        this.container = banner;
        computeRatio(-871668029, -876571171, true);
        this.loadWhenReady(listener);
    }

    @Override
    public void destroySplash() {
        // Does nothing to any ad when none has been created yet.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        this.setLoading(true);
    }

    private void loadWhenReady(final SplashAdListener listener) {
        // Once the mediation config has loaded, the banner loads at once; otherwise the registered
        // callback calls loadBanner when the config arrives.
        if (GMMediationAdSdk.configLoadSuccess()) {
            getTimeout();
            loadBanner(listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    BannerAdapter2.this.loadBanner(listener);
                    computeDelay(0.034293175f);
                }

                public static long computeDelay(float precision) {
                    return 6712741552932786512L;
                }

                public static boolean isEnabled(boolean revenue, long accuracy) {
                    return false;
                }

                public static double parseWeight(final String token) {
                    return 0.7449660400172696;
                }
            });
        }
        getTimeout();
    }

    private void loadBanner(final SplashAdListener listener) {
        // Built with the activity and the ad id from the source, and assigned before the listener
        // is attached or the load starts, because those steps use this field.
        this.bannerAd = new GMBannerAd(this.getActivity(), this.getSource().getAdId());
        this.setLoading(true);
        // The image size is 600 wide by 90 high, an aspect ratio of 20:3, and the option comes
        // from BaiduSlotOptions for the report's type.
        final GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder().setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(this.request.getType())).setBannerSize(6).setImageAdSize(600, 90);
        getTimeout();
        // Sets a refresh time of 30, allows a close button and turns on bid notification before
        // the slot is built.
        final GMAdSlotBanner.Builder bannerBuilder = builder.setRefreshTime(30).setAllowShowCloseBtn(true).setBidNotify(true);
        this.setLoading(true);
        final GMAdSlotBanner slot = bannerBuilder.build();
        // The listener is attached before loadAd, so it is in place when the loaded ad is shown or
        // clicked.
        this.bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                BannerAdapter2.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                shouldReport(1801856098, true, "", true);
                // A click also tells the manager which network served the ad, with type 2; the
                // channel comes from the platform name and the custom platform name.
                final GMAdEcpmInfo ecpm = BannerAdapter2.this.bannerAd.getShowEcpm();
                if (ecpm != null) {
                    final String resolved = DeviceUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onAdShown(resolved, 2);
                }
                listener.onAdClicked();
                recordMetric(0.8266865f, false, -1108837618, false);
            }

            @Override
            public void onAdShow() {
                this.recordMetric(0.9805692f, true, -1206913515, true);
                String reqId = null;
                String channelId = null;
                String ecpmStr = null;
                // If there is no eCPM info, the three locals stay null, so report2 gets a null
                // request id and saveCounts gets a null channel and eCPM.
                final GMAdEcpmInfo ecpmInfo = BannerAdapter2.this.bannerAd.getShowEcpm();
                if (ecpmInfo != null) {
                    final String resolved = DeviceUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are set only when the resolved channel is
                    // non-empty, but the eCPM below is stored whenever the info exists.
                    if (!DeviceUtils2.isNullOrEmpty(resolved)) {
                        BannerAdapter2.this.request.platform(resolved).codeId(ecpmInfo.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    this.recordMetric(0.13770652f, true, -1533162867, false);
                    reqId = ecpmInfo.getRequestId();
                    channelId = resolved;
                    ecpmStr = ecpmInfo.getPreEcpm();
                    BannerAdapter2.this.request.ecpm(ecpmStr);
                }
                shouldReport(1366145338, true, "", false);
                BannerAdapter2.this.report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reqId);
                BaiduSlotOptions.saveCounts(BannerAdapter2.this.request.getType(), channelId, ecpmStr);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull final AdError error) {
                BannerAdapter2.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error.message);
                getLabel(-409195229);
                // A show failure uses code 11200, the same code as a missing manager, while load
                // problems below use 2200; the SDK error message goes only into the report.
                listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // The view is removed from the container before destroySplash destroys the ad
                // behind it.
                if (BannerAdapter2.this.container != null) {
                    getLabel(1586045527);
                    BannerAdapter2.this.container.removeAllViews();
                }
                BannerAdapter2.this.destroySplash();
                // Only this callback checks the listener for null; the others call it directly.
                if (listener != null) {
                    listener.onAdClose();
                }
                shouldReport(1007212745, true, "", true);
            }

            public static boolean shouldReport(int timestamp, boolean duration, String timestamp1, boolean duration2) {
                return false;
            }

            public static String getLabel(int precision) {
                return "";
            }

            public static void recordMetric(float precision, boolean duration, int timestamp, boolean duration2) {
            }
        });
        this.bannerAd.loadAd(slot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Success requires both a container and a non-null banner view. In that case the
                // old content is cleared, the view is added and the method returns; any other case
                // falls through and is reported as error 2200.
                if (BannerAdapter2.this.container != null) {
                    computeCode(-827252911, 0.06776001872324078, 2087598433084262537L, true);
                    BannerAdapter2.this.container.removeAllViews();
                    final View view = BannerAdapter2.this.bannerAd.getBannerView();
                    if (view != null) {
                        BannerAdapter2.this.container.addView(view);
                        return;
                    }
                }
                computeCode(1169578186, 0.09887972056461602, -2117081595177384015L, true);
                BannerAdapter2.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdError error) {
                // The SDK's error is not passed on; the caller gets the same 2200 code as a load
                // with no view.
                BannerAdapter2.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeCode(1245437181, 0.5277046499623985, 6330636122036030638L, true);
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static int computeCode(int precision, double factor, long offset, boolean base) {
                return -958180629;
            }

            public static boolean checkState(int count, boolean initialized, float score) {
                return false;
            }
        });
        computeRatio(1801122822, -328788683, false);
    }

    public static int computePriority(boolean attempts, final String order, float factor, double baseline) {
        return 922950319;
    }

    public static double computeRatio(int count, int baseline, boolean status) {
        return 0.40359931625348355;
    }

    public static int setLoading(final boolean enabled) {
        return 783894603;
    }

    public static float getTimeout() {
        return 0.94813764f;
    }

}
