/*
 * Implements ActivityService mostly by delegation. Server, web-page and activity values come from
 * the RewardAdProvider, which is looked up fresh on every call. App facts come from AppUtils,
 * QfqSystemUtil and the manifest's application meta-data, and the device id comes from
 * AdSdkManager. Scene, source and page name are always null, and the lifecycle hooks do nothing.
 */
package sdk.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import ads.mediation.AdSdkManager;
import ads.sdk.RewardAdProvider;
import ads.sdk.ServiceManager;
import app.sdk.ActivityService;
import app.webview.titlebar.TitleBarConfig;
import ui.config.PageConfig;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The activity service of {@link app.sdk.ServiceLocator}: the server addresses and web pages come from the
 * reward-ad provider registered with {@link ServiceManager} (the same service under the ad SDK's registry), the
 * app facts from the package. The API base is the provider's v2 server, where the Home/Charge/Baidu endpoints are.
 */
public class ActivityServiceImpl implements ActivityService {

    private static RewardAdProvider provider() {
        // Looked up on every call and not cached, so whatever provider ServiceManager holds at
        // that moment is the one used.
        return ServiceManager.getRewardAdApi();
    }

    @Override
    public String getName() {
        return ActivityService.class.getName();
    }

    @Override
    public String getVersion() {
        return provider().getVersion();
    }

    /**
     * Opens the web page of the title-bar config through the provider.
     */
    @Override
    public void initSdk(Context context, TitleBarConfig config) {
        // Only the URL and the target class are carried over from the title-bar config.
        PageConfig page = new PageConfig().setUrl(config.getUrl()).setTargetClass(config.getTargetClass());
        provider().loadRewardAd(context, page);
    }

    @Override
    public String getUmengKey() {
        return getMetaData("UMENG_APPKEY");
    }

    @Override
    public String getBaseUrl() {
        // The base URL is whatever the provider's getRewardStatus returns.
        return provider().getRewardStatus();
    }

    @Override
    public String getAppKey() {
        return getMetaData("QFQ_APP_ID");
    }

    @Override
    public String getChannel() {
        return getMetaData("UMENG_CHANNEL");
    }

    @Override
    public String getProcessName() {
        return QfqSystemUtil.getProcessName(Utils.getApp());
    }

    @Override
    public String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    @Override
    public String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /**
     * The manifest's application meta-data value for the key, or null.
     */
    @Override
    public String getMetaData(String key) {
        Context app = Utils.getApp();
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            // String.valueOf covers values the manifest stores as numbers or booleans. A key that
            // is missing, or any app without meta-data, gives null.
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // This happens only if the app's own package cannot be found, and it gives null, the
            // same as a missing key.
            return null;
        }
    }

    @Override
    public Class getActivityClass() {
        return provider().getActivityClass();
    }

    @Override
    public void onBackPressed(Activity activity) {
        // Back always finishes the activity; nothing is checked first.
        activity.finish();
    }

    @Override
    public String getScene() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * The lifecycle hooks: nothing is followed per activity.
     */
    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onConfigChanged(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }
}
