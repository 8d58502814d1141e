/*
 * Drives one splash ad from request to display through the mediation SDK. show first checks that
 * the container is visible, then builds a splash slot sized from config or the screen, may attach
 * a Pangle fallback, and starts loading with a SplashLoadCallback. On success that callback calls
 * showLoadedAd, which installs the display listener and renders into the container that show
 * stored. Failures along the way go through notifyFailure, which records a report and forwards an
 * error to the caller's callback. splashAd and container are shared between the two phases, so
 * show must run before showLoadedAd.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads2.BaiduSlotOptions;
import ads2.EcpmTracker;
import codec.StringDecoder;
import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import ads.config.model.EventReport;
import ads.sdk.SplashAdListener;
import ads.mediation.AdSdkManager;
import app.stats.AdLimitManager;
import app.util6.AdPlatformSelector;
import app.util6.DeviceUtils2;

public class SplashAdAdapter2 extends BaseAdAdapter implements SplashAdListener {

    /**
     * Load timeout handed to the slot builder in show.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Replaced on each show call, read back by the load callback through getSplashAd, and released
     * in destroy.
     */
    private GMSplashAd splashAd;
    /**
     * Stored by show so that showLoadedAd can render into it once loading finishes.
     */
    private ViewGroup container;
    /**
     * Set after the first onAdShow and never reset, so callback.onAdShow fires at most once for
     * this adapter even if the SDK reports several shows.
     */
    private boolean shown = false;

    public SplashAdAdapter2(AdSlotConfig adSlotConfig, AdReportInfo adInfo,
                             String slotId, Activity activity) {
        super(adSlotConfig, adInfo, slotId, activity, false);
        // This single event record is reused by every report of this adapter; onAdShow later adds
        // the platform, code id and eCPM to it.
        request = EventReport.create(adSlotConfig, 1, getSource());
    }

    /**
     * True only when the global flag equals exactly 1; any other value sends show down the Pangle
     * fallback path.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * Static accessor that lets SplashLoadCallback reach the ad created by show.
     */
    public static GMSplashAd getSplashAd(SplashAdAdapter2 adapter) {
        return adapter.splashAd;
    }

    @Override
    public void destroy() {
        // splashAd is null until show has run, so calling destroy before show does nothing.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull SplashCallback callback, boolean silent) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String pangleAppLabel;
        String pangleCodeId;
        pangleAppLabel = null;
        container = viewGroup;
        // A container that is not visible fails immediately, before any ad object is created or a
        // load starts.
        if (viewGroup.getVisibility() != View.VISIBLE) {
            notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }

        // splashAd must be assigned before the slot is built, because the extras below are taken
        // from this instance.
        splashAd = new GMSplashAd(getActivity(), getSource().getAdId());

        // A configured size of 0 means full screen: with width 0 on a screen 1080 pixels wide,
        // 1080 is requested.
        int w = config.getAdWidth() == 0 ? DeviceUtils2.screenWidth(getActivity()) : config.getAdWidth();
        int h = config.getAdHeight() == 0 ? DeviceUtils2.screenHeight(getActivity()) : config.getAdHeight();

        // The download type is 1 for any nonzero pop-confirm setting and 0 otherwise; the two
        // extras attach this ad's EcpmTracker extras and its hash code.
        GMAdSlotSplash adRequest = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(request.getType()))
                .setImageAdSize(w, h)
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmTracker.getInstance(splashAd).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
                .build();

        // Outside forced waterfall mode a Pangle fallback code is required
        PangleNetworkRequestInfo pangleNetworkRequestInfo = null;
        if (!isForceWaterfall()) {
            pangleCodeId = StringDecoder.decode(new byte[]{}, new byte[]{});
            pangleCodeId = AdPlatformSelector.findPlatformId(pangleCodeId);
            // The bottom code stays null unless the config block exists and its code is nonempty.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null && !app.util.DeviceUtils2.isNullOrEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                pangleAppLabel = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            // Both the platform id and the bottom code must be nonempty, or the request fails
            // without loading.
            if (app.util.DeviceUtils2.isNullOrEmpty(pangleCodeId) || app.util.DeviceUtils2.isNullOrEmpty(pangleAppLabel)) {
                notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
                return;
            }
            pangleNetworkRequestInfo = new PangleNetworkRequestInfo(pangleCodeId, pangleAppLabel);
        }

        // In forced waterfall mode the Pangle info stays null. The load outcome arrives at
        // SplashLoadCallback, which leads either to notifyFailure or to showLoadedAd.
        splashAd.loadAd(adRequest, pangleNetworkRequestInfo, new SplashLoadCallback(this, callback));
    }

    /**
     * Updates the tracker with the best eCPM and the cache list. It sets the listener before
     * showAd so that events raised during rendering reach it.
     */
    public void showLoadedAd(GMSplashAd ad, SplashCallback callback) {
        EcpmTracker.getInstance(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                // Platform and request id stay null when the SDK has no eCPM info for the shown
                // ad, and getOrCreateId receives them unchanged.
                String platformName = null;
                String requestId = null;
                GMAdEcpmInfo gmAdEcpmInfo = ad.getShowEcpm();
                if (gmAdEcpmInfo != null) {
                    requestId    = gmAdEcpmInfo.getRequestId();
                    platformName = app.util.DeviceUtils2.resolveChannel(gmAdEcpmInfo.getAdNetworkPlatformName(),
                                                        gmAdEcpmInfo.getCustomAdNetworkPlatformName());
                }
                String channelKey = getOrCreateId(platformName, requestId);
                AdLimitManager.getInstance().recordClick(channelKey, 3, platformName);
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().onAdShown(platformName, 1);
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdShow() {
                // Each value stays null when the SDK has no eCPM info for the shown ad; the
                // report, saved counts and loss notice then receive nulls.
                String platformName   = null;
                String adNetworkRitId = null;
                String requestId      = null;
                String preEcpm        = null;
                GMAdEcpmInfo gmAdEcpmInfo = ad.getShowEcpm();
                if (gmAdEcpmInfo != null) {
                    platformName   = app.util.DeviceUtils2.resolveChannel(gmAdEcpmInfo.getAdNetworkPlatformName(),
                                                        gmAdEcpmInfo.getCustomAdNetworkPlatformName());
                    adNetworkRitId = gmAdEcpmInfo.getAdNetworkRitId();
                    // Platform and code id go into the shared record only when the resolved
                    // platform name is nonempty, while the eCPM is always recorded once info
                    // exists.
                    if (!app.util.DeviceUtils2.isNullOrEmpty(platformName))
                        request.platform(platformName).codeId(adNetworkRitId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    requestId      = gmAdEcpmInfo.getRequestId();
                    preEcpm        = gmAdEcpmInfo.getPreEcpm();
                    request.ecpm(preEcpm);
                }
                // The same key computed from platform and request id links this impression to a
                // later click in AdLimitManager.
                String channelKey = getOrCreateId(platformName, requestId);
                AdLimitManager.getInstance().recordImpression(channelKey, 3, preEcpm, platformName);
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", channelKey);
                BaiduSlotOptions.saveCounts(request.getType(), platformName, preEcpm);
                // The shown ad's pre-eCPM is passed on as the loss price for the tracker's bid
                // notification.
                EcpmTracker.getInstance(ad).notifyLoss(preEcpm);
                if (callback != null && !shown) {
                    callback.onAdShow(adNetworkRitId, preEcpm);
                    shown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Formats the SDK error code and message the same way as LoadFailRunnable.
                String message = String.format(format, adError.code, adError.message);
                notifyFailure(11100, message, callback);
            }

            @Override
            public void onAdSkip() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdDismiss();
                }
            }
        });

        // Visibility is checked again at display time: both the window and the container itself
        // must be visible.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    /**
     * Records a report with the message, then calls the callback with the fixed code 11100 and
     * this adapter's slot id; if the callback is null, only the report is made.
     */
    public void notifyFailure(int code, String msg, SplashCallback callback) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            callback.onError(11100, msg, getSlotId());
        }
    }

    /**
     * The two-argument overload delegates with the flag set to true.
     */
    @Override
    public void show(ViewGroup viewGroup, @NonNull SplashCallback callback) {
        show(viewGroup, callback, true);
    }
}
