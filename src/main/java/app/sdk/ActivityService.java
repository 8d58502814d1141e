package app.sdk;

import android.app.Activity;
import android.content.Context;

import app.webview.titlebar.TitleBarConfig;

/**
 * Activity 相关服务接口
 */
public interface ActivityService extends BaseService {

    /**
     * Redeclared from BaseService with the same contract.
     */
    @Override
    String getName();

    /**
     * 初始化 SDK
     */
    void initSdk(Context context, TitleBarConfig config);

    /**
     * 获取友盟 Key
     */
    String getUmengKey();

    /**
     * The app server's API base URL, ending in "/"; request paths are appended to it.
     */
    String getBaseUrl();

    /**
     * 获取 App Key
     */
    String getAppKey();

    /**
     * 获取渠道号
     */
    String getChannel();

    /**
     * 获取进程名
     */
    String getProcessName();

    /**
     * 获取应用版本名
     */
    String getVersionName();

    /**
     * 获取设备 ID
     */
    String getDeviceId();

    /**
     * 获取 meta-data 中的值
     */
    String getMetaData(String key);

    /**
     * 获取 Activity 类
     */
    Class getActivityClass();

    /**
     * 处理系统返回键
     */
    void onBackPressed(Activity activity);

    /**
     * 获取统计场景
     */
    String getScene();

    /**
     * 获取统计来源
     */
    String getSource();

    /**
     * 获取统计页面名
     */
    String getPageName();

    /**
     * The lifecycle hooks below take the Activity they apply to, so one service can follow several
     * activities.
     */
    void onCreate(Activity activity);

    void onConfigChanged(Activity activity);

    void onRestart(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
