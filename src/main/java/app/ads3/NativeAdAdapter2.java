/*
 * Loads one express native ad through the mediation SDK and shows it in a caller-supplied
 * container. The showBanner and load entry points wait for the SDK config when it is not ready,
 * then queue this adapter on an AdLoader. As that loader's callback, the adapter fetches a single
 * ad in load(LoadCallback), and then receives either the ad in deliver or an error in fail,
 * together with the listener. The deliver method updates the eCPM tracker, attaches the render,
 * show, click and dislike handlers, and renders. Impressions and clicks are reported and counted
 * before they reach the listener.
 */
package app.ads3;

import ads.AdLoader;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;

import ads.sdk.BannerAdLoader;
import ads.sdk.AdLifecycle;

import ads.mediation.AdSdkManager;
import app.stats.AdLimitManager;
import app.util6.DeviceUtils2;
import ads2.BaiduSlotOptions;
import ads2.EcpmTracker;
import app.ads.api.AdLoadRequest;
import codec.StringDecoder;

/**
 * 原生广告加载器
 */
public class NativeAdAdapter2 extends BaseAdAdapter implements BannerAdLoader, AdLifecycle, AdLoader.AdCallback<GMNativeAd, BannerAdLoader.BannerListener> {

    /**
     * Set on each showBanner call. A successful render replaces its children, and a dislike
     * selection clears them.
     */
    private ViewGroup container;
    private AdLoader adLoader;

    public NativeAdAdapter2(AdSlotConfig config, AdReportInfo source, Activity activity) {
        super(config, source, activity, false);
        request = EventReport.create(config, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id is passed on as an empty string.
        adLoader = new AdLoader<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void destroyBanner() {
    }

    @Override
    public void deliver(GMNativeAd ad, BannerAdLoader.BannerListener listener) {
        // When load registered this ad against its unified loader, the ad's best eCPM and the
        // loader's cache list go to that loader's tracker before rendering.
        GMBaseAd entity = EcpmTracker.getAd(ad);
        if (entity instanceof GMUnifiedNativeAd) {
            GMUnifiedNativeAd unified = (GMUnifiedNativeAd) entity;
            EcpmTracker.getInstance(unified).updateEcpm(ad.getBestEcpm(), unified.getCacheList());
        }
        // Listeners are attached before render() is called, so the render callbacks reach this
        // adapter.
        bindAdListener(ad, listener);
        ad.render();
    }

    @Override
    public void fail(int code, String msg, BannerAdLoader.BannerListener listener) {
        // Reports the failure, then passes the code and message on when a listener is present.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

        if (listener != null) listener.onError(code, msg);
    }

    @Override
    public void loadBanner(ViewGroup root, @NonNull BannerAdLoader.BannerListener listener) {
        // A forced load, so the loader is not stopped first.
        showBanner(root, listener, true);
    }

    private void bindAdListener(GMNativeAd ad, BannerAdLoader.BannerListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                // The container's existing views are replaced only when an express view exists.
                // Otherwise the container is left unchanged.
                View expressView = ad.getExpressView();
                if (expressView != null) {
                    container.removeAllViews();
                    container.addView(expressView);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int errCode) {
                // The SDK error code and message go into the text, but the failure is always
                // passed on as 11000, as load failures are.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), errCode, msg);
                fail(11000, error, listener);
            }

            @Override
            public void onAdShow() {
                // These stay null when the SDK gives no show eCPM, and the impression is still
                // counted and reported with those nulls.
                String requestId = null;
                String adnName = null;
                String preEcpm = null;
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                if (ecpm != null) {
                    adnName = app.util.DeviceUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    // The platform and code id are added to the report only when a channel name
                    // resolves.
                    if (!app.util.DeviceUtils2.isNullOrEmpty(adnName)) {
                        request.platform(adnName).codeId(ecpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = ecpm.getRequestId();
                    preEcpm = ecpm.getPreEcpm();
                    request.ecpm(preEcpm);
                }

                // Built from the same channel and request id inputs as in onAdClick.
                String slotId = getOrCreateId(adnName, requestId);
                AdLimitManager.getInstance().recordImpression(slotId, 5, preEcpm, adnName);
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", slotId);
                BaiduSlotOptions.saveCounts(request.getType(), adnName, preEcpm);

                // The loader's tracker is given the shown price. The ad is then unregistered,
                // which drops the pairing that load made.
                GMBaseAd entity = EcpmTracker.getAd(ad);
                if (entity != null) {
                    EcpmTracker.getInstance(entity).notifyLoss(preEcpm);
                }
                EcpmTracker.unregister(ad);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                String requestId = null;
                GMAdEcpmInfo ecpm = ad.getShowEcpm();

                String adnName = null;
                if (ecpm != null) {
                    requestId = ecpm.getRequestId();
                    adnName = app.util.DeviceUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }

                // Same id derivation and constant 5 as in onAdShow.
                String slotId = getOrCreateId(adnName, requestId);
                AdLimitManager.getInstance().recordClick(slotId, 5, adnName);

                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().onAdShown(adnName, 0);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });

        // The dislike handler is set only when the ad supports dislike and an activity is
        // available. Choosing an option removes the ad view by clearing the container.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
            }
        }
    }

    @Override
    public void showBanner(ViewGroup root, @NonNull BannerAdLoader.BannerListener listener, boolean forceLoad) {
        // The container is stored before the config check, so a deferred load still renders into
        // it.
        this.container = root;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // SDK 配置未就绪，等配置加载完成后再排队
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself on the first config load, so the listener is
                    // queued only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueListener(NativeAdAdapter2.this, listener);
                }
            });
            return;
        }
        // Without forceLoad, the loader is stopped before the new listener is queued.
        if (!forceLoad) {
            adLoader.stop();
        }
        adLoader.enqueueListener(this, listener);
    }

    @Override
    public void load(@NonNull AdLoadRequest loadRequest) {
        // Same deferral as showBanner, except that the request is queued as a callback and no
        // container is set.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // SDK 配置未就绪，等配置加载完成后再排队
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueCallback(NativeAdAdapter2.this, loadRequest);
                }
            });
            return;
        }
        adLoader.enqueueCallback(this, loadRequest);
    }

    @Override
    public void load(AdLoader.LoadCallback<GMNativeAd> callback) {
        // Each load creates a new unified loader for the source ad id. The slot asks for one ad,
        // with width converted from the config's pixels to dp and height 0. It enables bid
        // notification and attaches the tracker's extras. Download type is 0 when the pop-confirm
        // setting is 0, and 1 otherwise.
        final GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(request.getType()))
                .setImageAdSize(DeviceUtils2.pxToDp(getActivity(), config.getAdWidth()), 0)
                .setDownloadType((AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmTracker.getInstance(ad).getExtras())
                .build();
        ad.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad is used. It is registered with its loader so that deliver and
                // onAdShow can find the tracker. An empty list is reported as failure 11000, and
                // nothing happens when the callback is null.
                if (list.size() > 0 && callback != null) {
                    GMNativeAd nativeAd = list.get(0);
                    EcpmTracker.register(nativeAd, ad);
                    callback.onLoaded(getSource().getAdId(), nativeAd);
                } else if (callback != null) {
                    callback.onFailed(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // The error text carries the SDK code and message, while the callback always gets
                // 11000.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                if (callback != null) {
                    callback.onFailed(11000, msg);
                }
            }
        });
    }
}
