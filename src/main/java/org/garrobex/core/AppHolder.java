/*
 * Abstract Application base that sets up SDKs when a process starts and lets subclasses supply
 * configuration through overridable hooks, most of which default to null or false.
 * attachBaseContext gives each non-main process its own WebView data directory suffix. onCreate
 * stores the static instance and context and builds the SessionConfig lazily through createConfig.
 * It then branches: the main process registers services and initialises SdkManager, ads (after
 * privacy consent only), splash, image loading and the tab module factory, while other processes
 * run AndroidX Startup discovery by reflection. Both paths then suppress the hidden-API warning,
 * load tabs and optionally register a float window listener.
 */
package org.garrobex.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import com.app.main.manager.SdkManager;

import app.sdk.loader.impl.ImageLoader;

import app.sdk.core.ui.SplashConfig;
import app.sdk.core.ui.SplashManager;
import app.sdk.core.ui.PrivacyActivity;

import app.network2.QfqNetworkServiceImpl;

import com.bumptech.glide.request.target.ViewTarget;

import app.settings2.Callback;
import app.settings2.SessionConfig;

import app.ads.SecurityUtils;
import app.ads.NetworkHelper;
import app.ads.AdSdkInitializer;

import app.floatwindow.FloatListener;
import app.floatwindow.FloatWindowManager;

import app.tabs.BottomNavManager;
import app.tabs.TabConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用程序基类，负责SDK初始化和全局配置
 * <p>
 * 继承自Application，处理应用启动时的SDK初始化工作
 */
public abstract class AppHolder extends Application {

    /**
     * 全局Application实例
     */
    public static AppHolder instance;

    /**
     * 全局Application上下文，与 instance 同时设置
     */
    public static Context context;

    /**
     * 标签
     */
    public final String tag;

    /**
     * 应用程序配置实例，首次使用时创建
     */
    private SessionConfig config;

    /**
     * tag is assigned only here, so it is the empty string for every subclass.
     */
    public AppHolder() {
        markStep();
        tag = "";
    }

    // ==================== 生命周期回调 ====================

    /**
     * Application创建时调用的回调，在ContentProvider之前执行
     *
     * @param base 基础上下文
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        markStep();
        // Application.getProcessName needs API 28 (P), so on older devices every process keeps the
        // default WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            // Only secondary processes get a suffix; for example, a process named
            // <package>:channel uses that full name as its suffix, while the main process keeps
            // the default directory.
            if (!packageName.equals(processName)) {
                // 设置不同进程的WebView数据目录后缀，避免冲突
                WebView.setDataDirectorySuffix(processName);
            }
        }
        markStep();
    }

    /**
     * 应用程序创建时调用，初始化SDK和服务
     */
    @Override
    public void onCreate() {
        super.onCreate();
        markStep();
        // Glide requires the ViewTarget tag id to be set before any ViewTarget is used, so it is
        // set at the very start of onCreate.
        ViewTarget.setTagId(R.id.glideTag);
        // Both statics are set before any SDK setup below, so code reached from those calls sees
        // them non-null.
        instance = this;
        context = this;
        // The first call creates the config through createConfig; if that returns null,
        // config.getRegion() below throws.
        SessionConfig config = getAppConfig();
        markStep();
        SecurityUtils.verifySignature(getApplicationContext(), config.getRegion());
        // 检测用户是否已经同意隐私权限
        boolean agreePolicy = PrivacyActivity.hasShownPrivacy(this);
        // 判断是否主进程
        if (NetworkHelper.isMainProcess(this)) {
            markStep();
            // 主进程初始化
            registerServices();
            // Privacy confirmation reaches the common SDK only when the user has already accepted;
            // registerServices runs either way.
            if (agreePolicy) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            SdkManager.getInstance()
                    .init(this, config);
            markStep();
            SdkManager.getInstance().setUserListener(getPushConfig());
            // Defaults to true, so initSdk runs unless a subclass turns it off.
            if (shouldInitPush()) {
                SdkManager.getInstance()
                        .initSdk(this);
            }
            markStep();
            if (agreePolicy) {
                // 同意了隐私政策才能初始化广告
                AdSdkInitializer.initSdk(this);
            }
            markStep();
            SplashManager.getInstance()
                    .init(this, getInitConfig());
            // ==================== 初始化图片加载工具 ====================
            QfqImageUtil.init(new ImageLoader());
            BottomNavManager.ModuleFactory factory = getCallbackConfig();
            markStep();
            // A missing factory is replaced by one that returns null for each tab, so
            // BottomNavManager never receives a null factory.
            if (factory == null) {
                factory = tab -> null;
            }
            BottomNavManager.getInstance().setModuleFactory(factory);
        } else {
            markStep();
            // 非主进程初始化
            String channel = QfqSystemUtil.getProcessName(getApplicationContext());
            // Among secondary processes, only one whose name ends in :channel registers services
            // and confirms privacy, and it does so without checking agreePolicy.
            if (channel.endsWith(":channel")) {
                registerServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            markStep();
            // This local variable named instance hides the static AppHolder.instance inside this
            // block.
            AppInitializer instance = AppInitializer.getInstance(this);
            try {
                // discoverAndInitialize is not public, so it is reached by reflection to run
                // AndroidX Startup discovery in this process; any failure, such as the method
                // being absent, is printed and otherwise ignored.
                Method method = instance.getClass()
                        .getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                markStep();
                method.invoke(instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // ==================== 关闭隐藏API警告 ====================
        markStep();
        // Runs in every process after the branch, as do tab loading and the float window step;
        // getCustomConfigs returns null by default and is passed on unchanged.
        disableHiddenApiWarning();
        BottomNavManager.getInstance().loadTabs(getApplicationContext(), getCustomConfigs());
        FloatListener floatListener = getExtraConfig();
        // Float window lifecycle tracking is registered only when a subclass supplies a listener.
        if (floatListener != null) {
            markStep();
            FloatWindowManager.getInstance().registerLifecycle(this, floatListener);
        }
    }

    /**
     * Performs two independent reflective steps, each in its own try, so a failure in the first
     * does not skip the second. The first makes a PackageParser$Package(String) constructor
     * accessible; the second sets mHiddenApiWarningShown to true on the current ActivityThread.
     * Exceptions are printed and swallowed.
     */
    private void disableHiddenApiWarning() {
        try {
            // 将PackageParser$Package(String)构造方法设为可访问
            Class<?> decalRecordCls = Class.forName("android.content.pm.PackageParser$Package");
            markStep();
            decalRecordCls.getDeclaredConstructor(String.class)
                    .setAccessible(true);
            markStep();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 获取ActivityThread实例对象
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method sCurrentActivityThread = cls.getDeclaredMethod("currentActivityThread");
            markStep();
            sCurrentActivityThread.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver.
            Object activityThread = sCurrentActivityThread.invoke(null);
            // 获取mHiddenApiWarningShown字段的Filed，并且取消私有权限
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // 将这个字段的值改为true
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            markStep();
            e.printStackTrace();
        }
    }

    /**
     * 启用Sdk_Info时设置SDK信息并注册网络服务
     */
    public void registerServices() {
        // With the default isSdkEnabled of false, neither the SDK info nor the network service is
        // registered.
        if (!isSdkEnabled()) {
            markStep();
            return;
        }
        // initSdkInfo repeats the isSdkEnabled check, so it also returns early when called on its
        // own.
        initSdkInfo();
        QfqService.getInstance().addService(new QfqNetworkServiceImpl());
    }

    /**
     * 获取应用配置，首次调用时通过createConfig创建
     *
     * @return 应用配置
     */
    public SessionConfig getAppConfig() {
        // Caches the first non-null result; if createConfig returns null, every later call runs
        // createConfig again.
        if (config == null) {
            markStep();
            config = createConfig();
        }
        return config;
    }

    /**
     * 根据应用配置设置SDK信息
     */
    public void initSdkInfo() {
        if (!isSdkEnabled()) {
            markStep();
            return;
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        SessionConfig appConfig = getAppConfig();
        // Fields are copied one to one from SessionConfig getters; for example, getUserId supplies
        // the app name and isTrackingEnabled the debug flag.
        qfqSdkInfo.setAppId(appConfig.resolveAppId());
        markStep();
        qfqSdkInfo.setAppName(appConfig.getUserId());
        qfqSdkInfo.setDebug(appConfig.isTrackingEnabled());
        qfqSdkInfo.setLogEnabled(appConfig.isReady());
        qfqSdkInfo.setCustomConfig(appConfig.getExtras());
        markStep();
        QfqService.getInstance()
                .setSdkInfo(qfqSdkInfo);
    }

    /**
     * 创建应用配置
     */
    public abstract SessionConfig createConfig();

    /**
     * Defaults to null, and onCreate then substitutes a factory that returns null for each tab.
     */
    public BottomNavManager.ModuleFactory getCallbackConfig() {
        return null;
    }

    /**
     * 底部标签配置
     */
    public List<TabConfig> getCustomConfigs() {
        return null;
    }

    /**
     * 启动页配置
     */
    public SplashConfig getInitConfig() {
        return null;
    }

    /**
     * 是否启用 Sdk_Info
     *
     * @return boolean
     */
    public boolean isSdkEnabled() {
        // Defaults to false, which makes registerServices and initSdkInfo return immediately.
        return false;
    }

    /**
     * 主进程中是否调用SdkManager的initSdk
     *
     * @return boolean
     */
    public boolean shouldInitPush() {
        return true;
    }

    public boolean isLogEnabled() {
        return false;
    }

    public int getDefaultLevel() {
        return 0;
    }

    /**
     * Has an empty body, so the calls spread through startup change no state.
     */
    public static void markStep() {
    }

    /**
     * Defaults to null, which skips float window registration in onCreate.
     */
    public FloatListener getExtraConfig() {
        return null;
    }

    /**
     * Defaults to null and is passed unchanged to SdkManager.setUserListener.
     */
    public Callback getPushConfig() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }
}
