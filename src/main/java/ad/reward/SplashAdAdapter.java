/*
 * Loads an AnyThink splash ad through an AdLoader2 and shows it in a caller-supplied container.
 * requestBid hands this adapter to splashLoader, which reaches it through the LoaderListener
 * callbacks loadAd and showLoadedAd. loadAd creates an ATSplashAd whose first listener reports
 * only the load outcome to a LoadCallback. showAd goes through showAdInView, which records the
 * container, checks that it is visible and asks splashLoader to show. showLoadedAd then uses
 * reflection to swap the ad's listener for one built by createExListener, which handles click,
 * show and dismiss events for the display Listener. The container, the shown flag and the report
 * are the state these steps share, so showAdInView must run before showLoadedAd for the ad to have
 * a container.
 */
package ad.reward;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.AdContracts.AdLifecycleCallback;
import ads.AdContracts.InterstitialAd;
import ads.callback.AdCallback;
import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;
import ads.stats.AdFrequencyController;
import app.util.DeviceUtils;
import app.util.Logger;
import codec.StringDecoder;

/**
 * 基于 ATSplashAd 的开屏广告
 */
public class SplashAdAdapter extends BaseAdAdapter implements InterstitialAd, AdLifecycleCallback, AdLoader2.LoaderListener<ATSplashAd, InterstitialAd.Listener> {
    /**
     * Passed to the ATSplashAd constructor in loadAd; 10000 ms means the SDK waits at most 10
     * seconds before firing onAdLoadTimeout.
     */
    private static final int TIMEOUT_MS = 10000; // 开屏最大等待时间，单位毫秒
    /**
     * Built in the constructor with the channel, type code 1 and the ad id, using an empty string
     * when the ad id is null.
     */
    private AdLoader2 splashLoader;
    /**
     * Created anew on each loadAd call and handed to the LoadCallback when loading succeeds.
     */
    public ATSplashAd splashAd;
    /**
     * Set to true after the first show, which blocks any later showLoadedAd call and lets onAdShow
     * report a price.
     */
    private boolean shown = false;
    /**
     * Recorded by showAdInView. It is both the view the ad is shown in and the view whose post()
     * moves load errors onto its message queue.
     */
    private ViewGroup container;

    public SplashAdAdapter(AdRequest adInfo, AdInfo adUnitInfo, String pkg, Activity activity) {
        // The pkg argument is not passed on; false is given as the last base-class flag, and the
        // report uses type code 1.
        super(adInfo, adUnitInfo, activity, false);
        report = ReportBuilder.create(adInfo, 1, getRequest());

        String channel = getRequest().getChannel();
        String adId = getRequest().getAdId();
        splashLoader = new AdLoader2<>(channel, 1, adId != null ? adId : "");
    }

    /**
     * Static accessor that the anonymous listeners in loadAd use to reach the private container.
     */
    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        return adapter.container;
    }

    /**
     * 创建广告事件监听，广告展示的回调
     */
    private ATSplashExListener createExListener(Listener listener) {
        // Display-side listener; every event still updates the report and frequency records when
        // listener is null, and only the Listener calls are skipped.
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo entity) {
                onAdClickAction(entity);
                printLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                // Clicks are counted under a key built from the network's code label and the show
                // id, with the same type 3 that onAdShow uses for displays.
                String scene = entity.getShowId();
                String codeId = DeviceUtils.getCodeLabel(entity.getNetworkFirmId());
                String key = getShowKey(codeId, scene);
                AdFrequencyController.getInstance().recordClick(key, 3, codeId);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A dismiss first refreshes the report from the entity and then reaches the
                // display Listener as onTimeout.
                onAdClickAction(entity);
                printLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The show is recorded under the same key format as clicks, so click and display
                // counts for one show id and network line up.
                String scene = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String codeId = DeviceUtils.getCodeLabel(entity.getNetworkFirmId());
                onAdClickAction(entity);
                String key = getShowKey(codeId, scene);
                AdFrequencyController.getInstance().recordDisplay(key, 3, ecpm, codeId);
                reportShow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
                if (listener != null) {
                    if (shown) {
                        // The ecpm text is parsed back to a number: an ecpm of 12.5 is reported as
                        // "12.5", and text that cannot be parsed is reported as "0.0".
                        double cECPM = 0;
                        try {
                            cECPM = Double.parseDouble(ecpm);
                        } catch (Exception e) {
                        }
                        listener.onPrice(entity.getNetworkPlacementId(), String.valueOf(cECPM));
                    }
                }
            }

            // The load outcome is handled by the listener created in loadAd, so these load events
            // are left empty here.
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        };
    }

    /**
     * 根据广告信息更新上报参数
     */
    private void onAdClickAction(ATAdInfo entity) {
        // Without ad info there is nothing to copy into the report.
        if (entity == null) {
            return;
        }
        logger("", true, 2070709923);
        // The report is only rewritten when its platform equals one fixed decoded value, so
        // reports for other platforms keep their own fields.
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String platform = DeviceUtils.getCodeLabel(entity.getNetworkFirmId());
            // An empty code label would blank the platform, so the old platform is kept in that
            // case.
            if (!DeviceUtils.isNullOrEmpty(platform)) {
                logEvent(-6252344982310139951L, 0.06889725f, true);
                report.platform(platform);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            logStep("", 0.401878606964887d, "");
            // The placement id, ecpm and ext value are written together, so they always describe
            // the same ad entity.
            report.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在传入的容器中显示广告
     */
    @Override
    public void showAdInView(ViewGroup adView, @NonNull Listener listener, boolean isTimeout) {
        printLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        logStep("", 0.04923036084870214d, "");
        // The container is stored before the visibility check, so it is recorded even when the
        // show is refused.
        container = adView;
        // An invisible container fails at once with error code 12100 instead of showing an ad
        // nobody can see.
        if (adView.getVisibility() != View.VISIBLE) {
            // container不可见，回调广告加载失败
            listener.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}), getErrorMessage());
            logStep("", 0.6804430199410946d, "");
            return;
        }
        // Only a show that is not a timeout retry resets the loader; showAd always passes false,
        // so its calls reset it.
        if (!isTimeout) {
            isShowMyAd();
            splashLoader.reset();
        }
        logStep("", 0.8183862993132008d, "");
        splashLoader.showAd(this, listener);
    }

    @Override
    public void onLoadFailed(int code, String message, Listener listener) {
        printLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(12100, message, getErrorMessage());
        }
    }

    /**
     * 请求广告
     */
    @Override
    public void requestBid(@NonNull AdCallback callback) {
        // The adapter passes itself as the loader's listener, which makes splashLoader the one
        // that decides when loadAd runs.
        splashLoader.bid(this, callback);
        logStep("", 0.658456444786383d, "");
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(ViewGroup adView, @NonNull Listener listener) {
        showAdInView(adView, listener, false);
        logStep("", 0.6526679757181466d, "");
    }

    /**
     * 展示已加载的广告
     */
    @Override
    public void showLoadedAd(ATSplashAd batAd, Listener listener) {
        // A second call after a successful show does nothing, so one adapter shows at most one
        // splash ad.
        if (!shown) {
            try {
                // 通过反射替换广告对象的事件监听
                logger("", true, 1983457243);
                // If the field lookup or the write fails, the stack trace is printed and the ad is
                // still shown with its load-time listener, whose click, show and dismiss handlers
                // are empty.
                Field field = batAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.set(batAd, createExListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            logStep("", 0.48283218522652926d, "");
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uses the container saved by showAdInView; showAdInView has to run first for the ad
            // to have a view.
            batAd.show(getActivity(), container);
            logEvent(-3792649832151888038L, 0.74873406f, true);
            // Set only after show() returns, so an exception from show() leaves shown false and
            // allows another try.
            shown = true;
        }
    }

    /**
     * 请求广告，调用sdk加载广告
     */
    @Override
    public void loadAd(AdLoader2.LoadCallback<ATSplashAd> callback) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep("", 0.7169140685794562d, "");
        // 初始化一个开屏广告
        splashAd = new ATSplashAd(getActivity(), getRequest().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdShow(ATAdInfo entity) {

            }

            @Override
            public void onAdLoadTimeout() {
                // With a container, the error is posted onto that view's message queue; without
                // one, it is delivered on the thread that calls onAdLoadTimeout.
                if (getContainer(SplashAdAdapter.this) != null) {
                    getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) {
                    // The callback receives the request's ad id and the splashAd field, which this
                    // load assigned.
                    callback.onLoaded(getRequest().getAdId(), splashAd);
                }
                weatherToday();
            }

            public static void weatherToday() {
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The message is formatted once from the SDK error code and full error info,
                    // before the choice between posting it and delivering it directly.
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (getContainer(SplashAdAdapter.this) != null) {
                        getContainer(SplashAdAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError(12100, errorMsg);
                                }
                                dRand();
                            }

                            public static float dRand() {
                                return 0.24178833f;
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onError(12100, errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);
        logger("", false, -1432915676);
        // Width, height and a boolean flag go into the local extras, and setLocalExtra is called
        // before loadAd so the request carries them.
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdWidth());
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdHeight());
        logEvent(-674484313738992421L, 0.5780745f, false);
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(extraMap);
        logger("", true, 970521132);
        splashAd.loadAd();
    }

    public static int isShowMyAd() {
        return -906460411;
    }

    public static String logEvent(long id, float value, boolean flag) {
        return "";
    }

    public static float logStep(String tag, double value, String message) {
        return 0.66915065F;
    }

    public static long logger(String tag, boolean flag, int code) {
        return 6363361697095611078L;
    }

    @Override
    public void destroy() {
    }
}
