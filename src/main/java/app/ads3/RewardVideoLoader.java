/*
 * Shows a reward video ad for one slot and forwards its events to the caller's AdCallbackHandle.
 * The show method takes a preloaded ad from AdPreloader or, when none is cached, requests one and
 * shows it once it loads. showRewardVideo may attach a tip overlay, depending on the template
 * config. It then installs interaction and download listeners that report each event and forward
 * it to the callback, and finally calls showRewardVideoAd on the UI thread. The fields
 * packageName, appName and packageInfo are a cache shared by the two archive helpers.
 */
package app.ads3;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.config.model.AdConfig;
import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.AdConfig2;
import ads.config.model.EventReport;
import ads.mediation.AdSdkManager;
import ads.sdk.AdCallbackHost;
import app.util6.ActivityOverlayHelper;
import app.util.DeviceUtils2;
import app.util.AdPreloader;
import codec.StringDecoder;
import app.ads.api.AdLoadRequest;

/**
 * 视频广告加载类
 */
public class RewardVideoLoader extends BaseAdAdapter implements AdCallbackHost {
    /**
     * Set either from the preload cache or from the load callback, and always before
     * showRewardVideo runs, since that method and its listeners read this field.
     */
    private TTRewardVideoAd rewardVideoAd; //视频广告的capability实例
    /**
     * Cached once non-empty; getPackageNameOf returns it without reading the archive again.
     */
    private String packageName = null;
    private String appName = null;
    /**
     * Shared by getPackageNameOf and getAppNameOf, so whichever runs first parses the archive and
     * the other reuses the result.
     */
    private PackageInfo packageInfo = null;
    /**
     * 激励视频二次弹窗
     */
    private ActivityOverlayHelper tipDialog = null;

    /**
     * Stores the slot config, source, slot id and activity in the base adapter.
     */
    public RewardVideoLoader(AdSlotConfig config, AdReportInfo source, String slotId, Activity activity) {
        super(config, source, slotId, activity, true);
    }

    @Override
    public void show(@NonNull AdCallbackHandle callback) {
        //初始化AdSdkManager失败
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            // Error code 2400 is the only code this class passes to callback.onError and
            // onDownloadFailed.
            callback.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getSource().getChannel(), getSlotId());
            return;
        }
        // A new report request is built on every show, with the same type value 4 that the preload
        // and reportCode calls use.
        request = EventReport.create(config, 4, getSource());
        // A null result means nothing is cached for this source, so the ad is loaded on demand
        // instead.
        this.rewardVideoAd = AdPreloader.getInstance().takeRewardAd(getSource());
        if (this.rewardVideoAd != null) {
            showRewardVideo(callback);
        } else {
            scheduleClose();
            AdPreloader.getInstance().loadAdWithCallback(config, getSource(), 4, new AdLoadRequest.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoad(@NonNull TTRewardVideoAd ttRewardVideoAd) {
                    // The field must be assigned before showRewardVideo, which reads it rather
                    // than taking a parameter.
                    rewardVideoAd = ttRewardVideoAd;
                    showRewardVideo(callback);
                }

                @Override
                public void onError(int code, @NonNull String message) {
                    // The loader field may be unset, so it is null-checked here and in every
                    // listener that closes it.
                    if (loader != null) {
                        loader.close();
                    }
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    callback.onError(2400, message, getSource().getChannel(), getSlotId());
                }
            });
        }
    }

    /**
     * retryOnFailed is ignored, and this behaves exactly like show(callback).
     */
    @Override
    public void show(@NonNull AdCallbackHandle callback, boolean retryOnFailed) {
        show(callback);
    }

    /**
     * Requires rewardVideoAd to be non-null.
     */
    private void showRewardVideo(@NonNull AdCallbackHost.AdCallbackHandle callback) {
        //二次弹窗
        {
            // The overlay is created only when the config, its template and a matching tips flag
            // are all present. Otherwise tipDialog keeps whatever value it already had.
            AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            if (config != null) {
                AdConfig2 template = config.getTemplate();
                if (template != null) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                        tipDialog = new ActivityOverlayHelper();
                        tipDialog.attachTo(getActivity());
                    }
                }
            }
        }

        // Both listeners are installed before showRewardVideoAd is posted, so events from this
        // show go to this callback.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The ad-show callback receives null as its argument.
                callback.onAdShow(null);
                if (loader != null) {
                    loader.close();
                }
                reportCode(getSource().getChannel(), 4);
                // The overlay is shown once the ad appears, hidden on a video error or skip, and
                // released on close.
                if (tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (loader != null) {
                    loader.close();
                }
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdClose(null);
                // Starts another load for the same source with no listener after each close.
                AdPreloader.getInstance().loadAdWithCallback(config, getSource(), 4, null);

                if (tipDialog != null) {
                    tipDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (loader != null) {
                    loader.close();
                }
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getSource().getChannel(), getSlotId());
                if (tipDialog != null) {
                    tipDialog.hide();
                }
            }

            // Left empty, because reward handling is done in onRewardVerify.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            }

            @Override
            public void onRewardVerify(boolean varify, int rewardAmount, String reward, int errorCode, String order) {
                // The reward is reported whether or not verification passed. The caller is
                // notified only when varify is true.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
                if (varify) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onSkippedVideo();

                if (tipDialog != null) {
                    tipDialog.hide();
                }
            }
        });
        // Idle, active and paused events are ignored. Failure, finish and install are each
        // reported and forwarded.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String appName, String appName2) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String appName, String appName2) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appName, appName2));
                callback.onDownloadFailed(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // The downloaded file name is passed as the archive path that the package and app
                // name helpers parse.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, getPackageNameOf(fileName), getAppNameOf(fileName, appName)));
                callback.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, getPackageNameOf(fileName), getAppNameOf(fileName, appName)));
                callback.onInstalled();
            }
        });

        // Posted to the activity's UI thread, because showRewardVideo is reached both directly
        // from show and from the load callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * Returns the cached package name if it is non-empty. Otherwise it reads packageInfo from the
     * archive, if that is not already cached, and falls back to a decoded default when the name is
     * still empty. Any exception leaves the cached value unchanged, which can be null.
     */
    private String getPackageNameOf(String archivePath) {
        try {
            if (DeviceUtils2.isNullOrEmpty(packageName)) {
                if (this.packageInfo == null) {
                    // Parsing is retried on later calls while the result stays null.
                    this.packageInfo = DeviceUtils2.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), archivePath);
                }
                if (this.packageInfo != null) {
                    this.packageName = this.packageInfo.packageName;
                }
                if (DeviceUtils2.isNullOrEmpty(this.packageName)) {
                    this.packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            // ignored, the cached value is returned
        }
        return this.packageName;
    }

    /**
     * Returns the cached label if it is non-empty. Otherwise it asks the PackageManager for the
     * application label from packageInfo and uses def when the label is empty. Once a non-empty
     * name is cached, archivePath and def are no longer read.
     */
    private String getAppNameOf(String archivePath, String def) {
        try {
            if (DeviceUtils2.isNullOrEmpty(appName)) {
                if (this.packageInfo == null) {
                    this.packageInfo = DeviceUtils2.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), archivePath);
                }
                if (this.packageInfo != null) {
                    // String.valueOf turns the CharSequence label into the cached String.
                    this.appName = String.valueOf(AdSdkManager.getInstance().getContext().getPackageManager().getApplicationLabel(this.packageInfo.applicationInfo));
                }
                if (DeviceUtils2.isNullOrEmpty(appName)) {
                    appName = def;
                }
            }
        } catch (Exception e) {
            // Any failure, including one from reading the archive, makes def the cached name. If
            // def is null, the next call retries.
            appName = def;
        }
        return this.appName;
    }
}
