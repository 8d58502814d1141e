/*
 * Shows an ad from a SplashAdProvider in a FrameLayout placed by the Result: the constructor fixes
 * size and position and asks AdCallback.requestSplashAd for the provider, onAttachedToWindow loads
 * into this view, and onDetachedFromWindow destroys it. A wrapper forwards five events, close and
 * finish included, and reads the listener field each time, so setListen may come any time before
 * they fire.
 */
package app.core.main.ad.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.config.model.AdSlotConfig;
import ads.sdk.SplashAdProvider;
import ads2.AdCallback;

import model.Result;

/**
 * A banner ad the web page asked for at a place on the page: the view sits at the slot's x and
 * y, as wide as the slot, and loads the ad of the slot's code once it is added. The listener
 * hears when the ad shows, so the page can be told the size it took.
 */
public class SplashAdView extends FrameLayout {

    private final SplashAdProvider provider;
    private SplashAdProvider.SplashAdListener listener;

    public SplashAdView(Activity activity, Result result) {
        super(activity);
        // A width of 320 gives a 320-wide view; 0 or a negative width means MATCH_PARENT, and the
        // height wraps the content.
        setLayoutParams(new ViewGroup.LayoutParams(result.width > 0 ? result.width : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setX(result.x);
        setY(result.y);
        // Negative widths are clamped to 0, so in that case the provider is asked for width 0 and
        // height 0.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(result.content)
                .adViewAcceptedSize(Math.max(result.width, 0), 0)
                .build();
        // May be null; the load step checks for that and reports error -1 instead of loading.
        provider = AdCallback.requestSplashAd(config, activity);
    }

    public void setListen(SplashAdProvider.SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (provider == null) {
            // Ads are off or no platform serves this code.
            if (listener != null) {
                listener.onError(-1, "no banner ad");
            }
            return;
        }
        provider.loadSplash(this, new SplashAdProvider.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onSplashFinish() {
                if (listener != null) {
                    listener.onSplashFinish();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        if (provider != null) {
            // Destroyed on every detach; a later re-attach calls loadSplash again on the same
            // final provider.
            provider.destroySplash();
        }
        super.onDetachedFromWindow();
    }
}
