/*
 * Loads one openadsdk express banner ad and shows it as a splash ad inside the caller's container.
 * loadSplash checks that the SDK manager is ready, creates the ad loader once, records a report
 * event and then, only for render type 1, requests the ad. When the ad arrives, its interaction,
 * dislike and (for download-type ads) download listeners are attached before render() is called. A
 * successful render places the ad view in the container. The expressAd and adNative fields carry
 * state between loading and destroySplash.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;
import ads.mediation.AdSdkManager;
import ads.sdk.SplashAdProvider;
import codec.StringDecoder;
import app.util6.DeviceUtils2;

/**
 * 开屏广告 - 穿山甲模板渲染
 */
public class ExpressBannerAd extends BaseAdAdapter implements SplashAdProvider {

    /**
     * Holds the most recently loaded ad so that destroySplash can release it; it is null until the
     * first successful load.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Created lazily on the first loadSplash and reused by later loads from this adapter.
     */
    private TTAdNative adNative;

    public ExpressBannerAd(AdSlotConfig config, AdReportInfo request, Activity activity) {
        super(config, request, activity, false);
    }

    @Override
    public void loadSplash(final ViewGroup container, @NonNull final SplashAdListener listener) {
        // Without an SDK manager no loader can be built, so the listener gets error 2200 and
        // nothing is requested.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }

        //埋点
        request = EventReport.create(config, 2, getSource());

        // Only render type 1 (express template) is handled; any other value reports error 2201 and
        // loads nothing.
        if (getSource().getRenderType() == 1) {
            loadBannerAd(container, listener);
        } else {
            listener.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadBannerAd(final ViewGroup container, final SplashAdListener listener){
        // The slot carries the source's ad id, and its size comes from config.
        AdSlot adSlot = createAdSlot(config, getSource().getAdId());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                //埋点
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                // SDK load failures are passed on under the single code 2200, with the SDK's own
                // message, after the failure is reported.
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a load failure, so the container stays untouched.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // The slot asks for one ad, so only the first entry is used; it replaces any
                // earlier ad in the field.
                expressAd = ads.get(0);
                bindExpressAd(expressAd, container, listener);
                // render() runs after binding so that the render callbacks below are already
                // registered when they fire.
                expressAd.render();
            }
        });
    }

    private void bindExpressAd(TTNativeExpressAd expressAd, final ViewGroup container, final SplashAdListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                //埋点
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                //埋点
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                // The channel code report with value 2 is sent only after the listener has been
                // told the ad was shown.
                reportCode(getSource().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                //埋点
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                // The SDK's render message goes only to the report; the listener gets code 2200
                // with a fixed decoded text.
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The container is cleared first so that it holds only the rendered ad view.
                container.removeAllViews();
                container.addView(view);
            }
        });

        //binddislike
        bindDislikeCallback(getActivity(), expressAd, container, listener);

        // download-type ads get a download listener
        if (expressAd.getInteractionType() == 4){
            // Download callbacks only feed reports; idle, active and paused progress is ignored.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {}

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {}

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    //埋点
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    //埋点
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    //埋点
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    private void bindDislikeCallback(Activity activity, TTNativeExpressAd expressAd, final ViewGroup container, final SplashAdListener listener){
        // With no activity the dislike dialog cannot be bound, so the ad shows without dislike
        // handling.
        if (activity == null) {
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {}

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason removes the ad and ends the splash through
                // onSplashFinish, the same way a normal finish does.
                container.removeAllViews();
                if (listener != null) {
                    listener.onSplashFinish();
                }
            }

            @Override
            public void onCancel() {}
        });
    }

    /**
     * The parameter named request is the slot config, which supplies the pixel width and height.
     */
    private AdSlot createAdSlot(AdSlotConfig request, String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setSupportDeepLink(true)
                .build();

        // On the shown call path loadBannerAd is reached only with render type 1, so this rebuilt
        // slot always replaces the default one. For example, an adWidth of 1080 is passed as
        // pxToDp(activity, 1080), so the SDK gets the accepted size in dp, not in pixels.
        if (getSource().getRenderType() == 1) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setAdCount(1)
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(DeviceUtils2.pxToDp(getActivity(), request.getAdWidth()), DeviceUtils2.pxToDp(getActivity(), request.getAdHeight()))
                    .build();
        }
        return adSlot;
    }

    @Override
    public void destroySplash() {
        // If no ad has been loaded yet, nothing is released.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
