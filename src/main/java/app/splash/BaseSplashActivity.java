/*
 * Application base built on AppHolder: registerServices binds concrete implementations into two
 * service registries, ServiceLocator and ServiceManager, and gives both the same SdkConfig built
 * from the app config. createConfig and getCustomConfigs hand AppHolder what the subclass returns
 * from createSessionConfig and createTabs. In the main process onCreate waits for the first result
 * reported to SdkManager and then calls initSdk once, which subclasses extend with their own
 * start-up work.
 */
package app.splash;

import java.util.List;

import org.garrobex.core.AppHolder;

import com.app.main.manager.SdkManager;

import ads.sdk.AdLoadApi;
import ads.sdk.ConfigProvider;
import ads.sdk.NetworkApi;
import ads.sdk.RewardAdProvider;
import ads.sdk.SdkInfo;
import ads.sdk.ServiceManager;
import ads.sdk.SplashApi;
import ads.sdk.UserInfoProvider;

import app.ads.NetworkHelper;
import app.ads.bridge.MediationVelmeTro;
import app.ads.service.impl.AdServiceImpl;

import app.net.ApiRequester;
import app.net.ConfigManager;
import app.net.EndpointNavigator;
import app.net.UserStateManager;
import app.net.VideoCacheDelegate;

import app.sdk.ActivityService;
import app.sdk.AccountService;
import app.sdk.AdService;
import app.sdk.ConfigService;
import app.sdk.LoginService;
import app.sdk.NetworkService;
import app.sdk.ServiceLocator;
import app.sdk.UserService;
import app.sdk.VideoService;

import app.settings2.SessionConfig;
import app.settings2.ValueListener;

import app.tabs.TabConfig;

import sdk.impl.RemoteRequestClient;
import sdk.impl.SdkInfoProvider;
import sdk.impl.UserInfoManager;
import sdk.impl.VideoCacheAdapter;
import sdk.impl.WechatLoginHandler;

/**
 * 应用基类（启动层）：由子类提供会话配置与底部标签，启动时负责 SDK 初始化
 * <p>
 * 子类通过 {@link #createSessionConfig()} 给出应用配置，通过 {@link #createTabs()} 给出底部标签的本地配置，
 * 并在 {@link #initSdk()} 中追加自身的初始化工作。
 */
public abstract class BaseSplashActivity extends AppHolder {

    /**
     * 应用创建：完成基类初始化后，在主进程中执行 SDK 初始化。
     * 应用自身的初始化要用到已启动的广告 SDK（同意隐私协议后由 SdkManager 启动），所以在 SDK 初始化有结果后执行一次
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the app never call initSdk.
        if (NetworkHelper.isMainProcess(this)) {
            SdkManager.getInstance().addCallback(new ValueListener() {
                // Guards against the listener firing more than once; initSdk runs on the first
                // report whether ready is true or false.
                private boolean done;

                @Override
                public void onFlag(boolean ready) {
                    if (!done) {
                        done = true;
                        initSdk();
                    }
                }
            });
        }
    }

    /**
     * 注册 SDK 的服务实现：业务服务（{@link ServiceLocator}）与广告 SDK 服务（{@link ServiceManager}）
     */
    @Override
    public void registerServices() {
        // The base registrations run first, and the ones below are made after them.
        super.registerServices();
        // Business services go to ServiceLocator; each interface maps to exactly one
        // implementation instance created here.
        ServiceLocator locator = ServiceLocator.getInstance();
        locator.setApplication(this);
        locator.registerService(AccountService.class, new SdkInfoProvider());
        locator.registerService(AdService.class, new AdServiceImpl());
        locator.registerService(VideoService.class, new VideoCacheAdapter());
        locator.registerService(LoginService.class, new WechatLoginHandler());
        locator.registerService(UserService.class, new UserInfoManager());
        // Written out in full because app.net.ConfigManager, imported above, has the same simple
        // name.
        locator.registerService(ConfigService.class, new sdk.impl.ConfigManager());
        locator.registerService(NetworkService.class, new RemoteRequestClient());
        locator.registerService(ActivityService.class, new sdk.impl.ActivityServiceImpl());

        ServiceManager manager = ServiceManager.getInstance();
        // The application is set on ServiceManager as well, so each registry gets it before its
        // config and services.
        manager.setApplication(this);
        // The SDK config both registries hand out: the app's id, its server address and the session's extras.
        ads.config.SdkConfig sdkConfig = new ads.config.SdkConfig(getAppConfig().resolveAppId(),
                getAppConfig().getEndpoint(), getAppConfig().getExtras());
        locator.setConfig(sdkConfig);
        manager.setConfig(sdkConfig);
        manager.registerService(UserInfoProvider.class, new UserStateManager());
        manager.registerService(SplashApi.class, new VideoCacheDelegate());
        manager.registerService(AdLoadApi.class, new MediationVelmeTro());
        // Written out in full because sdk.impl.SdkInfoProvider, imported above, has the same
        // simple name.
        manager.registerService(SdkInfo.class, new app.net.SdkInfoProvider());
        manager.registerService(RewardAdProvider.class, new EndpointNavigator());
        manager.registerService(ConfigProvider.class, new ConfigManager());
        manager.registerService(NetworkApi.class, new ApiRequester());
        manager.registerService(ads.sdk.AuthApi.class, new sdk.impl.AuthApiImpl());
    }

    /**
     * 应用配置由子类的会话配置给出
     */
    @Override
    public SessionConfig createConfig() {
        // Delegates so that subclasses only implement createSessionConfig.
        return createSessionConfig();
    }

    /**
     * 底部标签配置由子类的标签列表给出
     */
    @Override
    public List<TabConfig> getCustomConfigs() {
        // Passes createTabs through unchanged, so a null list reaches AppHolder as null.
        return createTabs();
    }

    /**
     * 创建会话配置
     *
     * @return 会话配置
     */
    public abstract SessionConfig createSessionConfig();

    /**
     * 底部标签的本地配置（角标等），默认没有
     *
     * @return 标签列表
     */
    public List<TabConfig> createTabs() {
        // Null here means the subclass gives no local tab settings.
        return null;
    }

    /**
     * 主进程启动时的 SDK 初始化，子类在此追加自身的初始化
     */
    public void initSdk() {
    }

    /**
     * 开屏准备，默认不做处理
     */
    public void prepareSplash() {
    }

    /**
     * 加载开屏广告，默认不做处理
     */
    public void loadSplashAd() {
    }
}
