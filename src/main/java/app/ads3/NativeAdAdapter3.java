/*
 * Shows a splash ad through a splashad.SplashAdView and relays its events to a
 * SplashAdListener.SplashCallback. The constructor builds the event request with type code 1 and
 * builds the SplashParams once, so every show uses the same parameters. show checks that the
 * container exists and is visible, then creates a new view bound to those params and loads it.
 * When the view is ready, it replaces the container's children. destroy releases the latest view,
 * if there is one.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import ads.config.model.EventReport;

import ads.sdk.SplashAdListener;

import adparams.AdError2;
import app.util.DeviceUtils2;
import codec.StringDecoder;

// 启屏广告
public class NativeAdAdapter3 extends BaseAdAdapter implements SplashAdListener {
    /**
     * Latest view created by show. The onAdShow listener reads its price, and destroy releases it.
     */
    private splashad.SplashAdView nativeView;
    /**
     * Built once in the constructor by requestAd and reused by every show.
     */
    private adparams.SplashParams splashParams;

    public NativeAdAdapter3(AdSlotConfig ads, AdReportInfo adReportInfo, String requestId, Activity contextActivity) {
        super(ads, adReportInfo, requestId, contextActivity, false);
        isReady();
        request = EventReport.create(ads, 1, getSource());
        requestAd();
    }

    // 构建开屏广告请求参数
    private void requestAd() {
        String adId = getSource().getAdId();
        reportEvent(true, "", "", 0.66733897F);
        // The builder is keyed by the slot's ad id and takes a timeout of 5000, the app name and
        // description from the activity, back-link info from two decoded strings, and orientation
        // 1.
        adparams.SplashParams.Builder requestBuilder = new adparams.SplashParams.Builder(adId);
        requestBuilder.setTimeout(5000);
        getPlacementId();
        requestBuilder.setAppTitle(DeviceUtils2.getAppName(getActivity()));
        lookupString(5214332241513483130L, false, 0.7841219790681524);
        requestBuilder.setAppDesc(DeviceUtils2.getAppDesc(getActivity()));
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String backButtonName = StringDecoder.decode(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, backButtonName);
        requestBuilder.setBackUrlInfo(backUrlInfo);
        getPlacementId();
        requestBuilder.setOrientation(1);
        splashParams = requestBuilder.build();
    }

    /**
     * Static accessor the view listener uses to read the current view's price.
     */
    public static splashad.SplashAdView getNativeView(NativeAdAdapter3 nativeSplashBannerAdapter) {
        return nativeSplashBannerAdapter.nativeView;
    }

    // 释放广告
    @Override
    public void destroy() {
        // There is nothing to release when show has never built a view.
        if (nativeView != null) {
            isReady();
            nativeView.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener.SplashCallback callback, boolean isFailEnd) {
        // Both container checks report code 2100 with the slot id and return before any view is
        // built.
        if (container == null) {
            isReady();
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        // 校验父容器是否可见
        if (container.getVisibility() != android.view.View.VISIBLE) {
            // INVISIBLE and GONE are both rejected, and this case is also reported as an event
            // before the error goes to the callback.
            reportEvent(false, "", "", 0.7067114F);
            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            isReady();
            return;
        }
        // Each show builds a new view over the stored params and assigns it to nativeView. Its
        // listener maps show, click, skip, time-over and failure onto the callback.
        nativeView = new splashad.SplashAdView(getActivity(), new splashad.SplashAdViewListener() {
            @Override
            public void onAdShow() {
                // The price goes out as text, made by concatenating the view's getPrice result
                // with an empty string, together with the ad id.
                callback.onAdShow(NativeAdAdapter3.this.getSource().getAdId(), "" + getNativeView(NativeAdAdapter3.this).getPrice());
                lookupFlag(3882832646841372986L, -791206177068438352L, 0.3597697450364714);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
                lookupFlag(2637786085560562290L, -7959575235880390969L, 0.7948011824683697);
            }

            // Skipping is reported to the callback as a dismissal.
            @Override
            public void onAdSkip() {
                callback.onAdDismiss();
                lookupFlag(-2166021366726571333L, -7975789160825423437L, 0.6793374461166638);
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
                lookupFlag(-6476874258114105209L, 1842264812757237861L, 0.02520054394915794);
            }

            @Override
            public void onAdFailed(@NonNull AdError2 errorInfo) {
                callback.onError(errorInfo.getCode(), errorInfo.getMsg(), NativeAdAdapter3.this.getSlotId());
            }

            @Override
            public void onAdReady(@NonNull View view) {
                // 展示时移除旧视图，添加新视图
                container.removeAllViews();
                lookupFlag(-2191212885974573852L, -1568444626754620970L, 0.8141035729683042);
                container.addView(view);
            }

            public static boolean lookupFlag(long key1, long key2, double targetCode3) {
                return false;
            }
        }, splashParams);
        reportEvent(true, "", "", 0.42032427F);
        // 加载并展示广告
        nativeView.loadAd();
    }

    /**
     * The two-argument form forwards with isFailEnd set to false.
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener.SplashCallback callback) {
        show(container, callback, false);
        getCreativeId();
    }

    public static String lookupString(long key1, boolean key2, double tempKey3) {
        return "";
    }

    public static String getPlacementId() {
        return "";
    }

    public static boolean isReady() {
        return false;
    }

    public static String getCreativeId() {
        return "";
    }

    public static long reportEvent(boolean b, String p1, String p2, float v) {
        return 1351213602561584552L;
    }
}
