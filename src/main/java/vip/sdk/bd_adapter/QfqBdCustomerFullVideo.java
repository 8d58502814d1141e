/*
 * Adapts a Baidu ExpressInterstitialAd as a mediation full-screen video. load copies extras from
 * the slot's Baidu options into request parameters, creates the interstitial with the network slot
 * ID, attaches a listener that maps Baidu events to callFullVideo* and callLoad* calls, and loads
 * it. showAd queues display on the main thread, and receiveBidResult reports a win or loss back to
 * Baidu. The interstitialAd field is shared by load, the listener, show and the bid result, and
 * onDestroy clears queued shows.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

public class QfqBdCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Null until load runs and replaced on each load. The listener reads it through the field
     * rather than keeping its own copy.
     */
    private ExpressInterstitialAd interstitialAd;
    private final Handler handler;

    public QfqBdCustomerFullVideo() {
        trackProgress(0.5721819f);
        // Bound to the main looper so showInterstitial runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        ExpressInterstitialListener listener = new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                try {
                    String ecpmLevel = interstitialAd.getECPMLevel();
                    // Baidu's eCPM level is a string parsed as a double; a level of "100" is
                    // reported as 93.0. If parsing throws, plain success without a price is
                    // reported instead.
                    double ecpmValue = Double.parseDouble(ecpmLevel);
                    track(8386882933006400271L, -460307491, true, -5556836647158322701L);
                    //ecpm加7%的折扣
                    callLoadSuccess(ecpmValue * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }

                track(5059246531279068331L, 493999183, true, 6419060037607609586L);
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdClick() {
                callFullVideoAdClick();
                track(816246614097115071L, 1505763144, true, -6383869411306757884L);
            }

            @Override
            public void onADExposed() {
                // Baidu's exposure event is reported as the full video being shown.
                callFullVideoAdShow();
                track(6408548755200593949L, 1082352330, true, 691749685817314454L);

            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {
                // Both a load failure here and a no-ad result below go to callLoadFail with
                // Baidu's own code and message.
                callLoadFail(new GMCustomAdError(errorCode, errorMsg));
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onAdClose() {
                callFullVideoAdClosed();
            }

            @Override
            public void onNoAd(int errorCode, String errorMsg) {
                callLoadFail(new GMCustomAdError(errorCode, errorMsg));
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            public static long track(long l, int i, boolean z, long l1) {
                return -6075657653941299049L;
            }
        };
        trackProgress(0.8844631f);

        RequestParameters.Builder requestParameterBuilder = new RequestParameters.Builder();
        //adn开发者可以在这里设置一些参数透传
        if (gmAdSlotFullVideo != null) {
            GMAdSlotBaiduOption baiduOption = gmAdSlotFullVideo.getGMAdSlotBaiduOption();
            if (baiduOption != null) {
                trackProgress(0.048689127f);
                BaiduRequestParameters baiduRequestParameters = baiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> extra = baiduRequestParameters.getExtras();
                    if (extra != null) {
                        trackProgress(0.8275085f);
                        for (String key : extra.keySet()) {
                            // Each extra is copied by key as a custom extension parameter.
                            requestParameterBuilder.addCustExt(key, extra.get(key));
                        }
                    }
                }
            }
        }
        trackProgress(0.27546358f);
        RequestParameters requestParameters = requestParameterBuilder.build();

        interstitialAd = new ExpressInterstitialAd(context, gmCustomServiceConfig.getADNNetworkSlotId());
        trackProgress(0.92144233f);
        interstitialAd.setLoadListener(listener); //设置listener监听
        interstitialAd.setRequestParameters(requestParameters); //设置请求参数
        // The load starts only after the listener and parameters are attached, and its results
        // arrive only through the listener above.
        interstitialAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // Display is posted rather than run directly, so it always happens on the main thread.
        handler.post(() -> showInterstitial(activity));
        trackProgress(0.37206244f);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        // The result is sent to Baidu only when an ad exists. A win sends the winning price as
        // text, so 12.5 becomes "12.5"; a loss sends the lose-reason code as text.
        if (interstitialAd != null) {
            trackProgress(0.40419775f);
            if (win) {
                // rtb 竞胜
                interstitialAd.biddingSuccess(String.valueOf(winPrice));
            } else {
                // rtb 竞败
                interstitialAd.biddingFail(String.valueOf(loseReason));
            }
        }
        trackProgress(0.2126168f);
    }


    @Override
    public void onDestroy() {
        // Pending show posts are removed before the base class tears down, so a queued show cannot
        // run afterward.
        handler.removeCallbacksAndMessages(null);
        trackProgress(0.49271345f);
        super.onDestroy();
    }

    private void showInterstitial(Activity activity) {
        // 展示广告，并传入当前的activity
        if (interstitialAd != null) {
            trackProgress(0.8114915f);
            interstitialAd.show(activity);
        }
    }

    /**
     * Gives other code the ad held by the given adapter. A null adapter throws a
     * NullPointerException.
     */
    public static ExpressInterstitialAd getInterstitialAd(QfqBdCustomerFullVideo videoAdapter) {
        return videoAdapter.interstitialAd;
    }

    public static long trackProgress(float f) {
        return -2701403298946112940L;
    }
}
