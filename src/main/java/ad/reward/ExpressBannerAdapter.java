/*
 * Loads one TTNativeExpressAd banner through the shared SDK manager and places it into the
 * caller's container once rendering succeeds. loadAd first checks the manager, creates the
 * TTAdNative once, and builds the report before it requests the ad. The load callback attaches the
 * interaction, dislike and download listeners before render is called, so the render outcome
 * reaches them. SDK and render failures are reported and forwarded with code 2200, and a render
 * type other than 1 is refused with 2201.
 */
package ad.reward;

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

import ads.RewardedAd;

import codec.StringDecoder;

import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;

import sdk.AdSdkManagerHolder;
import util.ScreenUtils2;

public class ExpressBannerAdapter extends BaseAdAdapter implements RewardedAd {
    private TTNativeExpressAd expressAd;
    private TTAdNative adNative;

    public ExpressBannerAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
    }

    private void loadExpressAd(final ViewGroup container, final Listener listener) {
        AdSlot adSlot = buildAdSlot(adRequest, getAdInfo().getAdId());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A successful callback with no ads counts as a load error, using the same 2200
                // code as SDK errors.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept, which matches the slot's ad count of 1. The field
                // lets destroy release it later.
                expressAd = ads.get(0);
                setupInteraction(expressAd, container, listener);
                // Rendering starts only after all listeners are set, so the render outcome is
                // delivered to them.
                expressAd.render();
            }
        });
    }

    private void setupInteraction(TTNativeExpressAd ad, final ViewGroup container, final Listener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}),	StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}),	StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                // Besides the generic report, a show is also sent through reportEvent with the
                // ad's channel and the value 2.
                reportEvent(getAdInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}),	StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The container is emptied before the view is added, so a repeated render leaves
                // only the newest view in it.
                container.removeAllViews();
                container.addView(view);
            }
        });

        // Dislike handling is attached after the interaction listener, and setupDislike returns
        // without attaching it when no Activity is held.
        setupDislike(getActivity(), ad, container, listener);

        // 4: the ad downloads an app
        if (ad.getInteractionType() == 4) {
            // Only failure, completion and install are reported, each with the file and app names
            // formatted into the message. Idle, active and paused progress are ignored.
            ad.setDownloadListener(new TTAppDownloadListener() {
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
                    sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    sendReport(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    private void setupDislike(Activity activity, TTNativeExpressAd ad, final ViewGroup container, final Listener listener) {
        if (activity == null) return;
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes the ad view and notifies the listener as a
                // close. Cancelling leaves the ad in place.
                container.removeAllViews();
                if (listener != null) listener.onClose();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * The slot asks for a single ad with deep links allowed. For render type 1, the request's
     * width and height go through ScreenUtils2.pxToDp before they are set as the accepted express
     * size.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setSupportDeepLink(true);
        if (getAdInfo().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), adRequest.getAdWidth()), ScreenUtils2.pxToDp(getActivity(), adRequest.getAdHeight()));
        }
        return builder.build();
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull Listener listener) {
        // Without an SDK manager no ad can be created, so the listener gets 2200 and nothing else
        // runs.
        if (AdSdkManagerHolder.getInstance().getTtAdManager() == null) {
            listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The TTAdNative is created once per adapter and reused on later loadAd calls.
        if (adNative == null) {
            adNative = AdSdkManagerHolder.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        // The report field is rebuilt on each load with the value 2 and the current ad info,
        // before any callback can call sendReport.
        report = ReportBuilder.create(adRequest, 2, getAdInfo());

        // Only render type 1 is loaded. Any other type fails with 2201 before any SDK request is
        // made.
        if (getAdInfo().getRenderType() == 1) {
            loadExpressAd(container, listener);
        } else {
            listener.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        // Only the loaded ad is destroyed and adNative is kept. If loading never produced an ad,
        // nothing happens.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
