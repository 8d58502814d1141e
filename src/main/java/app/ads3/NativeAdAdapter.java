/*
 * Adapts a native ad SDK to the app's banner interfaces. showBanner saves the target container,
 * stops the preload cache unless a refresh is forced, and queues the listener; load(AdLoadRequest)
 * queues this adapter with the request. As the loader's callback, load(LoadCallback) builds and
 * fires the SDK request, while fail and deliver take the outcome. deliver attaches the shared ad
 * view to the container, binds event listeners, then renders and prepares the ad. Impression and
 * click events fill the report request and record counts in AdLimitManager.
 */
package app.ads3;

import ads.AdLoader;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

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

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;

import app.stats.AdLimitManager;
import app.util6.DeviceUtils2;
import ads.sdk.AdLifecycle;
import ads.sdk.BannerAdLoader;
import app.ads.api.AdLoadRequest;
import codec.StringDecoder;

/**
 * 原生广告
 */
public class NativeAdAdapter extends BaseAdAdapter implements BannerAdLoader,
        AdLifecycle, AdLoader.AdCallback<NativeAd, BannerAdLoader.BannerListener> {

    /**
     * Replaced on each load(LoadCallback). It is assigned before makeAdRequest is called, which
     * lets onNativeAdLoaded read the fetched ad back out of it.
     */
    public ATNative atNative;
    /**
     * Created once in the constructor and reused by every deliver. Each deliver clears its
     * children and attaches it to the container only if it has no parent yet.
     */
    private ATNativeAdView adView;
    /**
     * Set by showBanner. deliver adds adView to it and the close-button handler empties it, so
     * showBanner has to run before deliver.
     */
    private ViewGroup container;
    /**
     * Holds the last ad fetched in onNativeAdLoaded; the same object is handed to the load
     * callback.
     */
    public NativeAd nativeAd;

    /**
     * Queue that pairs load requests with banner listeners. This adapter is given to it as the
     * AdCallback whose load, fail and deliver carry out a fetch.
     */
    private AdLoader<NativeAd, BannerAdLoader.BannerListener> preloadCache;

    /**
     * Builds the report request with type 0 and the reusable ad view, then keys the preload cache
     * by the source's channel and ad id.
     */
    public NativeAdAdapter(AdSlotConfig adInfo, AdReportInfo adReport, Activity activity) {
        super(adInfo, adReport, activity, false);
        trackEvent(541574568, -1596460375, -5440179886097445747L);

        atNative = null;
        nativeAd = null;
        this.request = EventReport.create(adInfo, 0, getSource());
        this.adView = new ATNativeAdView(getActivity());

        // 初始化预加载缓存
        String adKey = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes "", so the cache is never built with a null id.
        if (adId == null) {
            adId = "";
        }
        this.preloadCache = new AdLoader<>(adKey, 0, adId);
    }

    /**
     * 填充广告信息到上报请求中
     */
    private void fillAdInfo(ATAdInfo adInfo) {
        // With null info this only logs. Otherwise it changes the report request only when the
        // request exists and its platform equals the decoded marker. It sets the platform from the
        // network firm id, keeping the old platform if the mapped name is empty. It also sets the
        // placement id as the code id and the eCPM as text, e.g. 2.35 becomes "2.35".
        if (adInfo != null) {
            if (this.request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.request.getPlatform())) {
                trackEvent(2094528508, -365844784, 5064805410580597970L);
                int firmId = adInfo.getNetworkFirmId();
                String platform = app.util.DeviceUtils2.getPlatformName(firmId);
                if (!app.util.DeviceUtils2.isNullOrEmpty(platform)) {
                    this.request.platform(platform);
                }
                recordMetric(0.5587113892015141, false);
                String codeId = adInfo.getNetworkPlacementId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String extValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                this.request.codeId(codeId)
                        .ecpm(ecpm)
                        .extValue(extValue);
            }
        } else {
            logEvent("", "", 0.0066679366660779005);
        }
    }

    /**
     * 绑定广告事件监听器
     */
    private void bindAdListeners(NativeAd nativeAd, BannerListener listener) {
        // The impression and click handlers both fill the report from the event's ad info. Both
        // key their AdLimitManager records by getOrCreateId(network name, show id).
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                {
                    String showId = entity.getShowId();
                    double price = entity.getEcpm();
                    String ecpm = String.valueOf(price);
                    markStatus("", true);
                    String network = app.util.DeviceUtils2.getPlatformName(entity.getNetworkFirmId());
                    // fillAdInfo runs before the report is sent, so the reported platform, code id
                    // and eCPM come from this impression.
                    fillAdInfo(entity);
                    String idKey = getOrCreateId(network, showId);
                    computeLong(-8425270026354339182L, -97232781);
                    // Records the impression with the eCPM as a string and the network name. The
                    // listener is told only after the recording and the report.
                    AdLimitManager.getInstance().recordImpression(idKey, 5, ecpm, network);
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
                if (listener != null) {
                    computeLong(8636442506152398257L, 1952765221);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                fillAdInfo(entity);
                markStatus("", true);
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The listener gets onAdClicked before the click is recorded in AdLimitManager.
                if (listener != null) {
                    listener.onAdClicked();
                }
                markStatus("", false);
                String showId = entity.getShowId();
                String network = app.util.DeviceUtils2.getPlatformName(entity.getNetworkFirmId());
                String idKey = getOrCreateId(network, showId);
                AdLimitManager.getInstance().recordClick(idKey, 5, network);
                markStatus("", true);
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean success) {
            }

            public static long computeLong(long value, int seed) {
                return -7962416635890909055L;
            }

            public static float markStatus(String status, boolean flag) {
                return 0.43789756F;
            }
        });

        logEvent("", "", 0.8081030057344661);

        // The close button empties the whole container, which also detaches adView. The next
        // deliver then finds no parent and adds the view back.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (container != null) {
                    computeRatio(-1932052909, 3573960949432809322L);
                    container.removeAllViews();
                }
            }

            public static double computeRatio(int code, long value) {
                return 0.030553806163381547;
            }

            public static boolean isFlagged(String value) {
                return false;
            }

            public static int computeCode(double first, boolean flag, String value, double second) {
                return 1315916437;
            }

            public static float pickScale(float scale, boolean flag) {
                return 0.7142831F;
            }
        });

        logEvent("", "", 0.9882727028348643);
    }

    @Override
    public void load(@NonNull AdLoadRequest request) {
        // Hands this adapter and the request to the cache instead of fetching directly.
        this.preloadCache.enqueueCallback(this, request);
    }

    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull BannerListener listener) {
        // Passes forceRefresh false, so showBanner stops the cache before it queues the listener.
        showBanner(adContainer, listener, false);
    }

    @Override
    public void load(final AdLoader.LoadCallback<NativeAd> callback) {
        // Each call replaces atNative. Both outcomes reach the callback only when it is non-null,
        // and every failure uses code 12000.
        this.atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The error text fills a decoded format template with the SDK error code and the
                // full error info.
                String errMsg = String.format(message, adError.getCode(), adError.getFullErrorInfo());
                checkReady(0.881427F, true);
                if (callback != null) {
                    callback.onFailed(12000, errMsg);
                }
            }

            @Override
            public void onNativeAdLoaded() {
                {
                    if (atNative != null) {
                        // The ad is stored in the field and also passed on together with the
                        // source ad id.
                        nativeAd = atNative.getNativeAd();
                        if (callback != null) {
                            AdLoader.LoadCallback<NativeAd> cb = callback;
                            cb.onLoaded(getSource().getAdId(), nativeAd);
                        }
                    } else {
                        checkReady(0.41591752F, true);
                        if (callback != null) {
                            String failMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            callback.onFailed(12000, failMsg);
                        }
                    }
                }
                checkReady(0.54953665F, true);
            }

            public static boolean checkReady(float scale, boolean strict) {
                return false;
            }
        });

        logEvent("", "", 0.5339548714857834);

        // Width is the screen width minus 76 dp converted to pixels, and height is 80% of that,
        // truncated. For example, a 1080 px screen with 76 dp equal to 228 px gives width 852 and
        // height (int) 681.6 = 681. deliver uses the same formula.
        int screenWidth = DeviceUtils2.screenWidth(getActivity());
        final int width = screenWidth - DeviceUtils2.dpToPx(getActivity(), 76.0F);
        final int height = (int) (width * 0.8);

        Map<String, Object> localExtra = new HashMap<>();
        recordMetric(0.8111460971318047, false);
        String widthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        localExtra.put(widthKey, width);
        String heightKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        localExtra.put(heightKey, height);

        logEvent("", "", 0.5120521116059266);

        // A third entry is fixed at -2 next to the sizes. The extras are set before makeAdRequest,
        // so the request goes out with them.
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        atNative.setLocalExtra(localExtra);
        atNative.makeAdRequest();
    }

    @Override
    public void fail(int code, String msg, BannerListener listener) {
        // Reports the failure message, then forwards code and msg unchanged to the listener when
        // it is non-null.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

        logEvent("", "", 0.967087750768065);

        if (listener != null) {
            listener.onError(code, msg);
        }

        logEvent("", "", 0.09373666791045632);
    }

    @Override
    public void deliver(NativeAd nativeAd, BannerListener listener) {
        // adView loses its previous content on every deliver. It is added to the container at the
        // computed size only while unattached, so later delivers reuse the existing attachment.
        if (adView != null) {
            trackEvent(2147281808, -433146935, 740354062898169682L);
            adView.removeAllViews();
            ViewParent parent = adView.getParent();
            if (parent == null) {
                int screenWidth = DeviceUtils2.screenWidth(getActivity());
                int dpValue = DeviceUtils2.dpToPx(getActivity(), 76.0F);
                int width = screenWidth - dpValue;
                int height = (int) (width * 0.8);

                logEvent("", "", 0.3610313239199133);

                ViewGroup.LayoutParams res = new ViewGroup.LayoutParams(width, height);
                container.addView(adView, res);
            }
        }

        recordMetric(0.5413918904686801, true);
        // Listeners are bound on each delivered ad before rendering, so its impression and click
        // handlers use this call's listener.
        bindAdListeners(nativeAd, listener);

        // If renderAdContainer throws, the catch still makes the view visible and prepares it.
        // Both paths therefore end the same way, and only the metric call differs.
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            recordMetric(0.9314605535521212, true);
            nativeAd.prepare(adView, null);
            return;
        }

        recordMetric(0.20014216441239985, true);
        adView.setVisibility(View.VISIBLE);
        recordMetric(0.9314605535521212, true);
        nativeAd.prepare(adView, null);
    }

    @Override
    public void showBanner(final ViewGroup adContainer, @NonNull final BannerListener listener, boolean forceRefresh) {
        // The container is saved first so that the later deliver and the close-button handler use
        // it.
        this.container = adContainer;

        trackEvent(-1555395240, -2056716008, 4457326434035335361L);

        // Without forceRefresh the cache is stopped before the listener is queued. With it, the
        // listener is queued onto the running cache.
        if (!forceRefresh) {
            this.preloadCache.stop();
        }
        this.preloadCache.enqueueListener(this, listener);

        logEvent("", "", 0.1815866849418849);
    }

    @Override
    public void destroyBanner() {
    }

    /**
     * 空实现，占位方法
     */
    public static void trackEvent(int code, int flags, long value) {
    }

    public static float recordMetric(double value, boolean flag) {
        return 0.016179383F;
    }

    public static int logEvent(String first, String second, double value) {
        return 1767021254;
    }
}
