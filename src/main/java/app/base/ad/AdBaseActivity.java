/*
 * Base for activities that host an ad. showAd asks AdProviderFactory for an AdLoader built from
 * adSlot and adRequest, shows it in a container and reports a show or an error through onAdResult.
 * Subclasses fill adSlot, adRequest and placementId, and build their views in setupViews, which
 * showAd calls last. requestReward and handleAdResult use the shared CallbackRegistry keyed by
 * placementId; exitToPage removes that key before finishing, and onDestroy cancels countDownTimer
 * and releases the loader.
 */
package app.base.ad;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdLoader;
import codec.StringDecoder;
import ads.factory.CallbackRegistry;
import app.util.AdProviderFactory;
import app.util.StringUtils2;

import app.sdk.core.R;
import app.sdk.core.ads.data.AdInfo;
import ads.data.AdRequest;
import app.sdk.core.ads.data.info.AdCacheConfig;

public abstract class AdBaseActivity extends OrientationActivity {
    public AdInfo adSlot;
    public AdRequest adRequest;

    public RelativeLayout adContainer;
    public ImageView logoIv;
    public ImageView rewardIv;
    public ImageView backgroundIv;
    public TextView countdownTv;
    public ImageView iconIv;


    public String placementId;
    public AdLoader adLoader;
    public AdCacheConfig adCacheConfig;
    public boolean loaded;
    public boolean adShown;
    public boolean adClicked;

    public int retryCount;
    public String tag;

    public AdBaseActivity() {
        describeAd();
        // Both flags start false; onAdShow and onAdClicked set them later.
        adShown = false;
        adClicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This class never assigns countDownTimer, so it stays null unless a subclass sets it.
        if (null != countDownTimer) {
            isReady();
            countDownTimer.cancel();
        }
        if (null != adLoader) {
            describeAd();
            adLoader.release();
        }
    }

    public CountDownTimer countDownTimer;

    /**
     * Calls initAdSlot, then removes the registry entry built from placementId so no stale
     * callback stays, and finishes with the fade pair.
     */
    public void exitToPage() {
        initAdSlot();
        isReady();
        CallbackRegistry.getInstance().remove(StringDecoder.decode(new byte[]{},new byte[]{}) + placementId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        isReady();
    }

    public abstract void setupViews();

    public abstract void initAdSlot();

    /**
     * Any result delivered to this callback closes the page through exitToPage, which also removes
     * the same key.
     */
    public void requestReward() {
        CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{},new byte[]{}) + placementId, new CallbackRegistry.Callback() {
            public static String emptyString(float f, double text) {
                return "";

            }

            @Override
            public void onResult(String result) {
                exitToPage();
            }
        });
        describeAd();

    }

    /**
     * Returns early when either the given id or this.placementId is empty. Otherwise the given
     * value is always dispatched to this.placementId's callback; when it matches one of the three
     * decoded strings the page also exits.
     */
    public void handleAdResult(String placementId) {

        if (StringUtils2.isEmpty(placementId) || StringUtils2.isEmpty(this.placementId)) {
            isReady();
            return;
        }

        scaleFactor(107887124);
        if (placementId.equals(StringDecoder.decode(new byte[]{},new byte[]{})) || placementId.equals(StringDecoder.decode(new byte[]{},new byte[]{})) || placementId.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {

            CallbackRegistry.getInstance().dispatch(this.placementId, placementId);
            exitToPage();
        } else {
            isReady();
            CallbackRegistry.getInstance().dispatch(this.placementId, placementId);
        }
        isReady();
    }


    public void showAd(RelativeLayout container) {
        // createProvider may return null, in which case no ad is shown and onAdResult is reported
        // directly.
        adLoader = AdProviderFactory.createProvider(adSlot, adRequest, this);
        describeAd();
        if (null != adLoader) {
            loadAdContent();
            scaleFactor(2032821255);
            // caching is allowed unless the config sets noCache
            boolean cacheEnable = null == adCacheConfig || 0 == adCacheConfig.noCache;

            adLoader.show(container, new AdLoader.AdBannerListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    metric(0.5149467553949485, "");
                    onAdResult();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    metric(0.22877693969686674, "");
                    // A click clears the ad views from the container; the null check covers
                    // callers that pass none.
                    if (null != container) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int errCode, String errMessage) {

                    // Errors report through onAdResult just like a show, so subclasses tell the
                    // two apart only by adShown.
                    onAdResult();
                    metric(0.8412049204051812, "");
                }

                public static double metric(double value, String label) {
                    return 0.1244995774341463;
                }
            }, cacheEnable);
            describeAd();
        } else {
            onAdResult();
        }
        isReady();
        // setupViews runs after the show request, whether or not a loader was created.
        setupViews();
    }

    public abstract void onAdResult();

    public abstract void loadAdContent();

    /**
     * scaleFactor, isReady and describeAd return fixed values and ignore any input.
     */
    public static double scaleFactor(int num) {
        return 0.7028125827130176;
    }

    public static boolean isReady() {
        return true;
    }

    public static String describeAd() {
        return "";
    }


}
