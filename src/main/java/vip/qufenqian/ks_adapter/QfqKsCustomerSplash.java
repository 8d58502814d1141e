/*
 * Loads a Kuaishou splash screen ad for a mediation splash slot and shows it in a host container.
 * load validates the slot id and the loader, stores the returned ad in splashAd, and reports its
 * eCPM, clamped at zero, as the load price. showAd passes splashAd to slotHelper, then posts
 * renderSplash to the main thread, where the ad view replaces the container's children. The ad's
 * interaction events are forwarded as splash click, show, skip and dismiss calls. receiveBidResult
 * hands the stored ad to slotHelper when the bid is lost.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

import taltevex.KsAdHelper;
import taltevex.ParseUtil;

public class QfqKsCustomerSplash extends GMCustomSplashAdapter {

    public QfqKsCustomerSplash() {
        // A main-looper handler lets rendering run on the UI thread whatever thread showAd is
        // called on.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private KsAdHelper slotHelper;
    private KsSplashScreenAd splashAd;
    private final Handler mainHandler;

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig gmCustomServiceConfig) {
        slotHelper = new KsAdHelper(gmAdSlotSplash);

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

        // The scene carries only the slot id, with no size or ad count.
        loader.loadSplashScreenAd(
                new KsScene.Builder(adId).build(),
                new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        callLoadFail(new GMCustomAdError(code, msg));
                    }

                    @Override
                    public void onRequestResult(int adNumber) {

                    }

                    @Override
                    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                        if (ksSplashScreenAd == null) {
                            callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                            return;
                        }
                        splashAd = ksSplashScreenAd;

                        // A negative int eCPM is clamped, so -1 becomes 0. It is passed as the
                        // load price whatever the bidding type, unlike the native adapter.
                        int price = splashAd.getECPM();
                        if (price < 0) {
                            price = 0;
                        }

                        callLoadSuccess(price);
                    }
                });
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> biddingExtra) {
        super.receiveBidResult(win, winnerPrice, loseReason, biddingExtra);
        if (!win) {
            if (slotHelper != null) {
                // splashAd may still be null here if the load failed.
                slotHelper.setKsAd(splashAd);
            }
        }
    }

    @Override
    public void showAd(final ViewGroup container) {
        if (null != slotHelper) {
            // This runs before the null check below, so it also runs when no ad was loaded,
            // passing null.
            slotHelper.reportBidPrice(splashAd);
        }

        if (splashAd != null) {
            // Posting defers rendering; with no loaded ad, nothing is posted and the container is
            // left untouched.
            mainHandler.post(() -> renderSplash(container));
        }
    }

    private void renderSplash(final ViewGroup container) {
        // Clearing first leaves the splash view as the container's only child, and making it
        // visible covers hosts that hid it beforehand.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        View view = splashAd.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onAdShowEnd() {
                callSplashAdDismiss();
            }

            @Override
            public void onAdShowError(int code, String msg) {
                // A show-time error is routed through the load-failure callback.
                callLoadFail(new GMCustomAdError(code, msg));
            }

            @Override
            public void onAdShowStart() {
                callSplashAdShow();
            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onSkippedAd() {
                callSplashAdSkip();
            }
        });
        // The ad view fills the container in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(view);
    }
}
