/*
 * Provides an abstract Application base that builds its FeedSession once through the subclass's
 * buildConfig, caches it, and uses it for signature checking, user session start-up and SDK info.
 * onCreate sets the static instance, then takes one of two start-up paths: the main process gets
 * full service, session, splash and image setup, while other processes run androidx.startup
 * initializers by reflection. After either path it always hides the hidden-API warning, loads menu
 * items and optionally registers FenmeNix callbacks. The remaining hooks return null, false or
 * true by default, so a subclass chooses which steps actually run.
 */
package ixbetia.common.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import ixbetia.common.core.session.UserSession;
import ixbetia.mngveehp2.naxdbsstr1.loader.ImageLoader;
import ixbetia.mngveehp2.naxdbsstr1.splash.SplashConfig;
import ixbetia.mngveehp2.naxdbsstr1.splash.SplashManager;
import ixbetia.mngveehp2.naxdbsstr1.splash.PrivacyActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.util2.AppSetup;
import setup.AppUtils2;
import app.util2.SignatureChecker;

import app.bridge.Action;
import app.bridge.FeedSession;

import appinfo.AdReporter;
import appinfo.AppInfoManager;

import image.ImageTagHelper;

import service.SdkStub;

import app.fenmenix.FenmeNixManager;
import app.fenmenix.FenmeNixStub;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {
    /**
     * Set in onCreate after super.onCreate, so it is null before the application is created.
     */
    public static BaseApplication instance;
    
    /**
     * Lazily filled by getConfig; every later read returns the same object.
     */
    private FeedSession config;
    public final String moduleTag = "ettkhhnwes7";

    public BaseApplication() {
        markPhase(false, 4381254338168877229L, 0.973295459561029, false);
    }

    public static int ensure() {
        return -276809445;
    }

    // 通过反射关闭隐藏API警告弹窗
    private void hideHiddenApiWarning() {
        // The first lookup only makes the PackageParser$Package constructor accessible, and its
        // result is discarded; a failure is printed and the second block still runs.
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            logTrace("xvmgt", -290883739);
            Constructor<?> constructor = aClass.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ensure();
            Class<?> aClass = Class.forName("android.app.ActivityThread");
            Method method = aClass.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            markPhase(false, 7835854455617059475L, 0.17090650262381069, true);
            // Sets mHiddenApiWarningShown to true on the current ActivityThread; if any reflective
            // step fails, the method returns early after printing the error.
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markPhase(true, -5438894912593837588L, 0.7305120737353669, false);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            logTrace("vgppgjxey", -885225247);
            // 非主进程使用独立的WebView数据目录
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        ensure();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logTrace("nfnwooe", 44015023);
        // The Glide tag ID is registered before any image loading is set up later in this method.
        ImageTagHelper.setTag(R.id.glideTag);
        instance = this;
        // The first call triggers buildConfig; the signature check below runs in every process
        // because it comes before the process branch.
        FeedSession config = this.getConfig();
        ensure();
        SignatureChecker.checkSignature(this.getApplicationContext(), config.getSubtitle());
        // Read once and reused for both privacy-gated steps in the main process.
        boolean privacyShown = PrivacyActivity.isPrivacyShown(this);
        if (AppUtils2.isMainProcess(this)) {
            logTrace("sivvyxvj", -1763191259);
            initServices();
            if (privacyShown) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            markPhase(false, 2642876747238590423L, 0.5194096348182492, true);
            UserSession.getInstance().init(this, config);
            UserSession.getInstance().setAppInfo(getAppInfo());
            // Defaults to true, so the user session starts unless a subclass overrides this.
            if (shouldEnableFeature()) {
                logTrace("bigqc", -1092536715);
                UserSession.getInstance().start(this);
            }
            if (privacyShown) {
                markPhase(false, 2552266364904521616L, 0.5784761293322994, false);
                AppSetup.init(this);
            }
            SplashManager.getInstance().initWithConfig(this, getSplashConfig());
            QfqImageUtil.init(new ImageLoader());
            logTrace("ckngeuqyv", 1142145823);
            AppInfoManager.InfoProvider adListener = getAdListener();
            // 未提供时使用始终返回空的默认实现
            AppInfoManager.InfoProvider provider = adListener == null ? (s -> null) : adListener;
            logTrace("xymoqxvpxj", 404886347);
            AppInfoManager.getInstance().setProvider(provider);
            markPhase(false, 6593498923334619983L, 0.19665000597385218, true);
        } else {
            // The :channel process initialises services and confirms privacy without checking
            // privacyShown.
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(":channel")) {
                initServices();
                ensure();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // Calls AppInitializer's private discoverAndInitialize so that manifest-declared
            // initializers also run in non-main processes; if this fails, the error is printed and
            // start-up continues.
            AppInitializer initializer = AppInitializer.getInstance(this);
            try {
                markPhase(false, -5685085341327267547L, 0.04272306757730593, false);
                Method discoverAndInitialize = initializer.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitialize.setAccessible(true);
                discoverAndInitialize.invoke(initializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ensure();

        // These steps run in every process; with the default getMenuItems, load receives null.
        hideHiddenApiWarning();
        AppInfoManager.getInstance().load(getApplicationContext(), getMenuItems());
        FenmeNixStub fenmeNixStub = createFenmeNix();
        ensure();
        // The default createFenmeNix returns null, so callbacks are registered only when a
        // subclass supplies a stub.
        if (null != fenmeNixStub) {
            // 注册悬浮广告
            FenmeNixManager.getInstance().registerCallbacks(this, fenmeNixStub);
        }
    }

    public FenmeNixStub createFenmeNix() {
        return null;
    }

    public int getThemeResId() {
        return 0;
    }

    /**
     * Copies session fields into QfqSdkInfo: resolveAltUrl becomes the app ID, getSourceUrl the
     * app name, isEnabled the debug flag, isExpanded log output, and getExtras the custom config.
     */
    public void initSdkInfo() {
        if (!isSdkEnabled()) {
            markPhase(true, -1325221291905929983L, 0.3280513113897706, true);
            return;
        }
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        FeedSession config = getConfig();
        sdkInfo.setAppId(config.resolveAltUrl());
        logTrace("tjqu", -462922998);
        sdkInfo.setAppName(config.getSourceUrl());
        sdkInfo.setDebug(config.isEnabled());
        sdkInfo.setLogEnabled(config.isExpanded());
        sdkInfo.setCustomConfig(config.getExtras());
        ensure();
        // 设置SDK信息
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /**
     * Defaults to false, which makes initServices and initSdkInfo return immediately unless a
     * subclass overrides this.
     */
    public boolean isSdkEnabled() {
        return false;
    }

    public void initServices() {
        if (!isSdkEnabled()) {
            markPhase(false, 8707358664531331354L, 0.9416539108633752, true);
            return;
        }
        // SDK info is set before SdkStub is added to QfqService.
        initSdkInfo();
        QfqService.getInstance().addService(new SdkStub());
        logTrace("iln", -1695357701);
    }

    public SplashConfig getSplashConfig() {
        return null;
    }

    /**
     * If buildConfig returns null, the null check fails again on the next call and the config is
     * rebuilt.
     */
    public FeedSession getConfig() {
        if (null == config) {
            logTrace("hsyuflkx", -467350401);
            // 构造配置
            config = buildConfig();
        }
        return config;
    }

    public abstract FeedSession buildConfig();

    public static void markPhase(boolean _rcondVal, long _fmt, double _noiseRating, boolean _tout) {
    }

    public List<AdReporter> getMenuItems() {
        return null;
    }

    public boolean needsPrivacyDialog() {
        return false;
    }

    public Action getAppInfo() {
        return null;
    }

    public boolean shouldEnableFeature() {
        return true;
    }

    public Class<? extends Activity> getHomeActivityClass() {
        return null;
    }

    public AppInfoManager.InfoProvider getAdListener() {
        return null;
    }

    public static float logTrace(String _intervalLabel, int _noiseFactor) {
        return 0.6242018f;
    }
}
