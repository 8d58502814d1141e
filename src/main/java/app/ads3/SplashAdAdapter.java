/*
 * Adapts an AnyThink ATSplashAd to the app's SplashAdListener and AdLifecycle contract, with an
 * AdLoader coordinating when loading and showing happen. load(AdLoadRequest) hands this adapter to
 * the loader as its AdCallback, and the callback's load(LoadCallback) builds a full-screen
 * ATSplashAd whose load outcome comes back through SplashLoadListener. show records the container
 * and queues the caller's SplashCallback with the loader, and the callback's deliver or fail
 * receive that SplashCallback. deliver swaps the ad's internal listener by reflection so
 * impressions, clicks and dismissals are reported, counted and forwarded, then shows the ad at
 * most once. load(LoadCallback) reads the container's layout params, so show must already have
 * stored a container.
 */
package app.ads3;

import ads.AdLoader;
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

import codec.StringDecoder;
import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;
import app.ads.api.AdLoadRequest;
import ads.sdk.AdLifecycle;
import ads.sdk.SplashAdListener;
import app.stats.AdLimitManager;
import app.util.DeviceUtils2;
import app.util6.Logger;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter extends BaseAdAdapter implements SplashAdListener,
        AdLifecycle,
        AdLoader.AdCallback<ATSplashAd, SplashAdListener.SplashCallback> {
    /**
     * Passed to the ATSplashAd constructor as its fetch timeout in milliseconds, so 10000 is ten
     * seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Set by show; load sizes it to the screen, the load listener posts failures onto it, and
     * deliver renders the ad into it.
     */
    private ViewGroup container;
    private AdLoader adLoader;
    /**
     * Becomes true after the first deliver, which blocks a second show call; the swapped listener
     * forwards onAdShow only while it is true.
     */
    private boolean shown;
    /**
     * Replaced on every load(LoadCallback) call; onAdLoaded hands whichever instance is current to
     * the loader.
     */
    public ATSplashAd splashAd;

    /**
     * Like the other small static helpers here, returns a fixed value and changes no state, so
     * calls to it do not affect control flow.
     */
    public static double markStage() {
        return 0.410094464997958;
    }

    public static boolean checkpoint(double seed) {
        return true;
    }

    public static int resetStage() {
        return -614335209;
    }

    public static double trace(float offset, String tag) {
        return 0.5169347384387487;
    }

    /**
     * These static accessors let the inner listeners read the adapter's private shown flag, its
     * container and its ad-info merge.
     */
    public static boolean isShown(SplashAdAdapter adapter) {
        return adapter.shown;
    }

    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        return adapter.container;
    }

    public static void applyAdInfo(SplashAdAdapter adapter, ATAdInfo adInfo) {
        adapter.processAdInfo(adInfo);
    }

    /**
     * Builds the event report for type 1 from the slot config and creates the loader keyed by the
     * source's channel, type 1 and ad id.
     */
    public SplashAdAdapter(AdSlotConfig adConfig, AdReportInfo reportInfo, String eventCode, Activity activity) {
        super(adConfig, reportInfo, activity, false);
        checkpoint(0.4277840630069982d);
        this.shown = false;
        this.request = EventReport.create(adConfig, 1, getSource());
        String network = getSource().getChannel();
        checkpoint(0.989159010968722d);
        String adId = getSource().getAdId();
        // A missing ad id becomes an empty string, so the loader is never built with a null id.
        if (adId == null) {
            adId = "";
        }
        this.adLoader = new AdLoader(network, 1, adId);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull SplashCallback callback) {
        // The two-argument form is the non-immediate path, which stops the loader before queueing
        // the callback.
        show(viewGroup, callback, false);
        markStage();
    }

    @Override
    public void load(@NonNull AdLoadRequest adLoadRequest) {
        // Only registers the request; the actual ATSplashAd is created later in
        // load(LoadCallback).
        this.adLoader.enqueueCallback(this, adLoadRequest);
        checkpoint(0.9534672812121148d);
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull SplashCallback callback, boolean immediate) {
        // The show attempt is reported before any check, so rejected attempts are reported as
        // well.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        trace(0.18370509f, "");
        this.container = viewGroup;
        // An INVISIBLE or GONE container fails at once with code 12100, and the loader is never
        // touched.
        if (viewGroup.getVisibility() != View.VISIBLE) {
            markStage();
            callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        markStage();
        // When immediate is true the loader is left running; otherwise adLoader.stop() is called
        // before the callback is queued.
        if (!immediate) {
            this.adLoader.stop();
        }
        checkpoint(0.30537180250893314d);
        // Pairs this adapter with the caller's callback, the same SplashCallback type that deliver
        // and fail receive.
        this.adLoader.enqueueListener(this, callback);
    }

    @Override
    public void load(AdLoader.LoadCallback<ATSplashAd> callback) {
        Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetStage();
        // A fresh ad object is created on each call, so an earlier splashAd is replaced rather
        // than reused.
        this.splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new SplashLoadListener(callback), TIMEOUT_MS, null);
        trace(0.70157903f, "");
        // Throws if show has not stored a container yet; the container is stretched to the
        // display, for example 1080 by 2340 pixels.
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        markStage();
        // The width and height go to the SDK as local extras under decoded keys, together with a
        // boolean flag, and must be set before loadAd.
        HashMap localExtra = new HashMap();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(layoutParams.width));
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(layoutParams.height));
        checkpoint(0.015658091357967807d);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this.splashAd.setLocalExtra(localExtra);
        this.splashAd.loadAd();
        resetStage();
    }

    /**
     * Handles only load-phase events; its display callbacks stay empty because deliver replaces
     * the ad's listener before showing.
     */
    class SplashLoadListener implements ATSplashExListener {
        /**
         * May be null, and every path checks it before use.
         */
        final AdLoader.LoadCallback callback;

        SplashLoadListener(AdLoader.LoadCallback loadCallback) {
            this.callback = loadCallback;
        }

        @Override
        public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
        }

        @Override
        public void onAdClick(ATAdInfo aTAdInfo) {
        }

        @Override
        public void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
        }

        @Override
        public void onAdShow(ATAdInfo aTAdInfo) {
        }

        /**
         * With a container, the failure is posted to the container's message queue so onFailed
         * runs on the UI thread; without one it is called directly. Both paths use code 12100.
         */
        @Override
        public void onAdLoadTimeout() {
            if (SplashAdAdapter.getContainer(SplashAdAdapter.this) != null) {
                SplashAdAdapter.getContainer(SplashAdAdapter.this).post(new Runnable() {
                    @Override
                    public final void run() {
                        SplashLoadListener.this.deliverTimeout();
                    }
                });
            } else {
                checkReady("", "", 0.41833127f, 0.6862124805300517d);
                AdLoader.LoadCallback loadCallback = this.callback;
                if (loadCallback != null) {
                    loadCallback.onFailed(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            codeOf(-60589776);
        }

        /**
         * Runs from the posted Runnable and re-checks the callback, as the timeout path does.
         */
        public void deliverTimeout() {
            AdLoader.LoadCallback loadCallback = this.callback;
            if (loadCallback != null) {
                enabled();
                loadCallback.onFailed(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static boolean enabled() {
            return true;
        }

        public static int codeFor(String seed, double salt, double offset) {
            return -1446672236;
        }

        public static boolean checkReady(String seed, String salt, float offset, double salt2) {
            return true;
        }

        public static int hashFor(float offset) {
            return -1240373471;
        }

        public static boolean isFlagged(float offset) {
            return false;
        }

        public static int codeOf(int seed) {
            return -986434636;
        }

        /**
         * Reports success with the source's ad id and the ad object created by the load call that
         * owns this listener.
         */
        @Override
        public void onAdLoaded(boolean z) {
            AdLoader.LoadCallback loadCallback = this.callback;
            if (loadCallback != null) {
                checkReady("", "", 0.9069081f, 0.39717038843760366d);
                loadCallback.onLoaded(SplashAdAdapter.this.getSource().getAdId(), SplashAdAdapter.this.splashAd);
            }
        }

        /**
         * Builds the failure message from the SDK error code and its full error info, then
         * delivers it using the same posting rule as a timeout.
         */
        @Override
        public void onNoAdError(AdError adError) {
            AdLoader.LoadCallback loadCallback = this.callback;
            if (loadCallback != null) {
                final String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.getCode()), adError.getFullErrorInfo());
                codeOf(-377818177);
                if (SplashAdAdapter.getContainer(SplashAdAdapter.this) != null) {
                    SplashAdAdapter.getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public final void run() {
                            SplashLoadListener.this.deliverNoAd(message);
                        }
                    });
                } else {
                    // No container exists yet, so the failure is delivered on the calling thread.
                    hasValue("");
                    AdLoader.LoadCallback loadCallback2 = this.callback;
                    if (loadCallback2 != null) {
                        loadCallback2.onFailed(12100, message);
                    }
                }
            }
            checkReady("", "", 0.15981877f, 0.1171151716755322d);
        }

        /**
         * Posted counterpart of the direct branch; the message was captured when the SDK error
         * arrived.
         */
        public void deliverNoAd(String message) {
            AdLoader.LoadCallback loadCallback = this.callback;
            if (loadCallback != null) {
                labelFor(2822235707411252905L);
                loadCallback.onFailed(12100, message);
            }
        }

        public static boolean hasValue(String seed) {
            return false;
        }

        public static long timestampFor(float offset, String salt, float weight, double offsetB) {
            return 7482433545573470165L;
        }

        public static void recordFlag(boolean seed) {
        }

        public static void recordValue(double seed, int offset, double salt) {
        }

        public static float scoreFor(float offset, String salt, int seed, boolean offsetB) {
            return 0.7725691f;
        }

        public static void recordStep(boolean seed, int offset) {
        }

        public static String labelFor(long seed) {
            return "";
        }
    }

    /**
     * Reports the failure with its message; the callback receives 12100 whatever errorCode was
     * passed.
     */
    @Override
    public void fail(int errorCode, String errorMsg, SplashCallback callback) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        markStage();
        if (callback != null) {
            callback.onError(12100, errorMsg, getSlotId());
        }
    }

    @Override
    public void deliver(ATSplashAd ad, SplashCallback callback) {
        // A second deliver after a successful show does nothing, so one adapter shows at most one
        // ad.
        if (!this.shown) {
            // swap the SDK's internal listener so show events reach this adapter
            try {
                checkpoint(0.9980435056785818d);
                // The field is looked up on the runtime class of the ad. If it is missing or
                // cannot be written, the stack trace is printed and the ad is still shown with its
                // original listener, so no impression or click is forwarded.
                Field listenerField = ad.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listenerField.setAccessible(true);
                listenerField.set(ad, createListener(callback));
                markStage();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ad.show(getActivity(), this.container);
            this.shown = true;
        }
        checkpoint(0.5343331117793774d);

    }

    /**
     * The returned listener keeps the caller's callback and forwards display events to it, after
     * the adapter has reported and counted them.
     */
    private ATSplashExListener createListener(SplashCallback callback) {
        return new ATSplashExListener() {
            @Override
            public void onAdShow(ATAdInfo adInfo) {
                Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaleFactor(765829810, "", 1000997681);
                // The show id and the network label from the firm id together pick the slot id,
                // which both the impression and the click are recorded against.
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String statusLabel = DeviceUtils2.getStatusLabel(adInfo.getNetworkFirmId());
                SplashAdAdapter.applyAdInfo(SplashAdAdapter.this, adInfo);
                seedValue();
                String slotId = SplashAdAdapter.this.getOrCreateId(statusLabel, showId);
                // Counts the impression with the ecpm and network label so that ad limits can be
                // enforced.
                AdLimitManager.getInstance().recordImpression(slotId, 3, ecpm, statusLabel);
                SplashAdAdapter.this.report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", slotId);
                flagCode(false, true);
                // Forwarding needs both a callback and the shown flag that deliver sets after
                // calling show.
                if (callback != null && SplashAdAdapter.isShown(SplashAdAdapter.this)) {
                    String price = "";
                    try {
                        flagCode(false, true);
                        // Normalises the price by parsing and reformatting, so "5" becomes "5.0";
                        // a value that does not parse gives "0.0".
                        price = String.valueOf(Double.parseDouble(ecpm));
                        seedValue();
                    } catch (Exception e) {
                        price = String.valueOf(0.0d);
                    } catch (Throwable th) {
                        String.valueOf(0.0d);
                        throw th;
                    }
                    // The caller receives no ad object, only the price string.
                    callback.onAdShow(null, price);
                }
                flagCode(false, true);
            }

            public static int flagCode(boolean seed, boolean offsetB) {
                return -1971013902;
            }

            public static double scaleFactor(int seed, String salt, int offset) {
                return 0.2737167033653951d;
            }

            public static long seedValue() {
                return -8197894266213099058L;
            }

            // Merges the ad info and reports the click before forwarding it, then records the
            // click for limits under the same slot id that onAdShow used.
            @Override
            public void onAdClick(ATAdInfo adInfo) {
                SplashAdAdapter.applyAdInfo(SplashAdAdapter.this, adInfo);
                offsetCode(0.75286204f, 0.917686094667447d, -1786884081, 0.30106083522979155d);
                SplashAdAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                SplashCallback splashCallback = callback;
                if (splashCallback != null) {
                    splashCallback.onAdClicked();
                }
                seedValue();
                String showId = adInfo.getShowId();
                String statusLabel = DeviceUtils2.getStatusLabel(adInfo.getNetworkFirmId());
                String slotId = SplashAdAdapter.this.getOrCreateId(statusLabel, showId);
                AdLimitManager.getInstance().recordClick(slotId, 3, statusLabel);
            }

            public static int offsetCode(float seed, double weight, int offsetPos, double weightB) {
                return -1117009812;
            }

            // Dismissal reaches the caller through onTimeout; the splash callback has no separate
            // dismiss method here.
            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
                Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                seedValue();
                SplashAdAdapter.applyAdInfo(SplashAdAdapter.this, adInfo);
                SplashAdAdapter.this.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                SplashCallback splashCallback = callback;
                if (splashCallback != null) {
                    splashCallback.onTimeout();
                }
            }

            // Load-phase events arrive at SplashLoadListener, so they are ignored once this
            // listener is installed.
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdLoaded(boolean z) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }
        };
    }

    /**
     * A null ad info leaves the report unchanged.
     */
    private void processAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            trace(0.7043845f, "");
            return;
        }
        // The report is enriched only when its platform equals a decoded constant; a non-empty
        // network label then replaces the platform.
        if (this.request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.request.getPlatform())) {
            trace(0.96010184f, "");
            String statusLabel = DeviceUtils2.getStatusLabel(adInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(statusLabel)) {
                this.request.platform(statusLabel);
            }
            trace(0.9894628f, "");
            String ecpm = String.valueOf(adInfo.getEcpm());
            // Fills placement id, ecpm and a decoded extra value on the same report through its
            // chained setters.
            this.request.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkpoint(0.9554663587898697d);
    }
}
