/*
 * Adapts a Sigmob reward video ad to the mediation framework's reward slot. load creates a
 * WindRewardVideoAd from the framework's slot ID and user ID and stores it in a field. It then
 * attaches an anonymous listener that turns each SDK event into the matching framework callback:
 * load success with or without a price, load failure, show, completion, click, reward and close.
 * receiveBidResult and showAd act on that stored ad afterwards, so they rely on load having
 * created it.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

public class QfqSgCustomerRewardVideo extends GMCustomRewardAdapter {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WindRewardVideoAd rewardVideoAd;
    private String slotId;

    /**
     * True only when getBiddingType() returns 1; it decides whether a load success carries a
     * price.
     */
    public boolean isBidding(){
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {

        slotId = gmCustomServiceConfig.getADNNetworkSlotId();

        Map<String, Object> options = new HashMap<String, Object>();
        // String.valueOf turns a null user ID into the text "null" in this map, while the request
        // gets the raw value.
        options.put("user_id", String.valueOf(gmAdSlotRewardVideo.getUserID()));

        rewardVideoAd = new WindRewardVideoAd(new WindRewardAdRequest(slotId, gmAdSlotRewardVideo.getUserID(), options));

        // Set before loadAd; the anonymous listener calls the outer adapter's callbacks and reads
        // rewardVideoAd and isBidding from it.
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {

            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {

            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {

                //竞价模式
                if(isBidding()){
                    // Only in bidding mode is the eCPM text parsed and passed on. A negative value
                    // is clamped, so "-1" reports a price of 0 while "3.2" reports 3.2. Outside
                    // bidding the load succeeds without a price.
                    double ecpm = Double.parseDouble(rewardVideoAd.getEcpm());
                    if(ecpm<0){
                        ecpm = 0D;
                    }
                    //把竞价结果传递给 适配器
                    callLoadSuccess(ecpm);
                }else{
                    callLoadSuccess();
                }

            }
            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                if (error != null) {
                    callLoadFail(new GMCustomAdError(error.getErrorCode(), error.getMessage()));
                } else {
                    // A null error falls back to the fixed code 40000, unlike the 50000 used by
                    // the full video adapter.
                    callLoadFail(new GMCustomAdError(40000, "sigmob no ad"));
                }
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                // 广告展示成功，该回调为业务侧回调
                callRewardedAdShow();
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                // 广告播放成功，该回调为业务侧回调
                callRewardVideoComplete();
            }

            @Override
            public void onRewardAdPlayError(WindAdError error, String placementId) {

                // A playback error is reported through the load-failure callback, with the same
                // 40000 fallback.
                if (error != null) {
                    // 广告播放失败
                    callLoadFail(new GMCustomAdError(error.getErrorCode(), error.getMessage()));
                } else {
                    callLoadFail(new GMCustomAdError(40000, "sigmob no ad"));
                }
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                callRewardClick();
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
                // Every rewarded event is reported as verified, with amount 0 and no name or
                // custom data; the WindRewardInfo values are not read.
                callRewardVerify(new RewardItem() {
                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public boolean rewardVerify() {

                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                callRewardedAdClosed();
            }
        });

        rewardVideoAd.loadAd();
    }


    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        //优先调用, 再调用子类自定义逻辑
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        Map<String, Object> options = new HashMap<>();
        // As in the full video adapter, either branch reports winnerPrice in CNY. A loss always
        // carries the low-price loss code, whatever loseReason was.
        if (win) {
            //竞胜上报
            options.put("AUCTION_PRICE", winnerPrice);
            options.put("CURRENCY", "CNY");
            // 竞胜时调用
            rewardVideoAd.sendWinNotificationWithInfo(options);
        } else {
            //竞败上报
            options.put("AUCTION_PRICE", winnerPrice);
            options.put("CURRENCY", "CNY");
            // 失败时调用
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            rewardVideoAd.sendLossNotificationWithInfo(options);
        }
    }


    @Override
    public void showAd(Activity activity) {
        HashMap<String, String> options = new HashMap<>();

        // Shows only a loaded, ready ad; otherwise the call does nothing and raises no framework
        // callback.
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show(options);
        }
    }

}
