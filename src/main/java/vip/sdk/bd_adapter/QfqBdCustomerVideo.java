/*
 * Loads and shows a Baidu reward video ad for the mediation layer and maps its callbacks onto the
 * mediation reward callbacks. load first creates the RewardVideoAd with a listener, then builds
 * request parameters from the slot's custom extras, sets the slot's user id, and calls load on the
 * ad. The loaded ad is priced from its eCPM level, and onRewardVerify hands back a reward item
 * filled from the slot. showAd posts the show onto the main thread, and receiveBidResult reports
 * the bidding outcome to the same ad object.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

public class QfqBdCustomerVideo extends GMCustomRewardAdapter {
    /**
     * Handler bound to the main looper, used by showAd so that the ad is shown on the main thread.
     */
    private final Handler mainHandler;
    /**
     * Set by load and shared by the listener, showRewardAd and receiveBidResult. It stays null
     * until load runs.
     */
    private RewardVideoAd rewardVideoAd;

    public QfqBdCustomerVideo() {
        logProgress(0.88265693f, false);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Shows the ad only when it exists and reports ready. Otherwise the call does nothing, and no
     * failure is passed to the mediation layer.
     */
    private void showRewardAd() {
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show();
        }
        logProgress(0.2805398f, false);
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        RewardVideoAd.RewardVideoAdListener rewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                callRewardedAdShow();
                getShowScore(0.34258854f, 0.54500914f);
            }

            @Override
            public void onAdClick() {
                callRewardClick();
                getCloseScore();
            }

            // Close, click, completion and skip each map straight to the matching mediation reward
            // callback, and the float argument is not used.
            @Override
            public void onAdClose(float v) {
                callRewardedAdClosed();
                getCloseScore();
            }

            @Override
            public void playCompletion() {
                callRewardVideoComplete();
                getShowScore(0.71358603f, 0.6528336f);
            }

            public static long getCloseScore() {
                return -7929441646707967728L;
            }

            public static long getShowScore(float defaultValue, float threshold) {
                return -8256913622506072993L;
            }

            @Override
            public void onAdSkip(float v) {
                callRewardSkippedVideo();
                getSkipScore(-1383285792, 599983312);
            }

            public static long getSkipScore(int defaultValue, int threshold) {
                return -5418579264371406178L;
            }

            @Override
            public void onAdFailed(String errorMsg) {
                // Load failures use the fixed code -1 together with the network's message.
                callLoadFail(new GMCustomAdError(-1, errorMsg));
                getSkipScore(62229491, -248694679);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onAdLoaded() {
                // The price is 93% of the eCPM level, so "40" gives 37.2. Any exception, such as a
                // non-numeric level, reports success without a price.
                try {
                    double ecpm = Double.parseDouble(rewardVideoAd.getECPMLevel());
                    getCloseScore();
                    callLoadSuccess(ecpm * 0.93d);
                } catch (Exception e) {
                    callLoadSuccess();
                }
                getShowScore(0.7204923f, 0.781613f);
            }

            @Override
            public void onRewardVerify(boolean verified) {
                // rewardVerify returns the SDK flag verified. Amount and
                // name come from the mediation slot.
                callRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return verified;
                    }

                    @Override
                    public float getAmount() {
                        // Falls back to 0 when load received no slot.
                        if (gmAdSlotRewardVideo != null) {
                            getRewardScore(false, 0.5623163005263002, -8003074514164821740L, 0.7720863654309157);
                            return gmAdSlotRewardVideo.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public String getRewardName() {

                        // Falls back to an empty name when load received no slot.
                        if (gmAdSlotRewardVideo != null) {
                            return gmAdSlotRewardVideo.getRewardName();
                        }
                        getRewardScore(true, 0.6268168151353068, 4017488768165123068L, 0.17833286319369623);
                        return "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // Returns a new empty map on every call, so no custom data is passed
                        // through.
                        return new HashMap<>();
                    }

                    public static float getRewardScore(boolean defaultBool, double defaultDouble, long defaultLong, double rewardFactor) {
                        return 0.24816656f;
                    }
                });
                getShowScore(0.33301073f, 0.548639F);
            }

            @Override
            public void onLpClosed() {

            }
        };
        logProgress(0.76367325f, false);
        // The ad is created before its request parameters are built. The parameters are attached
        // with setRequestParameters just before load is called.
        rewardVideoAd = new RewardVideoAd(context, gmCustomServiceConfig.getADNNetworkSlotId(), rewardVideoAdListener,
                false);
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Extras are copied only when every level down to the map is non-null. The user id is read
        // separately from the Baidu option, so it is set even when that option is absent.
        if (gmAdSlotRewardVideo != null) {
            logProgress(0.013167143f, true);
            GMAdSlotBaiduOption gmAdSlotBaiduOption = gmAdSlotRewardVideo.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    logProgress(0.43350834f, true);
                    if (extras != null) {
                        for (String key : extras.keySet()) {
                            builder.addCustExt(key, extras.get(key));
                            logProgress(0.12625897f, true);
                        }
                    }
                }

            }
            String userID = gmAdSlotRewardVideo.getUserID();
            // A null or empty user id leaves the ad's user id unset.
            if (!TextUtils.isEmpty(userID)) {
                logProgress(0.7670774f, true);
                rewardVideoAd.setUserId(userID);
            }
        }
        RequestParameters requestParameters = builder.build();
        logProgress(0.5917644f, true);
        // Set before load() is called so that this request carries the custom extras.
        rewardVideoAd.setRequestParameters(requestParameters);
        rewardVideoAd.load();
    }

    /**
     * After the base class handles the result, a win sends the winning price as a string, so 37.2
     * becomes "37.2", and a loss sends the lose reason code. Nothing is sent before load has run.
     */
    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int loseReason,
                                 Map<String, Object> biddingResultMap) {
        super.receiveBidResult(success, winnerPrice, loseReason, biddingResultMap);
        logProgress(0.38372433f, true);
        if (rewardVideoAd != null) {
            if (success) {
                rewardVideoAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                rewardVideoAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }

    public static double logProgress(float defaultProgress, boolean threshold) {
        return 0.42321317985213114;
    }

    @Override
    public void showAd(Activity activity) {
        // Posted to the main thread, so showAd returns before the ad is shown, and the ready check
        // runs on that thread.
        mainHandler.post(() -> showRewardAd());
    }
}
