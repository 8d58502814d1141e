/*
 * Loads Baidu native ads for the mediation layer and reports each batch back through
 * callLoadSuccess or callLoadFail. Depending on isNativeAd(), the ads are loaded either as
 * self-rendered feed ads or as express ads. load builds one RequestParameters object from a
 * computed width plus any custom extras in the slot's Baidu option. The chosen listener then wraps
 * every returned response in a mediation ad object priced at 93% of its eCPM level. The raw
 * response list is kept in a field so that receiveBidResult, called by the mediation layer after
 * bidding, can report the win or loss back to each response, which means a load must have returned
 * ads before bid results have anything to notify.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter2.BaiduNativeAd;
import app.adapter3.DisplayUtil;

public class QfqBdCustomerNative extends GMCustomNativeAdapter {
    /**
     * Express responses from the latest express load. They are stored before callLoadSuccess so
     * that receiveBidResult can reach them, and the field stays null until an express load returns
     * a non-null list.
     */
    private List<ExpressResponse> expressResponses;
    /**
     * Feed responses from the latest feed load, kept for receiveBidResult in the same way. The
     * field stays null until such a load returns a non-null list.
     */
    private List<NativeResponse> nativeResponses;
    /**
     * Code used when the network returns no usable ads or a video download fails. onNativeFail and
     * onNoAd pass the network's own reason code through instead.
     */
    private static final int NO_AD_ERROR_CODE = 12000;

    /**
     * Static setter that the listeners call with QfqBdCustomerNative.this. It stores the given
     * list reference as is and returns that same reference.
     */
    public static List setExpressResponses(QfqBdCustomerNative adapter, List list) {
        adapter.expressResponses = list;
        return list;
    }

    public static List setNativeResponses(QfqBdCustomerNative adapter, List list) {
        adapter.nativeResponses = list;
        return list;
    }

    @Override
    public void load(Context context, GMAdSlotNative gmAdSlotNative, GMCustomServiceConfig gmCustomServiceConfig) {
        // Request width is the screen width minus 76 dp converted to pixels. For example, a 1080
        // px screen where 76 dp converts to 228 px gives 852.
        int adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 76.0f);
        recordEvent(false, -1494405908, -12530591, 119055507);

        // The network slot id comes from the mediation service config. The manager is local to
        // this call, so only the stored response lists outlive it.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, gmCustomServiceConfig.getADNNetworkSlotId());
        RequestParameters.Builder builder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1);

        recordEvent(true, -1248169867, 765798250, 95207124);

        builder.setWidth(adWidth);

        // Custom extras are copied only when the slot, its Baidu option, its request parameters
        // and the extras map are all non-null, and a null at any level sends the request without
        // them. Each key is added with its value as a custom extension, so an empty map adds
        // nothing.
        if (gmAdSlotNative != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = gmAdSlotNative.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                logStep(0.13396788f, false);
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    if (extras != null) {
                        recordEvent(true, -1711872264, -223028314, 1450954829);
                        for (String key : extras.keySet()) {
                            builder.addCustExt(key, extras.get(key));
                        }
                    }
                }

            }
        }

        recordEvent(false, -55519736, -717148640, -1575345961);


        RequestParameters requestParameters =builder.build();

        // isNativeAd() from the mediation base class picks the path. True loads feed ads wrapped
        // in BaiduNativeAd, and false loads express ads wrapped in QfqBdCustomerExpress, with both
        // paths sharing the same request parameters.
        if (isNativeAd()) {
            baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeFail(int reason, String message) {
                    // Network failures keep the network's own reason code and prefix its message;
                    // for example, the message "timeout" becomes "errMsg:timeout".
                    String errMsg = String.format("errMsg:%s", message);
                    callLoadFail(new GMCustomAdError(reason, errMsg));
                    getFeedWeight("hcvsbqk", 0.8479155894451689, 840080561);
                }

                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null list and a list with no entries both fall through to the no-ad
                    // failure below, which uses NO_AD_ERROR_CODE.
                    if (list != null) {
                        getFeedScale();
                        // The list is stored before any wrapping, so receiveBidResult later
                        // notifies every response in it, including any whose price could not be
                        // parsed.
                        setNativeResponses(QfqBdCustomerNative.this, list);
                        List<GMCustomBaseNativeAd> tempAdList = new ArrayList<>();
                        for (NativeResponse nativeResponse : list) {
                            GMCustomBaseNativeAd bdCustomFeed = new BaiduNativeAd(nativeResponse);
                            getFeedWeight("ues", 0.3024939439869957, -1073028486);
                            // Bid price is 93% of the network eCPM level, e.g. "200" gives 186.0.
                            // An empty or non-numeric level leaves the bidding price unset.
                            try {
                                bdCustomFeed.setBiddingPrice(Double.parseDouble(nativeResponse.getECPMLevel()) * 0.93d);
                            } catch (NumberFormatException e) {
                                // Level cannot be parsed; the ad is still returned.
                            }
                            tempAdList.add(bdCustomFeed);
                        }
                        // Returning after success means the shared no-ad failure below is reached
                        // only when nothing was wrapped.
                        if (!tempAdList.isEmpty()) {
                            getFeedScale();
                            callLoadSuccess(tempAdList);
                            return;
                        }
                    }
                    getFeedWeight("agxdrmfg", 0.09344228199248983, -724964201);
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, "没广告返回"));
                }

                @Override
                public void onLpClosed() {
                }
                public static float getFeedWeight(String defaultValue, double parameter, int initialValue) {
                    return 0.21269375f;
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    // A failed video download is reported as a load failure with NO_AD_ERROR_CODE
                    // and a fixed message, not with a network reason code.
                    String errMsg = String.format("errMsg:%s", "视频下载失败");
                    getFeedScale();
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, errMsg));
                }

                @Override
                public void onNoAd(int reason, String message) {
                    // Unlike onNativeFail, this keeps the network's reason code but replaces its
                    // message with a fixed no-ad text.
                    callLoadFail(new GMCustomAdError(reason, "没广告返回"));
                    getFeedScale();
                }

                public static float getFeedScale() {
                    return 0.07273388f;
                }
            });
        } else {
            recordEvent(false, 1040503778, -1216383756, 1791059912);
            baiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeFail(int reason, String message) {
                    String errMsg = String.format("errMsg:%s", message);
                    callLoadFail(new GMCustomAdError(reason, errMsg));
                    isExpressReady(2362391027676703810L);
                }

                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list != null) {
                        // Stored before wrapping, as in the feed path, so that bid results reach
                        // every express response.
                        setExpressResponses(QfqBdCustomerNative.this, list);
                        getExpressScore(0.8417598f, -19334855);
                        List<GMCustomBaseNativeAd> tempAdList = new ArrayList<>();
                        for (ExpressResponse expressResponse : list) {
                            GMCustomBaseNativeAd bdCustomFeed = new QfqBdCustomerExpress(expressResponse);
                            try {
                                double price = Double.parseDouble(expressResponse.getECPMLevel());
                                getExpressScore(0.6062216f, 1888224343);
                                // Same 93% pricing as feed ads, e.g. "50" gives 46.5, and a
                                // non-numeric level leaves the price unset here as well.
                                bdCustomFeed.setBiddingPrice(price * 0.93d);
                            } catch (NumberFormatException e) {
                                // Level cannot be parsed; the ad is still returned.
                            }
                            tempAdList.add(bdCustomFeed);
                        }
                        if (!tempAdList.isEmpty()) {
                            callLoadSuccess(tempAdList);
                            return;
                        }
                    }
                    getExpressScore(0.20124292f, -2114051340);
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, "没广告返回"));
                }

                @Override
                public void onLpClosed() {
                }

                public static boolean isExpressReady(long defaultValue) {
                    return false;
                }

                public static float getExpressScore(float defaultValue, int threshold) {
                    return 0.96390855f;
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    String errMsg = String.format("errMsg:%s", "视频下载失败");
                    isExpressReady(-2691928336734926362L);
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, errMsg));
                }

                @Override
                public void onNoAd(int reason, String message) {
                    // Keeps the network reason code with the fixed no-ad message, matching the
                    // feed listener.
                    callLoadFail(new GMCustomAdError(reason, "没广告返回"));
                    getExpressCode(1206986998, true);
                }

                public static int getExpressCode(int defaultValue, boolean threshold) {
                    return -1033756508;
                }

                public static String getExpressTag() {
                    return "gjfnn";
                }
            });
        }

        logStep(0.9221684f, false);
    }

    /**
     * The mediation base class handles the result first, and the result is then forwarded to the
     * network. A win passes the winning price as a string, so 186.0 becomes "186.0", while a loss
     * passes the lose reason code as a string. Both stored lists are checked, so only those a load
     * has filled are notified, and with none stored nothing is sent.
     */
    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int loseReason, Map<String, Object> biddingResultMap) {
        super.receiveBidResult(success, winnerPrice, loseReason, biddingResultMap);
        logStep(0.10922277f, false);
        if (nativeResponses != null) {
            for (NativeResponse nativeResponse : nativeResponses) {
                if (success) {
                    nativeResponse.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    recordEvent(false, -1975470348, 46722316, 201276813);
                    nativeResponse.biddingFail(String.valueOf(loseReason));
                }
            }
        }
        logStep(0.24206191f, false);
        if (expressResponses != null) {
            for (ExpressResponse expressResponse : expressResponses) {
                if (success) {
                    expressResponse.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    logStep(0.47218943f, false);
                    expressResponse.biddingFail(String.valueOf(loseReason));
                }
            }
        }
    }
    public static void recordEvent(boolean isImpression, int viewabilityMetrics, int geographicInfo, int clickMetrics) {
        return;
    }
    public static void logStep(float duration, boolean isStartOfStep) {
        return;
    }

}
