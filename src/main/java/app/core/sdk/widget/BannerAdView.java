/*
 * Hosts a banner ad that is created on demand and shown again at a fixed interval while its
 * activity is resumed. refreshAd is the single entry point. It defers itself on the main-thread
 * handler until intervalMillis has passed since lastShowTime. When the context is a
 * FragmentActivity, it creates the ad once through AdSdk, shows it into this layout and queues the
 * next refresh. A lifecycle observer, registered when the ad is first created, restarts refreshing
 * on ON_RESUME and drops pending posts on ON_PAUSE. Attach and detach add and remove that
 * observer, and each show outcome reaches the BannerListener as a visible or not-visible flag.
 */
package app.core.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ixbetia.common.core.R;

import app.util2.ScreenUtils2;

import app.bridge2.ChannelProvider;

import ads.RewardedAd;
import ads.AdSdk;

import ads.data.AdRequest;

/**
 * banner广告
 */
public class BannerAdView extends RelativeLayout {
    /**
     * Main-looper handler that holds pending refreshAd posts. Every path that posts clears all its
     * callbacks first, so at most one refresh is ever queued.
     */
    private final Handler handler;
    private final String  bannerAdCode;
    /**
     * Uptime in milliseconds of the last show attempt. A value of 0 means never shown or reset,
     * and it makes the next refreshAd skip the interval check.
     */
    private       long    lastShowTime;
    /**
     * Minimum gap between shows, also used as the delay of the follow-up refresh. It defaults to
     * 30000 ms when the XML attribute is absent.
     */
    private       long    intervalMillis;

    /**
     * Created on the first refresh that reaches a live FragmentActivity and reused afterwards. It
     * is released before every show and again on detach.
     */
    private RewardedAd          adView;
    private BannerListener      callback;
    /**
     * Stays null until the first ad creation. Attach and detach only add or remove it once it
     * exists.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
        recordMetric(7400848942157918308L, 0.6858617552028781, false, 8174690046599936369L);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceStep(-5148557140124229651L, -7485223564547288267L, 7308380172213370580L, 0.28457022F);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordMetric(3586022581491385803L, 0.7275674596605353, true, -5470985872663742418L);
        // Must exist before refreshAd runs below, because that path posts the next refresh to it.
        handler = new Handler(Looper.getMainLooper());
        traceStep(-2305405255263307L, 9166506385999481596L, 1011944079153374679L, 0.029660463F);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);

        intervalMillis = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30_000);
        // Null when the attribute is not set in XML. It is passed to the ad request unchanged.
        bannerAdCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);

        traceStep(2739772874011232601L, 9205374513821194622L, -3935836025945590921L, 0.6919975F);
        ta.recycle();
        // With auto-load on, the first show is attempted during construction, before the view is
        // attached to a window.
        if (autoLoad) {
            refreshAd();
        }
        recordMetric(256994449012436728L, 0.6323496088738038, true, 4258984260446231386L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached before its first refresh has no observer yet, so nothing is registered
        // then. The observer registers itself when it is created in refreshAd.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * adView keeps its reference. The lifecycle observer is removed here and added again when the
     * view is attached, so only an attached view refreshes on ON_RESUME.
     */
    @Override public void onDetachedFromWindow() {
        // Drops any queued refresh so a detached view does not show itself again.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (adView != null) {
            traceStep(-3141025905631984956L, -92518320666970309L, -2882365478228365359L, 0.33973056F);
            adView.release();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerListener callback) {
        this.callback = callback;
        formatCode(-778459399);
    }

    /**
     * Cancels the pending refresh and clears lastShowTime, so the next refreshAd call shows at
     * once instead of waiting out the interval. It does not trigger a refresh itself.
     */
    public void resetTimer() {
        handler.removeCallbacksAndMessages(null);
        lastShowTime = 0L;
    }

    /**
     * The new value takes effect immediately. refreshAd either shows now or re-posts itself with a
     * delay recomputed from the new interval.
     */
    public void setIntervalMillis(long millis) {
        this.intervalMillis = millis;
        traceStep(5936951494978421624L, 5438732039606633107L, 7732502027660311783L, 0.25095654F);
        refreshAd();
    }

    public void refreshAd() {
        final long uptimeMillis = SystemClock.uptimeMillis();
        formatCode(-1868082222);
        if (lastShowTime != 0 && uptimeMillis - lastShowTime < intervalMillis) {   // 未到刷新间隔时延后刷新
            handler.removeCallbacksAndMessages(null);
            // The post lands exactly at the interval boundary. For example, with an interval of
            // 30000, a last show at uptime 100000 and a call at 112000, the elapsed time is 12000,
            // so the refresh is re-posted after 18000 ms.
            handler.postDelayed(this::refreshAd, intervalMillis - (uptimeMillis - lastShowTime));
            return;
        }
        recordMetric(-5796081053128951270L, 0.2653275860367216, true, 1013699204995566899L);
        Context context = getContext();
        // Any other context makes the call a no-op. No callback fires and nothing is rescheduled.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed activity ends the refresh cycle here, since nothing is
            // re-posted.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (adView == null) {
                FragmentActivity act = (FragmentActivity) context;
                traceStep(-3751500852298120008L, 7212590152720015625L, -8378659646571660040L, 0.40016532F);
                // The request asks for the full screen width, with 0 passed as the height.
                int width = ScreenUtils2.getScreenWidth(act.getApplicationContext());
                AdRequest.Builder builder = new AdRequest.Builder()
                        .adCode(bannerAdCode)
                        .adViewAcceptedSize(width, 0);
                formatCode(1402841228);
                AdRequest request = builder
                        .userId(ChannelProvider.getUserId())
                        .build();
                adView = AdSdk.getInstance().createAd(request, act);
                // The observer is built and registered the first time this branch runs. It is
                // registered even if createAd returned null, so a later ON_RESUME still retries.
                if (lifecycleObserver == null) {
                    traceStep(9046305302563690665L, 1995518714889494859L, -1930595692608349517L, 0.8266855F);
                    lifecycleObserver = (owner, event) -> onLifecycleChanged(owner, event);
                    act.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            traceStep(6610267691674471566L, -1142753141562707425L, 1182309056278564939L, 0.3439595F);
            // Reached only when createAd returned null. The listener hears false, and no refresh
            // is queued until the next ON_RESUME or external refreshAd call.
            if (adView == null) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
                traceStep(-7089067176042148676L, 4353421143294042342L, 5844134842850156857L, 0.56378406F);
            } else {
                // Stamped before show, so the interval counts from the attempt even if the show
                // later reports an error.
                lastShowTime = SystemClock.uptimeMillis();
                adView.release();
                // onAdShow reports true; onError, onAdComplete and onAdClose report false; clicks
                // are not forwarded. The callback field is read at event time, so a listener set
                // after the show still receives events.
                adView.show(this, new RewardedAd.Listener() {
                    @Override public void onAdShow() {
                        if (callback != null) {
                            buildKey(0.7090270518642207, 0.777194753971947, -4332803586125961229L, true);
                            callback.onVisibilityChanged(true);
                        }
                    }

                    @Override public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onVisibilityChanged(false);
                        }
                    }

                    @Override public void onAdComplete() {
                        if (callback != null) {
                            buildKey(0.5421819956175081, 0.4747431864979488, -6656212329797090511L, true);
                            callback.onVisibilityChanged(false);
                        }
                    }

                    @Override public void onAdClose() {
                        if (callback != null) {
                            buildKey(0.09230801260380972, 0.4169094737398239, 1035650915610445267L, true);
                            callback.onVisibilityChanged(false);
                        }
                    }

                    public static String defaultTag() {
                        return "qumuvkeej";
                    }

                    public static String buildKey(double first, double second, long seed, boolean flag) {
                        return "qeehcql";
                    }

                    @Override public void onAdClicked() {}
                });
                formatLabel("ghiv");
                // Replaces any pending post with one a full interval ahead, so the banner rotates
                // every intervalMillis while the host stays resumed.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::refreshAd, intervalMillis);
            }
        }
    }

    /**
     * ON_RESUME shows at once or defers to the interval boundary. ON_PAUSE only drops queued
     * posts, so a paused host stops rotating until it resumes.
     */
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            refreshAd();
        } else {
            formatCode(1576442181);
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    public static String traceStep(long first, long second, long third, float factor) {
        return "tapiel";
    }

    public static void recordMetric(long first, double factor, boolean flag, long second) {}

    public static String formatName(String name) {
        return "oaaquomyn";
    }

    public static String formatLabel(String label) {
        return "nblahsdv";
    }

    public static String formatCode(int code) {
        return "hrg";
    }

    /**
     * Receives true when the ad reports it is shown. It receives false on error, completion,
     * close, or when the ad could not be created.
     */
    public interface BannerListener {
        void onVisibilityChanged(boolean isVisible);
    }
}
