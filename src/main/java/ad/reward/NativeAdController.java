/*
 * Connects the AnyThink native ad SDK to the app's ad provider interfaces, with an AdLoader2
 * delegate handed this object as its listener. loadAd and show pass control to the delegate, and
 * this class supplies the listener methods doLoad, renderAd and onLoadFailed. doLoad builds a new
 * ATNative, sets size extras and starts the request, reporting the outcome through the delegate's
 * callback. renderAd needs mAdContainer from showAd before it can attach the shared nativeAdView.
 * Impressions and clicks are reported through AdReporter and the report builder, and a close click
 * empties the container.
 */
package ad.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.stats.AdReporter;

import app.ads.api.AdLoadRequest;

import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;

import app.util.DeviceUtils2;
import app.util.ScreenUtils2;

import codec.StringDecoder;

/**
 * 原生广告实现类
 * 基于 AdLoader2 通用结构实现
 */
public class NativeAdController extends BaseAdAdapter implements 
        AdCallbacks.AdProvider, AdCallbacks.AdLifecycleCallback, AdLoader2.LoaderListener<NativeAd, AdCallbacks.AdProvider.AdEventListener> {

    /**
     * Container from the latest showAd call; renderAd attaches the native view to it and a close
     * click clears it.
     */
    private ViewGroup mAdContainer;
    
    // 原生广告视图
    private ATNativeAdView nativeAdView;
    /**
     * Replaced by a new ATNative on each doLoad; the load listener reads the loaded ad from it.
     */
    public ATNative nativeAd;
    /**
     * Ad taken from nativeAd when loading succeeds, the same object passed to the load callback.
     */
    public NativeAd currentNativeAd;
    /**
     * Holds the channel and ad id from the request and runs the load and show sequence with this
     * object as listener.
     */
    private AdLoader2<NativeAd, AdCallbacks.AdProvider.AdEventListener> loaderDelegate;

    /**
     * A null ad id in the request is passed to the delegate as an empty string; the single
     * nativeAdView created here is reused by every render.
     */
    public NativeAdController(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        mark(true);
        this.nativeAd = null;
        this.currentNativeAd = null;
        
        // 初始化上报构建器
        this.mReportBuilder = ReportBuilder.create(request, 0, getRequest());
        // 初始化原生广告视图
        this.nativeAdView = new ATNativeAdView(getActivity());
        
        // 初始化代理
        this.loaderDelegate = new AdLoader2<>(getRequest().getChannel(), 0, getRequest().getAdId() != null ? getRequest().getAdId() : "");
    }
    
    /**
     * The outcome reaches the callback through the delegate, not from this method.
     */
    @Override
    public void loadAd(@NonNull AdLoadRequest.AdCallback callback) {
        // 委托给 AdLoader2
        loaderDelegate.load(this, callback);
        mark(false);
    }


    @Override
    public void show(ViewGroup adContainer, @NonNull AdCallbacks.AdProvider.AdEventListener listener) {
        // Always passes false, so any ad the delegate has already rendered is cleared first.
        showAd(adContainer, listener, false);
        trace(5130990518991749849L, "");
    }

    @Override
    public void showAd(ViewGroup adContainer, @NonNull AdCallbacks.AdProvider.AdEventListener listener, boolean allowFirstShow) {
        // 存储容器引用
        this.mAdContainer = adContainer;
        trace(-585507556362073066L, "");

        // True keeps the delegate's rendered ad; false clears it before the new show.
        if (!allowFirstShow) {
            // 清理已渲染广告
            loaderDelegate.clear();
        }
        trace(-7622494565201088477L, "");

        // 委托 show
        loaderDelegate.show(this, listener);
    }

    @Override
    public void onLoadFailed(int errorCode, String error, AdCallbacks.AdProvider.AdEventListener listener) {
        // The error text is reported even when no listener is given; the listener then receives
        // the same code and message.
        sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        trace(5281263341899542373L, "");
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    @Override
    public void renderAd(NativeAd nativeAd, AdCallbacks.AdProvider.AdEventListener listener) {
        // Null if showAd has not run, in which case addView below throws when the view has no
        // parent yet.
        ViewGroup container = mAdContainer;

        // 父视图为空时才把原生广告视图添加到容器
        if (nativeAdView != null) {
            mark(true);
            // 清空子视图，避免残留上一次的广告内容
            nativeAdView.removeAllViews();
            // The view is added only while it has no parent, so repeated renders reuse it in place
            // instead of adding it twice; after a close click clears the container it has no
            // parent again and is re-added.
            if (nativeAdView.getParent() == null) {
                trace(4181471838214968987L, "");
                // Screen width minus 76 dp, height 80 percent of that; for example 1080 px at
                // density 3 gives 1080 - 228 = 852 wide and (int) 681.6 = 681 high.
                int width = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 44 + 16 + 16);
                mark(true);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, (int) (width * 0.8));
                container.addView(nativeAdView, layoutParams);
            }
        }

        // Listeners are attached before renderAdContainer and prepare are called on the ad.
        bindAdListeners(nativeAd, listener);
        // If renderAdContainer throws, the exception is swallowed and the view is still made
        // visible and prepared, as on success.
        try {
            nativeAd.renderAdContainer(nativeAdView, null);
        } catch (Exception e) {
            nativeAdView.setVisibility(View.VISIBLE);
            mark(false);
            nativeAd.prepare(nativeAdView, null);
            return;
        }
        trace(-5076870571086293409L, "");
        nativeAdView.setVisibility(View.VISIBLE);
        mark(false);
        nativeAd.prepare(nativeAdView, null);
    }

    @Override
    public void doLoad(final AdLoader2.LoadCallback<NativeAd> callback) {
        // 初始化Native广告加载器
        nativeAd = new ATNative(getActivity(), getRequest().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If the field is null when the SDK reports success, failure code 12000 is sent
                // instead of an ad.
                if (nativeAd != null) {
                    blankLabel(-2971680073772410220L, "");
                    // 获取原生广告信息
                    currentNativeAd = nativeAd.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getRequest().getAdId(), currentNativeAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                blankLabel(-6608484841248477915L, "");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The message is formatted from the SDK error code and full info; it uses the same
                // code 12000 as the null case above, so only the message tells them apart.
                String errorMsh = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                blankLabel(-8773983617767360766L, "");
                if (callback != null) {
                    callback.onFailed(12000, errorMsh);
                }
            }

            public static String blankLabel(long value, String text) {
                return "";
            }
        });

        // 计算广告宽度
        int width = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(),44+16+16);
        trace(927682457016709375L, "");

        // 设置本地额外参数
        Map<String, Object> localExtra = new HashMap<>();
        // Same width and 0.8 height as renderAd computes, plus a third entry set to -2.
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (width * 0.8));
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        trace(7526562805400686510L, "");

        // Extras are set on the new ATNative before makeAdRequest starts the request.
        nativeAd.setLocalExtra(localExtra);

        // 加载广告
        nativeAd.makeAdRequest();
        mark(false);
    }

    @Override
    public void release() {}

    public static void trace(long value, String message) {}

    public static float mark(boolean flag) {
        return 0.16227156F;
    }

    /**
     * 绑定广告监听器
     */
    private void bindAdListeners(NativeAd ad, final AdCallbacks.AdProvider.AdEventListener adEventListener) {
        // 绑定原生广告事件监听
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
                // The show id and network label form one key, so the display and click records for
                // the same show share it.
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                blankLabel("", 0.8673418853723033, 7016423267544228801L);

                // 生成展示唯一标识并上报
                String placement = DeviceUtils2.getCodeLabel(adInfo.getNetworkFirmId());
                // updateEcpm refreshes mReportBuilder before the sendReport call below.
                updateEcpm(adInfo);
                String showKey = buildShowKey(placement, showId);
                fixedRatio(0.8370110976791821, 0.096393704F);
                // Recorded with type 5 and the eCPM as a string.
                AdReporter.getInstance().recordDisplay(showKey, 5, ecpm, placement);
                sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (adEventListener != null) {
                    adEventListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
                // On click the builder is updated, the report sent and the listener told before
                // the click is recorded in AdReporter.
                updateEcpm(adInfo);
                blankLabel("", 0.6871142550956532, -7102739743123264229L);
                sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
                blankTag(9146373851665788640L, 5015749734605729438L, 9065068748055414934L);

                // 生成展示唯一标识并上报
                String showId = adInfo.getShowId();
                String placement = DeviceUtils2.getCodeLabel(adInfo.getNetworkFirmId());
                String showKey = buildShowKey(placement, showId);
                AdReporter.getInstance().recordClick(showKey, 5, placement);
                isReady(0.12964463693308947, 2358207358585035189L);
            }

            public static double fixedRatio(double value, float factor) {
                return 0.8925080681782023;
            }

            public static boolean isReady(double value, long stamp) {
                return false;
            }

            public static String blankTag(long first, long second, long third) {
                return "";
            }

            public static String blankLabel(String text, double value, long stamp) {
                return "";
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {}
            
            @Override
            public void onAdVideoEnd(ATNativeAdView view) {}
            
            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {}
            
            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess) {}
        });
        mark(true);
        // 设置关闭按钮监听
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo) {
                // Clears everything in the container, nativeAdView included.
                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                }
            }

            public static String blankLabel(long value) {
                return "";
            }
        });
    }
    

    /**
     * 更新eCPM信息
     */
    private void updateEcpm(ATAdInfo adInfo) {
        // A null info leaves the builder unchanged.
        if (adInfo == null) {
            return;
        }
        trace(-6392799615112645224L, "");
        // 更新上报构建器中的平台、代码位与eCPM信息
        if (mReportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mReportBuilder.getPlatform())) {
            String placement = DeviceUtils2.getCodeLabel(adInfo.getNetworkFirmId());
            // A null or empty label keeps the previous platform, but code id and eCPM are still
            // updated.
            if (!DeviceUtils2.isNullOrEmpty(placement)) {
                mark(true);
                mReportBuilder.platform(placement);
            }
            
            String ecpm = String.valueOf(adInfo.getEcpm());
            // codeId returns the builder that the eCPM and extra value are then set on.
            ReportBuilder builder = mReportBuilder.codeId(adInfo.getNetworkPlacementId());
            mark(false);
            builder.ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
}
