/*
 * Adapts a Kuaishou feed ad to the mediation SDK's custom native adapter, for both self-rendered
 * and SDK-rendered feeds. load checks the slot id and the Kuaishou loader, requests one ad, and
 * then branches on isNativeAd. The self-rendered branch wraps the ad in KsNativeAdWrapper, and the
 * SDK-rendered branch wraps it in KsFeedNativeAd. In bidding mode the ad's eCPM, raised to zero if
 * negative, is set as the wrapper's bid price. The raw ads stay in fields so that receiveBidResult
 * can hand a losing ad to slotHelper, which load creates.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import taltevex.KsAdHelper;
import taltevex.KsFeedNativeAd;
import taltevex.KsNativeAdWrapper;
import taltevex.ParseUtil;

public class QfqKsCustomerNative extends GMCustomNativeAdapter {

    /**
     * Created fresh on each load from the slot, and null before the first load, which is why
     * receiveBidResult checks it.
     */
    private KsAdHelper slotHelper;
    private KsFeedAd feedAd;
    private KsFeedNativeAd feedWrapper;
    private KsNativeAd nativeAd;
    private KsNativeAdWrapper nativeWrapper;

    public QfqKsCustomerNative() {
    }

    /**
     * Only a bidding type of 1 counts as bidding; any other value skips setting a bid price on the
     * wrapper.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, GMAdSlotNative adSlotNative, GMCustomServiceConfig gmCustomServiceConfig) {
        slotHelper = new KsAdHelper(adSlotNative);

        // A parsed id of 0 is rejected with code 101 before any request is made.
        long adId = ParseUtil.parseLongOrZero(gmCustomServiceConfig.getADNNetworkSlotId());
        if (adId == 0) {
            callLoadFail(new GMCustomAdError(101, "非法广告ID"));
            return;
        }
        KsLoadManager loader = KsAdSDK.getLoadManager();
        // A null loader is reported as code 102 instead of being dereferenced.
        if (loader == null) {
            callLoadFail(new GMCustomAdError(102, "快手sdk未初始化"));
            return;
        }

        // adNum(1) asks for a single ad, matching the callbacks, which read only element 0; the
        // width comes from the mediation slot.
        KsScene scene = new KsScene.Builder(adId).width(adSlotNative.getWidth()).adNum(1).build();
        if (isNativeAd()) {
            //加载自渲染信息流
            loader.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    callLoadFail(new GMCustomAdError(code, msg));
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    if (list == null || list.isEmpty()) {
                        callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                        return;
                    }

                    List<GMCustomNativeAd> ads = new ArrayList<>();
                    // Any extra ads in the list are ignored.
                    nativeAd = list.get(0);

                    // The self-rendered wrapper needs an Activity; with any other context no
                    // wrapper is built and the load is reported as failed.
                    if (context instanceof Activity) {
                        nativeWrapper = new KsNativeAdWrapper((Activity) context, slotHelper, nativeAd);
                        if (isBidding()) {
                            // A negative eCPM is clamped, so -5 becomes a bid price of 0.
                            double price = nativeAd.getECPM();
                            if (price < 0) {
                                price = 0;
                            }
                            nativeWrapper.setBiddingPrice(price);
                        }

                        ads.add(nativeWrapper);
                    }

                    // In this branch the list is empty only when the context was not an Activity.
                    if (ads.isEmpty()) {
                        callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                        return;
                    }
                    callLoadSuccess(ads);
                }
            });
        } else {
            //加载sdk渲染信息流
            loader.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    callLoadFail(new GMCustomAdError(code, msg));
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                    if (list == null || list.isEmpty()) {
                        callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                        return;
                    }

                    List<GMCustomNativeAd> ads = new ArrayList<>();
                    feedAd = list.get(0);

                    // Unlike the self-rendered branch, this wrapper accepts any Context, so a
                    // non-empty list always reaches callLoadSuccess.
                    feedWrapper = new KsFeedNativeAd(context, slotHelper, feedAd);
                    if (isBidding()) {
                        double price = feedAd.getECPM();
                        if (price < 0) {
                            price = 0;
                        }
                        feedWrapper.setBiddingPrice(price);
                    }

                    ads.add(feedWrapper);

                    callLoadSuccess(ads);
                }
            });
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> biddingExtra) {
        super.receiveBidResult(win, winnerPrice, loseReason, biddingExtra);
        // On a loss, both ad fields are passed if non-null, feedAd first and then nativeAd. load
        // does not clear these fields.
        if (!win) {
            if (slotHelper != null) {
                if (feedAd != null) {
                    slotHelper.setKsAd(feedAd);
                }
                if (nativeAd != null) {
                    slotHelper.setKsAd(nativeAd);
                }
            }
        }
    }
}
