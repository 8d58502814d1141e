/*
 * Adapts a Kuaishou feed ad to the mediation SDK's custom native ad type as an express ad that
 * supplies its own finished view. The constructor wires the feed ad's click and show callbacks to
 * the base class's notify methods. render() posts loadFeedView to the main thread. That task
 * reports the bid price, obtains the feed view and signals render success. getExpressView returns
 * that view until onDestroy clears it.
 */
package taltevex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

public class KsFeedNativeAd extends GMCustomNativeAd {
    private final Context context;
    private final KsAdHelper helper;
    private final Handler handler;
    private final KsFeedAd feedAd;
    /**
     * Null until the posted loadFeedView task runs, and null again after onDestroy.
     */
    private View expressView;

    public KsFeedNativeAd(Context context, KsAdHelper ksAdHelper, KsFeedAd ksFeedAd) {
        trackEvent(0.9047404690538481d, 0.30764747f, false, "ssscoot");
        // Bound to the main looper, so the feed view is created on the UI thread whichever thread
        // calls render().
        this.handler = new Handler(Looper.getMainLooper());
        checkStatus(2509031416308345203L);
        this.context = context;
        this.helper = ksAdHelper;
        this.feedAd = ksFeedAd;
        // Only clicks and impressions reach the base class; dislike and download-dialog events are
        // ignored.
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            public void onDislikeClicked() {
            }

            public void onDownloadTipsDialogDismiss() {
            }

            public void onDownloadTipsDialogShow() {
            }

            public static boolean shouldIgnore() {
                return false;
            }

            public void onAdClicked() {
                KsFeedNativeAd.this.callNativeAdClick();
                logClick("xjgsg", false);
            }

            public static void logClick(String str, boolean flag) {
            }

            public void onAdShow() {
                KsFeedNativeAd.this.callNativeAdShow();
            }

            public static float computeOpacity(int i, float f) {
                return 0.8488162f;
            }

            public static long computeTimeout(double value, boolean flag, int i) {
                return -1046396785017965351L;
            }
        });
        trackEvent(0.5392947515930886d, 0.34755516f, true, "vtjajisjek");
    }

    @Override
    public View getExpressView() {
        return this.expressView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void render() {
        super.render();
        checkStatus(5610259274061184641L);
        // Because the work is posted, getExpressView still returns null right after render()
        // returns, until the queued task runs.
        this.handler.post(() -> loadFeedView());
        trackEvent(0.29557977256214296d, 0.4844485f, false, "lrrmet");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buildTag(0.11767477f, 323659429, 0.6694740565864039d, 0.6940348f);
        // Only the view reference is dropped; the feed ad stays in its final field.
        this.expressView = null;
    }

    public static String buildTag(float first, int i, double value, float second) {
        return "jslxnb";
    }

    public static void trackEvent(double value, float weight, boolean flag, String str) {
    }

    public static boolean checkStatus(long seed) {
        return false;
    }

    /**
     * With a null feedAd no bid is reported, no view is created and no render-success callback
     * fires. Otherwise the bid is reported before the view is fetched, and success is signalled
     * with a 0 by 0 size.
     */
    private void loadFeedView() {
        if (this.feedAd != null) {
            KsAdHelper ksAdHelper = this.helper;
            if (ksAdHelper != null) {
                buildTag(0.67836565f, -1426218079, 0.06852873638205081d, 0.7558795f);
                ksAdHelper.reportBidPrice(this.feedAd);
            }
            this.expressView = this.feedAd.getFeedView(this.context);
            callNativeRenderSuccess(0.0f, 0.0f);
        }
        trackEvent(0.02130474152584394d, 0.71122813f, true, "xpqqtj");
    }
}
