/*
 * Loads and shows a mediation SDK full-screen video ad for one AdRequest and AdInfo, and reports
 * its show, click, close, skip and error events. requestAd and doLoad both wait for the SDK
 * config: if it is not loaded yet, they register a callback that unregisters itself and then hands
 * the work to the AdLoader2. loadFullVideo and showLoadedAd are the LoaderListener methods the
 * loader receives as this. showLoadedAd attaches a listener built by createAdListener before it
 * shows the ad. One reportBuilder is shared by every callback, and the show callback fills in its
 * platform, code id and ecpm.
 */
package ad.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import ads.AdShowable;
import ads.VideoListenerHolder;

import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;

import app.sdk.core.ads.tracker.ActivityTracker;

import ads.stats.AdFrequencyController;

/**
 * 全屏视频广告适配器
 */
public class FullVideoAdapter extends BaseAdAdapter implements VideoListenerHolder, AdShowable, AdLoader2.LoaderListener<GMFullVideoAd, VideoListenerHolder.VideoListener> {

    /**
     * Built once per adapter from the channel, type code 5 and the ad id. requestAd and doLoad
     * both go through it, and getLoader exposes it.
     */
    private AdLoader2<GMFullVideoAd, VideoListenerHolder.VideoListener> loader;

    public FullVideoAdapter(AdRequest request, AdInfo info, String slot, Activity activity) {
        super(request, info, slot, activity, true);
        // The type code 5 is also passed to AdLoader2, saveAdCount and reportRewardEvent, so all
        // of these uses must change together.
        this.reportBuilder = ReportBuilder.create(request, 5, getAdInfo());

        String channelName = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string, so the loader is never given null.
        this.loader = new AdLoader2<>(channelName, 5, adId != null ? adId : "");
    }

    /**
     * Each listener captures the ad that was actually shown and the caller's listener, so every
     * event reports against that ad. The caller's listener may be null, and each callback checks
     * for that.
     */
    private GMFullVideoAdListener createAdListener(final GMFullVideoAd ad, final VideoListenerHolder.VideoListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // getShowEcpm may return null. In that case sdkName, requestId and ecpm stay null
                // and are still passed to the frequency controller and to the listener.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String ecpm = null;
                String sdkName = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    String sdkNameRaw = ecpmInfo.getAdNetworkPlatformName();
                    String customSdkName = ecpmInfo.getCustomAdNetworkPlatformName();
                    // resolveChannel combines the network's own name with its custom name.
                    // Platform and code id are set only when the result is non-empty; otherwise
                    // the builder keeps whatever it already held.
                    sdkName = AdNetworkUtil.DeviceUtils2.resolveChannel(sdkNameRaw, customSdkName);
                    if (!AdNetworkUtil.DeviceUtils2.isNullOrEmpty(sdkName)) {
                        reportBuilder.platform(sdkName).codeId(ecpmInfo.getAdNetworkRitId()).extValue(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                // The template params depend on the platform set just above, so this call must
                // come after that block.
                Map<String, Object> params = AdStatsTracker.DexAdLoader.loadTemplateParams(ActivityTracker.getInstance().getTopActivity(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(params);
                AdStatsTracker.EcpmBidTracker.getInstance(ad).sendLoss(ecpm);

                // The click callback builds its key from the same two fields, so the display and
                // click records for one request share a key.
                String showKey = buildRequestKey(sdkName, requestId);
                AdFrequencyController.getInstance().recordDisplay(showKey, 1, ecpm, sdkName);

                reportEventWithKey(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "", showKey);
                // Counts a show under the same type code 5 used by the constructor.
                AdNetworkUtil.AdSelector.saveAdCount(5);

                AdStatsTracker.BaiduAdConfig.saveCache(reportBuilder.getType(), sdkName, ecpm);

                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
            }

            @Override
            public void onFullVideoAdClick() {
                reportEvent(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // Rereads the ecpm info at click time instead of reusing the values from the show
                // callback.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String sdkName = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    String sdkNameRaw = ecpmInfo.getAdNetworkPlatformName();
                    String customSdkName = ecpmInfo.getCustomAdNetworkPlatformName();
                    sdkName = AdNetworkUtil.DeviceUtils2.resolveChannel(sdkNameRaw, customSdkName);
                }
                String clickKey = buildRequestKey(sdkName, requestId);
                // The same sdkName is sent to the frequency controller and to the reward event
                // report.
                AdFrequencyController.getInstance().recordClick(clickKey, 1, sdkName);
                AdConfigManager.AdSdkManager.getInstance().reportRewardEvent(sdkName, 5);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportEvent(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The ad is destroyed before the listener hears about the close.
                ad.destroy();
                if (listener != null) {
                    listener.onAdClose(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // The format takes the SDK error code and message, in that order.
                String msg = String.format(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                // Both show failures and video errors go through notifyError, which reports the
                // event, releases the active loader and passes code 11500 to the listener.
                notifyError(11500, msg, listener);
            }

            @Override
            public void onVideoError() {
                String error = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyError(11500, error, listener);
            }

            @Override
            public void onRewardVerify(@NonNull final RewardItem rewardItem) {
                // Full Video 不用处理奖励
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        };
    }

    /**
     * Static accessor for the adapter's loader.
     */
    public static AdLoader2 getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    /**
     * activeLoader comes from the base class and is released only when it is set.
     */
    private void releaseResources() {
        if (this.activeLoader != null) {
            this.activeLoader.release();
        }
    }

    public static void release(FullVideoAdapter adapter) {
        adapter.releaseResources();
    }

    @Override
    public void loadAd(@NonNull VideoListenerHolder.VideoListener listener) {
        doLoad(listener, true);
    }

    @Override
    public void requestAd(@NonNull AdLoadRequest.AdCallback adLoadCallback) {
        // Each call made while the config is still pending registers its own callback. That
        // callback unregisters itself before requesting, so it fires once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.requestLoad(FullVideoAdapter.this, adLoadCallback);
                }
            });
        } else {
            loader.requestLoad(this, adLoadCallback);
        }
    }

    @Override
    public void doLoad(@NonNull VideoListenerHolder.VideoListener mAdListener, boolean ignoreAdShowListener) {
        // prepareLoad runs even when the load itself is deferred until the config arrives.
        prepareLoad();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 监听config加载完成的监听器
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 取消监听
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.startLoad(FullVideoAdapter.this, mAdListener);
                }
            });
            // Returning here keeps startLoad from running a second time before the config is
            // ready.
            return;
        } else if(!ignoreAdShowListener) {
            // The loader is cleared only when the config is already loaded and
            // ignoreAdShowListener is false. loadAd passes true, so it never clears; doLoad(l,
            // false) clears first and then starts.
            loader.clear();
        }
        loader.startLoad(this, mAdListener);
    }

    @Override
    public void notifyError(final int code, final String error, final VideoListenerHolder.VideoListener listener) {
        reportEvent(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        releaseResources();
        if (listener != null) {
            listener.onError(11500, error);
        }
    }

    @Override
    public void showLoadedAd(GMFullVideoAd gMFullVideoAd, VideoListenerHolder.VideoListener videoListener) {
        // Releases the active loader before the readiness check, so it is released on both paths.
        releaseResources();
        // A null ad, or one that is not ready, is reported as error 11500 and never shown.
        if (gMFullVideoAd == null || !gMFullVideoAd.isReady()) {
            notifyError(11500, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), videoListener);
            return;
        }
        // The bid tracker receives the best ecpm and the cache list before the show, and sendLoss
        // later reads from it.
        AdStatsTracker.EcpmBidTracker.getInstance(gMFullVideoAd).updateEcpm(gMFullVideoAd.getBestEcpm(), gMFullVideoAd.getCacheList());

        // The listener is attached before showFullAd so the show callback cannot be missed.
        gMFullVideoAd.setFullVideoAdListener(createAdListener(gMFullVideoAd, videoListener));
        gMFullVideoAd.showFullAd(getActivity());
    }

    @Override
    public void loadFullVideo(final AdLoader2.LoadCallback<GMFullVideoAd> callback) {
        // Each load creates a new ad object tied to the current activity and ad id.
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getAdInfo().getAdId());
        String userId = AdConfigManager.AdSdkManager.getInstance().getDeviceId();

        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                // 优量汇扩展参数
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                // 百度扩展参数
                .setGMAdSlotBaiduOption(AdStatsTracker.BaiduAdConfig.buildBaiduOption(reportBuilder.getType()))
                // 媒体自己定义的一些参数
                .setExtraObject(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatsTracker.EcpmBidTracker.getInstance(fullVideoAd).getParams())
                .setUserID(userId) //用户id
                .setDownloadType(AdConfigManager.AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1);// 设置下载类型

        builder.setBidNotify(true);

        int orientation = this.adRequest.getOrientation();
        // Request orientation 0 maps to SDK value 1, and any other value maps to 2; for example, 1
        // gives 2.
        int gmOrientation = (orientation == 0) ? 1 : 2;
        builder.setOrientation(gmOrientation); //期望视频的播放方向

        // Reward amount and name are set only when the amount is positive.
        if (this.adRequest != null && this.adRequest.getRewardAmount() > 0) {
            builder.setRewardAmount(this.adRequest.getRewardAmount()).setRewardName(this.adRequest.getRewardName());
        }
        fullVideoAd.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(final AdError adError) {
                // On failure the active loader is released, and the SDK error code goes to the
                // callback unchanged.
                release(FullVideoAdapter.this);
                if(callback != null) {
                    String error = String.format(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError(adError.code, error);
                }
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if(callback != null) {
                    // Hands over the ad id together with the cached ad, which the loader later
                    // passes to showLoadedAd.
                    callback.onLoaded(getAdInfo().getAdId(), fullVideoAd);
                }
            }
        });
    }
}
