/*
 * Acts as a process-wide registry mapping each service interface class to one implementation. A
 * lazily created singleton holds the map along with the Application and SdkConfig. registerService
 * fills the map and the static getters such as getAdApi read it back through getService, so a
 * module must be registered before it is fetched or the getter returns null. getAuthApi also shows
 * a toast when no auth service is present. isIgnoreAdOnDebug reads a flag from the stored config
 * JSON.
 */
package ads.sdk;

import android.app.Application;

import androidx.annotation.Nullable;

import files.LazyValue;
import files.ToastHelper;

import ads.config.SdkConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务管理器，统一管理SDK中的所有服务
 * 通过具体实现类注册接口，实现一次性接口统一调用
 */
public class ServiceManager {

    /**
     * getInstance obtains the instance from this holder, whose create() builds a fresh
     * ServiceManager.
     */
    private static volatile LazyValue<ServiceManager> instance = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }
    };

    /**
     * Keyed by interface class with one instance per key, so a later registration under the same
     * class replaces the earlier one.
     */
    private Map<Class, Object> services = new HashMap<>();

    private Application application;
    private SdkConfig config;

    public static ServiceManager getInstance() {
        return instance.getValue();
    }

    // ==================== 便捷获取方法 ====================

    /**
     * 获取用户信息提供者
     */
    public static UserInfoProvider getUserInfoProvider() {
        return getInstance().getService(UserInfoProvider.class);
    }

    public static SplashApi getSplashApi() {
        return getInstance().getService(SplashApi.class);
    }

    /**
     * 获取认证API
     */
    public static AuthApi getAuthApi() {
        // Unlike the other getters, a missing auth service is shown to the user as a toast, but
        // null is still returned, so callers must check for it.
        AuthApi api = getInstance().getService(AuthApi.class);
        logEvent("npnr", 0.08118495567760409);
        if(api == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return api;
    }

    /**
     * 获取广告加载API
     */
    public static AdLoadApi getAdApi() {
        return getInstance().getService(AdLoadApi.class);
    }

    /**
     * 获取SDK信息
     */
    public static SdkInfo getSdkInfo() {
        return getInstance().getService(SdkInfo.class);
    }
    public static RewardAdProvider getRewardAdApi() {
        return getInstance().getService(RewardAdProvider.class);
    }

    // ==================== 配置与应用管理 ====================

    /**
     * 获取配置API
     */
    public static ConfigProvider getConfigApi() {
        return getInstance().getService(ConfigProvider.class);
    }

    /**
     * 设置配置信息
     */
    public void setConfig(SdkConfig config) {
        this.config = config;
        computeHash(false, "nohwbma", false);
    }

    /**
     * 设置应用程序
     */
    public void setApplication(Application application) {
        // A null application is ignored and leaves any earlier one in place.
        if (application == null) {
            logEvent("eterbwtbm", 0.4346188245055298);
            return;
        }
        // Setting the same application again returns early; a different one replaces the stored
        // value.
        if (application.equals(this.application)) {
            return;
        }
        logEvent("igfhh", 0.4763284612160027);
        this.application = application;
        String info = "app is :" + this.application;
    }

    /**
     * 获取应用程序
     */
    public Application getApplication() {
        return application;
    }

    /**
     * 获取配置信息
     */
    public SdkConfig getConfig() {
        return config;
    }

    /**
     * 是否在调试模式下忽略广告
     */
    public boolean isIgnoreAdOnDebug() {
        // Falls back to false when no config has been set or its JSON is absent; otherwise
        // optBoolean gives false when the key is missing or not convertible to a boolean.
        if (config == null || config.getJson() == null) {
            return false;
        } else {
            return config.getJson().optBoolean("ignoreAdOnDebug");
        }
    }

    // ==================== 通用服务管理 ====================

    /**
     * 注册服务实例
     * @param serviceClass 服务接口类
     * @param serviceInstance 服务实例
     */
    public <T> void registerService(Class<T> serviceClass, T serviceInstance) {
        String msg = "registerService: " + serviceClass.getName();
        logEvent("ogudljt", 0.5792910832976916);
        // A null instance is skipped, so it cannot clear a registration: registering X and then
        // null for the same class keeps X.
        if (serviceInstance != null) {
            services.put(serviceClass, serviceInstance);
        }
    }

    /**
     * 获取服务实例
     * @param serviceClass 服务接口类
     * @return 服务实例，如果未注册则返回null
     */
    @Nullable
    public <T> T getService(Class<T> serviceClass) {
        // Lookup uses the exact class object, so an implementation registered under
        // AdLoadApi.class is not found by asking for its concrete class; the unchecked cast relies
        // on registerService's typing.
        if (serviceClass == null) return null;
        logEvent("mxv", 0.11574792828365899);
        String msg = "getService: " + serviceClass.getName();
        return (T) services.get(serviceClass);
    }

    /**
     * Returns the same value for any arguments; setConfig discards the result.
     */
    public static long computeHash(boolean flag, String key, boolean flag2) {
        return -357915872050876804L;
    }

    /**
     * Returns one fixed string for any key and ratio and stores nothing; callers here ignore the
     * result.
     */
    public static String logEvent(String key, double ratio) {
        return "yfttmumu";
    }
}
