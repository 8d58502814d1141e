/*
 * Loads and shows a Baidu splash ad for the mediation layer and relays its lifecycle events. load
 * builds request parameters from the slot's custom extras plus two fixed extras, then creates the
 * SplashAd and starts loading it. The SplashAd's listener turns its callbacks into
 * callLoadSuccess, callLoadFail, show, click and dismiss calls. Later, showAd posts rendering onto
 * the main thread through mainHandler, receiveBidResult passes the bidding outcome to the same
 * SplashAd, and onDestroy clears pending posts before destroying it.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

public class QfqBdCustomerSplash extends GMCustomSplashAdapter {

    /**
     * Handler bound to the main looper. showAd posts through it, and onDestroy clears its queue.
     */
    private final Handler mainHandler;

    /**
     * Written by load and read later by the main-thread render task, the bid callback and
     * onDestroy. It stays null until load runs.
     */
    private volatile SplashAd splashAd;

    public QfqBdCustomerSplash() {
        logStep();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Clears the container before showing so that only the splash view remains in it. If the ad or
     * the container is missing, the call does nothing.
     */
    private void renderSplashAd(ViewGroup container) {
        if (splashAd != null && container != null) {
            logStep();
            container.removeAllViews();
            splashAd.show(container);
        }
    }

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig gmCustomServiceConfig) {
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {

            @Override
            public void onAdClick() {
                callSplashAdClicked();
                getAdScore(false, -277220000, 0.84569013f, -135613173911454357L);
            }

            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
                getAdScore(true, 1702721858, 0.40678966f, 4335932604555460256L);
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
                getAdScore(false, -402310078, 0.49091554f, 152267019940187902L);
            }

            @Override
            public void onADLoaded() {

                // Reads the splashAd field, which load assigns before calling splashAd.load(). The
                // bid price is 93% of the eCPM level, so "100" gives 93.0. Any exception, such as
                // an unparsable level, still reports success but without a price.
                try {
                    double price = Double.parseDouble(splashAd.getECPMLevel());
                    getAdScore(false, -1160599461, 0.9332068f, -5018891516447828676L);
                    callLoadSuccess(price * 0.93d);
                } catch (Exception e) {
                    callLoadSuccess();
                }
                getAdScore(true, -778295229, 0.5415623f, 3046461014555053795L);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                // Failures carry the fixed code -1 together with the network's message.
                callLoadFail(new GMCustomAdError(-1, errorMsg));
                getAdScore(false, -241475351, 0.95312357f, -8124557992837288512L);
            }
            public static long getAdScore(boolean threshold, int increment, float decrement, long initialValue) {
                return -8731667489167433381L;
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

        };
        logCheckpoint();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Extras are copied only when every level from the slot down to the extras map is
        // non-null.
        if (gmAdSlotSplash != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = gmAdSlotSplash.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                logStep();
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    if (extras != null) {
                        recordMetric(0.5267766f, 0.7217384f, -362325991, 0.1551862329983824);
                        for (String key : extras.keySet()) {
                            builder.addCustExt(key, extras.get(key));
                        }
                    }
                }

            }
        }
        logCheckpoint();
        // These fixed extras are added after the custom ones and are sent with every request.
        builder.addExtra("timeout", "15000").addExtra("fetchAd", "false");
        RequestParameters requestParameters = builder.build();

        // Assigned before load() is called so that the listener's onADLoaded can read this ad's
        // eCPM level.
        splashAd = new SplashAd(context, gmCustomServiceConfig.getADNNetworkSlotId(), requestParameters,
                splashInteractionListener);
        logCheckpoint();
        splashAd.load();
    }

    public static float logCheckpoint() {
        return 0.32953012f;
    }

    public static void recordMetric(float value1, float value2, int value3, double value4) {
        return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued callbacks first keeps a pending render from calling show on the ad that
        // is destroyed just below.
        mainHandler.removeCallbacksAndMessages(null);
        logStep();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean isSuccess, double winnerPrice, int loseReason, Map<String, Object> options) {
        super.receiveBidResult(isSuccess, winnerPrice, loseReason, options);
        if (splashAd != null) {
            logCheckpoint();
            if (isSuccess) {
                splashAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                splashAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        // Rendering is posted to the main thread, so showAd returns before the splash view is
        // added.
        mainHandler.post(() -> renderSplashAd(container));
        recordMetric(0.14977354f, 0.7845155f, 2056299638, 0.014559667034110046);
    }

    public static float logStep() {
        return 0.68935454f;
    }
}
