/*
 * Adapts reward-video requests from the mediation framework to the network SDK's RewardVideoAD.
 * load builds a listener that maps each SDK event to the matching framework call, creates the ad,
 * attaches the user id for server-side verification when one is set, and starts loading. showAd
 * reports a win through biddingReporter and then posts the actual display to the main thread;
 * receiveBidResult reports a loss. rewardVideoAd is shared by load, the readiness check, show and
 * bid reporting, so load must run before the others do anything useful.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.rentenix.YlhBiddingHelper;

public class QfqGdtCustomerRewardVideo extends GMCustomRewardAdapter {

    private RewardVideoAD rewardVideoAd;
    private YlhBiddingHelper biddingReporter;
    /**
     * Bound to the main looper so that showAd can be called from any thread while showAD runs on
     * the UI thread. onDestroy clears its queue.
     */
    private final Handler mainHandler;

    public QfqGdtCustomerRewardVideo() {
        super();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only after load has created the ad and the SDK still reports it valid, so an
        // expired ad reads as not ready.
        if (rewardVideoAd != null && rewardVideoAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo rewardSlot, GMCustomServiceConfig serviceConfig) {
        biddingReporter = new YlhBiddingHelper(rewardSlot);
        String gdtPosId = serviceConfig.getADNNetworkSlotId();
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // rewardVideoAd is already assigned when this fires, because it is set right after
                // the listener is built and loading starts only after that.
                if (isBidding()) {
                    double price = rewardVideoAd.getECPM();
                    // Negative eCPM is clamped, so -1 is reported as 0.
                    if (price < 0) price = 0;
                    callLoadSuccess(price);
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
            }

            @Override
            public void onADShow() {
                callRewardedAdShow();
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Every SDK reward is passed on as verified. The amount and name come from the
                // slot, falling back to 0 and an empty name if the slot is null, and the SDK's map
                // is passed through as custom data.
                callRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        return rewardSlot != null ? rewardSlot.getRewardAmount() : 0F;
                    }

                    @Override
                    public String getRewardName() {
                        return rewardSlot != null ? rewardSlot.getRewardName() : "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }
                });
            }

            @Override
            public void onADClick() {
                callRewardClick();
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
            }

            @Override
            public void onADClose() {
                callRewardedAdClosed();
            }

            @Override
            public void onError(AdError adError) {
                if (adError != null) {
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    // Every SDK error, whenever it arrives, is reported as a load failure; a null
                    // error uses the fixed code 40000.
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }
        };

        // The fourth argument is the inverse of the slot's mute flag, so a muted slot passes
        // false.
        rewardVideoAd = new RewardVideoAD(context, gdtPosId, rewardVideoADListener, !rewardSlot.isMuted());
        // 用于向服务端上传用户身份的唯一标识
        if (!TextUtils.isEmpty(rewardSlot.getUserID())) {
            rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(rewardSlot.getUserID()).build());
        }
        rewardVideoAd.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        if (biddingReporter != null) {
            // 调用 reportBidding 上报竞胜
            biddingReporter.reportBidding(rewardVideoAd, true);
        }
        // The win is reported before the display is queued, so it is sent even if the posted show
        // later finds no ad.
        mainHandler.post(() -> showRewardAd(activity));
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int reason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, reason, extra);
        if (!isWin) {
            // 调用 reportBidding 上报竞败
            if (biddingReporter != null) {
                biddingReporter.reportBidding(rewardVideoAd, false);
            }
        }
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    private void showRewardAd(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD(activity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued show so the ad is not displayed after destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
