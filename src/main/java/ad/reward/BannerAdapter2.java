/*
 * Loads a mediated banner into a caller-supplied container and relays its lifecycle to a Listener,
 * sending reports through the inherited report helpers. load checks that the ad manager exists and
 * stores the container. If the mediation config has not loaded yet, it waits for it before
 * createBanner builds the GMBannerAd and its slot. The banner listener and the load callback share
 * the bannerAd, container and reportBuilder fields. The load callback attaches the view, while the
 * show, click, close and failure callbacks report and forward to the listener, and closing empties
 * the container and destroys the banner.
 */
package ad.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.AdContracts.RewardedAd;

import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;

import ads.factory.BaiduAdConfig;

import app.ads4.AdSdkManagerHolder;
import codec.StringDecoder;
import app.util.DeviceUtils2;

/**
 * Banner 广告适配器
 */
public class BannerAdapter2 extends BaseAdAdapter implements RewardedAd {

    /**
     * Created anew on each createBanner call and stays null until the mediation config is ready,
     * which is why destroy checks it before use.
     */
    private GMBannerAd bannerAd;

    /**
     * Set by load only after the manager check passes; the load callback fills it with the banner
     * view and onAdClosed empties it.
     */
    private ViewGroup container;

    public BannerAdapter2(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        // Built once here with type 2, so every load on this adapter shares this builder, whose
        // platform, code id and ecpm are filled in later by onAdShow.
        reportBuilder = ReportBuilder.create(adRequest, 2, getAdInfo());
    }

    @Override
    public void load(ViewGroup container, Listener listener) {
        // Without the manager nothing can load, so the listener gets error 11200 and the container
        // is not stored.
        if (AdSdkManagerHolder.getInstance().getTtAdManager() == null) {
            listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        this.container = container;
        loadWhenConfigReady(listener);
    }

    private void loadWhenConfigReady(final Listener listener) {
        // If the config is already loaded the banner is created at once; otherwise creation waits
        // for the config callback, which keeps the listener until then.
        if (GMMediationAdSdk.configLoadSuccess()) {
            createBanner(listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    createBanner(listener);
                }
            });
        }
    }

    private void createBanner(final Listener listener) {
        bannerAd = new GMBannerAd(this.getActivity(), this.getAdInfo().getAdId());
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduAdConfig.buildBaiduOption(reportBuilder.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90) //传入希望返回的图片宽高
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // The container is only cleared when present, and the banner is destroyed before
                // the listener hears about the close.
                if (container != null) {
                    container.removeAllViews();
                }
                destroy();
                if (listener != null) listener.onAdClose();
            }

            @Override
            public void onAdClicked() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The ecpm info names the network that served the ad; without it the click still
                // reaches the listener, but no reward event is sent.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String platform = DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManagerHolder.getInstance().reportRewardEvent(platform, 2);
                }
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                String platform = null;
                String preEcpm = null;
                String requestId = null;
                // When no ecpm info is available, platform, preEcpm and requestId stay null and
                // are passed on as null to the report and cache calls below.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    platform = DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are only written to the builder for a non-empty
                    // platform, while the ecpm is written whenever the info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                }
                reportWithRequestId(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                BaiduAdConfig.saveCache(reportBuilder.getType(), platform, preEcpm);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), adError.message);
                listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // On success the container's old views are replaced with the banner view and the
                // method returns; a null container or a null view falls through to a report and
                // error 2200.
                if (container != null) {
                    container.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                        return;
                    }
                }
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void destroy() {
        if (null != bannerAd) {
            bannerAd.destroy();
        }
    }
}
