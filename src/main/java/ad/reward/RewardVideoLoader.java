/*
 * Loads and shows a rewarded video ad from the bytedance open ad SDK for one slot, then turns the
 * ad's lifecycle and download events into reports and calls on the caller's AdCallback. loadAd
 * first takes a ready ad from AdPreloader and falls back to a fresh request, and both paths end in
 * bindAndShow. bindAndShow installs both listeners before it posts the show to the UI thread. An
 * optional tips overlay, enabled by remote config, follows the ad through show, skip, error and
 * close. After the ad closes, a new preload is started so that a later loadAd can find a ready ad.
 */
package ad.reward;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.AdCallbackHolder;
import ads.AdCallbackHolder.AdCallback;
import app.util.ActivityOverlayCallbacks;
import app.util.AdPreloader;
import app.util.DeviceUtils2;
import app.ads.api.RewardVideoAdListener;
import app.ads4.AdSdkManager;
import codec.StringDecoder;

import ads.data.AdConfig2;
import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.AppConfig;
import ads.data.ReportBuilder;

/**
 * 激励视频广告加载器
 * 继承自 BaseAdAdapter，负责 CSJ 激励视频广告的加载和展示
 */
public class RewardVideoLoader extends BaseAdAdapter implements AdCallbackHolder {

    // 激励视频广告实例
    private TTRewardVideoAd rewardVideoAd;
    
    // 缓存的包名和应用名，避免重复查询
    private String packageName;
    /**
     * Cached app label, filled once by resolveAppName and then reused for every later download
     * event of this loader.
     */
    private String appName;
    /**
     * Archive info shared by both resolve methods, so whichever runs first parses the downloaded
     * file and the other reuses it; while parsing gives null it stays null and is tried again on
     * the next call.
     */
    private PackageInfo packageInfo;
    /**
     * Created only when the config template enables tips; the interaction callbacks in bindAndShow
     * show, pause, stop or release it.
     */
    private ActivityOverlayCallbacks tipsDialog;

    public RewardVideoLoader(AdRequest adRequest, AdInfo adInfo, String slotId, Activity activity) {
        super(adRequest, adInfo, slotId, activity, true);
        // The caches start null, so the first download event that needs a name triggers
        // resolution.
        this.packageName = null;
        this.appName = null;
        this.packageInfo = null;
    }

    /**
     * 获取包名，优先从缓存获取
     * @param downloadUrl 下载文件
     * @return 应用包名
     */
    private String resolvePackageName(String downloadUrl) {
        // Any exception returns whatever is cached so far, which may still be null.
        try {
            // Once packageName is non-empty this block is skipped, so the first resolved name is
            // returned for every later call whatever path is passed.
            if (DeviceUtils2.isNullOrEmpty(packageName)) {
                // 尝试从下载文件获取 PackageInfo
                if (packageInfo == null) {
                    Context context = AdSdkManager.getInstance().getContext();
                    // Reads package data from the archive at the given path; both callers pass the
                    // fileName from the SDK download callback.
                    packageInfo = DeviceUtils2.getArchivePackageInfo(context, downloadUrl);
                }
                
                // 从 PackageInfo 获取实际包名
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                
                // 如果仍然为空，使用默认值
                if (DeviceUtils2.isNullOrEmpty(packageName)) {
                    // Falls back to the StringDecoder value when the archive gives no package
                    // name.
                    packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            // 捕获异常，返回缓存值
            return packageName;
        }
        return packageName;
    }

    /**
     * 获取应用名称，优先从缓存获取
     * @param downloadUrl 下载文件
     * @param fileName 默认应用名
     * @return 应用名称
     */
    private String resolveAppName(String downloadUrl, String fileName) {
        try {
            if (DeviceUtils2.isNullOrEmpty(appName)) {
                // 优先从 PackageInfo 获取应用名
                if (packageInfo == null) {
                    Context context = AdSdkManager.getInstance().getContext();
                    // Usually skipped, because the format calls evaluate resolvePackageName first
                    // and it has normally filled packageInfo already.
                    packageInfo = DeviceUtils2.getArchivePackageInfo(context, downloadUrl);
                }
                
                // 从 PackageInfo 获取应用标签
                if (packageInfo != null) {
                    Context context = AdSdkManager.getInstance().getContext();
                    PackageManager packageManager = context.getPackageManager();
                    // Takes the label from the archive's applicationInfo through PackageManager.
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                
                // 如果仍然为空，使用默认值
                if (DeviceUtils2.isNullOrEmpty(appName)) {
                    // At both call sites the fileName parameter receives the SDK-supplied app
                    // name, so that name is the fallback.
                    appName = fileName;
                }
            }
        } catch (Exception e) {
            // 捕获异常，使用默认值
            appName = fileName;
            // On any exception the SDK name is stored, so later calls return it without trying the
            // archive again.
            return appName;
        }
        return appName;
    }

    /**
     * 绑定广告并展示
     * @param callback 广告回调
     */
    private void bindAndShow(@NonNull AdCallback callback) {
        // 按配置显示激励视频提示框
        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        // A missing config model or template leaves tipsDialog unchanged.
        AdConfig2.AdConfigModel configModel = adSdkManager.getConfigModel();
        if (configModel != null) {
            AppConfig template = configModel.getTemplate();
            if (template != null
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                tipsDialog = new ActivityOverlayCallbacks();
                // The overlay is only attached here; it appears when onAdShow fires.
                tipsDialog.attachActivity(getActivity());
            }
        }

        // 设置激励视频广告交互监听
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Reports the show, forwards it, releases reportCallback and reports the channel with
            // the same type 4 used for ReportBuilder and AdPreloader, then shows any tips overlay.
            @Override
            public void onAdShow() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow(null);
                // reportCallback comes from BaseAdAdapter; it is released on show, close, video
                // error and load error, and each site checks it for null first.
                if (reportCallback != null) {
                    reportCallback.release();
                }
                reportChannel(getAdInfo().getChannel(), 4);
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (reportCallback != null) {
                    reportCallback.release();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                // After the close is forwarded, a preload starts with no listener, so nothing here
                // hears its result; the next loadAd looks for a ready ad through takeRewardAd
                // first.
                callback.onClosed(null);
                // 关闭后预加载下一个广告
                AdPreloader.getInstance().loadAdWithCallback(adRequest, getAdInfo(), 4, null);
                if (tipsDialog != null) {
                    // Only close releases the overlay; a skip pauses it and a video error stops
                    // it.
                    tipsDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the caller learns of the reward through
                // onRewardVerify.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                callback.onSkippedVideo();
                if (tipsDialog != null) {
                    tipsDialog.pause();
                }
            }

            // Rewards arriving through this callback are ignored, so onRewardVerify is the only
            // path to callback.onRewardVerify.
            @Override
            public void onRewardArrived(boolean rewardValid, int rewardType, Bundle bundle) {
                // 空实现
            }

            @Override
            public void onRewardVerify(boolean verified, int totalRewardAmount, String errorMsg,
                                       int type, String msg) {
                // The SDK's error message is reported even when verification succeeds, but the
                // caller is notified only when verified is true.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errorMsg);
                if (verified) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onVideoError() {
                if (reportCallback != null) {
                    reportCallback.release();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A playback error reaches the caller as a load failure with code 2400, the code
                // this class uses for every failure it forwards.
                callback.onLoadFail(2400,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getAdInfo().getChannel(), getSlotId());
                if (tipsDialog != null) {
                    tipsDialog.stop();
                }
            }
        });

        // 设置下载监听
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            // Idle, active and paused download states are ignored; failed, finished and installed
            // downloads are reported.
            @Override
            public void onIdle() {
                // 空实现
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // 空实现
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                // 空实现
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                callback.onDownloadFail(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // Java evaluates arguments left to right, so resolvePackageName can load
                // packageInfo before resolveAppName needs it.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                // onDownloadFinished 无参数
                callback.onDownloadFinished();
            }

            // Same report as a finished download; by this point the names are usually cached from
            // onDownloadFinished.
            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                // onInstalled 无参数
                callback.onInstalled();
            }
        });

        // 切换到主线程展示广告
        getActivity().runOnUiThread(new Runnable() {
            // bindAndShow can run from the loader listener, so the show is posted to the UI
            // thread, and only after both listeners are set so that no early event goes unheard.
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    @Override
    public void loadAd(@NonNull AdCallback callback) {
        // 检查 SDK 是否初始化
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            // Fails before reportBuilder is created, so nothing is built for this attempt when the
            // SDK manager is missing.
            callback.onLoadFail(2400,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getAdInfo().getChannel(), getSlotId());
            return;
        }

        // 创建上报构建器
        reportBuilder = ReportBuilder.create(adRequest, 4, getAdInfo());
        
        // 尝试从缓存获取广告
        rewardVideoAd = AdPreloader.getInstance().takeRewardAd(getAdInfo());
        // A ready ad from the cache skips prepareLoad and is shown at once.
        if (rewardVideoAd != null) {
            // 缓存命中，直接展示
            bindAndShow(callback);
            return;
        }

        // 缓存未命中，重新加载广告
        prepareLoad();

        AdPreloader.getInstance().loadAdWithCallback(adRequest, getAdInfo(), 4, new RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (reportCallback != null) {
                    reportCallback.release();
                }
                // Load errors release reportCallback, report msg and forward it as failure 2400.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                callback.onLoadFail(2400, msg, getAdInfo().getChannel(), getSlotId());
            }

            // The new ad is stored in the field before binding, because bindAndShow reads
            // rewardVideoAd rather than taking a parameter.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // 设置广告实例
                rewardVideoAd = ttRewardVideoAd;
                // 绑定并展示
                bindAndShow(callback);
            }
        });
    }

    /**
     * isAutoRetry is not used; each retry runs the full loadAd, which tries the preload cache
     * again first.
     */
    @Override
    public void retryLoad(@NonNull AdCallback callback, boolean isAutoRetry) {
        // 重新加载广告
        loadAd(callback);
    }

}
