/*
 * Loads and shows rewarded video ads through the mediation SDK, passes their lifecycle to the
 * app's AdCallback and sends report events along the way. loadRewardAd and loadWhenReady wait for
 * the SDK config and then hand the request to AdLoader2. Through its listener hooks,
 * loadRewardVideo builds the slot and requests the ad, and showAd displays it. showAd attaches a
 * listener whose show, click, close and error events update the shared report builder, frequency
 * control and an optional tips overlay. reportError is the common failure path.
 */
package ad.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import app.ads.api.AdLoadRequest;
import app.util.AdNetworkUtil;
import app.util.AdNetworkUtil.ActivityOverlayCallbacks;
import app.util.AdNetworkUtil.AdSelector;
import ads.AdContracts.AdCallbackHolder;
import ads.AdContracts.AdCallbackHolder.AdCallback;
import ads.AdContracts.AdLifecycleCallback;
import ads.core.AppManager;
import ads.factory.AdStatsTracker;
import app.ads4.AdSdkManager;
import ads.stats.AdFrequencyController;
import ads.data.AdConfig2;
import ads.data.AdInfo;
import ads.data.AppConfig;
import ads.data.AdRequest;
import ads.data.ReportBuilder;

import codec.StringDecoder;

public class RewardAdAdapter extends BaseAdAdapter
        implements AdCallbackHolder, AdLifecycleCallback, AdLoader2.LoaderListener<GMRewardAd, AdCallback> {

    /**
     * Created once in the constructor from the channel and ad id, and used by every load request.
     */
    private AdLoader2 adLoader;

    /**
     * 激励广告提示框
     */
    private ActivityOverlayCallbacks tipsDialog;

    public RewardAdAdapter(AdRequest request, AdInfo adInfo, String adTag, Activity activity) {
        super(request, adInfo, adTag, activity,true);
        // The same value 4 goes to the report builder and the loader, and is used again in
        // saveAdCount and reportRewardEvent.
        builder = ReportBuilder.create(request, 4, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string, so the loader always gets a non-null id.
        adLoader = new AdLoader2<>(channel, 4, adId == null ? "" : adId);
    }

    /**
     * Only cancels the pending reportTask from the base class and does not destroy the ad. It runs
     * on load failure, at show time and in reportError.
     */
    private void releaseAd() {
        if (reportTask != null) {
            reportTask.cancel();
        }
    }

    /**
     * The code argument is ignored. The message goes into an error event, the report task is
     * cancelled, and a non-null callback always receives 11400 with the channel and tag.
     */
    @Override
    public void reportError(int code, String message, AdCallback callback) {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        releaseAd();

        if (callback != null) {
            // 回调统一使用错误码11400
            callback.onAdError(11400, message, getAdInfo().getChannel(), getAdTag());
        }
    }

    @Override
    public void loadRewardAd(@NonNull AdLoadRequest callback) {
        // If the SDK config is not loaded yet, loading waits for it. The one-shot callback
        // unregisters itself before loading, so a later config event cannot start a second load.
        // The return skips the immediate load.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.load(RewardAdAdapter.this, callback);
                }
            });
            return;
        }
        adLoader.load(this, callback);
    }

    @Override
    public void startLoad(@NonNull AdCallback callback) {
        // Passes needReload as true, so the loader's clear step is skipped.
        loadWhenReady(callback, true);
    }

    @Override
    public void loadRewardVideo(final AdLoader2.LoadCallback callback) {
        // Each request gets a new GMRewardAd. The same instance gives the bid tracker's params and
        // is handed to onLoaded.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdInfo().getAdId());
        String userId = AdSdkManager.getInstance().getDeviceId();
        // Custom data holds four decoded keys with fixed integers written as strings.
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        // The slot is muted at volume 0, does not use SurfaceView and asks for bid notification.
        // Orientation 0 in the request maps to 1 and any other value maps to 2. Download type is 1
        // when the pop-confirm setting is non-zero, else 0.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(AdStatsTracker.BaiduAdConfig.buildBaiduOption(
                        this.builder.getType()))
                .setCustomData(map)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatsTracker.EcpmBidTracker.getInstance(rewardAd).getParams())
                .setUserID(userId) //用户id
                .setUseSurfaceView(false)//是否使用SurfaceView播放视频广告
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true);
        if (adRequest != null) {
            // Reward amount and name are set only for a positive amount, and are left unset
            // otherwise.
            if (adRequest.getRewardAmount() > 0) {
                builder.setRewardAmount(adRequest.getRewardAmount());
                builder.setRewardName(adRequest.getRewardName());
            }
        }
        rewardAd.loadAd(builder.build(), new GMRewardedAdLoadCallback() {

            // Load success alone is ignored. Success is reported from onRewardVideoCached instead.
            @Override
            public void onRewardVideoAdLoad() {

            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    callback.onLoaded(getAdInfo().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The report task is cancelled, and the callback gets the SDK error code plus a
                // message formatted from that code and text.
                releaseAd();
                if (callback != null) {
                    callback.onFailed(adError.code, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message));
                }
            }
        });
    }

    @Override
    public void showAd(GMRewardAd rewardAd, final AdCallback callback) {
        // Cancels any pending report task before the show attempt, whether or not the ad is ready.
        releaseAd();
        AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (configModel != null) {
            AppConfig appConfig = configModel.getTemplate();
            if (appConfig != null) {
                // The tips overlay is created and attached only when the config template's flag
                // equals the decoded value.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                    tipsDialog = new ActivityOverlayCallbacks();
                    tipsDialog.attachActivity(getActivity());
                }
            }
        }

        // Only a non-null, ready ad is shown. The bid tracker gets the best eCPM and cache list
        // first. The listener is attached before showRewardAd so that it catches the show events.
        if (rewardAd != null && rewardAd.isReady()) {
            AdStatsTracker.EcpmBidTracker.getInstance(rewardAd).updateEcpm(rewardAd.getBestEcpm(), rewardAd.getCacheList());
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, callback));

            rewardAd.showRewardAd(getActivity());
        } else {
            // A null or not-ready ad goes through reportError, so the callback gets 11400.
            reportError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    /**
     * The listener keeps the ad and callback. Both error events go through reportError and stop
     * the tips overlay.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final AdCallback callback) {
        return new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                String requestId = null;
                String ecpm = null;
                String adNetworkPlatformName = null;
                // The show-time eCPM may be null. In that case platform, request id and ecpm stay
                // null and the builder keeps its earlier values.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    adNetworkPlatformName = AdNetworkUtil.DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are written only for a non-empty resolved
                    // platform. The ecpm is written whenever showEcpm is present.
                    if (!AdNetworkUtil.DeviceUtils2.isNullOrEmpty(adNetworkPlatformName)) {
                        builder.platform(adNetworkPlatformName).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    builder.ecpm(ecpm);
                }
                //补充参数
                Map<String, Object> params = AdStatsTracker.DexAdLoader.loadTemplateParams(AppManager.getApp().getContext(),
                        builder.getPlatform());

                builder.collectInfo(params);
                //bid上报
                AdStatsTracker.EcpmBidTracker.getInstance(rewardAd).sendLoss(ecpm);
                //频控
                String uniqueId = buildTrackingId(adNetworkPlatformName, requestId);
                AdFrequencyController.getInstance().recordDisplay(uniqueId, 0, ecpm, adNetworkPlatformName);

                // The show event carries the tracking id. Then the cache keyed by builder type is
                // saved and the shown-ad count is bumped.
                sendTrackedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", uniqueId);
                AdStatsTracker.BaiduAdConfig.saveCache(builder.getType(), adNetworkPlatformName, ecpm);
                AdSelector.saveAdCount(4);
                if (callback != null) {
                    callback.onAdShow(ecpm);
                }

                // The overlay is shown only after the callback, and only if showAd created one.
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // The unit id is read before destroy() so it can be passed to onAdClose. With a
                // null ad an empty id is used.
                sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String codeId = "";
                if (rewardAd != null) {
                    codeId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (callback != null) {
                    callback.onAdClose(codeId);
                }

                if (tipsDialog != null) {
                    // Closing releases the overlay, while skipping only pauses it and errors stop
                    // it.
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // The reward event is sent before the callback is told of verification.
                sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onVideoComplete() {
                // Only reports the event and does not touch the callback.
                sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Playback errors take the same path as show failures, so the callback gets
                // onAdError with 11400.
                reportError(11400, errMsg, callback);
                if (tipsDialog != null) {
                    tipsDialog.stop();
                }
            }

            @Override
            public void onSkippedVideo() {
                // Skipping informs the callback but does not close or destroy the ad.
                sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onSkippedVideo();
                }

                if (tipsDialog != null) {
                    tipsDialog.pause();
                }
            }

            @Override
            public void onRewardClick() {
                // Uses the same tracking id as onRewardedAdShow, so the click matches the recorded
                // display. It also reports the reward event with the value 4 used elsewhere.
                sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String requestId = null;
                String adNetworkPlatformName = null;
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    adNetworkPlatformName = AdNetworkUtil.DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String uniqueId = buildTrackingId(adNetworkPlatformName, requestId);
                AdFrequencyController.getInstance().recordClick(uniqueId, 0, adNetworkPlatformName);
                AdSdkManager.getInstance().reportRewardEvent(adNetworkPlatformName, 4);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The message is formatted from the SDK code and text, but reportError still sends
                // 11400 to the callback.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11400, errMsg, callback);
                if (tipsDialog != null) {
                    tipsDialog.stop();
                }
            }
        };
    }


    @Override
    public void loadWhenReady(@NonNull AdCallback callback, boolean needReload) {
        // Config is prepared before anything else, even when the load then waits for the SDK
        // config. The deferred path calls loadCached without the clear step.
        prepareConfig();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.loadCached(RewardAdAdapter.this, callback);
                }
            });
            return;
        }

        if (!needReload) {
            // Only needReload false clears the loader before loading, and startLoad always passes
            // true.
            adLoader.clear();
        }
        adLoader.loadCached(this, callback);
    }

}
