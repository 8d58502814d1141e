/*
 * Hosts a banner ad that a provider from AdSdk.getBannerProvider() renders into this layout, and
 * reloads it on a main-thread timer every intervalMillis. loadAd is the single entry point: it
 * throttles calls against lastLoadTime, creates the provider and a lifecycle observer on first
 * use, starts the load and schedules the next refresh. Resume events call loadAd again and pause
 * events cancel pending refreshes, while attach and detach re-add or remove that observer. The
 * callback gets true when an ad shows and false on close, error, finish or failed provider
 * creation.
 */
package app.host.core.widget;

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

import adlib.api.core.config.model.AdSlotConfig;

import app.host.core.R;

import app.util2.ScreenUtils2;

import ads.sdk.AdSdk;
import ads.sdk.SplashAdProvider;

import app.ads2.AdHelper;

public class BannerAdView extends RelativeLayout {
    private BannerAdCallback callback;
    private final String adCode;
    private long intervalMillis;
    private final Handler handler;
    private SplashAdProvider adHolder;
    private LifecycleEventObserver lifecycleObserver;
    private long lastLoadTime;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Bound to the main looper so scheduled reloads touch the view on the UI thread; the
        // handler is private to this view, so clearing it with null only drops this view's own
        // reloads.
        handler = new Handler(Looper.getMainLooper());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // Falls back to 30000 ms when the attribute is absent.
        intervalMillis = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();
        if (autoLoad) {
            loadAd();
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {

        if (Lifecycle.Event.ON_RESUME == event) {

            loadAd();
        } else if (Lifecycle.Event.ON_PAUSE == event) {

            // Cancelling the pending reload stops refreshes while paused; the next ON_RESUME
            // restarts them through loadAd's throttle.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer exists only after loadAd created a provider, so this re-registers it when a
        // view that already loaded is attached again.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {

        // Pending reloads are cancelled before the ad is destroyed so a queued loadAd cannot run
        // after detach; adHolder keeps its reference, so a later loadAd reuses it.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (adHolder != null) {
            adHolder.destroySplash();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerAdCallback callback) {
        this.callback = callback;
    }

    public void loadAd() {

        long curTime = SystemClock.uptimeMillis();
        // Zero means nothing has loaded yet or stopAd reset the timer, so the throttle is skipped.
        if (lastLoadTime != 0) {

            if (curTime - lastLoadTime < intervalMillis) {

                handler.removeCallbacksAndMessages(null);
                // Reschedules for the time left, e.g. interval 30000 and last load 10000 ms ago
                // posts a reload in 20000 ms; clearing first keeps just one pending.
                handler.postDelayed(this::loadAd, intervalMillis - (curTime - lastLoadTime));
                return;
            }
        }

        Context context = getContext();
        if (context instanceof FragmentActivity) {

            // Returns without a callback or a reschedule, which ends the refresh chain.
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
            if (adHolder == null) {
                FragmentActivity act = (FragmentActivity) context;
                int width = ScreenUtils2.getScreenWidth(act.getApplicationContext());
                AdSlotConfig adConfig = new AdSlotConfig.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(width, 0)
                        .userId(AdHelper.getDeviceToken())
                        .build();
                adHolder = AdSdk.getBannerProvider().createAd(adConfig, act);

                if (lifecycleObserver == null) {
                    lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);

                    act.getLifecycle().addObserver(lifecycleObserver);
                }
            }

            // Provider creation failed: report false without touching lastLoadTime or scheduling,
            // so the next call retries creation.
            if (adHolder == null) {

                if (callback != null) {
                    callback.onResult(false);
                }
                return;
            }

            // Stamped when the request starts, so the throttle counts from the request, not from
            // when the ad shows.
            lastLoadTime = SystemClock.uptimeMillis();
            adHolder.destroySplash();
            // A single load can report false more than once, for example on both error and finish;
            // clicks report nothing.
            adHolder.loadSplash(this, new SplashAdProvider.SplashAdListener() {

                @Override
                public void onAdShow() {

                    if (callback != null) {
                        callback.onResult(true);
                    }
                }

                @Override
                public void onAdClose() {

                    if (callback != null) {
                        callback.onResult(false);
                    }
                }

                @Override
                public void onError(int code, String info) {

                    if (callback != null) {
                        callback.onResult(false);
                    }

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onSplashFinish() {

                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            });

            handler.removeCallbacksAndMessages(null);
            // The next refresh is scheduled whatever the outcome of this load.
            handler.postDelayed(this::loadAd, intervalMillis);
        }
    }

    public void stopAd() {
        handler.removeCallbacksAndMessages(null);
        // Resetting the timestamp lets the next loadAd run at once; the lifecycle observer stays
        // registered, so ON_RESUME still restarts loading.
        lastLoadTime = 0;
    }

    public void startAutoRefresh(long intervalMillis) {
        // The new interval also applies to the throttle check in the loadAd that follows, so a
        // shorter interval can allow an immediate load.
        this.intervalMillis = intervalMillis;

        loadAd();
    }

    public interface BannerAdCallback {

        void onResult(boolean isSuccess);
    }

}
