/*
 * Requests one interaction express ad through TTAdNative, renders it, and shows it over the
 * activity once rendering succeeds, forwarding events to a Listener. load creates the TTAdNative
 * lazily, replaces the report builder with one of type 3, and only proceeds for render type 1. The
 * loaded ad is kept in expressAd, which the render callbacks, onAdDismiss and destroy2 all share.
 * The express view size comes from the screen width and the request's interaction type. Ads with
 * interaction type 4 also get a download listener that reports failures, completion and installs.
 */
package ad.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.AdContracts.BannerAd;

import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;

import app.ads4.AdSdkManagerHolder;
import codec.StringDecoder;
import app.util.ScreenUtils2;

/**
 * 穿山甲插屏模板广告适配器
 */
public class NativeExpressAdapter extends BaseAdAdapter implements BannerAd {

    /**
     * Created on the first load and reused by later loads on this adapter.
     */
    private TTAdNative adNative;

    /**
     * Holds the most recently loaded ad and stays null until a load returns a non-empty list.
     */
    private TTNativeExpressAd expressAd;

    public NativeExpressAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
    }

    @Override
    public void load(ViewGroup container, @NonNull Listener listener) {
        if (adNative == null)
            adNative = AdSdkManagerHolder.getInstance().getTtAdManager().createAdNative(getActivity());
        // The builder is replaced on every load, always with type 3.
        reportBuilder = ReportBuilder.create(adRequest, 3, getAdInfo());
        // Only render type 1 is supported; any other value ends the load with error 2301 before
        // any request is made.
        if (getAdInfo().getRenderType() == 1) {
            loadExpressAd(listener);
        } else {
            listener.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载插屏模板广告，成功后绑定监听并渲染
     */
    private void loadExpressAd(final Listener listener) {
        adNative.loadInteractionExpressAd(buildAdSlot(adRequest, getAdInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a load failure with code 2300, the same code
                // the onError path uses.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only one ad is requested, so the first is taken; the interaction listener is
                // bound before render so that the render result callbacks reach it.
                expressAd = ads.get(0);
                bindExpressAd(expressAd, listener);
                expressAd.render();
            }
        });
    }

    private AdSlot buildAdSlot(AdRequest adRequest, String adId) {
        AdSlot.Builder adBuilder = new AdSlot.Builder();
        adBuilder.setCodeId(adId).setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // The width is the screen width minus a 20 dp margin on each side, converted back to dp
        // for the slot.
        int adWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 20.0F) * 2;
        adWidth = ScreenUtils2.pxToDp(getActivity(), adWidth);
        // Interaction types 1, 2 and 3 give square, taller and wider views. Integer division runs
        // before the multiply, so an adWidth of 320 gives 320x320, 320x480 or 320x212 (320/3 =
        // 106, times 2). Any other type leaves the express size unset.
        if (adRequest.getInteractionType() == 1) {
            adBuilder.setExpressViewAcceptedSize(adWidth, adWidth);
        } else if (adRequest.getInteractionType() == 2) {
            adBuilder.setExpressViewAcceptedSize(adWidth, adWidth / 2 * 3);
        } else if (adRequest.getInteractionType() == 3) {
            adBuilder.setExpressViewAcceptedSize(adWidth, adWidth / 3 * 2);
        }
        return adBuilder.build();
    }

    private void bindExpressAd(TTNativeExpressAd expressAd, final Listener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Shows the ad held in the field rather than the callback's view; both refer to
                // the ad that loadExpressAd stored and bound.
                NativeExpressAdapter.this.expressAd.showInteractionExpressAd(getActivity());
            }


            @Override
            public void onAdDismiss() {
                // The stored ad is destroyed on dismiss before the listener is told.
                if (NativeExpressAdapter.this.expressAd != null) {
                    NativeExpressAdapter.this.expressAd.destroy();
                }
                listener.onDismiss();
            }
        });


        // 下载类广告
        if (expressAd.getInteractionType() == 4) {
            // Only ads with interaction type 4 get this listener. Idle, active and paused states
            // are ignored, while failure, completion and install each send a report with the file
            // and app names formatted into the message.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    @Override
    public void destroy2() {
        // Guarded because expressAd stays null when no load was made or the load returned nothing.
        if (null != expressAd) {
            expressAd.destroy();
        }
    }
}
