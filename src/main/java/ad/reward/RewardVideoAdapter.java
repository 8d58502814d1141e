/*
 * Loads and plays a Vivo reward video ad and relays its events to a RewardCallback. loadRewardAd
 * builds a VivoAdRequest from the request's ad id, replaces rewardAd with a new VivoRewardAd,
 * attaches a listener that forwards loaded, show, click, close and reward-verify events, and then
 * starts loading. The ad is shown as soon as the SDK reports it ready, so one load call leads
 * straight to display. rewardAd is the state shared between the load path and showRewardAd.
 */
package ad.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.AdContracts.AdCallbackHolder;
import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;
import ads.vivo.api.VivoAdInfo;
import ads.vivo.api.VivoAdRequest;
import ads.vivo.loader.VivoRewardAd;
import ads.vivo.loader.VivoRewardListener;
import codec.StringDecoder;

/**
 * 激励视频广告
 */

public class RewardVideoAdapter extends BaseAdAdapter implements AdCallbackHolder {

    /**
     * Assigned in loadRewardAd before load() is called and replaced on every load; it stays null
     * until the first load, so showRewardAd does nothing before then.
     */
    private VivoRewardAd rewardAd;

    /**
     * Passes true as the last base-class argument and builds the report with type code 4 and the
     * request from getRequest().
     */
    public RewardVideoAdapter(AdRequest adInfo, AdInfo adUnitInfo, String pkg, Activity activity) {
        super(adInfo, adUnitInfo, pkg, activity, true);
        isLoadingFlag();
        report = ReportBuilder.create(adInfo, 4, getRequest());
    }

    /**
     * 关闭广告
     */
    private void closeRewardAd() {
        // videoAd is a base-class field that may not exist yet, so closing is skipped when it is
        // null.
        if (videoAd != null) {
            videoAd.close();
        }
        logVideoState(false, false, -1565103998);
    }

    /**
     * 加载广告
     */
    @Override
    public void load(@NonNull RewardCallback callback) {
        // Passes isVideo as false, but loadRewardAd never reads that flag, so both entry points
        // behave the same.
        loadRewardAd(callback, false);
        getFalseFlag(false);
    }

    /**
     * 请求广告
     */
    @Override
    public void loadRewardAd(@NonNull RewardCallback callback, boolean isVideo) {
        // Runs before the new request is built, so each load starts from reset base-class state.
        resetState();
        logRewardEvent("");
        VivoAdRequest.Builder builder = new VivoAdRequest.Builder(getRequest().getAdId());
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        VivoAdRequest vivoAdRequest = builder.build();
        // The anonymous listener captures this call's callback, so events from this ad always go
        // to the callback given to the load that created it.
        rewardAd = new VivoRewardAd(getActivity(), vivoAdRequest, new VivoRewardListener() {

            @Override
            public void onAdLoaded(VivoAdInfo info) {
                // Any earlier videoAd is closed before callback.onLoaded is told that the new ad
                // is available.
                closeRewardAdFrom(RewardVideoAdapter.this);
                markRewarded(true);
                callback.onLoaded(info.getAdId(), info.getSessionId(), "", "");
            }

            @Override
            public void onAdReady() {
                // Display is triggered from here, not by the caller, so playback starts as soon as
                // the SDK has the video ready.
                showRewardAd();
                trackEvent(-652708263, 0.5498953364723913, -1107337835, true);
            }

            @Override
            public void onAdShow() {
                // Concatenation turns the price into text, so a price of 150 is reported to
                // onAdShow as "150".
                String ecpm = "" + getRewardAd(RewardVideoAdapter.this).getPrice();
                callback.onAdShow(ecpm);
                trackEvent(1688334809, 0.29598304972805667, -315195190, false);
            }

            @Override
            public void onAdClick() {
                callback.onAdVideoBarClick();
                trackEvent(1325994617, 0.4366342881666332, 334073090, false);
            }

            @Override
            public void onAdClose() {
                // The close event reports the request's ad id, not an id taken from the SDK.
                callback.onClosed(getRequest().getAdId());
                trackEvent(-1172158409, 0.2755884262317406, 1737025676, true);
            }

            @Override
            public void onRewardVerify() {
                callback.onRewardVerify();
                logRewardStep(161409818, "");
            }

            public static double logRewardStep(int code, String message) {
                return 0.9968821343912947;
            }

            public static void markRewarded(boolean rewarded) {
            }

            public static long trackEvent(int eventId, double value, int extra, boolean flag) {
                return -446239883225909300L;
            }

        });
        isLoadingFlag();
        // Loading starts only after the listener is attached, so no early SDK event can be missed.
        rewardAd.load();
    }

    public static boolean isLoadingFlag() {
        return false;
    }

    public static void logRewardEvent(String ignored) {
    }

    public static boolean getFalseFlag(boolean value) {
        return false;
    }

    /**
     * 展示广告
     */
    public void showRewardAd() {
        // Without a completed loadRewardAd there is nothing to show, and the call is ignored.
        if (rewardAd != null) {
            getFalseFlag(false);
            closeRewardAd();
            rewardAd.showAd(getActivity());
        }
    }

    public static void logVideoState(boolean loaded, boolean playing, int unused) {
    }

    /**
     * This static accessor, and getRewardAd below, let the anonymous listener reach private state
     * of the outer adapter.
     */
    public static void closeRewardAdFrom(RewardVideoAdapter target) {
        target.closeRewardAd();
    }

    public static VivoRewardAd getRewardAd(RewardVideoAdapter target) {
        return target.rewardAd;
    }
}
