/*
 * Static entry point for the ad SDK. init and configure reject a null Application or AdConfig2 and
 * then forward to AdStatsTracker.WebCoreInit. setAdListener and initCore forward without checks.
 * The service getters return what the differently named AdStatsTracker.Services getters give.
 * logInt, stampLong and rateDouble return fixed numbers, and their results are discarded.
 */
package ads;

import android.app.Application;
import codec.StringDecoder;

/**
 * 广告SDK统一入口
 *
 * <p>提供 SDK 的初始化、配置和核心功能访问。</p>
 */
public final class AdSdk {
    public AdSdk() {
        logInt(-1423776845, "", -675733015643055737L, 0.24573886F);
    }

    /**
     * Checks application before config, so when both are null the exception is for application.
     * The listener is not checked and is passed on as given.
     */
    public static void init(Application application, AdConfig2 config, AdListener listener) {
        if (application == null) {
            rateDouble(0.4701708607726717, -6714820427697499595L, 541411444);
            // The exception message comes from StringDecoder.decode at the moment of the throw.
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        logInt(244520610, "", -1643939925103738513L, 0.6048587F);
        AdStatsTracker.WebCoreInit.initAdSdk(application, config, listener);
    }

    /**
     * Applies the same checks as init, but takes no listener.
     */
    public static void configure(Application application, AdConfig2 config) {
        if (application == null) {
            logInt(-402531292, "", -8548180250380886805L, 0.2838806F);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        stampLong(0.12366158F, -679444423, 0.48913163F, "");
        AdStatsTracker.WebCoreInit.configure(application, config);
    }

    /**
     * Returns Services.getSettings, typed here as AdProvider.
     */
    public static AdProvider getAdProvider() {
        return AdStatsTracker.Services.getSettings();
    }

    public static AccountService getAccountService() {
        return AdStatsTracker.Services.getLoader();
    }

    public static RiskModule.RiskPolicy getRiskPolicy() {
        return AdStatsTracker.Services.getReporter();
    }

    public static Permissions getPermissions() {
        return AdStatsTracker.Services.getProvider();
    }

    public static void setAdListener(AdListener listener) {
        AdStatsTracker.WebCoreInit.setAdListener(listener);
        logInt(1356880769, "", -7844590962380147341L, 0.70780504F);
    }

    public static BridgeModule.GameBridge getGameBridge() {
        return AdStatsTracker.Services.getLogger();
    }

    /**
     * Unlike init and configure, this does no null check; the application goes straight to
     * initWebCore.
     */
    public static void initCore(Application application) {
        AdStatsTracker.WebCoreInit.initWebCore(application);
        rateDouble(0.18135849157575856, -6273210089994473234L, 1974271100);
    }

    public static int logInt(int code,String text,long stamp,float weight){return -120829911;}

    public static long stampLong(float first,int count,float second,String text){return -3117509940577472802L;}

    public static double rateDouble(double value,long stamp,int count){return 0.21761646133188173;}

}
