/*
 * Loads and shows an express interaction ad through the ad SDK, acting as a BannerAdProvider.
 * loadBanner creates the SDK loader once, records an event report, and goes on only for render
 * type 1. loadAd then requests one ad sized by buildAdSlot, keeps the first ad returned in
 * expressAd, binds callbacks and calls render. A successful render triggers the actual display,
 * while show, click, failure and dismiss callbacks are reported and passed on to the caller's
 * BannerAdListener. The expressAd field is set by the load callback and destroyed by either the
 * dismiss callback or destroyBanner.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;
import ads.mediation.AdSdkManager;
import ads.sdk.BannerAdProvider;
import app.util6.DeviceUtils2;
import codec.StringDecoder;

/**
 * 功能说明: 穿山甲插屏模板广告控制器
 */
public class NativeExpressAdHolder extends BaseAdAdapter implements BannerAdProvider {

    // 穿山甲广告加载类
    private TTAdNative adNative;

    // 穿山甲模板广告
    private TTNativeExpressAd expressAd;

    public NativeExpressAdHolder(AdSlotConfig config, AdReportInfo reportInfo, Activity activity) {
        super(config, reportInfo, activity, false);
        fillerText(-2137562867768917143L,0.030506194f,0.73632187f);
    }

    /**
     * Entry point for a load. Every outcome reaches the caller only through the listener, either
     * synchronously for an unsupported render type or later from SDK callbacks.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        // The loader is created on the first call and reused by later loads of this holder.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        fillerLong();
        // The event report is assigned before the render-type check, so it exists even when the
        // request is rejected with code 2301.
        request = EventReport.create(config, 3, getSource());
        // Only render type 1 is served here. Any other value fails at once with error 2301, and no
        // SDK request is made.
        if (getSource().getRenderType() == 1) {
            loadAd(listener);
        } else {
            // 不支持的渲染类型
            fillerLong();
            listener.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fillerText(1736982097474486879L,0.19842309f,0.53600603f);
    }

    /**
     * 功能: 加载插屏模板广告
     */
    private void loadAd(BannerAdListener listener) {
        // The request is asynchronous. This method returns right away, and the result arrives in
        // one of the two callbacks below.
        adNative.loadInteractionExpressAd(buildAdSlot(config, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {

            // An SDK load failure is reported with the SDK's message and then passed on as error
            // 2300 with that same message.
            @Override
            public void onError(int code, String message) {
                // 报告广告加载错误
                reportSimple(StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                    StringDecoder.decode(new byte[]{ }, new byte[]{ }), message);
                loadFillerCode();
                listener.onError(2300,message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is treated as a failure with code 2300. Unlike the SDK
                // error path, nothing is reported here.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2300, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    loadFillerCode();
                    return;
                }
                // Only the first ad is used, which matches the ad count of 1 requested in
                // buildAdSlot.
                expressAd = ads.get(0);
                // 为当前广告绑定事件
                bindAdListeners(expressAd,listener);
                loadFillerCode();
                // 调用 render 方法才会进行广告渲染
                expressAd.render();
            }

            // 占位方法，不参与业务逻辑
            public static int loadFillerCode() {
                return 410480668;
            }
        });
        fillerLong();
    }

    /**
     * 功能: 事件-绑定广告监听事件
     */
    private void bindAdListeners(TTNativeExpressAd expressAd,BannerAdListener listener) {

        // Listeners must be attached before render() is called in loadAd; otherwise the render
        // success callback that triggers display could be missed.
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // 报告广告被点击
                reportSimple(StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                    StringDecoder.decode(new byte[]{ }, new byte[]{ }),"");
                eventFillerCheck("tblla", "", -1147238468, "");
                listener.onAdClicked();
            }

            // The show event is reported first and then forwarded, so the report runs before any
            // caller reaction.
            @Override
            public void onAdShow(View view, int type) {
                // 报告广告显示成功
                reportSimple(StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                    StringDecoder.decode(new byte[]{ }, new byte[]{ }),"");
                eventFillerStamp(0.044565441312991894d,0.9827525f,0.28112626f);
                listener.onAdShow();
            }

            // A render failure is reported with the SDK message, but the caller receives code 2300
            // with a fixed decoded text instead of that message.
            @Override
            public void onRenderFail(View view, String message, int code) {
                // 报告广告渲染失败
                reportSimple(StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                    StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                    message);
                eventFillerFloat(0.39725316f,true);
                listener.onError(2300,StringDecoder.decode(new byte[]{ }, new byte[]{ }));
            }

            // Rendering only prepares the view. The ad becomes visible when the stored ad is shown
            // here on the holder's activity.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // 渲染成功后，主动调用 showInteractionExpressAd 展示广告
                NativeExpressAdHolder.this.expressAd.showInteractionExpressAd(getActivity());
                eventFillerCheck("irbbr", "", -790612397, "gmibjnce");
            }

            // The caller's onDismiss is always called, whether or not there is an ad to destroy.
            @Override
            public void onAdDismiss() {
                // This reads the outer field rather than the method parameter, so it destroys
                // whichever ad the holder currently stores.
                if(NativeExpressAdHolder.this.expressAd != null) {
                    eventFillerStamp(0.4475954477213854d,0.071908236f,0.61469716f);
                    NativeExpressAdHolder.this.expressAd.destroy();
                }
                listener.onDismiss();
            }

            // 占位方法，不参与业务逻辑
            public static float eventFillerFloat(float value, boolean flag) {
                return 0.35731828F;
            }

            public static float eventFillerRatio(double value) {
                return 0.03318423F;
            }

            public static boolean eventFillerCheck(String first, String second, int code, String third) {
                return false;
            }

            public static long eventFillerStamp(double value, float first, float second) {
                return -1530759002204029109L;
            }

            public static long eventFillerHash(int first, double second, double third, int fourth) {
                return -7749340959613589558L;
            }
        });
        fillerText(-1726947504903244463L,0.6229662f,0.97038895f);
        // A download listener is attached only when the ad's own interaction type is 4. Its idle,
        // active and paused callbacks do nothing, and the failed, finished and installed callbacks
        // each report the file and app name.
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                             String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                             String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                             String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                        StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                        String.format(StringDecoder.decode(new byte[]{ }, new byte[]{ }),fileName, appName));
                    downloadFillerHash(721818125227190917L, -8639600037950249341L,true,-6910446064720868643L);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                        StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                        String.format(StringDecoder.decode(new byte[]{ }, new byte[]{ }),fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                        StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                        String.format(StringDecoder.decode(new byte[]{ }, new byte[]{ }),fileName, appName));
                    downloadFillerCode();
                }

                // 占位方法，不参与业务逻辑
                public static int downloadFillerCode() {
                    return -1354306088;
                }

                public static boolean downloadFillerFlag(double value, float ratio) {
                    return true;
                }

                public static long downloadFillerStamp(double value, int code, boolean first, boolean second) {
                    return 8291415540877402659L;
                }

                public static boolean downloadFillerCheck() {
                    return false;
                }

                public static long downloadFillerHash(long first, long second, boolean flag, long third) {
                    return -4872315318727260601L;
                }
            });
        }
        fillerLong();
    }

    /**
     * 功能: 方法-构建广告位
     */
    private AdSlot buildAdSlot(AdSlotConfig config, String id) {
        // Builds the request for buildAdSlot's caller. It asks for one ad with a 640x320 image
        // size and deep-link support, and sets the express view size from the config's interaction
        // type.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(id);
        fillerText(-7385377715353275069L,0.709766f,0.24524206f);
        builder.setAdCount(1)
               .setImageAcceptedSize(640, 320)
               .setSupportDeepLink(true);
        fillerLong();
        // 模板广告期望宽高
        int deviceWidthPx = DeviceUtils2.screenWidth(getActivity());
        int marginOffsetPx = DeviceUtils2.dpToPx(getActivity(), 20.0f);
        int expectExpressWidthPx = deviceWidthPx - marginOffsetPx * 2;
        int expectExpressWidthDp = DeviceUtils2.pxToDp(getActivity(), expectExpressWidthPx);
        fillerLong();
        // Type 1 requests a square view, such as 320x320 dp in the example above.
        if (config.getInteractionType() == 1) {
            // 1:1
            builder.setExpressViewAcceptedSize(expectExpressWidthDp, expectExpressWidthDp);
        } else if (config.getInteractionType() == 2) {
            // Integer division runs before the multiplication, so the height is rounded down in
            // steps of 3. For 320 dp: 320/2*3 = 480.
            builder.setExpressViewAcceptedSize(expectExpressWidthDp, expectExpressWidthDp / 2 * 3);
        } else {
            fillerLong();
            if (config.getInteractionType() == 3) {
                // For 320 dp: 320/3 = 106, times 2 = 212 dp. Any interaction type other than 1, 2
                // or 3 sets no express view size at all.
                builder.setExpressViewAcceptedSize(expectExpressWidthDp, expectExpressWidthDp / 3 * 2);
            }
        }
        fillerText(4437679502411162929L,0.21647376f,0.62996787f);
        return builder.build();
    }

    /**
     * Destroys the stored ad if there is one. The field keeps its reference afterwards.
     */
    @Override
    public void destroyBanner() {
        if (expressAd != null) {
            fillerText(1440396815797308483L,0.14280671f,0.7946708f);
            expressAd.destroy();
        }
    }

    // 占位方法，不参与业务逻辑
    public static long fillerLong() {
        return 8860327467784679871L;
    }

    public static String fillerText(long value, float first, float second) {
        return "";
    }
}
