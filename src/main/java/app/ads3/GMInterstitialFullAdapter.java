/*
 * Adapts a mediation SDK full-screen interstitial to the app's InterstitialAdapter contract. Both
 * load(req) and showInterstitial wait until the SDK config has loaded, then hand this adapter to
 * its AdLoader: load(req) through enqueueCallback and showing through enqueueListener. As the
 * loader's AdCallback, the adapter fetches an ad in load(LoadCallback), shows it in deliver and
 * reports errors in fail. A listener built for each shown ad records impressions, clicks and eCPM
 * on the shared request report and destroys the ad when it closes.
 */
package app.ads3;

import ads.AdLoader;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;
import ads.config.model.AdSlotConfig;

import ads.sdk.AdLifecycle;
import ads.sdk.InterstitialAdapter;

import ads2.BaiduSlotOptions;
import ads2.EcpmTracker;

import app.stats.AdLimitManager;
import app.util.DeviceUtils2;

import ads.mediation.AdSdkManager;

import codec.StringDecoder;
import app.ads.api.AdLoadRequest;

public class GMInterstitialFullAdapter extends BaseAdAdapter implements InterstitialAdapter, AdLifecycle, AdLoader.AdCallback<GMInterstitialFullAd, InterstitialAdapter.AdCallback> {

    /**
     * Built from the channel, ad type code 7 and the ad id. Anonymous callbacks reach it through
     * the static getLoader.
     */
    private AdLoader adLoader;

    public GMInterstitialFullAdapter(AdSlotConfig slotConfig, AdReportInfo info, String slotId, Activity activity) {
        super(slotConfig, info, slotId, activity, true);
        // Type code 7 here matches the loader's code and is read back through request.getType()
        // when building slot options and saving counts.
        this.request = EventReport.create(slotConfig, 7, getSource());
        // A null ad id becomes an empty string, so the loader never receives null.
        this.adLoader = new AdLoader(getSource().getChannel(), 7, getSource().getAdId() != null ? getSource().getAdId() : "");
    }

    @Override
    public void load(@NonNull AdLoadRequest req) {
        // Defer until the mediation config has been loaded
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself on its first call, so a later config event cannot
            // enqueue the same request again.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GMInterstitialFullAdapter.this).enqueueCallback(GMInterstitialFullAdapter.this, req);
                }
            });
            return;
        }
        // The config is already loaded, so the request is queued at once.
        getLoader(this).enqueueCallback(this, req);
    }

    @Override
    public void showInterstitial(ViewGroup container, @NonNull InterstitialAdapter.AdCallback callback) {
        // Runs before the config check, so it happens even when showing is deferred.
        scheduleClose();

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Mirrors load(req), but queues the show callback rather than the load
                    // request.
                    getLoader(GMInterstitialFullAdapter.this).enqueueListener(GMInterstitialFullAdapter.this, callback);
                }
            });
            return;
        }
        getLoader(this).enqueueListener(this, callback);
    }

    @Override
    public void load(AdLoader.LoadCallback<GMInterstitialFullAd> callback) {
        Activity activity = getActivity();
        // No ad can be built without an activity, so the request fails with code 11600. A null
        // callback is tolerated here and in every later callback.
        if (activity == null) {
            if (callback != null)
                callback.onFailed(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A new ad object is created on each load; earlier ads are not reused.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        ad.loadAd(buildAdSlot(ad), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullCached() {
                // Only a ready ad is passed on. A cached but unready ad is reported as a failure
                // with the same code.
                if (ad.isReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSource().getAdId(), ad);
                    }
                } else if (callback != null) {
                    callback.onFailed(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError e) {
                if (callback != null) {
                    // The SDK error code and message are formatted into the failure text.
                    callback.onFailed(11600, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), e.code, e.message));
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }
        });
    }

    @Override
    public void fail(int code, String msg, InterstitialAdapter.AdCallback callback) {
        // Every failure path goes through here: a null or unready ad, a show failure and a video
        // error. Each one clears state and reports before the caller sees onError with the channel
        // and slot id.
        clearAdState();
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            callback.onError(11600, msg, getSource().getChannel(), getSlotId());
        }
    }

    @Override
    public void deliver(GMInterstitialFullAd ad, InterstitialAdapter.AdCallback callback) {
        // Guards against the loader handing over a missing ad or one that is no longer ready.
        if (ad == null || !ad.isReady()) {
            fail(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }

        // The tracker gets the best eCPM and the cache list before the listener is attached and
        // the ad is shown.
        EcpmTracker.getInstance(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
        ad.setAdInterstitialFullListener(createListener(ad, callback));
        ad.showAd(getActivity());
    }

    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, InterstitialAdapter.AdCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Showing counts as completion, so state is cleared through the static helper.
                resetState(GMInterstitialFullAdapter.this);

                // These stay null when getShowEcpm returns null, and getOrCreateId then receives
                // nulls.
                String channel = null, requestId = null, ecpm = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    String platformName = ecpmInfo.getAdNetworkPlatformName();
                    String customPlatformName = ecpmInfo.getCustomAdNetworkPlatformName();
                    channel = DeviceUtils2.resolveChannel(platformName, customPlatformName);
                    // Platform and code id are written to the report only when a channel resolves.
                    // The eCPM is recorded whenever ecpmInfo exists.
                    if (!DeviceUtils2.isNullOrEmpty(channel)) {
                        request.platform(channel).codeId(ecpmInfo.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    request.ecpm(ecpm);
                }

                String slotId = getOrCreateId(channel, requestId);
                // Impressions are recorded under type code 4, while the report and the loader use
                // 7.
                AdLimitManager.getInstance().recordImpression(slotId, 4, ecpm, channel);
                // The shown ad's pre-eCPM, possibly null, goes to the tracker.
                EcpmTracker.getInstance(ad).notifyLoss(ecpm);

                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", slotId);
                BaiduSlotOptions.saveCounts(request.getType(), channel, ecpm);

                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onInterstitialFullClick() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Nothing from the show callback is stored, so the click handler reads the request
                // id and channel again from the same eCPM info.
                String requestId = null, channel = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    channel = DeviceUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String slotId = getOrCreateId(channel, requestId);
                AdLimitManager.getInstance().recordClick(slotId, 4, channel);
                AdSdkManager.getInstance().onAdShown(channel, 7);
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError e) {
                String err = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), e.code, e.message);
                fail(11600, err, callback);
            }

            @Override
            public void onInterstitialFullClosed() {
                // deliver returns early for a null ad, so this check always passes. The ad is
                // destroyed before the caller is told of the dismissal.
                if (ad != null) {
                    ad.destroy();
                }
                if (callback != null) callback.onDismiss();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                String error = StringDecoder.decode(new byte[]{}, new byte[]{});
                fail(11600, error, callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }
        };
    }

    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd ad) {
        // Passed unchanged to setOrientation.
        int orientation = 1;

        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        // Network-specific options are derived from the report type (7) so they match the saved
        // counts.
        builder.setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(request.getType()));
        builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        builder.setImageAdSize(600, 600);
        builder.setVolume(0.5f);
        builder.setOrientation(orientation);
        // Extras come from the tracker of this ad, the same tracker that later receives eCPM
        // updates.
        builder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmTracker.getInstance(ad).getExtras());
        builder.setBidNotify(true);

        builder.setUserID(AdSdkManager.getInstance().getDeviceId());
        // Zero maps to download type 0, and any other value maps to 1. For example, a config value
        // of 2 gives 1.
        int downloadTip = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1;
        builder.setDownloadType(downloadTip);
        return builder.build();
    }

    /**
     * Static so the anonymous listener can clear state on the outer adapter.
     */
    public static void resetState(GMInterstitialFullAdapter adapter) {
        adapter.clearAdState();
    }

    public static AdLoader getLoader(GMInterstitialFullAdapter adapter) {
        return adapter.adLoader;
    }

    /**
     * Closes the inherited loader, which is separate from adLoader, and does nothing when it is
     * null.
     */
    private void clearAdState() {
        if (loader != null) loader.close();
    }

    /**
     * Holds no resources of its own; each ad is destroyed in its closed callback instead.
     */
    public void release() {
    }
}
