/*
 * Bridges native ad requests from the mediation framework to the ad network SDK, by one of two
 * paths chosen in load: self-rendered unified ads or express-rendered views. Each loaded item is
 * wrapped in GdtNativeAd or GdtNativeExpressAd. In bidding mode the wrapper is given a price, and
 * all wrappers go to the framework in one callLoadSuccess. Express render, exposure, click and
 * close events are routed back to their wrapper through a per-request map. The last loaded object
 * is kept in a field so receiveBidResult can report a loss through biddingReporter, which load
 * creates.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.rentenix.GdtNativeExpressAd;
import ads.gdt.adapter.GdtNativeAd;
import app.rentenix.YlhBiddingHelper;

public class QfqGdtCustomerNative extends GMCustomNativeAdapter {

    /**
     * Created fresh in each load from the slot and passed to every wrapper. receiveBidResult
     * checks it for null, so a loss reported before any load does nothing.
     */
    private YlhBiddingHelper biddingReporter;
    /**
     * Holds the last self-rendered ad from onADLoaded, and expressView holds the last express
     * view. receiveBidResult reports a loss for whichever of the two is non-null.
     */
    private NativeUnifiedADData unifiedAd;
    private NativeExpressADView expressView;

    @Override
    public void load(Context context, GMAdSlotNative adSlot, GMCustomServiceConfig gmCustomServiceConfig) {
        biddingReporter = new YlhBiddingHelper(adSlot);
        // The self-rendered path takes priority, so the express branch runs only when isNativeAd()
        // is false. If both checks fail, no request is made and no load callback fires.
        if (isNativeAd()) {
            NativeUnifiedAD nativeUnifiedAd = new NativeUnifiedAD(context, gmCustomServiceConfig.getADNNetworkSlotId(), new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {
                    List<GMCustomNativeAd> nativeAdList = new ArrayList<>();
                    for (NativeUnifiedADData adData : list) {
                        unifiedAd = adData;
                        GMCustomNativeAd baseAd = new GdtNativeAd(context, adData, adSlot, biddingReporter);
                        // In bidding mode the wrapper carries the SDK's eCPM, with negatives
                        // clamped to zero. For example, -1 becomes 0 while 12.5 is kept.
                        if (isBidding()) {
                            double price = adData.getECPM();
                            if (price < 0) price = 0;
                            baseAd.setBiddingPrice(price);
                        }
                        nativeAdList.add(baseAd);
                    }
                    // All wrappers are reported in one call after the loop, so an empty list still
                    // reports success, with no ads.
                    callLoadSuccess(nativeAdList);
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null) {
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        // A null error still fails the load, using the fixed code 40000 and the
                        // message shown.
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }
            });

            nativeUnifiedAd.setMaxVideoDuration(adSlot.getGMAdSlotGDTOption().getGDTMaxVideoDuration()); //设置可播放的最大视频时长，单位秒
            nativeUnifiedAd.setMinVideoDuration(adSlot.getGMAdSlotGDTOption().getGDTMinVideoDuration()); //设置可播放的最小视频时长，单位秒
            // Requests a single ad, which is held to the video duration limits set just above.
            nativeUnifiedAd.loadData(1);
        } else if (isExpressRender()) {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(context, buildAdSize(adSlot), gmCustomServiceConfig.getADNNetworkSlotId(), new NativeExpressAD.NativeExpressADListener() {

                // Maps each express view to its wrapper so that render, exposure, click and close
                // callbacks reach the right ad. Callbacks for a view not in the map are ignored.
                private final Map<NativeExpressADView, GdtNativeExpressAd> viewAdMap = new HashMap<>();

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    List<GMCustomNativeAd> nativeAdList = new ArrayList<>();
                    for (NativeExpressADView nativeExpressADView : list) {
                        expressView = nativeExpressADView;
                        GdtNativeExpressAd expressAd = new GdtNativeExpressAd(nativeExpressADView, biddingReporter);
                        if (isBidding()) {
                            double price = nativeExpressADView.getECPM();
                            if (price < 0) price = 0;
                            expressAd.setBiddingPrice(price);
                        }
                        viewAdMap.put(nativeExpressADView, expressAd);
                        nativeAdList.add(expressAd);
                    }
                    callLoadSuccess(nativeAdList);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    // Render results arrive per view after load success, so this lookup depends on
                    // the entry put during onADLoaded.
                    GdtNativeExpressAd ad = viewAdMap.get(nativeExpressADView);
                    if (ad != null) {
                        ad.callNativeRenderSuccess(-1, -2);
                    }
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    GMCustomNativeAd ad = viewAdMap.get(nativeExpressADView);
                    if (ad != null) {
                        ad.callNativeRenderFail(nativeExpressADView, "render fail", 400003);
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null) {
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    GMCustomNativeAd ad = viewAdMap.get(nativeExpressADView);
                    if (ad != null) {
                        ad.callNativeAdShow();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    GMCustomNativeAd ad = viewAdMap.get(nativeExpressADView);
                    if (ad != null) {
                        ad.callNativeAdClick();
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    GdtNativeExpressAd ad = viewAdMap.get(nativeExpressADView);
                    if (ad != null) {
                        // The wrapper is destroyed before its entry is removed, so a later
                        // callback for the same view finds nothing and does nothing.
                        ad.onDestroy();
                    }
                    viewAdMap.remove(nativeExpressADView);
                }
            });

            nativeExpressAD.loadAD(1);

        }
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int reason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, reason, extra);
        // A win is not reported here. On a loss both saved objects are checked, though a single
        // load fills only the one that matches its branch.
        if (!isWin) {
            // 调用 reportBidding 上报竞败
            if (biddingReporter != null) {
                if (unifiedAd != null) {
                    biddingReporter.reportBidding(unifiedAd, false);
                }
                if (expressView != null) {
                    biddingReporter.reportBidding(expressView, false);
                }
            }
        }
    }

    /**
     * Requests full width unless the slot gives a positive width: a width of 0 gives FULL_WIDTH,
     * while 360 gives 360. Height is always automatic.
     */
    private ADSize buildAdSize(GMAdSlotNative slot) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        if (slot.getWidth() > 0) {
            adSize = new ADSize(slot.getWidth(), ADSize.AUTO_HEIGHT);
        }
        return adSize;
    }
}
