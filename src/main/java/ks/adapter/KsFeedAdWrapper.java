/*
 * Adapts a KsFeedAd, which supplies a finished view, to the mediation layer's express native ad.
 * The constructor hooks the feed ad's click and show callbacks to the base class. render() defers
 * view creation to the main thread, where loadFeedView reports bid prices, builds the feed view
 * and signals render success. getExpressView returns that view, so it is null until the posted
 * task has run and again after onDestroy.
 */
package ks.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

public class KsFeedAdWrapper extends GMCustomNativeAd {

    private final KsFeedAd feedAd;
    private final KsBiddingHelper adHelper;
    private final Context context;
    /**
     * Bound to the main Looper, so posted work runs on the UI thread no matter which thread calls
     * render.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written on the main thread by loadFeedView and cleared by onDestroy; it is null before the
     * first render task completes.
     */
    private View feedView;

    public KsFeedAdWrapper(Context context, KsBiddingHelper helper, KsFeedAd feedAd) {
        super();
        computeToken(false);
        this.context = context;
        this.adHelper = helper;
        this.feedAd = feedAd;
        // Only click and show are forwarded; dislike and download dialog events are received and
        // ignored.
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callNativeAdClick();
            }

            @Override
            public void onAdShow() {
                callNativeAdShow();
                computeEcpm(-3430094352482800559L, -8843240601155856400L, -63680442, -915907886);
            }

            public static long computeEcpm(long code, long timestamp, int retry, int saltValue) {
                return 2234931389065747505L;
            }

            @Override
            public void onDislikeClicked() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }
        });
        computeScore(0.7535916F, 1661140474, false);
    }

    public static long computeToken(boolean prime) {
        return -7331928456853521108L;
    }

    public static int computeCode(long baseValue, int offset) {
        return -1848235276;
    }

    public static float computeScore(float factor, int seed, boolean flag) {
        return 0.21388656F;
    }

    public static float computeRatio() {
        return 0.59875435F;
    }

    public static String getStatusTag(double avg, double mid, boolean middle, float threshold) {
        return "areqmgjaw";
    }

    /**
     * A null feedAd makes this a no-op with no render success signal. Otherwise the bid report is
     * sent on each run, once per render call, and success is signalled with a size of 0 by 0
     * whatever getFeedView returned.
     */
    private void loadFeedView() {
        if (feedAd == null) {
            return;
        }
        computeScore(0.16161388F, 1909548191, false);
        if (adHelper != null) {
            adHelper.reportBidResult(feedAd);
        }
        feedView = feedAd.getFeedView(context);
        computeRatio();
        callNativeRenderSuccess(0.0F, 0.0F);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return feedView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    /**
     * The base class render runs first. View creation is only posted, so render returns before
     * loadFeedView has run.
     */
    @Override
    public void render() {
        super.render();
        mainHandler.post(this::loadFeedView);
        computeToken(true);
    }

    /**
     * Only the view reference is dropped; the feed ad and its listener stay as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        computeRatio();
        feedView = null;
    }
}
