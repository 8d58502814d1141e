/*
 * Static entry point that checks its arguments and forwards SDK setup to SdkInitializer, then
 * hands out service objects looked up from ServiceLocator. attach only runs
 * SdkInitializer.initTbs. Both init overloads reject a null Application or request with
 * IllegalArgumentException before delegating; the three-argument form also passes a listener.
 * Listener and callback registration goes straight to SdkInitializer, and every getter returns
 * whatever its ServiceLocator lookup yields.
 */
package ads.sdk;

import android.app.Application;

import ads2.SdkInitializer;
import ads2.ServiceLocator;
import app.probe.BooleanCallback;
import app.bridge2.GameBridge;
import app.riskcheck.ConfigCallback;
import codec.StringDecoder;

/**
 * 广告 SDK 入口
 * 转发初始化请求，并提供各类服务实例
 */
public final class AdSdk {

    public static void attach(Application app) {
        SdkInitializer.initTbs(app);
        logInit(0.48588514f, -5270594668402610948L, "");
    }

    /**
     * 初始化 SDK
     */
    public static void init(Application app, AdRequest request) {
        // Checked before the request, so when both are null the missing Application is the one
        // reported.
        if (app == null) {
            checkNotNull();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (request == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // logInit has an empty body, so this call changes nothing before delegation.
        logInit(0.1907466f, 776672517619871080L, "");
        SdkInitializer.init(app, request);
    }

    /**
     * 初始化 SDK 并监听初始化结果
     */
    public static void init(Application app, AdRequest request, AdLoadListener listener) {
        if (app == null) {
            checkNotNull();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (request == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logInit(0.8465026f, 6006599275407215477L, "");
        // Unlike the two-argument init, this passes the listener through to initWithCallback; a
        // null listener is not rejected here.
        SdkInitializer.initWithCallback(app, request, listener);
    }

    public static void logInit(float value, long extra, String tag) {
    }

    public static void checkNotNull() {
    }

    /**
     * Registration is forwarded as is; no null check happens at this level.
     */
    public static void setListener(BooleanCallback listener) {
        SdkInitializer.addListener(listener);
    }

    public static void setCallback(AdLoadListener callback) {
        SdkInitializer.addCallback(callback);
    }

    /**
     * Each getter below forwards directly to one ServiceLocator lookup with no caching or null
     * check.
     */
    public static  LoginHolder getBannerProvider() {
        return ServiceLocator.getSdkService();
    }

   public static AdProviderFactory getRewardProvider() {
        return ServiceLocator.getPrimary();
   }

    public static GameBridge getInterstitialProvider() {
        return ServiceLocator.getBidding();
    }

    public static ConfigCallback getSplashProvider() {
        return ServiceLocator.getDataService();
    }

    public static AdActionListener getAdProvider() {
        return ServiceLocator.getConfigService();
    }


}
