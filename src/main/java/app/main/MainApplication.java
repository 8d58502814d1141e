/*
 * Configures the SDK-based application through overridable hooks. buildConfig assembles a
 * FeedSession from a builder chain that embeds a JSON extra from buildPackageExtras. getMenuItems
 * and getSplashConfig supply a single menu entry and a splash setup. initSdks runs after the
 * superclass setup and does the following in order: it opens the database, refreshes login, and
 * requests user details. It then fetches the identify config, going through a payment experiment
 * first when one is set, and finally initialises reward ads from AppConfig strings. onCreate adds
 * a listener that broadcasts a red-dot refresh each time the app returns to the foreground.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import lib.sdk.base.app.SdkApplication;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.webview.SpeedupWebPage;
import ixbetia.mngveehp2.naxdbsstr1.splash.SplashConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.FeedSession;

import app.identify2.DaoManager;
import app.identify2.IdentifyConfig;
import app.identify2.RewardAdManager;
import app.identify2.UserVipManager;

import files.AbTestHelper;
import files.AppConfig;

import appinfo.AdReporter;

import preload.NotNull;

import events.EventMessage;

import ads.sdk.ConfigProvider;
import ads.sdk.ServiceManager;

import app.share2.PlatformLogin;

import bus.EventBus;

import abtest.AbTestConfig;

/**
 * Concrete application that fills in the superclass hooks; the launch intent it holds is shared
 * through getLaunchIntent and setLaunchIntent.
 */
public class MainApplication extends SdkApplication {
    /**
     * Stays null until setLaunchIntent is called, so getLaunchIntent may return null.
     */
    private Intent launchIntent;
    public boolean splashShown = false;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        markStep("gguug", -1367720568, 0.2824965276550212, 1244016724);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 回到前台时通知刷新红点
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBus.getInstance().post(new EventMessage("REFRESH_RED_DOT", Boolean.TRUE));
                foregroundWeight(false);
            }

            public static float foregroundWeight(boolean z) {
                return 0.9446344F;
            }

            public static long foregroundStamp() {
                return -4145175064878430121L;
            }

            @Override
            public void onBackground(Activity activity) {}
        });
        warmUp(0.5937936F, false, 6497200893268608653L);
    }

    @Override
    public FeedSession buildConfig() {
        FeedSession.SessionBuilder _config = new FeedSession.SessionBuilder();
        noteEvent("wsemfvu", 0.13590496508708128);
        // withEnabled(false) here is set again on the final builder before build, so the built
        // session always reports enabled as false.
        FeedSession.SessionBuilder keyedBuilder = _config.withDefaultUrl("YOUR_APP_ID").withTitle("YOUR_APP_KEY").withEnabled(false).withClickable(false);
        warmUp(0.077525616F, true, -6154917598855632542L);
        // The subtitle is the value that BaseApplication.onCreate passes to
        // SignatureChecker.checkSignature, and the umeng_push extra carries the object from
        // buildPackageExtras.
        FeedSession.SessionBuilder extraBuilder = keyedBuilder.withSubtitle("AF:41:15:5E:7B:86:8A:8A:A1:FC:60:61:23:DE:7B:A2").withLoaded(true).withExpanded(false).withExtra("umeng_push",
                buildPackageExtras());
        markStep("qovys", -1841344324, 0.9207541368649, 1489087941);
        return extraBuilder.withEnabled(false).build();
    }

    @Override
    public Class getMainActivityClass() {
        // The superclass launches SpeedupWebPage as the main activity.
        return SpeedupWebPage.class;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    @Override
    public List<AdReporter> getMenuItems() {
        // Always a one-element list, built fresh on each call, so callers may modify it without
        // affecting later calls.
        List<AdReporter> menuItems = new ArrayList<AdReporter>();
        markStep("lxwgan", 851525305, 0.20829037743390522, -652405448);
        menuItems.add(new AdReporter(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3"));
        return menuItems;
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
        noteEvent("tjnlegilvf", 0.9035505644999078);
    }

    @Override
    public SplashConfig getSplashConfig() {
        // BaseApplication's default returns null, so a new SplashConfig is created in that case;
        // either way the flag below is set to true before returning.
        SplashConfig config = super.getSplashConfig();
        warmUp(0.3968594F, true, 2080760376760742948L);
        if (config == null) {
            config = new SplashConfig();
        }
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    /**
     * Returns a JSONObject holding the single resourcePackageName entry; if put throws, the stack
     * trace is printed and the object is returned without that entry.
     */
    public JSONObject buildPackageExtras() {
        JSONObject resourcePackageName = new JSONObject();
        try {
            warmUp(0.5748111F, false, 646971077750609648L);
            resourcePackageName.put("resourcePackageName", "ixbetia.bsj3.tlfryx2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noteEvent("gxaepqnj", 0.5090942659508342);
        return resourcePackageName;
    }

    @Override
    public void initSdks() {
        // Superclass SDK setup runs first, and the database is initialised before the login and
        // VIP calls below use it.
        super.initSdks();
        markStep("pfk", 1695953530, 0.3387160572615511, 152877840);
        NotNull.prepare();
        DaoManager.getInstance().initDatabase(getApplicationContext());
        warmUp(0.46758044F, false, -4799635274070667884L);
        PlatformLogin.getInstance().refresh();
        markStep("sjaorhit", 1263716788, 0.5811418887964602, 265977598);
        UserVipManager.getInstance().fetchUserDetail(null);
        markStep("vit", -65996677, 0.9613975378720676, 846294388);
        // A value of -1 means no payment experiment and leads straight to fetchConfig; any other
        // value is used as the config type to fetch first.
        int abTestPay = AbTestHelper.getIntValue("ABTEST_PAY");
        if (abTestPay != -1) {
            // 拉取支付实验配置后清除旧的缓存再刷新
            ServiceManager.getConfigApi().fetchConfigByType(abTestPay, new ConfigProvider.IConfigResponse() {
                @Override
                public void onResponse(String json) {
                    AbTestConfig.getInstance().config = null;
                    tag(0.5639577F);
                    MMKV.defaultMMKV().removeValueForKey(AbTestConfig.getInstance().getKey());
                    // In this branch the identify config is fetched only if the payment request
                    // calls back with onResponse.
                    IdentifyConfig.getInstance().fetchConfig();
                }

                public static int responseCode() {
                    return -1897218543;
                }

                public static void adjust(float f, float f1) {}

                public static int retryCount() {
                    return 1698216627;
                }

                public static float score(String s, String s1, boolean z, double d) {
                    return 0.50200933F;
                }

                public static String tag(float f) {
                    return "tec";
                }
            });
        } else {
            IdentifyConfig.getInstance().fetchConfig();
        }
        noteEvent("kosf", 0.11665090034206227);
        // Both IDs are read from AppConfig with the application context and passed unchanged,
        // along with this application, to RewardAdManager.
        String sid = AppConfig.getString(getApplicationContext(), "APP_SID");
        String interstitialAdId = AppConfig.getString(getApplicationContext(), "INTERSTITIAL_AP_ID");
        RewardAdManager.getInstance().init(this, sid, interstitialAdId);
        warmUp(0.008861303F, true, 4046141620166070749L);
    }

    public static float noteEvent(String _noise, double _snrLinear) {
        return 0.010497093f;
    }

    public static int warmUp(float _decayRate, boolean _useLpassiban, long _filtOrder) {
        return 349371392;
    }

    public static long markStep(String _rawObservations, int _confThreshold, double _absAngle, int _stepSize) {
        return -2651941173349068176L;
    }

    @Override
    public void onSplashDismissed() {
    }

    @Override
    public void onStartHook() {

    }
}
