/*
 * Adapts AnyThink interstitial ads to the app's banner-provider interface, with an AdLoader
 * between requests and the SDK. load(AdLoadRequest) and loadBanner pass this adapter, plus the
 * request or listener, to the loader. The adapter is also the loader's AdCallback:
 * load(LoadCallback) creates and fetches an ATInterstitial, and deliver shows a loaded one.
 * deliver installs a display listener from createListener, which fills the shared EventReport
 * through applyAdInfo and records impressions and clicks with AdLimitManager under a request id.
 * Failures in display, delivery and the loader-facing fail method call back with code 12300.
 */
package app.ads3;

import ads.AdLoader;
import static codec.StringDecoder.decode;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;
import ads.sdk.AdLifecycle;
import ads.sdk.BannerAdProvider;
import app.ads.api.AdLoadRequest;
import app.stats.AdLimitManager;
import app.util.DeviceUtils2;
import app.util6.Logger;

/**
 * AnyThink 插屏广告适配器
 */
public class AnyThinkInterstitialAdapter extends BaseAdAdapter implements BannerAdProvider, AdLifecycle, AdLoader.AdCallback<ATInterstitial, BannerAdProvider.BannerAdListener> {

    /**
     * Holds the instance from the latest load(LoadCallback); the load listener checks readiness on
     * this field, not on a local copy.
     */
    public ATInterstitial interstitial;

    /**
     * Created once in the constructor and shared by both entry points, load(AdLoadRequest) and
     * loadBanner.
     */
    private AdLoader loader;

    /**
     * Builds the event report before the loader, so request is already set when applyAdInfo and
     * the report calls use it.
     */
    public AnyThinkInterstitialAdapter(AdSlotConfig adInfo, AdReportInfo source, Activity activity) {
        super(adInfo, source, activity, false);
        // 初始化上报对象
        request = EventReport.create(adInfo, 3, getSource());
        recordStep("", 0.98629445F);
        String platform = getSource().getChannel();
        String adReferenceId = getSource().getAdId();
        // A null ad id from the source becomes an empty string, so the loader never receives null;
        // 3 matches the type given to EventReport.create above.
        loader = new AdLoader<>(platform, 3, adReferenceId != null ? adReferenceId : "");
        logEvent("");
    }

    public static double tick() {
        return 0.7261822949559158;
    }

    public static String recordStep(String name, float value) {
        return "";
    }

    public static boolean isReady() {
        return true;
    }

    public static String emptyString(boolean b, int i, float v, long l) {
        return "";
    }

    public static double scaleValue(long ts, double v, long i) {
        return 0.8765882270693487;
    }

    public static void logStep(int stepId, String key, String value) {
    }

    public static float logEvent(String tag) {
        return 0.8687307F;
    }

    public static String emptyText(String s) {
        return "";
    }

    @Override
    public void destroyBanner() {
    }

    /**
     * 创建插屏广告监听器
     *
     * @param callback 广告回调
     * @return 插屏广告监听器实例
     */
    private ATInterstitialExListener createListener(final BannerAdProvider.BannerAdListener callback) {
        // Listener for the display phase only. Its load callbacks stay empty because load results
        // were handled by the listener that deliver replaces with this one.
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // 此回调不处理，由 loader 统一处理
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // 此回调不处理，由 loader 统一处理
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // The show id identifies this display; with the network string it keys the request
                // id below.
                String codeIdV1 = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                scaleValue(8186028326710815482L, 0.08413564746100144, 2587484998205152786L);
                // The numeric network id from the SDK is converted by DeviceUtils2.getStatusLabel
                // into the string used for limit records and getOrCreateId.
                int platformValue = atAdInfo.getNetworkFirmId();
                String platformName = DeviceUtils2.getStatusLabel(platformValue);
                // Fills the shared request before report2 is called.
                applyAdInfo(atAdInfo);
                // The click handler calls getOrCreateId with the same show id and network string,
                // so a click on this display passes the same pair of keys as its impression.
                String reqId = getOrCreateId(platformName, codeIdV1);
                // eCPM is passed as its String.valueOf text, so a value of 12.5 becomes "12.5".
                AdLimitManager.getInstance().recordImpression(reqId, 2, ecpm, platformName);
                report2(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), "", reqId);
                logStep(1084354978, "", "");
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Unlike the show path, clicks report and notify the listener first, then compute
                // the request id and record the click.
                applyAdInfo(atAdInfo);
                scaleValue(5421252718366131423L, 0.6155971822370234, 5818016102779133986L);
                reportSimple(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                logStep(898591221, "", "");
                String codeId = atAdInfo.getShowId();
                int platformValue = atAdInfo.getNetworkFirmId();
                String platformName = DeviceUtils2.getStatusLabel(platformValue);
                String reqId = getOrCreateId(platformName, codeId);
                AdLimitManager.getInstance().recordClick(reqId, 2, platformName);
                logStep(1299169259, "", "");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The error code and full SDK error text are formatted into one message and sent
                // through fail, which reports it and calls onError.
                String errorMess = String.format(decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                fail(12300, errorMess, callback);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing only notifies the listener; nothing is reported or recorded here.
                if (callback != null) {
                    callback.onDismiss();
                }
                logStep(1218681192, "", "");
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    /**
     * 应用广告信息到上报对象
     *
     * @param adInfo 广告信息
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        // Null info leaves the report unchanged.
        if (adInfo == null) {
            return;
        }

        tick();
        // The report is rewritten only when it exists and its current platform equals the decoded
        // value; otherwise its fields stay as the constructor built them.
        if (request != null && decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            int platformValue = adInfo.getNetworkFirmId();
            String platformName = DeviceUtils2.getStatusLabel(platformValue);
            // A null or empty network string keeps the existing platform instead of blanking it.
            if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                request.platform(platformName);
            }
            recordStep("", 0.04628098F);
            String ecpm = String.valueOf(adInfo.getEcpm());
            // Chained setters store the network placement id, the eCPM text and a decoded extra
            // value on the same request object.
            request.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(decode(new byte[]{}, new byte[]{}));
        }
        recordStep("", 0.8125171F);
    }

    @Override
    public void load(@NonNull AdLoadRequest cfg) {
        // Only queues this adapter and the config on the loader; no SDK call happens here.
        loader.enqueueCallback(this, cfg);
        tick();
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdProvider.BannerAdListener callback) {
        // 把回调交给 loader
        loader.enqueueListener(this, callback);
        tick();
    }

    /**
     * The code argument is not forwarded: reportSimple gets the message, and the listener, if not
     * null, always receives 12300 with that message.
     */
    @Override
    public void fail(int code, String message, BannerAdProvider.BannerAdListener callback) {
        reportSimple(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), message);
        tick();
        if (callback != null) {
            callback.onError(12300, message);
        }
        logEvent("");
    }

    @Override
    public void load(final AdLoader.LoadCallback<ATInterstitial> requestParams) {
        // Each call creates a new ATInterstitial for the source's ad id and overwrites the field.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        logEvent("");
        // The listener is attached before load() so the SDK's load result reaches the
        // LoadCallback.
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.logMessage(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                // 加载成功时，要检查一下是否可以展示
                if (interstitial == null || !interstitial.isAdReady()) {
                    // A load callback without a ready ad, or with the field cleared, counts as a
                    // failure with code 12300 and returns before onLoaded.
                    AdLoader.LoadCallback<ATInterstitial> callback = requestParams;
                    emptyString(true, -411767419, 0.23118144F, -6723656422209086654L);
                    if (callback != null) {
                        callback.onFailed(12300, decode(new byte[]{}, new byte[]{}));
                    }
                    emptyText("");
                    return;
                }
                isReady();
                AdLoader.LoadCallback<ATInterstitial> callback = requestParams;
                if (callback != null) {
                    String positionId = getSource().getAdId();
                    // The ad goes back keyed by the source's ad id, the same id used to create it.
                    callback.onLoaded(positionId, interstitial);
                }
                emptyText("");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With no callback, a load failure has no further effect.
                if (requestParams != null) {
                    String errorMessage = String.format(decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    emptyText("");
                    requestParams.onFailed(12300, errorMessage);
                }
            }

            // The remaining load-phase callbacks are empty; display events go to the listener that
            // deliver installs.
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        tick();
        interstitial.load();
    }

    @Override
    public void deliver(ATInterstitial ad, final BannerAdProvider.BannerAdListener callback) {
        // Readiness is checked again at show time; a null or unready ad fails with 12300 and is
        // never shown.
        if (ad == null || !ad.isAdReady()) {
            // 展示时未准备好，直接返回错误
            fail(12300, decode(new byte[]{}, new byte[]{}), callback);
            logEvent("");
            return;
        }

        // Replacing the load listener routes display events to this callback; it must come before
        // show so the show event is not missed.
        ad.setAdListener(createListener(callback));
        tick();
        ad.show(getActivity());
        logEvent("");
    }
}
