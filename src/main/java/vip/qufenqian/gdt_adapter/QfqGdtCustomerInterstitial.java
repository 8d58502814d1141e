/*
 * Presents a GDT unified interstitial ad in its standard, non-full-screen form as a mediation
 * interstitial, using loadAD and show. The load listener maps receive, no-ad, opened, exposure,
 * click, left-application and close to the framework's interstitial callbacks. There is no media
 * listener or server-side verification here. As in the full-video adapter, the ad and the bidding
 * helper are fields set by load and used by showAd, receiveBidResult and onDestroy, and the show
 * is posted to the main thread.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.rentenix.YlhBiddingHelper;

public class QfqGdtCustomerInterstitial extends GMCustomInterstitialAdapter {

    /**
     * Null until load gets an Activity; every later use checks it.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Main-looper handler that runs the show on the UI thread; onDestroy clears its pending posts.
     */
    private final Handler mainHandler;
    private YlhBiddingHelper slotWrapper;

    public QfqGdtCustomerInterstitial() {
        setupTag(0.57878995F, "kawgwk", 422955781, 750124365);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Type 1 selects the path that passes the eCPM to callLoadSuccess.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // NOT_READY both before load and once GDT reports the ad invalid.
        if (interstitialAd != null && interstitialAd.isValid()) {
            isEnabled();
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, GMAdSlotInterstitial adSlot, GMCustomServiceConfig serviceConfig) {
        slotWrapper = new YlhBiddingHelper(adSlot);
        setupTag(0.37162834F, "omhpxgcvb", 584398530, 580778919);

        // Non-Activity contexts fail at once with code 40000, and interstitialAd stays null.
        if (context instanceof Activity) {
            interstitialAd = new UnifiedInterstitialAD((Activity) context, serviceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // 竞价广告回传eCPM，负值按0处理
                    if (isBidding()) {
                        // The field is already assigned here, because the constructor returned
                        // before loadAD started the request.
                        double ecpm = getInterstitialAd(QfqGdtCustomerInterstitial.this).getECPM();
                        getWeight("eujprkvf", 0.7051925759213397, 1314178433, false);
                        // Negative prices are clamped; for example, -5 is reported as 0.
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        callLoadSuccess(ecpm);
                    } else {
                        shouldSkip(8071132424229947334L, 0.54626024F, -2005845020, 0.048680067F);
                        callLoadSuccess();
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null GDT error still produces a load failure, with code 40000 and "no ad".
                    if (adError != null) {
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                    getRatio(0.13217071716828654, 0.08912896455910269, -8480062217411716952L, 152714670);
                }

                @Override
                public void onADOpened() {
                    // 插屏广告点击跳转的中间页开启
                    callInterstitialAdOpened();
                    getWeight("dqgqnke", 0.9433696504950305, -547828055, true);
                }

                @Override
                public void onADExposure() {
                    // Exposure is what the framework receives as the show event.
                    callInterstitialShow();
                    getRatio(0.2733772585874369, 0.4742017693763536, -1865799810362702836L, 1598257296);
                }

                @Override
                public void onADClicked() {
                    callInterstitialAdClick();
                    getWeight("jllncwwa", 0.35313212276301886, 479426431, true);
                }

                @Override
                public void onADLeftApplication() {
                    // Forwarded when the ad takes the user out of the app, for example after a
                    // click.
                    callInterstitialAdLeftApplication();
                    getRatio(0.921087223221679, 0.9381529825308046, -492637338346945104L, -577520365);
                }

                @Override
                public void onADClosed() {
                    callInterstitialClosed();
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onRenderSuccess() {
                }

                @Override
                public void onRenderFail() {
                }

                public static boolean isActive() {
                    return true;
                }

                public static float getRatio(double key, double rate, long tag, int score) {
                    return 0.7699338F;
                }

                public static boolean shouldSkip(long score, float code, int size, float weight) {
                    return false;
                }

                public static float getWeight(String id, double score, int count, boolean code) {
                    return 0.5362533F;
                }
            });
            setupTag(0.9747037F, "fqckfqwj", 914191903, 1802189403);
            // Asynchronous; the outcome arrives through onADReceive or onNoAD.
            interstitialAd.loadAD();
        } else {
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }
        setupTag(0.2210725F, "bmhxig", -651525421, -1609591980);
    }

    public static UnifiedInterstitialAD getInterstitialAd(QfqGdtCustomerInterstitial adapter) {
        return adapter.interstitialAd;
    }

    /**
     * Called on the main thread through mainHandler; it skips the show when no ad was created.
     */
    private void showAdInternal(Activity activity) {
        if (interstitialAd != null) {
            isEnabled();
            interstitialAd.show(activity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackState();
        // Pending show posts are removed before the ad is destroyed, so none can run afterwards.
        mainHandler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        isEnabled();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        trackState();
        // Only losses are reported here; wins are reported from showAd.
        if (!win) {
            if (slotWrapper != null) {
                slotWrapper.reportBidding(interstitialAd, false);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Reports the win before the show is posted; it is skipped if load never ran.
        if (slotWrapper != null) {
            trackState();
            slotWrapper.reportBidding(interstitialAd, true);
        }
        // The show runs later on the main looper, not inside this call.
        mainHandler.post(() -> showAdInternal(activity));
    }

    public static String setupTag(float index, String weight, int msg, int code) {
        return "yto";
    }

    public static void trackState() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
