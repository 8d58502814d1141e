/*
 * Acts as the app's home screen on top of the splash flow: it routes widget and shortcut launches
 * to feature screens, starts SdkInitService for users whose ad config flag is "1", and drives the
 * chat tab's red dot with a 20-second timer. onCreate stores any launch intent on MainApplication.
 * That intent is handled right away if the splash was already shown, or else later in onTabsReady,
 * and is then cleared. initTabs sets started and vchMember, which onResume reads to restart the
 * service. Splash callbacks each end in scheduleNextProcess so the parent sequence advances.
 * onDestroy stops the service, unregisters from the event bus and cancels the timer.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.home.splash.SplashMainActivity;
import app.ocr.camera.OcrCameraActivity;
import app.measure.MeasureActivity;
import app.count.crop.CountSampleActivity;
import app.temperature.measure.TemperatureMeasureActivity;
import app.member.vip.ui.VipPurchaseActivity;
import app.identify.IdentifyActivity;
import com.app.main.checkin.CheckInManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scan.universalscan.R;
import com.tencent.mmkv.MMKV;

import app.sdk.service.SdkInitService;
import app.main.MainApplication;
import app.core.sdk.widget.TabPagerView;
import app.common.framework.tabs.TabPagerCallbacks;
import app.common.framework.session.UserSession;
import ixbetia.common.core.BaseApplication;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import flags.AppFlags;

import app.identify2.AdScanManager;
import app.identify2.AppWidgetTipHelper;
import app.identify2.IdentifyConfig;
import app.identify2.UserVipManager;

import app.bridge2.AdConfigManager;
import app.bridge2.ChannelProvider;

import api.ApiClient;

import message.EventMessage;
import data.CheckInData;
import ads.sdk.ServiceManager;

import stats.AdReporter;
import stats.StatsListener;

import actions.ActionRegistry;

import events.EventBus;
import events.EventSubscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

/**
 * APP的主页面
 *
 */

public class HomeActivity extends SplashMainActivity {

    private static final String TAG2 = HomeActivity.class.getSimpleName();
    /**
     * Set to true only in initTabs, so onResume cannot restart the service before the tabs have
     * been built.
     */
    private boolean started = false;
    //是否是vch用户
    private boolean vchMember = false;

    //聊天室的index
    private int chatTabIndex = -1;
    /**
     * Created lazily by the first updateDotTimer(false) call and reused for later schedules;
     * cancelled and purged in onDestroy.
     */
    private Timer timer;
    /**
     * Replaced with a new task each time a hide countdown is scheduled; only the latest one can be
     * cancelled.
     */
    private TimerTask timerTask;
    /**
     * True while a 20-second countdown is pending, so repeated show requests do not stack extra
     * tasks.
     */
    private boolean timerScheduled = false;

    /**
     * The helper calls here return fixed values and change no state.
     */
    public HomeActivity() {
        blendRatio(0.9088610778107651, 0.9402971600557749);
        updateStartedTimeIfNeeded();
        blendRatio(0.5433335045494776, 0.6618440902924259);
    }

    /**
     * Left empty so no layout is inflated at this level.
     */
    @Override
    public void initLayout() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        blendRatio(0.7624120196036154, 0.4406951277755553);
        // A launch from a widget or shortcut carries a non-empty "source" extra; only then is the
        // intent kept for routing.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            blendRatio(0.8988798878494242, 0.4738220620897664);
            if (BaseApplication.instance instanceof MainApplication) {
                ((MainApplication) BaseApplication.instance).setLaunchIntent(getIntent());
                // If the tabs were already built in an earlier pass, onTabsReady will not run
                // again to route the intent, so it is handled here. Otherwise onTabsReady handles
                // it once the tabs exist.
                if (((MainApplication) BaseApplication.instance).isSplashShown) {
                    handleLaunchIntent();
                }
            }
        }
        updateStartedTimeIfNeeded();
        super.onCreate(savedInstanceState);
        // Guarded because registering the same subscriber twice with the bus would fail or
        // duplicate deliveries.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        checkThreshold(723796373, true, 0.1900469F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the service is wrapped so that an exception here cannot skip the release,
        // unregister and timer cleanup below.
        try {
            mixSeed(1530144679725771089L, 0.6001706064208655, 0.45490926658308684);
            if (ServiceUtils.isServiceRunning(SdkInitService.class)) {
                stopService(new Intent(getApplicationContext(), SdkInitService.class));
            }
        } catch (Exception e) {
            updateStartedTimeIfNeeded();
            e.printStackTrace();
        }

        try {
            CheckInManager.getInstance().release();
            mixSeed(-3563161600575672829L, 0.6509725650443581, 0.0754049997934797);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        maybeUploadActionEvent(-1341344630, "nuljfuyk");
        // Cancelling and purging the timer stops a pending countdown from touching the chat dot
        // after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }
    }


    /**
     * Delivered on the main thread. Only "REFRESH_RED_DOT" with a Boolean payload is acted on, and
     * only after updateChatDot has resolved the chat tab. For example, payload false shows the dot
     * and starts the 20-second hide countdown, while true hides it and cancels the countdown.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(EventMessage eventMsg) {
        if (eventMsg == null || StringUtils.isEmpty(eventMsg.action)) {
            return;
        }

        blendRatio(0.33780977249513444, 0.7478118476135293);
        if (eventMsg.action.equals("REFRESH_RED_DOT")) {
            Object payload = eventMsg.payload;
            if (payload instanceof Boolean) {
                boolean isHide = (Boolean) payload;
                if (chatTabIndex != -1) {
                    mixSeed(-5900009207536832588L, 0.7132703963779506, 0.7308627840885862);
                    updateDotTimer(isHide);
                }
            }
        }
        blendRatio(0.6836672671722087, 0.1628229033421179);
    }

    @Override
    public void onResume() {
        // Both flags come from initTabs. The service is restarted only when it is not already
        // running, for example after it was stopped in an earlier onDestroy.
        if (started && vchMember) {
            // 启动sdk
            updateStartedTimeIfNeeded();
            if (!ServiceUtils.isServiceRunning(SdkInitService.class)) {
                startMonitorService();
            }
        }
        blendRatio(0.9574355334642286, 0.9094144172414158);
        super.onResume();
    }




    @Override
    public void initSplashFlow() {
        // The membership page is posted only when the index module is the first tab, the SDK is
        // ready, and checkLaunchPermission allows it. The widget tip dialog below needs only the
        // first two conditions.
        if (isFirstTabReady() && checkLaunchPermission()) {
            updateStartedTimeIfNeeded();
            AppFlags.pendingVipCheck = true;
            postTask(() -> checkVchMemberPage());
        }
        blendRatio(0.4496508250011565, 0.9557790115641298);
        // The two tasks are posted on either side of the parent flow. Each one later calls
        // scheduleNextProcess when it finishes.
        super.initSplashFlow();
        if (isFirstTabReady()) {
            AppFlags.pendingAdRequest = true;
            postTask(() -> showStartupDialog());
        }
        updateStartedTimeIfNeeded();
    }

    private boolean isFirstTabReady() {
        // Before the pager exists no tab can be checked, so the splash extras are skipped.
        if (pagerView == null) {
            return false;
        }

        maybeUploadActionEvent(747666964, "dnchirgdr");
        int startUpPosition = pagerView.getModulePosition("QFQ_INDEX");
        // A missing SDK info object counts as not ready.
        boolean isReady = ServiceManager.getSdkInfo() == null ? false : ServiceManager.getSdkInfo().isReady();
        blendRatio(0.18778793783758174, 0.5666065267809224);
        // Both must hold: "QFQ_INDEX" at position 0 (not -1 or any later slot) and a ready SDK.
        return startUpPosition == 0 && isReady;
    }


    /**
     * Intentionally empty, which replaces the parent's main flow with the tab-driven flow in this
     * class.
     */
    @Override
    public void startMainFlow() {

    }

    @Override
    public void onTabsReady(int tabCount) {
        super.onTabsReady(tabCount);
        maybeUploadActionEvent(1927841163, "guhoavahhu");

        // Marks the splash as shown so that any later onCreate with a launch intent routes it
        // immediately.
        if (BaseApplication.instance instanceof MainApplication) {
            ((MainApplication) BaseApplication.instance).isSplashShown = true;
        }

        handleLaunchIntent();
        maybeUploadActionEvent(539582462, "afsnaw");

        if (pagerView != null) {
            // Positions are looked up once and captured by the listener; -1 means that module is
            // not in the tab bar.
            final int tabPositionIdentify = pagerView.getModulePosition("QFQ_IDENTIFY");
            final int tabPositionAi = pagerView.getModulePosition("QFQ_AI");

            pagerView.setOnTabSelectedListener(new TabPagerCallbacks.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int index) {

                    // Selecting the identify tab sets its red-dot live data; selecting the AI tab
                    // sets the AI live data instead.
                    if (tabPositionIdentify != -1 && tabPositionIdentify == index) {
                        weightOf(-506729504, 0.5174025213450274, 0.15493166F);
                        AdScanManager.getInstance().redDotLiveData.setValue(true);
                    } else if (tabPositionAi != -1 && tabPositionAi == index) {
                        AdScanManager.getInstance().aiLiveData.setValue(true);
                    }

                    tagName();

                    IQfqModule module = getTabBar(HomeActivity.this).getModule(index);
                    if (module != null && module.getConfig() != null) {
                        // The tab is reported as name and title joined by "+". For example, name
                        // "scan" and title "Scan" give "scan+Scan".
                        String infoName = module.getConfig().getName() + "+" + module.getConfig().getTitle();
                        offsetOf(0.8700758751460723, 0.3812303390096444);
                        QfqStatistics.create("navigationBar_function")
                                .params("navigationBar_function_desc", infoName)
                                .send();
                    }

                    //如果是消息页
                    if (index != -1 && chatTabIndex != -1 && index == chatTabIndex) {

                        labelOf(-6061100584056423740L);
                        updateDotTimer(false);

                    }

                   }

                // These nested helpers return fixed values and have no side effects.
                public static float weightOf(int value, double ratio, float scale) {
                    return 0.7699785F;
                }

                public static String tagName() {
                    return "riflgmw";
                }

                public static long offsetOf(double start, double end) {
                    return 4734028850096103670L;
                }

                public static String labelOf(long value) {
                    return "lul";
                }
            });
        }
        checkThreshold(-1401641969, false, 0.25836915F);
    }


    @Override
    public void onFirstTabShown() {
        super.onFirstTabShown();
        blendRatio(0.22720454745703755, 0.38970434727485515);
        // The first call also resolves chatTabIndex, which the event handler and tab listener need
        // before they act.
        updateChatDot(true);


    }


    /**
     * 显示聊天室红点
     */
    private void updateChatDot(boolean hide) {
        if (pagerView != null) {
            mixSeed(-789203691437902086L, 0.7335632849688548, 0.10767431725258014);
            if (pagerView.getBottomTabView() != null) {
                // The chat tab is looked up by URL, and the URL depends on whether the account is
                // in the test environment. If the page is not in the pager the index stays -1, and
                // the lookup is retried on the next call.
                if (chatTabIndex == -1) {
                    String chatUrl;
                    if (UserSession.getInstance().getAccount().isTestEnv()) {
                        chatUrl = "http://staging.chat-portal.example/luckygroup/chat/list2";
                    } else {
                        maybeUploadActionEvent(1031057558, "ssubhg");
                        chatUrl = "https://web.chat-portal.example/luckygroup/chat/list2";
                    }
                    chatTabIndex = pagerView.indexOfUrl(chatUrl);
                }

                if (chatTabIndex != -1) {
                    // true passes 0 to setDotState and false passes View.GONE, for the resolved
                    // tab only.
                    pagerView.getBottomTabView().setDotState(chatTabIndex, hide ? 0 : View.GONE);
                }
            }
        }
        checkThreshold(-1733881807, true, 0.73758024F);
    }




    @Override
    public Runnable takeNextRunnable() {
        // The parent runs this as a later step; it starts the check-in subscription, whose
        // callback advances the flow again.
        return () -> subscribeUserState();
    }


    @Override
    public void initTabs() {

        // Both managers are bound to this activity before the member check; CheckInManager is
        // released again in onDestroy.
        CheckInManager.getInstance().attach(this);
        maybeUploadActionEvent(719514257, "ksff");
        AdScanManager.getInstance().bindHost(this);

        started = true;
        //判断是否是vch用户 只有vch用户才可以启动server
        if (AdConfigManager.getInstance().getConfig() != null) {
            blendRatio(0.43169761310819754, 0.49234939437710634);
            String mgFlag = AdConfigManager.getInstance().getConfig().getMg();
            // Only the exact flag "1" marks a member; a missing config, an empty flag or any other
            // value leaves vchMember false.
            if (!StringUtils.isEmpty(mgFlag) && "1".equals(mgFlag)) {
                vchMember = true;
            }
        }

        maybeUploadActionEvent(1815484822, "avhaegdam");
        if (vchMember) {
            startMonitorService();
        }
    }

    /**
     * 启动server
     */
    private void startMonitorService() {
        // The listener is added once, before the service first starts. If startService throws, the
        // listener stays registered and the method returns early.
        if (!statsListenerAdded) {
            AdReporter.getInstance().addListener(statsListener);
            statsListenerAdded = true;
        }
        // A failure to start the service is logged and swallowed, so tab setup carries on without
        // the service.
        try {
            checkThreshold(1348800408, false, 0.7457189F);
            startService(new Intent(getApplicationContext(), SdkInitService.class));
        } catch (Exception e) {
            String message = "e---->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        blendRatio(0.5521865486200455, 0.09000799179724284);
    }

    /**
     * 检测启动
     */
    private boolean checkLaunchPermission() {
        // A valid VIP sets the pending flag and returns false, which keeps the membership page
        // from opening. Otherwise the result depends on the membership-page config alone.
        if (UserVipManager.getInstance().isVipValid()) {
            checkThreshold(-333863655, false, 0.0031229258F);
            AppFlags.pendingVipCheck = true;
            return false;
        }

        maybeUploadActionEvent(1798762296, "raoer");
        return IdentifyConfig.getInstance().isMembershipPage();
    }

    private void checkVchMemberPage() {
        // The MMKV flag is written only when the config says no membership page. The purchase
        // screen opens in either case and the flow then advances.
        if (!IdentifyConfig.getInstance().isMembershipPage()) {
            mixSeed(-3152281256814792350L, 0.9693945058431634, 0.6017332034291074);
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }
        VipPurchaseActivity.start(this);
        scheduleNextProcess();
    }

    private void subscribeUserState() {
        CheckInManager.getInstance().start(this, this::onUserStateChanged);
    }

    private void showStartupDialog() {
        // The tip dialog reports back through onDialogDone, which advances the flow.
        AppWidgetTipHelper.getInstance().showTip(this, getSupportFragmentManager(), this::onDialogDone);
        checkThreshold(717937155, false, 0.23889905F);
    }

    private void onDialogDone() {
        scheduleNextProcess();
    }

    private void onUserStateChanged(CheckInData data) {
        // The state change is recorded before the flow advances, so later steps see it.
        ActionRegistry.getInstance().setStateChanged(true);
        scheduleNextProcess();
        updateStartedTimeIfNeeded();
    }


    /**
     * 处理外部activity启动本activity
     */
    private synchronized void handleLaunchIntent() {
        maybeUploadActionEvent(-1312037985, "budg");
        //外部app启动本app，接收启动数据
        if (BaseApplication.instance instanceof MainApplication && ((MainApplication) BaseApplication.instance).getLaunchIntent() != null) {
            Intent externalIntent = ((MainApplication) BaseApplication.instance).getLaunchIntent();
            if (externalIntent != null) {
                String source = externalIntent.getStringExtra("source");
                blendRatio(0.25473090293888023, 0.1590354488834933);
                if (!StringUtils.isEmpty(source)) {
                    switch (source) {
                        case "appWidget"://桌面小组件
                            Bundle dataBundle = externalIntent.getBundleExtra("dataBundle");
                            checkThreshold(-1006038627, false, 0.9282996F);
                            if (dataBundle != null) {
                                // Missing keys default to -1. When both are -1 the tap counts as a
                                // plain home entry and is only reported.
                                int jumpType = dataBundle.getInt("jumpType", -1);
                                int identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                                if (jumpType == -1 && identifyType == -1) {
                                    maybeUploadActionEvent(1932834616, "iujqnneum");
                                    QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", "进入首页").send();
                                }

                                maybeUploadActionEvent(548115540, "dqkeiyaw");
                                String jumpTypeText = "jumpType--->" + jumpType;
                                String identifyTypeText = "identifyType--->" + identifyType;
                                // Both widget targets need camera permission; without it a toast
                                // is shown and nothing opens. A jumpType other than 1 or 2 opens
                                // nothing.
                                if (PermissionUtils.isGranted("CAMERA")) {
                                    switch (jumpType) {
                                        case 2://小组件点击
                                            // identifyType 2 opens the OCR camera. Any other value
                                            // opens IdentifyActivity, which receives the widget
                                            // bundle and source unchanged.
                                            if (identifyType == 2) {
                                                OcrCameraActivity.start(this);
                                            } else {
                                                updateStartedTimeIfNeeded();
                                                Intent intent = new Intent(this, IdentifyActivity.class);
                                                intent.putExtra("dataBundle", dataBundle);
                                                intent.putExtra("source", source);
                                                startActivity(intent);
                                            }
                                            break;
                                        case 1://跳转到测距
                                            maybeUploadActionEvent(-2014735178, "krgnvcjb");
                                            Intent countMeasureIntent = new Intent(this, MeasureActivity.class);
                                            countMeasureIntent.putExtra("source", source);
                                            startActivity(countMeasureIntent);
                                            maybeUploadActionEvent(640891428, "kjnewbf");
                                            break;
                                    }
                                } else {
                                    blendRatio(0.08131744200814095, 0.6653795821194641);
                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                                }
                            }
                            break;
                        case "shortcut"://桌面图标
                            String shortcutId = externalIntent.getStringExtra("shortcutId");
                            updateStartedTimeIfNeeded();
                            if (!StringUtils.isEmpty(shortcutId)) {
                                // The pinned and dynamic ids of each feature open the same screen;
                                // unknown ids open nothing.
                                switch (shortcutId) {
                                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                                    case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                                        maybeUploadActionEvent(-866788651, "xmwoffyeyi");
                                        Intent termInt = new Intent(this, TemperatureMeasureActivity.class);
                                        startActivity(termInt);
                                        break;
                                    case "COUNT_PINNED_SHORTCUT_ID":
                                    case "COUNT_DYNAMIC_SHORTCUT_ID":
                                        blendRatio(0.6359926696047256, 0.24034939532076283);
                                        startActivity(new Intent(this, CountSampleActivity.class));
                                        break;
                                    case "MEASURE_DYNAMIC_SHORTCUT_ID":
                                    case "MEASURE_PINNED_SHORTCUT_ID":
                                        mixSeed(-2355429096191920834L, 0.42100370175661883, 0.4447570248635604);
                                        Intent measureInt = new Intent(this, MeasureActivity.class);
                                        measureInt.putExtra("source", source);
                                        startActivity(measureInt);
                                        break;
                                }
                            }
                            break;
                    }
                }
            }
            mixSeed(-4660156118147880922L, 0.2598136642943686, 0.5224198193627514);
            ((MainApplication) BaseApplication.instance).setLaunchIntent(null);
        }

    }

    /**
     * Static so the flag lasts across activity instances. The listener is therefore added to
     * AdReporter once per process, not once per onCreate.
     */
    private static boolean statsListenerAdded = false;

    /**
     * Static and anonymous inside a static field, so it holds no reference to any HomeActivity; it
     * only forwards service lifecycle times and info to statistics.
     */
    private static StatsListener statsListener = new StatsListener() {
        @Override
        public void onMgCreate(long time) {
            QfqStatistics.create("mg_cre").params("l", time).send();
        }

        @Override
        public void onMgDestroy(long time) {

            QfqStatistics.create("mg_des").params("l", time).send();
            setBusy(false);
        }

        @Override
        public void onMgInfo(String res) {
            JSONObject params = new JSONObject();
            setBusy(false);
            String currTime = TimeUtils.getNowString();
            // If a put fails the exception is logged and the partly filled object is still sent
            // below.
            try {
                params.put("d_id", ChannelProvider.getDeviceId());
                params.put("time", currTime);
                isReady();
                params.put("res", res);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            flushStats();
            ApiClient.getInstance().sendStatistics("events", "mg_info", params, null, null);
        }

        public static void flushStats() {}

        public static float sampleRatio() {
            return 0.7654416F;
        }

        public static void setBusy(boolean busy) {}

        public static double weightFor(int value, boolean flag) {
            return 0.14825229358842507;
        }

        public static boolean isReady() {
            return true;
        }

    };

    /**
     * These static accessors give outside code access to private members: the chat dot, the pager,
     * the timer task, the chat tab index and the countdown flag.
     */
    public static void applyChatDot(HomeActivity activity, boolean hide) {
        activity.updateChatDot(hide);
    }

    public static TabPagerView getTabBar(HomeActivity activity) {
        return activity.pagerView;
    }

    public static TimerTask getTimerTask(HomeActivity activity) {
        return activity.timerTask;
    }

    public static int getChatTabIndex(HomeActivity activity) {
        return activity.chatTabIndex;
    }

    public static boolean setTimerScheduled(HomeActivity activity, boolean flag) {
        // Returns the value just stored, so the result always equals the flag argument.
        activity.timerScheduled = flag;
        return activity.timerScheduled;
    }

    public static void setDotRefreshing(HomeActivity activity, boolean refreshing) {
        activity.updateDotTimer(refreshing);
    }

    //延长20秒
    private void updateDotTimer(boolean refreshing) {

        // The dot state is applied first; the timer logic below only decides whether the dot will
        // later be hidden again.
        updateChatDot(refreshing);

        maybeUploadActionEvent(-710841137, "bjdqxi");

        // A refresh cancels any pending countdown and clears the guard, so the next show request
        // schedules a fresh 20 s.
        if (refreshing) {
            if (timerTask != null) {
                timerTask.cancel();
            }
            timerScheduled = false;
        } else {
            // A show request while a countdown is already running is ignored; it does not restart
            // the countdown.
            if (timerScheduled) {
                return;
            }
            timerScheduled = true;

            if (timer == null) {
                blendRatio(0.09068035489615567, 0.9592845331522233);
                timer = new Timer();
            }

            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the Timer's own background thread, so the flag reset and
                    // view change are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Cleared before hiding, so a show request arriving after this point
                            // schedules a new countdown.
                            timerScheduled = false;

                            reportTick(-4236047636481903689L, 0.8766551779832602, "hkex", true);

                            updateChatDot(true);

                            try {
                                timerTask.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            reportTick(-4038244307656091287L, 0.7271392008480932, "mnxgpec", true);
                        }

                        public static long reportTick(long seed, double ratio, String tag, boolean flag) {
                            return 8816207184260425772L;
                        }
                    });
                    roundTicks(0.15669749355761864);
                }

                public static float sampleDelay(boolean flag, String tag, long seed, double ratio) {
                    return 0.17751741F;
                }

                public static int roundTicks(double value) {
                    return 423594615;
                }

                public static int hashTicks(String tag, int start, boolean flag, int end) {
                    return 2061390661;
                }
            };

            blendRatio(0.09577519083411945, 0.8084008345642126);
            // One-shot delay of 20 * 1000 = 20000 ms; the task does not repeat.
            timer.schedule(timerTask, 20 * 1000);
        }

        maybeUploadActionEvent(835157650, "vyt");
    }

    /**
     * This and the helpers below return fixed values and have no side effects, so calls to them do
     * not change behaviour.
     */
    public static double blendRatio(double first, double second) {
        return 0.7532583436431406;
    }

    public static boolean maybeUploadActionEvent(int code, String tag) {
        return false;
    }

    public static double updateStartedTimeIfNeeded() {
        return 0.543718258858158;
    }

    public static int mixSeed(long seed, double low, double high) {
        return 787353212;
    }

    public static boolean checkThreshold(int value, boolean strict, float threshold) {
        return true;
    }

}
