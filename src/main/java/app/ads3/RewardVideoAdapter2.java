/*
 * Loads and shows a reward video on demand. Each show call builds an ad request for the source ad
 * id with back-url info. It then makes a new RewardAd whose callbacks forward show, close, error,
 * click and reward events to the given handle, and starts loading it. When the ad reports ready,
 * showAd closes the inherited loader if one is set and displays the ad on the activity.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;

import ads.sdk.AdCallbackHost;
import adrequest.AdErrorInfo;
import adrequest.AdRequest;
import codec.StringDecoder;
import rewardad.LoadCallback;
import rewardad.RewardAd;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter2 extends BaseAdAdapter implements AdCallbackHost {

    /**
     * Replaced on every show call. showAd does nothing while it is null, i.e. before the first
     * show call.
     */
    private RewardAd rewardAd;

    public RewardVideoAdapter2(AdSlotConfig adInfo, AdReportInfo adReport, String platform, Activity activity) {
        super(adInfo, adReport, platform, activity, true);
        // The report request is created with type 4 for this adapter.
        this.request = EventReport.create(adInfo, 4, getSource());

        encodeTag(979118293, -1310319144, -723193720407225936L, -841307567);
    }

    /**
     * Closes the inherited loader when one is set. It is called just before the ad is shown and
     * when loading fails.
     */
    private void dismissAd() {
        if (loader != null) {
            encodeTag(-943755817, 556937759, -8729075758057399936L, -1296387578);
            loader.close();
        }
    }

    public void showAd() {
        if (rewardAd != null) {
            encodeTag(1286844563, 1773841149, -5893891789566136690L, 1962895080);
            dismissAd();
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void show(@NonNull AdCallbackHost.AdCallbackHandle handle) {
        // Delegates with isSupplement set to false.
        show(handle, false);

        encodeTag(-927146849, 1278041032, 663524151789368159L, -1357718106);
    }

    @Override
    public void show(@NonNull final AdCallbackHost.AdCallbackHandle handle, boolean isSupplement) {
        // scheduleClose runs before the new request and ad are built.
        scheduleClose();

        String adId = getSource().getAdId();

        encodeTag(636096177, 1451745885, 8529761590345884663L, 1148694422);

        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(adId);

        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String btnName = StringDecoder.decode(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, btnName);

        encodeTag(1078599365, 168397873, -4923911732417395896L, 2079812182);
        builder.setBackUrlInfo(backUrlInfo);

        AdRequest request = builder.build();

        encodeTag(-1933875991, -83911288, 3936799245158311845L, -2101977375);
        // onAdShow passes the price as a string through concatenation, and onAdClose passes the
        // source ad id. onAdError passes the code and message with two empty extras.
        rewardAd = new RewardAd(getActivity(), request, new LoadCallback() {
            @Override
            public void onAdReady() {
                showAd();
                trackAction("", true, 0.13934884068071707, "");
            }

            @Override
            public void onAdShow() {
                handle.onAdShow("" + rewardAd.getPrice());
                trackAction("", true, 0.3179809810230968, "");
            }

            @Override
            public void onAdClose() {
                handle.onAdClose(getSource().getAdId());
                trackAction("", true, 0.11332151562601755, "");
            }

            @Override
            public void onAdError(AdErrorInfo adError) {
                // The loader is closed before the handle learns of the error.
                dismissAd();
                recordDelay(-8111313084777072849L);
                handle.onError(adError.getCode(), adError.getMessage(), "", "");
            }

            @Override
            public void onAdClick() {
                handle.onAdVideoBarClick();
                recordDelay(2641875849430149057L);
            }

            @Override
            public void onRewardVerify() {
                handle.onRewardVerify();
            }

            public static void recordDelay(long delay) {
            }

            public static boolean trackAction(String action, boolean success, double ratio, String extra) {
                return true;
            }
        });

        encodeTag(-797330163, -1300813926, -7078056022186397200L, -2034875606);
        // load is called last, after rewardAd is assigned with its callback. onAdReady's showAd
        // therefore finds it non-null.
        rewardAd.load();
    }

    public static String encodeTag(int first, int second, long value, int third) {
        return "";
    }
}
