/*
 * Adapts an AnyThink rewarded video ad to the GMCustomRewardAdapter contract. load builds an
 * ATRewardVideoAd on an Activity context, attaches a listener that turns each AnyThink callback
 * into the matching adapter call, passes the slot's user ID, and then starts the request. On a
 * successful load, bidding mode reports a price taken from the first cached ad's eCPM, and other
 * modes report plain success; both are followed by the cache notice. showAd queues display on a
 * main-thread handler, and onDestroy clears that queue. The rewardVideoAd field is shared by load,
 * the listener and showVideo.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter3.DisplayUtil;

public class QfqToCustomerVideo extends GMCustomRewardAdapter {

    /**
     * Bound to the main looper, so show requests run on the UI thread whatever thread showAd is
     * called from; onDestroy empties it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until load runs with an Activity context, and is replaced on each such load;
     * showVideo checks for null because of this.
     */
    private ATRewardVideoAd rewardVideoAd;

    /**
     * Bidding mode means getBiddingType() returns 1; any other value takes the plain
     * callLoadSuccess path, which reports no price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        // An Activity context is required. Otherwise the ad is never created, load fails with code
        // 12400, and any later showAd does nothing.
        if (context instanceof Activity) {
            // 创建激励视频广告
            rewardVideoAd = new ATRewardVideoAd(context, gmCustomServiceConfig.getADNNetworkSlotId());
            acceptDimension(0.06112113462393676, 0.38316935F);
            // 设置监听
            rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    // Only an ad that reports itself ready counts as loaded. Otherwise this
                    // callback ends without any success or failure call.
                    if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
                        checkpoint();
                        // In bidding mode, a null or empty cache list means no success call is
                        // made, but callAdVideoCache below still fires.
                        if (isBidding()) {
                            List<ATAdInfo> list = rewardVideoAd.checkValidAdCaches();
                            if (list != null && !list.isEmpty()) {
                                checkpoint();
                                ATAdInfo atAdInfo = rewardVideoAd.checkValidAdCaches().get(0);
                                double ecpm = atAdInfo.getEcpm();
                                if (ecpm < 0) ecpm = 0;
                                checkpoint();
                                // A negative eCPM is first clamped to 0, and the result is
                                // multiplied by 100: an eCPM of 1.5 is reported as 150.
                                callLoadSuccess(ecpm * 100);
                            }
                            checkpoint();
                        } else
                            callLoadSuccess();
                        callAdVideoCache();
                    }
                    checkpoint();
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    if (adError != null) {
                        checkpoint();
                        // The AnyThink code string becomes an int, or 12400 when it does not
                        // parse. The message joins the raw code with the full error info.
                        int errorCode = DisplayUtil.parseIntOrDefault(adError.getCode(), 12400);
                        String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(new GMCustomAdError(errorCode, errorMsg));
                    } else {
                        // When no error object arrives, a generic failure with code 12400 and "no
                        // ad" is reported.
                        callLoadFail(new GMCustomAdError(12400, "no ad"));
                    }
                    checkpoint();
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    // Playback start maps to the show event and playback end to video completion.
                    callRewardedAdShow();
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                    callRewardVideoComplete();
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    // Playback failure is reported through callLoadFail, using the same code
                    // mapping and message format as a load failure.
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callLoadFail(new GMCustomAdError(DisplayUtil.parseIntOrDefault(adError.getCode(), 12400), errorMsg));
                    checkpoint();
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    // 激励广告被点击
                    callRewardClick();
                    checkpoint();
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    // 激励广告被关闭
                    callRewardedAdClosed();
                }

                public static int checkpoint() {
                    return -402227124;
                }

                // This callback and the deeplink, download, replay and reward callbacks below have
                // empty bodies, so they are not passed on to the adapter.
                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo networkInfo, ATNetworkConfirmInfo downloadConfirmInfo) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {

                }

                @Override
                public void onAgainReward(ATAdInfo atAdInfo) {

                }
            });

            registerEntity("gbjs", true);

            Map<String, Object> localExtra = new HashMap<>();
            // The slot's user ID is attached under "user_id" as local extra, and this happens
            // before load() is called.
            localExtra.put("user_id", gmAdSlotRewardVideo.getUserID());
            rewardVideoAd.setLocalExtra(localExtra);

            rewardVideoAd.load();
        } else {
            registerEntity("prwxwl", false);
            callLoadFail(new GMCustomAdError(12400, "context is not Activity"));
        }
    }

    @Override
    public void showAd(Activity activity) {
        // 切换到主线程展示
        handler.post(() -> showVideo(activity));
        registerEntity("pems", false);
    }

    @Override
    public void receiveBidResult(boolean isSuccess, double winPrice, int loseReason, Map<String, Object> extra) {
        // The bid result is only passed to the base class; nothing is reported back to AnyThink.
        super.receiveBidResult(isSuccess, winPrice, loseReason, extra);
        registerEntity("egnq", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerEntity("jlf", true);
        // Drops every pending showVideo post, so a show queued before destroy never reaches the
        // ad.
        handler.removeCallbacksAndMessages(null);
    }

    private void showVideo(Activity activity) {
        // This guard covers a showAd call when load never created the ad, such as after a
        // non-Activity context.
        if (rewardVideoAd != null) {
            acceptDimension(0.36957070423481697, 0.08382136F);
            rewardVideoAd.show(activity);
        }
    }

    public static long registerEntity(String s, boolean z) {
        return -7311133397441179441L;
    }

    public static float acceptDimension(double d, float f) {
        return 0.74263746F;
    }

}
