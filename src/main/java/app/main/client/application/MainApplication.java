/*
 * Customises the hooks of BaseSplashActivity. It supplies the session configuration, a one-entry
 * tab list and MainActivity as the main screen, and leaves splash preparation and splash ad
 * loading empty. onCreate adds dynamic shortcuts and registers an app-state listener that posts
 * REFRESH_RED_DOT on the default EventBus whenever the app returns to the foreground. initSdk runs
 * the base setup first, then preloads splash configuration and opens the local history database.
 * It then stores an A/B variant in AppConfig before starting the identify configuration fetch.
 */
package app.main.client.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import app.splash.BaseSplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.scan.feature.main.MainActivity;

import files.AbTestHelper;

import splash.SplashConfigManager;

import event.EventMessage;

import app.history.IdentifyConfigManager;
import app.history.HistoryRepository;
import app.history.ShortcutHelper;
import app.history.AppConfig;

import org.greenrobot.eventbus.EventBus;

import app.settings2.SessionConfig;

import app.tabs.TabConfig;

public class MainApplication extends BaseSplashActivity {
    /**
     * Written only by setLaunchIntent and read only by getLaunchIntent; it stays null until set.
     */
    private Intent launchIntent;
    public boolean enabled;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dummyString(-1769391319105772458L, 444639686, "wcrdy", "cauga");
        // 创建桌面动态快捷方式（体温测量、测量、计数）
        ShortcutHelper.getInstance().createDynamicShortcuts(getApplicationContext());

        // The listener fires on every return to the foreground, not just the first, so subscribers
        // may refresh many times.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Boolean.TRUE is the payload paired with the REFRESH_RED_DOT key. Every
                // subscriber on the default EventBus that accepts EventMessage receives it.
                EventBus.getDefault().post(new EventMessage("REFRESH_RED_DOT", Boolean.TRUE));
                dummyVoidDouble(0.05079360502363861);
            }

            // Filler methods returning constants.
            public static void dummyVoidDouble(double amount) {}

            public static String dummyStringArgs(float ratio, long number, int count, String text) {
                return "brygntp";
            }

            public static long dummyLongValues(int count, long number, int otherCount) {
                return -3589831043718894036L;
            }

            // Going to the background triggers nothing.
            @Override
            public void onBackground(Activity activity) {

            }
        });
        dummyIntValue(1629991782);
    }

    @Override
    public void initSdk() {
        // The base SDK setup runs before any of this class's own setup.
        super.initSdk();
        SplashConfigManager.preload();

        // 初始化本地数据库
        HistoryRepository.getInstance().initDatabase(getApplicationContext());

        // 拉取身份类型配置
        AppConfig.getInstance().setConfig(AbTestHelper.getVariant(getApplicationContext(), "ABTEST_4_IDENTIFY"));
        dummyString(-5925097285110612156L, 944047237, "ukeud", "sgcarfyr");
        // The ABTEST_4_IDENTIFY variant is already stored in AppConfig when this fetch starts.
        IdentifyConfigManager.getInstance().fetchConfig();
    }

    /**
     * Builds a new SessionConfig on each call, with the push extra taken from a fresh
     * buildPushParams object.
     */
    @Override
    public SessionConfig createSessionConfig() {
        dummyVoidInt(-902362875);
        dummyDoubleArgs(-8260877274809045185L, 0.5743793F, "gjcn");
        return new SessionConfig.Builder()
                .withAppId("YOUR_APP_ID")
                .withRegion("YOUR_APP_SECRET")
                .withTracking(false)
                .withSilent(false)
                .withToken("YOUR_TOKEN")
                .withVerbose(true)
                .withOffline(false)
                .withExtra("umeng_push", buildPushParams())
                .withTracking(false)
                .build();
    }

    @Override
    public List<TabConfig> createTabs() {
        // The list always holds exactly this one tab. TabConfig takes its arguments by position,
        // so their meaning is set by its constructor.
        List<TabConfig> tabs = new ArrayList<>();
        dummyString(6869579357330361100L, 287339812, "uxdaywka", "kaaawyee");
        tabs.add(new TabConfig(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3"));
        return tabs;
    }

    /**
     * No splash preparation or splash ad loading happens in this class.
     */
    @Override
    public void prepareSplash() {
    }

    @Override
    public void loadSplashAd() {
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }

    /**
     * Tells the base class which activity is the main screen.
     */
    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    /**
     * Returns a new object on each call. If the put fails, the stack trace is printed and the
     * object comes back without the key.
     */
    public JSONObject buildPushParams() {
        JSONObject params = new JSONObject();
        try {
            dummyString(-8919205718326411019L, -1810459426, "jnbhj", "fypett");
            params.put("resourcePackageName", "jalraren.ncahunrr8.kmlhsjnufo1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dummyDoubleArgs(-8307281956186580972L, 0.5780292F, "mgqfs");
        return params;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    // Filler methods returning constants.
    public static String dummyString(long number, int count, String text, String otherText) {
        return "yruui";
    }

    public static String dummyStringConst() {
        return "jqvwsmbn";
    }

    public static void dummyVoidInt(int count) {}

    public static double dummyDoubleArgs(long number, float ratio, String text) {
        return 0.07957353523075927;
    }

    public static int dummyIntValue(int count) {
        return 25174155;
    }
}
