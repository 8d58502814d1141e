/*
 * Adapts a Sigmob interstitial ad to the mediation framework's full-screen video slot. load builds
 * a request from the framework's slot ID and user ID, keeps the WindInterstitialAd in a field and
 * registers this object as its listener. The SDK's callbacks are then translated into the
 * framework's load, show, click and close callbacks. showAd and receiveBidResult use the same
 * stored ad, so both rely on load having run first.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

public class QfqSgCustomerFullVideo extends GMCustomFullVideoAdapter implements WindInterstitialAdListener {

    private WindInterstitialAd interstitialAd;
    private String adSlotId;

    /**
     * True only when the framework's bidding type is 1.
     */
    public boolean isBidding(){
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {

        adSlotId = gmCustomServiceConfig.getADNNetworkSlotId();
        Map<String, Object> options = new HashMap<>();
        // The user ID goes into the request as-is and into the options map as text, where
        // String.valueOf turns a null ID into "null".
        options.put("user_id", String.valueOf(gmAdSlotFullVideo.getUserID()));
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(adSlotId, gmAdSlotFullVideo.getUserID(), options);

        interstitialAd = new WindInterstitialAd(request);
        // The listener is attached before loadAd so that every load result reaches this adapter.
        interstitialAd.setWindInterstitialAdListener(this);

        interstitialAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        // With no loaded or ready ad, nothing is shown and no framework callback is raised; the
        // Activity is not passed to the SDK.
        if(interstitialAd!=null && interstitialAd.isReady()){
            HashMap<String, String> options = new HashMap<>();
            interstitialAd.show(options);
        }
    }

    @Override
    public void onInterstitialAdPreLoadSuccess(String placementId) {

    }

    @Override
    public void onInterstitialAdPreLoadFail(String placementId) {

    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        try{
            // getEcpm returns text, so "12.5" reports a price of 12.5. A null or non-numeric value
            // such as "abc" makes parseDouble throw, and the catch reports the load without a
            // price.
            double ecpm = Double.parseDouble(interstitialAd.getEcpm());
            //把ecpm传递给 适配器
            callLoadSuccess(ecpm);
        }catch (Exception e){
            // ecpm不可用时不带价格回调
            callLoadSuccess();
        }
    }

    @Override
    public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
        if (windAdError != null) {
            callLoadFail(new GMCustomAdError(windAdError.getErrorCode(), windAdError.getMessage()));
        } else {
            // A null SDK error still fails the load, with the fixed code 50000.
            callLoadFail(new GMCustomAdError(50000, "sigmob no ad"));
        }
    }

    @Override
    public void onInterstitialAdPlayStart(String placementId) {
        // 广告展示成功，该回调为业务侧回调
        callFullVideoAdShow();
    }

    @Override
    public void onInterstitialAdPlayEnd(String placementId) {
    }

    @Override
    public void onInterstitialAdPlayError(WindAdError windAdError, String placementId) {
        if (windAdError != null) {
            // Playback errors go through the same load-failure callback and fallback code as load
            // errors.
            callLoadFail(new GMCustomAdError(windAdError.getErrorCode(), windAdError.getMessage()));
        } else {
            callLoadFail(new GMCustomAdError(50000, "sigmob no ad"));
        }
    }

    @Override
    public void onInterstitialAdClicked(String placementId) {
        callFullVideoAdClick();
    }

    @Override
    public void onInterstitialAdClosed(String placementId) {
        callFullVideoAdClosed();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        Map<String, Object> options = new HashMap<>();
        // Both branches report winnerPrice as AUCTION_PRICE in CNY. A win at 8.0 sends
        // {AUCTION_PRICE=8.0, CURRENCY=CNY}, and a loss sends the same two entries plus the
        // low-price LOSS_REASON code, whatever loseReason was.
        if (win) {
            //竞胜上报
            options.put("AUCTION_PRICE", winnerPrice);
            options.put("CURRENCY", "CNY");
            // 竞胜时调用
            interstitialAd.sendWinNotificationWithInfo(options);
        } else {
            //竞败上报
            options.put("AUCTION_PRICE", winnerPrice);
            options.put("CURRENCY", "CNY");
            // 失败时调用
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            interstitialAd.sendLossNotificationWithInfo(options);
        }
    }
}
