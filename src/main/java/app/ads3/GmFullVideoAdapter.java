/*
 * Adapts the mediation SDK's full-screen video ad to the app's interstitial loader interface by
 * routing loading and showing through an AdLoader. The adapter acts as the AdLoader.AdCallback:
 * its load, deliver and fail methods fetch an ad, show it, or report a failure to an interstitial
 * listener. Both public entry points wait to enqueue until the SDK settings have loaded, using a
 * one-shot config callback. For each shown ad, createListener builds the event handlers. They
 * report skip, completion and close, and record impressions and clicks with shared managers under
 * an id built from the network name and request id.
 */
package app.ads3;

import ads.AdLoader;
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

import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import ads.config.model.EventReport;
import ads.sdk.AdLifecycle;
import ads.sdk.InterstitialAdLoader;
import ads.mediation.AdSdkManager;
import ads2.AdInfoCollector;
import ads2.BaiduSlotOptions;
import ads2.EcpmTracker;
import app.stats.AdLimitManager;
import app.util6.AdPlatformSelector;
import app.util.DeviceUtils2;
import codec.StringDecoder;
import app.ads.api.AdLoadRequest;

/**
 * 全屏视频广告适配器
 * 使用 AdLoader 实现预加载和复用
 */
public class GmFullVideoAdapter extends BaseAdAdapter
    implements InterstitialAdLoader, AdLifecycle, 
               AdLoader.AdCallback<GMFullVideoAd, InterstitialAdLoader.InterstitialListener> {

    /**
     * Queue for this adapter's load requests and show listeners. It is created once in the
     * constructor from the source channel, the constant 5 (also passed to EventReport.create and
     * onAdShown), and the ad id.
     */
    private AdLoader adLoader;

    /**
     * If the source has a null ad id, the AdLoader gets an empty string, but load still creates
     * each SDK ad with getSource().getAdId() as it is.
     */
    public GmFullVideoAdapter(AdSlotConfig rewardConfig, AdReportInfo reportInfo, 
                              String slotId, Activity activity) {
        super(rewardConfig, reportInfo, slotId, activity, true);
        // request is read for its type when the slot is built and is filled in with platform, code
        // id, eCPM and device info when an ad shows.
        this.request = EventReport.create(rewardConfig, 5, getSource());
        
        // 创建预加载器
        this.adLoader = new AdLoader<>(
            getSource().getChannel(), 
            5, 
            getSource().getAdId() != null ? getSource().getAdId() : ""
        );
    }



    @Override
    public void load(@NonNull AdLoadRequest loadRequest) {
        // Until the SDK settings load, the request is enqueued from configLoad instead. The
        // callback unregisters itself first, so a later config event does not enqueue the same
        // request again.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueCallback(GmFullVideoAdapter.this, loadRequest);
                }
            });
            // Returning here keeps the request from being enqueued twice, once now and once on
            // config load.
            return;
        }
        
        adLoader.enqueueCallback(this, loadRequest);
    }

    @Override
    public void showInterstitial(@NonNull InterstitialAdLoader.InterstitialListener callback, boolean keepLoader) {
        // scheduleClose runs before the config check, so it runs even when showing waits for the
        // settings.
        scheduleClose();
        if(!GMMediationAdSdk.configLoadSuccess()){
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueListener(GmFullVideoAdapter.this,callback);
                }
            });
            return ;
        }
        // When keepLoader is false, the AdLoader is stopped before the listener is enqueued; the
        // deferred config path never calls stop, whatever keepLoader is.
        if (!keepLoader) {
            adLoader.stop();
        }
        adLoader.enqueueListener(this, callback);
    }

    /**
     * Each call creates a new SDK ad. The callback hears about success only when the video is
     * cached, not when onFullVideoAdLoad fires.
     */
    @Override
    public void load(AdLoader.LoadCallback<GMFullVideoAd> callback) {
        // 创建广告实例
        GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getSource().getAdId());
        
        // 构建广告加载参数
        String userId = AdSdkManager.getInstance().getDeviceId();
        // Slot options are the default GDT option, a Baidu option chosen by the report type, and
        // an extra object with this ad's eCPM tracker extras.
        GMAdSlotFullVideo.Builder baselBuilder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(request.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmTracker.getInstance(ad).getExtras())
                ;
        // 方向：配置为 0 时用 1，否则用 2
        GMAdSlotFullVideo.Builder builder=baselBuilder.setUserID(userId).
                setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(config.getOrientation() == 0 ? 1 : 2)
                ;
        // 设置奖励名称和数量
        if (config != null && config.getRewardAmount() > 0) {
            // Reward fields are set only when the amount is positive; with zero or a negative
            // amount they are left unset on the builder.
            builder.setRewardAmount(config.getRewardAmount())
                    .setRewardName(config.getRewardName());
        }
        
        // 加载全屏视频广告
        ad.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // On a load failure the inherited loader is closed before the AdLoader callback is
                // told; with a null callback, nothing is reported.
                releaseAd();
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onFailed(adError.code, msg);
                }
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                // Success is signalled on cache, so the ad handed on should have its video ready;
                // deliver still checks isReady before showing.
                if (callback != null) {
                    callback.onLoaded(getSource().getAdId(), ad);
                }
            }
        });
    }



    /**
     * Reports the failure, closes the inherited loader and passes code 11500 with the given
     * message to the listener; the code argument itself is not forwarded.
     */
    @Override
    public void fail(int code, String message, final InterstitialAdLoader.InterstitialListener callback) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        releaseAd();
        if (callback != null) {
            callback.onError(11500, message);
        }
    }

    @Override
    public void deliver(GMFullVideoAd ad,final InterstitialAdLoader.InterstitialListener callback) {
        // releaseAd runs on every delivery before the readiness check, so the inherited loader is
        // closed whether the ad shows or fails.
        releaseAd();
        if (ad != null && ad.isReady()) {
            // The best eCPM and cache list go to this ad's tracker before showing, so
            // onFullVideoAdShow can later call notifyLoss on the same tracker.
            EcpmTracker.getInstance(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
            // The listener is attached before showFullAd so that events raised while showing reach
            // it.
            ad.setFullVideoAdListener(createListener(ad, callback));
            ad.showFullAd(getActivity());
        } else {
            // A null or not-ready ad goes through fail, which reports it and passes code 11500 to
            // the listener.
            fail(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void setListener(@NonNull InterstitialAdLoader.InterstitialListener callback) {
        // Setting a listener shows an ad at once and leaves the AdLoader running.
        showInterstitial(callback, true);
    }
    
    /**
     * Builds one listener per shown ad. It keeps that ad so the show and click handlers can read
     * its show-time eCPM info, and it sends video and show errors to fail with code 11500.
     */
    private GMFullVideoAdListener createListener(final GMFullVideoAd ad,final InterstitialListener listener){
            return new GMFullVideoAdListener() {
                @Override
                public void onSkippedVideo() {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    if (listener != null) {
                        listener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoError() {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    fail(11500, message, listener);
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem item) {

                }

                @Override
                public void onFullVideoAdClick() {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    String networkId = null;
                    String requestId = null;
                    // If there is no show info, networkId and requestId stay null and
                    // getOrCreateId receives both as null.
                    GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                    if(showEcpm!=null){
                        requestId = showEcpm.getRequestId();
                        networkId = DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(),
                                showEcpm.getCustomAdNetworkPlatformName());
                    }
                    
                    // 生成内部追踪 ID
                    String internalId = getOrCreateId(networkId, requestId);

                    // The click is counted once under the internal id, then onAdShown is told with
                    // the same constant 5 this adapter uses for its report and loader.
                    AdLimitManager.getInstance().recordClick(internalId, 1, networkId);
                    AdSdkManager.getInstance().onAdShown(networkId, 5); 
                    if (listener != null) {
                        listener.onAdVideoBarClick();
                    }
                }

                @Override
                public void onFullVideoAdShow() {
                    String pre = null;
                    String networkId = null;
                    String requestId = null;
                    // Show info, when present, supplies the network name, request id and pre-eCPM
                    // used by every record below.
                    GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                    if(showEcpm !=null){
                        networkId = DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(),
                                showEcpm.getCustomAdNetworkPlatformName());
                        // Platform and code id are written into the report only when a network
                        // name resolved; the eCPM is written whenever show info exists.
                        if(!DeviceUtils2.isNullOrEmpty(networkId)){
                            request.platform(networkId).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        requestId = showEcpm.getRequestId();
                        pre=showEcpm.getPreEcpm();
                        request.ecpm(pre);
                    }
                    // Device info is collected from the top activity for whatever platform the
                    // report holds, which stays the earlier value if none resolved above.
                    Map<String, Object> extras = AdInfoCollector.collect(AdInfoCollector.getTopActivity(), request.getPlatform());

                    request.collectInfo(extras);
                    // pre is null when show info is missing, and it is passed as it is to
                    // notifyLoss, recordImpression, saveCounts and onAdShow.
                    EcpmTracker.getInstance(ad).notifyLoss(pre);
                    String internalId = getOrCreateId(networkId, requestId);

                    AdLimitManager.getInstance().recordImpression(internalId, 1, pre, networkId); 
                    report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", internalId);
                    // The show counter for type 5 is increased on every show event, whether or not
                    // a network resolved.
                    AdPlatformSelector.increaseShowCount(5); 
                    BaiduSlotOptions.saveCounts(request.getType(), networkId,pre);
                    if (listener != null) {
                        listener.onAdShow(pre);
                    }
                    
                }

                @Override
                public void onVideoComplete() {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }

                @Override
                public void onFullVideoAdClosed() {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                    // 释放资源
                    ad.destroy();
                    if (listener != null) {
                        listener.onAdLoaded(ad.getAdNetworkRitId());
                    }
                }

                @Override
                public void onFullVideoAdShowFail(AdError adError) {
                    // A show failure builds a message from the SDK code and text, then goes
                    // through fail like a video error.
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    fail(11500, message, listener);
                }
            };
        }
        
        /**
         * Closes the inherited loader field if it is set. It is called on load failure, on
         * delivery and in fail, so it can run more than once for one ad.
         */
        private void releaseAd(){
            if(loader!=null)loader.close();
        }

    }
