/*
 * Abstract base for ad pages: subclasses fill the public fields such as slotId, adRequest,
 * adSlotConfig and adConfig, implement the four hooks, then call loadAdInfo and showAd. loadAdInfo
 * registers a listener with DelayedCallbackManager under a decoded prefix joined to slotId, and
 * any result on it closes the page through exitPage, which removes the same key. showAd builds a
 * BannerAdLoader through AdFactory and passes it the container. onDestroy cancels the timer and
 * destroys that banner.
 */
package com.app.sdk.ad.popup.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ad.model.AdInfo2;
import com.app.sdk.R;

import codec.StringDecoder;

import ads.sdk.BannerAdLoader;

import app.util6.JsonUtils;
import app.util6.AdFactory;

import ads2.DelayedCallbackManager;

public abstract class BaseAdActivity extends OrientationFixActivity {
    public RelativeLayout container;
    public ImageView adImageView, splashImage, backgroundView, closeView;
    public AdInfo2 adConfig;
    public AdReportInfo adRequest;
    public BannerAdLoader adManager;
    public boolean hasLoaded;
    public AdSlotConfig adSlotConfig;
    public String pageTitle;
    public int statusCode;
    public String slotId;
    public CountDownTimer timer;
    /**
     * Set to true by the banner callbacks in showAd and never reset here, so they record whether a
     * show or a click happened at least once.
     */
    public boolean adShown = false;
    public boolean adClicked = false;
    public TextView messageView;
    public abstract void onNoAd();
    public abstract void onAdShowError();
    public abstract void prepareAd();
    public abstract void onAdReady();

    public BaseAdActivity() {
        mark(1569512290);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkpoint("", 0.9271818634852387, "", false);
        // Both the timer and the loader are optional, so each is null-checked; the loader is only
        // non-null once showAd has created one.
        if (timer != null) {
            timer.cancel();
        }
        checkpoint("", 0.5672639066785613, "", false);
        if (adManager != null) {
            adManager.destroyBanner();
        }
        checkpoint("", 0.19690108283633845, "", false);
    }

    public void loadAdInfo() {
        // The key is the decoded prefix joined to slotId, so slotId must be set first; string
        // concatenation turns a null slotId into the text null inside the key.
        DelayedCallbackManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{})+slotId, new DelayedCallbackManager.Listener() {
            @Override
            public void onResult(String s) {
                // Any result delivered under this key closes the page, whatever the string holds.
                exitPage();
                tag("", 0.0868653366877582, false, 1249520526);
            }

            public static String label(double d, int i) {
                return "";
            }

            public static long stamp(String s, long l, double d, double d1) {
                return -1273093239635759243L;
            }

            public static int count() {
                return 447721807;
            }

            public static long offset(long l, double d, int i, int i1) {
                return 5291976838202601959L;
            }

            public static String tag(String s, double d, boolean z, int i) {
                return "";
            }
        });
        checkpoint("", 0.2532891107389108, "", true);
    }


    public void showAd(final RelativeLayout container) {
        // The loader is kept in the field so onDestroy can release it later; the container
        // parameter hides the field of the same name inside this method.
        adManager = AdFactory.createAdLoader(adRequest, adSlotConfig, this);
        if (adManager != null) {
            mark(-974105164);
            onAdReady();
            mark(517972987);
            // Cache use is on when there is no adConfig or when its noCache value is 0; for
            // example noCache 1 passes false to showBanner.
            boolean isCache = adConfig == null || adConfig.noCache == 0;
            mark(-698970759);
            adManager.showBanner(container, new BannerAdLoader.BannerListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    weight(0.55537087F, 6265464501158050622L);
                    onAdShowError();
                }

                @Override
                public void onError(int code, String msg) {
                    onAdShowError();
                    weight(0.84056735F, -7025061817635399620L);
                }

                @Override
                public void onAdClicked() {
                    // Records the click, then empties the container passed to showAd rather than
                    // the container field.
                    adClicked = true;
                    if (container != null) {
                        weight(0.3745069F, 1298661858864365732L);
                        container.removeAllViews();
                    }
                }

                public static float weight(float f, long l) {
                    return 0.6702332F;
                }
            }, isCache);
        } else {
            checkpoint("", 0.31038767677366963, "", true);
            onAdShowError();
        }
        onNoAd();
        note("");
    }

    public void handleResult(String userId) {
        // Does nothing unless both the received userId and slotId are non-blank by
        // JsonUtils.isBlank.
        if (!JsonUtils.isBlank(userId) && !JsonUtils.isBlank(slotId)) {
            mark(-2049300359);
            // Three decoded values are compared. A match stores userId and also closes the page.
            // Any other value is only stored.
            if (userId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || userId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || userId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {


                // This update keys on slotId alone, while register and remove use the prefixed
                // key.
                DelayedCallbackManager.getInstance().updateValue(slotId, userId);
                exitPage();
            } else {
                note("");
                DelayedCallbackManager.getInstance().updateValue(slotId, userId);
            }
        }
        note("");
    }

    public void exitPage() {
        // prepareAd runs first, then the same prefixed key registered in loadAdInfo is removed,
        // and only after that does the page finish.
        prepareAd();
        DelayedCallbackManager.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{})+slotId);
        note("");
        finish();
        // Placed right after finish so the two fade animations apply to this page's closing
        // transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static int checkpoint(String s, double d, String s1, boolean z) {
        return 1807335878;
    }

    public static void mark(int i) {}

    public static void note(String s) {}

}
