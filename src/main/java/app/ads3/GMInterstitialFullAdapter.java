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

    private AdLoader loader6;

    public GMInterstitialFullAdapter(AdSlotConfig ann, AdReportInfo info, String key, Activity ctx) {
        super(ann, info, key, ctx, true);
        this.request = EventReport.create(ann, 7, getSource());
        this.loader6 = new AdLoader(getSource().getChannel(), 7, getSource().getAdId() != null ? getSource().getAdId() : "");
    }

    @Override
    public void load(@NonNull AdLoadRequest req) {
        // Defer until the mediation config has been loaded
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GMInterstitialFullAdapter.this).enqueueCallback(GMInterstitialFullAdapter.this, req);
                }
            });
            return;
        }
        getLoader(this).enqueueCallback(this, req);
    }

    @Override
    public void showInterstitial(ViewGroup container, @NonNull InterstitialAdapter.AdCallback callback) {
        scheduleClose();

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GMInterstitialFullAdapter.this).enqueueListener(GMInterstitialFullAdapter.this, callback);
                }
            });
            return;
        }
        getLoader(this).enqueueListener(this, callback);
    }

    @Override
    public void load(AdLoader.LoadCallback<GMInterstitialFullAd> mc) {
        Activity a = getActivity();
        if (a == null) {
            if (mc != null)
                mc.onFailed(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        GMInterstitialFullAd mAd = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        mAd.loadAd(buildAdSlot(mAd), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullCached() {
                if (mAd.isReady()) {
                    if (mc != null) {
                        mc.onLoaded(getSource().getAdId(), mAd);
                    }
                } else if (mc != null) {
                    mc.onFailed(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError e) {
                if (mc != null) {
                    mc.onFailed(11600, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), e.code, e.message));
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }
        });
    }

    @Override
    public void fail(int code, String msg, InterstitialAdapter.AdCallback callback) {
        clearAdState();
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            callback.onError(11600, msg, getSource().getChannel(), getSlotId());
        }
    }

    @Override
    public void deliver(GMInterstitialFullAd ad, InterstitialAdapter.AdCallback callback) {
        if (ad == null || !ad.isReady()) {
            fail(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }

        EcpmTracker.getInstance(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
        ad.setAdInterstitialFullListener(createListener(ad, callback));
        ad.showAd(getActivity());
    }

    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd mAd, InterstitialAdapter.AdCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                resetState(GMInterstitialFullAdapter.this);

                String p = null, c = null, eStr = null;
                GMAdEcpmInfo ec = mAd.getShowEcpm();
                if (ec != null) {
                    String n1 = ec.getAdNetworkPlatformName();
                    String n2 = ec.getCustomAdNetworkPlatformName();
                    p = DeviceUtils2.resolveChannel(n1, n2);
                    if (!DeviceUtils2.isNullOrEmpty(p)) {
                        request.platform(p).codeId(ec.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    c = ec.getRequestId();
                    eStr = ec.getPreEcpm();
                    request.ecpm(eStr);
                }

                String uid = getOrCreateId(p, c);
                AdLimitManager.getInstance().recordImpression(uid, 4, eStr, p);
                EcpmTracker.getInstance(mAd).notifyLoss(eStr);

                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", uid);
                BaiduSlotOptions.saveCounts(request.getType(), p, eStr);

                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onInterstitialFullClick() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String c = null, p = null;
                GMAdEcpmInfo ec = mAd.getShowEcpm();
                if (ec != null) {
                    c = ec.getRequestId();
                    p = DeviceUtils2.resolveChannel(ec.getAdNetworkPlatformName(), ec.getCustomAdNetworkPlatformName());
                }
                String uid = getOrCreateId(p, c);
                AdLimitManager.getInstance().recordClick(uid, 4, p);
                AdSdkManager.getInstance().onAdShown(p, 7);
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError e) {
                String err = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), e.code, e.message);
                fail(11600, err, callback);
            }

            @Override
            public void onInterstitialFullClosed() {
                if (mAd != null) {
                    mAd.destroy();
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

    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd mAd) {
        int ori = 1;

        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        builder.setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(request.getType()));
        builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        builder.setImageAdSize(600, 600);
        builder.setVolume(0.5f);
        builder.setOrientation(ori);
        builder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmTracker.getInstance(mAd).getExtras());
        builder.setBidNotify(true);

        builder.setUserID(AdSdkManager.getInstance().getDeviceId());
        int downloadTip = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1;
        builder.setDownloadType(downloadTip);
        return builder.build();
    }

    public static void resetState(GMInterstitialFullAdapter adapter) {
        adapter.clearAdState();
    }

    public static AdLoader getLoader(GMInterstitialFullAdapter a) {
        return a.loader6;
    }

    private void clearAdState() {
        if (loader != null) loader.close();
    }

    public void release() {
    }
}
