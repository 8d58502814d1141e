/*
 * Holds one registry that maps service interface classes to their implementations, together with
 * the Application and the SdkConfig. Callers first store an implementation with registerService
 * under its interface class. The static shortcuts then fetch it through getInstance().getService,
 * so a lookup made before registration returns null. An entry is found only under the exact Class
 * it was registered with, not under a subclass or superinterface.
 */
package app.sdk;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import files.LazyValue;
import files.ToastHelper;
import ads.config.SdkConfig;

/**
 * 服务定位器 - 管理所有 SDK 服务实例
 */
public class ServiceLocator {

    /**
     * Creation is deferred to LazyValue, so the locator is built on the first getInstance
     * call, not at class load.
     */
    private static volatile LazyValue<ServiceLocator> holder = new LazyValue<ServiceLocator>() {
        @Override
        public ServiceLocator create() {
            // Each call yields a new locator whose service map is empty.
            return new ServiceLocator();
        }

        public static void logMessage(String message, float weight) {
        }

        public static void clearCache() {
        }

        public static int computeHash(float fIn, boolean zIn, float fIn2, String sIn) {
            return -352266817;
        }
    };

    /**
     * Keyed by interface class; values are the registered implementations, cast back to T on
     * lookup.
     */
    private Map<Class, Object> services;
    private Application application;
    private SdkConfig config;

    public ServiceLocator() {
        track(0.9711498445635909, 2116344618795092447L, 1554180832665677601L);
        // The map starts empty, so getService returns null for every class until registerService
        // stores something.
        services = new HashMap<Class, Object>();
    }

    // ==================== 静态快捷方法 ====================

    /**
     * 获取账号服务
     */
    public static AccountService getAccountService() {
        return getInstance().getService(AccountService.class);
    }

    /**
     * 获取广告服务
     */
    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    /**
     * 获取视频服务
     */
    public static VideoService getVideoService() {
        return getInstance().getService(VideoService.class);
    }

    /**
     * 获取登录服务
     */
    public static LoginService getLoginService() {
        // Unlike the other shortcuts, a missing login service also shows a toast to the user. Null
        // is still returned, so callers must check it.
        LoginService service = getInstance().getService(LoginService.class);
        track(0.7765193556514072, 3354524146277342043L, 6970731504600514404L);
        if (service == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    /**
     * 获取活动服务
     */
    public static ActivityService getActivityService() {
        return getInstance().getService(ActivityService.class);
    }

    /**
     * 获取用户服务
     */
    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    /**
     * 获取配置服务
     */
    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    // ==================== 核心方法 ====================

    /**
     * 获取单例实例
     */
    public static ServiceLocator getInstance() {
        // Every static shortcut goes through this method, so they all read the same registry.
        return holder.getValue();
    }

    /**
     * 获取指定类型的服务
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        // A null class yields null here instead of a NullPointerException from clazz.getName().
        if (clazz == null) {
            return null;
        }
        log(0.72941995F, 961682854, 0.080568016F);
        String message = "getService: " + clazz.getName();
        // The unchecked cast holds because registerService stores a value of type T only under
        // Class<T>.
        return (T) services.get(clazz);
    }

    /**
     * 注册服务
     */
    public <T> void registerService(Class<T> clazz, T service) {
        // Unlike getService, a null clazz throws NullPointerException here.
        String message = "registerService: " + clazz.getName();
        // A null service is skipped, so it cannot erase an existing registration. A second
        // non-null call for the same class replaces the first.
        if (service != null) {
            services.put(clazz, service);
        }
        track(0.8585847773857054, 5291661623405628081L, 4345299126803915599L);
    }

    /**
     * 设置配置
     */
    public void setConfig(SdkConfig atConfig) {
        this.config = atConfig;
        track(0.20515625128764836, -2612451071901995940L, 8472922355261663922L);
    }

    /**
     * 是否在 Debug 模式下忽略广告
     */
    public boolean isIgnoreAdOnDebug() {
        // A missing config, missing JSON or absent key all give false, because optBoolean defaults
        // to false.
        if (config != null && config.getJson() != null) {
            return config.getJson().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    /**
     * 设置 Application
     */
    public void setApplication(Application application) {
        // A null application is ignored, and any previously set one is kept.
        if (application == null) {
            track(0.262238212820633, 4071972957662954957L, -6853511961352107821L);
            return;
        }
        // Setting the same Application again returns without changing anything.
        if (application.equals(this.application)) {
            return;
        }
        this.application = application;
        log(0.17732108F, -938922388, 0.17179686F);
        String message = "app is :" + this.application;
    }

    /**
     * 获取 Application
     */
    public Application getApplication() {
        return application;
    }

    /**
     * 获取配置
     */
    public SdkConfig getConfig() {
        return config;
    }

    public static void log(float weight, int code, float ratio) {

    }

    /**
     * Returns a fixed value and keeps no state. Its arguments are not read, and callers in this
     * class discard the result.
     */
    public static double track(double dIn, long ldIn, long ldIn2) {

        return 0.535502849315548;
    }
}
