/*
 * Adapts splash requests from the mediation framework to the network SDK's SplashAD, keeping fetch
 * and display apart. load creates the ad with a listener, attaches the user id when one is
 * present, and only fetches. onADLoaded accepts the ad only when enough validity time remains.
 * showAd reports a win and posts display into the given container on the main thread;
 * receiveBidResult reports losses, and onDestroy cancels pending shows and drops the ad.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.rentenix.YlhBiddingHelper;

public class QfqGdtCustomerSplash extends GMCustomSplashAdapter {
    private final Handler mainHandler;
    private SplashAD splashAd;
    private YlhBiddingHelper biddingReporter;

    public QfqGdtCustomerSplash() {
        super();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (splashAd != null && splashAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotSplash adSlot, GMCustomServiceConfig gmCustomServiceConfig) {
        // Recreated on each load; showAd and receiveBidResult skip reporting until it exists.
        biddingReporter = new YlhBiddingHelper(adSlot);
        splashAd = new SplashAD(context, gmCustomServiceConfig.getADNNetworkSlotId(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError != null) {
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    // A null error still fails the load with the fixed code 40000.
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }

            // Present and tick events are not forwarded; exposure, not presentation, drives
            // callSplashAdShow.
            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onADTick(long l) {
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // expireTimestamp 为广告过期时间，剩余有效期不足 1 秒时视为过期
                if (expireTimestamp - SystemClock.elapsedRealtime() > 1000L) {
                    if (isBidding()) {
                        double price = splashAd.getECPM();
                        if (price < 0) price = 0;
                        callLoadSuccess(price);
                    } else {
                        callLoadSuccess();
                    }
                } else {
                    callLoadFail(new GMCustomAdError(40000, "ad has expired"));
                }
            }
        }, 3000);

        // 用于向服务端上传用户身份的唯一标识
        if (!TextUtils.isEmpty(adSlot.getUserID())) {
            splashAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID()).build());
        }
        // 只拉取广告，展示在 showAd 中进行
        splashAd.fetchAdOnly();
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        if (biddingReporter != null) {
            // 调用 reportBidding 上报竞胜
            biddingReporter.reportBidding(splashAd, true);
        }
        // Display is posted to the main thread after the win is reported, and onDestroy clears
        // anything still queued.
        mainHandler.post(() -> showSplashAd(adContainer));
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int reason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, reason, extra);
        if (!isWin) {
            // 调用 reportBidding 上报竞败
            if (biddingReporter != null) {
                biddingReporter.reportBidding(splashAd, false);
            }
        }
    }

    private void showSplashAd(ViewGroup adContainer) {
        // Skips display when onDestroy has dropped the ad or no container is given. Otherwise the
        // container's old children are removed before the splash is shown.
        if (splashAd != null && adContainer != null) {
            adContainer.removeAllViews();
            splashAd.showAd(adContainer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        // Nulling the ad makes isReadyStatus report not ready and makes any later showSplashAd do
        // nothing.
        splashAd = null;
    }

}
