/*
 * Loads a Kuaishou rewarded video ad for a mediation reward slot and plays it on request. load
 * records the slot's orientation and mute setting and validates the slot id and the loader. It
 * takes the first returned ad and attaches an interaction listener that maps play, click, reward,
 * completion, skip and close events onto the adapter's callbacks. The eCPM, clamped at zero, is
 * reported as the load price. showAd passes the stored ad to slotHelper and posts playback to the
 * main thread using the recorded settings. receiveBidResult hands the ad to slotHelper after a
 * lost bid.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import taltevex.KsAdHelper;
import taltevex.ParseUtil;

public class QfqKsCustomerVideo extends GMCustomRewardAdapter {

    private KsAdHelper slotHelper;
    private KsRewardVideoAd rewardAd;
    /**
     * Copied from the slot in load and read in showRewardAd, where 2 selects landscape.
     */
    private int orientation;
    /**
     * Inverted at show time: true disables video sound.
     */
    private boolean muted;
    private final Handler mainHandler;

    public QfqKsCustomerVideo() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        slotHelper = new KsAdHelper(gmAdSlotRewardVideo);

        // Recorded before id validation, so these values are set even when the load then fails.
        orientation = gmAdSlotRewardVideo.getOrientation();
        muted = gmAdSlotRewardVideo.isMuted();
        // A parsed id of 0 fails with code 101; a missing loader fails with code 102.
        long adId = ParseUtil.parseLongOrZero(gmCustomServiceConfig.getADNNetworkSlotId());
        if (adId == 0) {
            callLoadFail(new GMCustomAdError(101, "非法广告ID"));
            return;
        }
        KsLoadManager loader = KsAdSDK.getLoadManager();
        if (loader == null) {
            callLoadFail(new GMCustomAdError(102, "快手sdk未初始化"));
            return;
        }

        loader.loadRewardVideoAd(new KsScene.Builder(adId).build(),
                new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        callLoadFail(new GMCustomAdError(code, msg));
                    }

                    @Override
                    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                        if (list == null || list.isEmpty()) {
                            callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                            return;
                        }
                        // Only the first ad is used; others in the list are ignored.
                        rewardAd = list.get(0);

                        // The listener is attached at load time, before the ad is shown, so events
                        // from playback reach the mediation callbacks.
                        rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                callRewardClick();
                            }

                            @Override
                            public void onExtraRewardVerify(int i) {

                            }

                            @Override
                            public void onPageDismiss() {
                                callRewardedAdClosed();
                            }

                            @Override
                            public void onRewardStepVerify(int i, int i1) {

                            }

                            @Override
                            public void onRewardVerify() {
                                // The reward item always reports verified, with amount and name
                                // taken from the mediation slot rather than from the Kuaishou ad,
                                // and a new empty map as custom data on each call.
                                callRewardVerify(new RewardItem() {
                                    @Override
                                    public boolean rewardVerify() {
                                        return true;
                                    }

                                    @Override
                                    public float getAmount() {
                                        return gmAdSlotRewardVideo.getRewardAmount();
                                    }

                                    @Override
                                    public String getRewardName() {
                                        return gmAdSlotRewardVideo.getRewardName();
                                    }

                                    @Override
                                    public Map<String, Object> getCustomData() {
                                        return new HashMap<>();
                                    }
                                });
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                callRewardVideoComplete();
                            }

                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                // A playback error goes through the load-failure callback, with
                                // the extra code appended to the message, so extra 3 gives
                                // "广告播放出错：3".
                                callLoadFail(new GMCustomAdError(code, "广告播放出错：" + extra));
                            }

                            @Override
                            public void onVideoPlayStart() {
                                callRewardedAdShow();
                            }

                            @Override
                            public void onVideoSkipToEnd(long l) {
                                callRewardSkippedVideo();
                            }
                        });

                        // A negative eCPM is clamped, so -2 becomes 0, and it is reported as the
                        // load price whatever the bidding type.
                        int price = rewardAd.getECPM();
                        if (price < 0) {
                            price = 0;
                        }
                        callLoadSuccess(price);
                    }

                    @Override
                    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                    }
                });
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> biddingExtra) {
        super.receiveBidResult(win, winnerPrice, loseReason, biddingExtra);
        if (!win) {
            if (slotHelper != null) {
                // rewardAd is null here if no ad was loaded.
                slotHelper.setKsAd(rewardAd);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (null != slotHelper) {
            // This runs before the null check below, so with no loaded ad it passes null.
            slotHelper.reportBidPrice(rewardAd);
        }
        if (rewardAd != null) {
            // Posting makes playback start on the UI thread; with no ad, nothing is posted.
            mainHandler.post(() -> showRewardAd(activity));
        }
    }

    private void showRewardAd(Activity activity) {
        // Only orientation 2 requests landscape; any other value passes false, and muted set to
        // true turns sound off.
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(orientation == 2)
                .videoSoundEnable(!muted)
                .build();
        rewardAd.showRewardVideoAd(activity, playConfig);
    }
}
