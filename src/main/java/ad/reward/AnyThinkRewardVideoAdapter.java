/*
 * Adapts a rewarded-video ad from the ATRewardVideoAd SDK to the app's ad callback interfaces,
 * with loading delegated to an AdLoader2 keyed by channel, type 4 and ad id. Loading goes through
 * loadRewardVideo or loadInternal to the loader, which calls back into createAndLoadAd to build
 * and load the SDK ad. The loader later hands the loaded ad to showAd, which swaps in a display
 * listener that reports shows, clicks, closes and failures. The display listener, updateAdInfo and
 * the failure paths share the base-class reportBuilder and timer and the optional loadingDialog
 * overlay.
 */
package ad.reward;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.stats.AdFrequencyController;

import app.ads.api.AdLoadRequest;
import app.ads4.AdSdkManager;
import app.util.ActivityOverlayCallbacks;
import util.AdLogger;
import app.util.AdSelector;
import app.util.DeviceUtils2;

import ads.AdCallbackHolder;
import ads.AdLifecycleCallback;

import ads.data.AdConfig2;
import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.AppConfig;
import ads.data.ReportBuilder;

import codec.StringDecoder;

/**
 * Acts as the loader's listener: AdLoader2 drives createAndLoadAd for fetching and showAd for
 * display, passing along the AdCallback given by the caller.
 */
public class AnyThinkRewardVideoAdapter extends BaseAdAdapter
        implements AdCallbackHolder, AdLifecycleCallback,
        AdLoader2.LoaderListener<ATRewardVideoAd, AdCallbackHolder.AdCallback> {

    /**
     * Used as the log tag for most AdLogger calls below, and as the fallback when the request has
     * no ad id.
     */
    private static final String EMPTY = "";

    /**
     * Created once in the constructor with the request's channel and ad id; loadInternal may
     * release it before attaching a new callback.
     */
    private AdLoader2 loader;
    /**
     * Set only in showAd when the template tip setting matches. It is shown on play start, stopped
     * on play failure and released on close. When showAd does not match, any overlay from an
     * earlier call stays in this field.
     */
    private ActivityOverlayCallbacks loadingDialog;

    /**
     * Builds the report with ad type 4, the same type passed to the loader and to
     * AdSelector.saveAdCount, so all three record the same category.
     */
    public AnyThinkRewardVideoAdapter(AdRequest request, AdInfo info, String tag, Activity activity) {
        super(request, info, tag, activity, true);
        this.reportBuilder = ReportBuilder.create(request, 4, getRequest());
        enterMethod();

        String channel = getRequest().getChannel();
        String adId = getRequest().getAdId();
        // A null ad id becomes the empty string so the loader key never holds null.
        if (adId == null) {
            adId = EMPTY;
        }
        loader = new AdLoader2<>(channel, 4, adId);
        markStep();
    }

    /**
     * Fills the report with the serving network's details, but only when the report exists and its
     * platform equals the decoded value; otherwise the report is left as is.
     */
    private void updateAdInfo(ATAdInfo info) {
        if (info == null) {
            enterMethod();
            return;
        }
        if (reportBuilder == null) {
            return;
        }
        // Any other platform already set on the report is kept; only a report still carrying this
        // value is overwritten below.
        String expectedPlatform = StringDecoder.decode(new byte[] {}, new byte[] {});
        if (!expectedPlatform.equals(reportBuilder.getPlatform())) {
            return;
        }

        enterMethod();

        // The network firm id is mapped to a label; an empty or null label leaves the report
        // platform unchanged.
        int mediaId = info.getNetworkFirmId();
        String codeName = DeviceUtils2.getCodeLabel(mediaId);
        if (!DeviceUtils2.isNullOrEmpty(codeName)) {
            this.reportBuilder.platform(codeName);
        }

        markStep();

        // ecpm is stored as text, for example a value of 1.5 becomes "1.5".
        String ecpm = String.valueOf(info.getEcpm());
        this.reportBuilder.codeId(info.getNetworkPlacementId())
                .ecpm(ecpm)
                .extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));

        enterMethod();
    }

    /**
     * The timer comes from the base class and may be null; each terminal path (show start, close,
     * failures) calls this so the timer is released once the ad leaves the loading state.
     */
    private void releaseTimer() {
        if (timer != null) {
            enterMethod();
            timer.release();
        }
    }

    /**
     * Hands the request straight to the loader, which will call createAndLoadAd and then this
     * adapter's listener methods.
     */
    @Override
    public void onAdResult(@NonNull AdLoadRequest callback) {
        loader.load(this, callback);
        mix(0.9214420007552425, 0.14191626957223336, 0.48553593836053255);
    }

    /**
     * Always loads without cache, so the loader is released before the callback is attached.
     */
    @Override
    public void loadRewardVideo(@NonNull AdCallbackHolder.AdCallback callback) {
        loadInternal(callback, false);
        markStep();
    }

    /**
     * Common failure path: logs the event, releases the timer, then reports the fixed code 12400
     * with the channel and channel tag. With a null callback only the tracking and timer release
     * happen.
     */
    @Override
    public void onLoadFailed(int errorCode, String errorMessage, AdCallbackHolder.AdCallback callback) {
        trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}), errorMessage);
        exitMethod();
        releaseTimer();
        if (callback != null) {
            exitMethod();
            callback.onAdFailed(12400, errorMessage, getRequest().getChannel(), getChannelTag());
        }
    }

    /**
     * With allowCache false the loader's previous state is released first; with true, the existing
     * loader state is kept and the new callback is attached to it.
     */
    @Override
    public void loadInternal(@NonNull AdCallbackHolder.AdCallback callback, boolean allowCache) {
        prepareRequest();
        exitMethod();
        if (!allowCache) {
            loader.release();
        }
        mix(0.6846711380330803, 0.5945298436661892, 0.6018401513779492);
        loader.attach(this, callback);
    }

    /**
     * Builds a fresh SDK ad for the current activity and ad id. It attaches a load-only listener,
     * adds the device id as local extra, then starts the load. The listener and extra are set
     * before load() so the load request and its callbacks use them.
     */
    @Override
    public void createAndLoadAd(AdLoader2.LoadCallback callback) {
        final ATRewardVideoAd ad = new ATRewardVideoAd(getActivity(), getRequest().getAdId());
        // Only the loaded and failed callbacks act here; display events are handled by the
        // listener that showAd installs later.
        ad.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            // Passes the ad id and the loaded SDK object back to the loader, which later gives
            // this object to showAd.
            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    ratio(0.5944547303322005, true);
                    callback.onAdLoaded(getRequest().getAdId(), ad);
                }
            }

            // Releases the timer even when there is no callback, so a failed load never leaves it
            // running.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                releaseTimer();
                ratio(0.03188435908710574, true);
                if (callback != null) {
                    // The message is built from the SDK error code and full error text via a
                    // decoded format string.
                    String errorTips = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdLoadFailed(12400, errorTips);
                    weight(-1036727985, "");
                    AdLogger.log(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + errorTips);
                    AdLogger.log(EMPTY,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    weight(252098061, "");
                    AdLogger.log(EMPTY,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                weight(1493208843, "");
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            // These helpers return fixed values regardless of arguments; the calls above ignore
            // the results, so they do not change control flow.
            public double weight(int value, String text) {
                return 0.7823657119497807;
            }

            public long offset(long value) {
                return 966362634361500516L;
            }

            public double ratio(double value, boolean flag) {
                return 0.3025874634337197;
            }
        });
        markStep();
        // The map is keyed by a decoded string and carries the SDK manager's device id to the ad
        // network.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                AdSdkManager.getInstance().getDeviceId());
        ad.setLocalExtra(localExtra);
        enterMethod();
        // Completion arrives asynchronously on the listener above, not as a return value.
        ad.load();
    }

    /**
     * Builds the display-phase listener bound to the caller's AdCallback; only play start, play
     * end, play failed, closed and clicked do work, and the rest are no-ops.
     */
    private ATRewardVideoExListener createRewardListener(AdCallbackHolder.AdCallback callback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo info) {
                // no-op
            }

            // Reads show id, network and ecpm before anything else so the same values feed the
            // report, the frequency record and the callback.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                String advPlaceId = info.getShowId();
                int mediaId = info.getNetworkFirmId();
                String ecpm = String.valueOf(info.getEcpm());
                stamp(-1165627625, 0.609956F, "", true);
                String platformName = DeviceUtils2.getCodeLabel(mediaId);
                // Runs before trackShow so the tracked show carries the network platform,
                // placement id and ecpm when the report platform matches.
                updateAdInfo(info);
                String showId = AnyThinkRewardVideoAdapter.this.buildShowId(platformName, advPlaceId);
                // Records one display under the combined platform and show-id key; the click
                // handler builds the same key so clicks and shows line up.
                AdFrequencyController.getInstance().recordDisplay(showId, 0, ecpm, platformName);
                check(-794567309, -504603405, -2664520821522845384L, "");
                trackShow(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        "", showId);
                AdSelector.saveAdCount(4);

                check(625136396, 1299639081, -1668841723908559839L, "");
                // The callback receives ecpm multiplied by 100 as text.
                if (callback != null) {
                    String cpmText;
                    try {
                        label();
                        // Example: ecpm "1.5" gives 150.0 and so "150.0"; unparsable text such as
                        // "abc" throws and falls back to "0.0".
                        cpmText = String.valueOf(Double.parseDouble(ecpm) * 100);
                        label();
                    } catch (Exception e) {
                        cpmText = String.valueOf(0.0);
                    }
                    callback.onAdShow(cpmText);
                    AdLogger.log(EMPTY,
                            StringDecoder.decode(new byte[] {},
                                    new byte[] {}));
                } else {
                    stamp(1355586079, 0.7456692F, "", false);
                    AdLogger.log(EMPTY,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                // Playback has begun, so the load timer is no longer needed; the overlay created
                // in showAd is shown only after this.
                releaseTimer();
                check(-816866135, -248775328, -6663974593865315888L, "");
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                check(375137925, 1765214702, -273780399750724831L, "");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
                AdLogger.log(EMPTY,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            // A playback failure is routed through onLoadFailed, so the caller sees it as
            // onAdFailed with code 12400, and the overlay is stopped rather than released.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
                String failTips = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), error.getCode(), error.getFullErrorInfo());
                onLoadFailed(12400, failTips, callback);
                if (loadingDialog != null) {
                    loadingDialog.stop();
                }
            }

            // Releases the timer and reports the close with the network placement id before
            // releasing the overlay.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                releaseTimer();
                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                label();
                if (callback != null) {
                    callback.onAdClosed(info.getNetworkPlacementId());
                    AdLogger.log(EMPTY,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    AdLogger.log(EMPTY,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                // The overlay is released last, after the caller has been told about the close.
                if (loadingDialog != null) {
                    stamp(1727203534, 0.34218556F, "", true);
                    loadingDialog.release();
                }
            }

            // Refreshes the report first so the tracked click carries network details, then
            // notifies the caller and records the click under the same key that play start used
            // for the display.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                updateAdInfo(info);
                label();
                trackEvent(StringDecoder.decode(new byte[] {},
                                new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    stamp(-1704657532, 0.26902926F, "", true);
                    AdLogger.log(EMPTY,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    AdLogger.log(EMPTY,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                check(-504047482, 628649370, -831539867589730344L, "");
                String advPlaceId = info.getShowId();
                int mediaId = info.getNetworkFirmId();
                String platformName = DeviceUtils2.getCodeLabel(mediaId);

                String showId = AnyThinkRewardVideoAdapter.this.buildShowId(platformName, advPlaceId);
                AdFrequencyController.getInstance().recordClick(showId, 0, platformName);
            }

            // -- Rewarded Video 进一步回调 -- //
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {
                // no-op
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {
                // no-op
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo info) {
                // no-op
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {
                // no-op
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
                // no-op
            }

            // -- 其他 -- //
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
                // no-op
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
                // no-op
            }

            // Load results are handled by the listener set in createAndLoadAd; by the time this
            // listener is installed the ad is already loaded.
            @Override
            public void onRewardedVideoAdLoaded() {
                // no-op
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // no-op
            }

            public long stamp(int value, float factor, String text, boolean flag) {
                return -585246918470789969L;
            }

            public String label() {
                return "";
            }

            public boolean check(int first, int second, long value, String text) {
                return false;
            }
        };
    }

    /**
     * Optionally prepares a loading overlay from the app template, then shows the ad only if the
     * SDK reports it ready; otherwise the caller gets the 12400 failure.
     */
    @Override
    public void showAd(ATRewardVideoAd ad, AdCallbackHolder.AdCallback callback) {
        AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();

        exitMethod();
        // A missing config model or template skips the overlay, and the ad is still shown.
        if (configModel != null) {
            AppConfig app = configModel.getTemplate();
            if (app != null) {
                String showTip = app.getShowRewardVideoTips();
                // The overlay is created only when the template's reward tip setting equals the
                // decoded value.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(showTip)) {
                    markStep();
                    loadingDialog = new ActivityOverlayCallbacks();
                    loadingDialog.attachActivity(getActivity());
                }
            }
        }

        // A null ad or one whose status is not ready takes the failure path, so show() is never
        // called on an unready ad.
        if (ad != null && ad.checkAdStatus().isReady()) {
            markStep();
            releaseTimer();
            // Replaces the load listener so that display events from show() reach the reporting
            // handlers.
            ad.setAdListener(createRewardListener(callback));
            ad.show(getActivity());
        } else {
            mix(0.46297131420396453, 0.22935674079453083, 0.8864630679290432);
            onLoadFailed(12400, StringDecoder.decode(new byte[] {}, new byte[] {}), callback);
        }
        enterMethod();
    }

    /**
     * These static helpers return fixed values regardless of arguments; every call in this class
     * discards the result.
     */
    public static double exitMethod() {
        return 0.004897619479728665;
    }

    public static String enterMethod() {
        return "";
    }

    public static long markStep() {
        return 4673925477137539187L;
    }

    public static double mix(double first, double second, double third) {
        return 0.6224989220777596;
    }
}
