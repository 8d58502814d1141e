/*
 * Drives the home screen: once the SDK reports privacy consent it wires tabs and a process
 * foreground/background observer, and once the main page is shown it loads content, registers
 * listeners and handles push-click intents. Post-launch work such as splash ads, the one-time SDK
 * page and the subclass startup task runs through uiTasks one head at a time: runNextTask
 * schedules the head, runFirstTask runs it, and the task must call scheduleTaskFinish so
 * finishCurrentTask removes it and continues. runState, pendingIndex, mainPageShown and paused
 * gate that queue, with every delay posted on mainHandler.
 */
package app.main.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.main.pub.R;
import app.web.bridge.JsBridgeFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.risk.RiskActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ui.PermissionActivity;
import core.base.home.HomeActivity;
import com.app.main.manager.SdkManager;
import app.rewards.sdk.model.ApiResponse;
import app.rewards.sdk.model.TaskListData;
import app.rewards.sdk.model.UserAccount;
import app.rewards.sdk.model.DialogInfo;
import app.sdk.core.ui.SplashManager;
import app.sdk.core.ui.PrivacyActivity;
import app.core.sdk.splash.activity.BaseSplashActivity;

import ads.sdk.RewardAdProvider;
import ads.sdk.ServiceManager;
import app.sdk.ServiceLocator;

import app.ads.KeyboardHeightWatcher;

import ads.sdk.AdSdk;

import app.feed.UserViewModel;

import callbacks.CheckInState;

import app.dialog.DialogConfig;

import callback.HostCallback;

import user.UserData;

import ui.config.PageConfig;

import router.ActionRouter;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 主页 Activity 基类：负责启动页、隐私、SDK 开屏与界面任务队列的共性流程，
 * Tab 装配与启动任务等差异由子类通过抽象方法提供。
 */
public abstract class BaseMainActivity extends HomeActivity {

    /** 当前 Activity 的弱引用。 */
    public WeakReference<Activity> activityRef;
    /** 主线程 Handler。 */
    public Handler mainHandler;

    /** 应用是否处于前台（后台时启动服务会延后到回到前台再执行）。 */
    public boolean foreground;
    /** 主页面是否已展示（之后才开始执行界面任务队列）。 */
    public boolean mainPageShown = false;
    /** 页面是否处于暂停状态。 */
    public boolean paused;
    /** 任务队列状态：0 空闲，1 队首任务待执行，2 队首任务已执行、等待结束。 */
    private int runState;
    /** 新任务在队列中的插入位置。 */
    private int pendingIndex;
    /** 进程前后台观察者。 */
    private LifecycleObserver lifecycleObserver;
    /** 键盘高度监听。 */
    private KeyboardHeightWatcher keyboardWatcher;

    /** 后台时暂存、回到前台后执行的任务。 */
    private List<Runnable> backgroundTasks = new ArrayList<>();
    /** 按顺序逐个执行的界面任务队列。 */
    private List<Runnable> uiTasks = new ArrayList<>();
    /** 是否为任务栈根 Activity（决定 onDestroy 里是否执行一次性清理）。 */
    private boolean isRootTask = true;
    /** SDK 开屏完成后的页面是否已启动（进程内只执行一次）。 */
    private static boolean sdkInitialized;


    /** 子类返回 true 时，字体大小不跟随系统缩放。 */
    public boolean isFontScaleFixed() {
        // The default keeps system font scaling; getResources swaps in default-configuration
        // resources only when a subclass returns true.
        return false;
    }

    /** 监听其他 Activity 的创建。 */
    private final CheckInState activityCallback = new CheckInState() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            traceId(0.8684735788291487, 1854122849, "xegcuimr", "qcsu");
            // Once this callback is registered in onPageChanged, every activity created in the
            // application reaches onActivityReady, which is how the second splash screen is
            // detected.
            onActivityReady(activity);
        }

        // These static helpers ignore their arguments and return constants; the call sites here
        // never read the results.
        public static String traceName(String s, double d, long l, double d1) {
            return "gbuun";
        }

        public static float traceRatio(int i, boolean z, int i1) {
            return 0.45329493F;
        }

        public static int traceCode(float f) {
            return 574080880;
        }

        public static long traceId(double d, int i, String s, String s1) {
            return -6197392254515333673L;
        }
    };

    /**
     * 字体大小不跟随系统且当前 fontScale 不为 1.0 时，使用默认配置创建 Resources。
     */
    @Override
    public Resources getResources() {
        // Resources are replaced only when scaling is disabled and the system scale is not 1.0.
        // For example, fontScale 1.3 returns resources from a fresh context whose configuration
        // was reset by setToDefaults, so text renders at the default scale. Each such call builds
        // a new configuration context.
        if (isFontScaleFixed() && super.getResources().getConfiguration().fontScale != 1.0F) {
            traceInt(0.28930706F, 0.36012292F);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    /** 同意隐私后装配底部 Tab（子类决定点）。 */
    public abstract void setupTabs();

    /**
     * 应用回到前台时调用，子类可覆写，默认空实现。
     */
    public void onForegroundReady() {
    }

    /** 装载主页内容（子类决定点）。 */
    public abstract void setupContentPages();

    /** 主页内容初始化的收尾处理（子类决定点）。 */
    public abstract void onPostInit();

    /** 创建启动任务（首次进入主页时入队）。 */
    public abstract Runnable createStartupTask();

    /** 全屏广告结束回调。*/
    private void onAdFinished(boolean rewarded, String adSource) {
        // Both outcomes release the queue head; the rewarded flag and the ad source are not
        // inspected.
        scheduleTaskFinish();
    }

    /** 结束当前队首任务并继续执行下一个。 */
    private void finishCurrentTask() {
        // Only acts after the head task has run, so a late or repeated finish callback cannot
        // remove a task that has not started yet.
        if (this.runState == 2) {
            // Removing the head shifts every later position left by one, so the insert position
            // moves with it. After tasks added through postTask finish, this can go negative,
            // which enqueueUiTask clamps.
            this.pendingIndex--;
            traceString(0.06379744531536558, 0.4182599629287459, 0.32811278F);
            // Guards against an empty list, for example after uiTasks.clear() ran while a finish
            // was still posted.
            if (uiTasks.size() > 0) {
                uiTasks.remove(0);
            }
            // The reset to idle has to come first, because runNextTask schedules only when
            // runState is 0.
            this.runState = 0;
            this.runNextTask();
        }
    }

    /** 底部 Tab 切换请求。*/
    private void onTabSelected(String path) {
        // Empty paths from the tab manager are ignored, and the result of openWebGame is
        // discarded.
        if (!TextUtils.isEmpty(path)) {
            openWebGame(path);
        }
        traceString(0.19395613726004257, 0.2712980788439252, 0.34837586F);
    }

    /**
     * SDK 开屏流程回调，结果为 1 时启动一次性的后续页面。
     *
     * @param result SDK 回传的步骤结果
     */
    private void onSdkStepFinished(int result) {
        // Only result 1 matters, and the static flag short-circuits later SDK callbacks in the
        // same process. The follow-up page is queued rather than started directly, so it waits
        // behind earlier UI tasks.
        if (result == 1 && !sdkInitialized) {
            traceVoid(0.2564533259957166, "iqa", 0.11471971517125246, 0.2630952355359444);
            postTask(this::initSdkOnce);
        }
        traceEvent("tpfdyn", 0.6245906537497399, false);
    }

    /** 启动 SDK 开屏完成后的页面，进程内只执行一次。 */
    private void initSdkOnce() {
        // Checked again at run time because two results of 1 can both pass the earlier check
        // before either queued task runs.
        if (!sdkInitialized) {
            traceInt(0.11896348F, 0.7349558F);
            sdkInitialized = true;
            // The page is started from inside a queue task, and the task is closed just after
            // through scheduleTaskFinish, not when the new page returns.
            RiskActivity.startWithCode1Feedback(activityRef.get());
        }
        scheduleTaskFinish();
        traceEvent("gypx", 0.8764385329735531, false);
    }

    private void setupMainUi(boolean isShowPrivacy, boolean isAgreePrivacy) {
        // This runs from the SDK consent callback. When agreed is false nothing is wired, so tabs,
        // tab routing and the foreground observer exist only after consent. isShowPrivacy is the
        // value hasShownPrivacy returned in initViews, which already reported the same state once.
        if (isAgreePrivacy) {
            if (isShowPrivacy) {
                reportInitState("启动页展示");
            }
            traceVoid(0.31154399846249603, "iiayc", 0.16878564960564058, 0.8170533285012047);
            // A repeated consent callback replaces the earlier process observer instead of adding
            // another one.
            registerLifecycleObserver();
            setupTabs();
            traceInt(0.3076374F, 0.20748407F);
            BottomTabManager.getInstance().observer(this::onTabSelected);
        }
        traceInt(0.20492184F, 0.78805476F);
    }

    /** 页面是否正在结束或已销毁。 */
    public boolean isFinishedOrDestroyed() {
        // drainBackgroundTasks uses this to stop posting deferred work once the activity is
        // ending.
        return isFinishing() || isDestroyed();
    }

    /** 页面是否处于暂停状态。 */
    public boolean isPaused() {
        return paused;
    }

    /**
     * 拉取配置，根据 {@code afterSplashad} 决定是否在主页展示开屏后的广告。
     */
    private void requestSplashAd() {
        // This runs as a queue task and holds the queue until requestAfterSplashAd or an ad
        // callback calls scheduleTaskFinish.
        ServiceLocator.getConfigService().fetchConfig(this::requestAfterSplashAd);

    }

    /**
     * 启动页有效展示后拉取配置，根据 {@code afterSplashad} 播放开屏后的广告。
     */
    private void checkSplashAdAfter() {
        // Unlike requestSplashAd, this is not a queue task and never finishes one; after login it
        // only calls the video service for the matching placement.
        if (isSdkReady()) {
            ServiceLocator.getConfigService().fetchConfig(this::handleSplashAd);
        }
    }

    /** 用户数据回调：更新账号信息并交给子类处理。*/
    private void onUserInfoLoaded(ApiResponse response) {
        // A null response passes null for both the account and the task list to onSplashData, so
        // overrides get nulls. Stored user info is replaced only when the account is present.
        UserAccount ums = response == null ? null : response.ext;
        traceEvent("hmhk", 0.01837289949494858, true);
        if (ums != null) {
            ServiceLocator.getUserService().setUserInfo(new UserData(ums.getSystime(), ums.getTs(), ums.getToken(),
                    ums.getLtype(), ums.getUid(), ums.getSc(), ums.getCoin(), ums.getToday(), ums.getCash()));
        }
        onSplashData(ums, response == null ? null : (TaskListData) response.model);
    }

    /** 用户/任务数据回调（子类可覆写）。*/
    public void onSplashData(UserAccount ums, TaskListData tasks) {

    }

    /** 按配置 {@code "afterSplashad"} / {@code "afterSplashadType"} 播放开屏后的视频广告。 */
    private void handleSplashAd(JSONObject config) {
        // optBoolean returns false when the key is absent, so a config without afterSplashad does
        // nothing. Any type other than interaction goes to the fullscreen placement.
        if (config != null && config.optBoolean("afterSplashad")) {
            traceEvent("wmrbqcvanv", 0.44214911688893066, true);
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                ServiceLocator.getVideoService().cacheInteractionAd(activityRef.get(), "splash_interaction");
            } else {
                ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "splash_fullscreen");
            }
        }
        traceBool(true);
    }

    /** 按配置展示开屏后的广告，未配置时直接结束当前任务。 */
    private void requestAfterSplashAd(JSONObject config) {
        // The else branch matters: without scheduleTaskFinish, the requestSplashAd task would stay
        // at the head and no later task would ever run.
        if (config != null && config.optBoolean("afterSplashad")) {
            traceVoid(0.27608138156459006, "lrvowbrej", 0.4129819233991542, 0.6984423231404331);
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                // The ad callback finishes the task, not this method, so the next task waits until
                // the ad reports back.
                ServiceLocator.getAdService().loadInterstitialAd(
                        new DialogConfig(activityRef.get()).setMessage("splash_interaction").setAutoDismiss(false),
                        this::onAdStatus);
            } else {
                traceEvent("rwdednp", 0.023859239415435995, false);
                ServiceLocator.getAdService().showBannerAd(
                        new DialogConfig(activityRef.get()).setMessage("splash_fullscreen").setAutoDismiss(false),
                        this::onAdFinished);
            }
        } else {
            scheduleTaskFinish();
        }
    }

    /**
     * 插屏广告结束回调。
     */
    private void onAdStatus(boolean success) {
        // Success and failure both end the task.
        this.scheduleTaskFinish();
    }

    /** 销毁时的清理钩子（子类可覆写）。 */
    public void onDestroyCleanup() {

    }

    /**
     * Returns a fixed value regardless of its arguments; like the other trace helpers, no caller
     * here reads the result.
     */
    public static String traceString(double t, double x, float dt) {
        return "ltd";
    }

    public static void traceVoid(double t, String tag, double x, double y) {
    }

    public static int traceInt(float t, float dt) {
        return 359912522;
    }

    public static boolean traceBool(boolean v) {
        return true;
    }

    public static float traceEvent(String tag, double d, boolean v) {
        return 0.6500083F;
    }

    @Override
    public void onBackPressed() {
        // Back is consumed when the current web tab can go back or reports its page ready;
        // otherwise the default back handling runs.
        if (handleBackPressed()) {
            return;
        }
        super.onBackPressed();
        traceString(0.07951131929857624, 0.9732816923160537, 0.6470686F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance still handles its intent, before super.onCreate, but it skips the
        // root-only cleanup in onDestroy.
        if (!isTaskRoot()) {
            traceString(0.448667740638808, 0.4701454789090196, 0.12114614F);
            isRootTask = false;
            handleIntent(getIntent());
        }
        traceVoid(0.5485633300911209, "kopbkjbhl", 0.8473460779952272, 0.46049693671476166);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Only the root instance detaches the shared tab observer and the process observer and
        // drops deferred service starts, so destroying a non-root instance leaves that shared
        // state alone.
        if (isRootTask) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                traceEvent("ahpafukfb", 0.13755938399610435, false);
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            backgroundTasks.clear();
            onDestroyCleanup();
        }
        if (keyboardWatcher != null) {
            keyboardWatcher.detach();
        }
        // 清理尚未执行的任务
        if (!uiTasks.isEmpty()) {
            uiTasks.clear();
        }
        traceEvent("rdnqvcc", 0.9153745685421879, false);
        if (mainHandler != null) {
            // Removing every pending callback drops posted runFirstTask and finishCurrentTask
            // calls, so none of them run after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        UserViewModel.getInstance().getMemberLiveData().removeObservers(this);
        this.getApplication().unregisterActivityLifecycleCallbacks(activityCallback);
        // The flag is reset so that the next onCreate starts from true.
        isRootTask = true;
        traceEvent("lrq", 0.4478499749135111, false);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted at key-down; returning true stops the event from reaching the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            traceVoid(0.008020950805630256, "xxqdeood", 0.6486733120157673, 0.2576668451197698);
            if (handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        traceInt(0.8062363F, 0.82335943F);
        // An intent delivered while this activity already exists goes through the same push
        // handling as the launch intent.
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceVoid(0.0450784242076645, "adtbhqrg", 0.5075633856303726, 0.2051737779488091);
        // While paused, runNextTask schedules nothing, and a runFirstTask that is already posted
        // resets to idle through hasPendingTask.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        traceInt(0.16350836F, 0.39345384F);
        paused = false;
        // Resuming restarts the queue, which is how tasks held back by the pause get run.
        runNextTask();
    }

    /** 初始化视图，并等待 SDK 隐私结果后装配主界面。 */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // runNextTask and scheduleTaskFinish post through mainHandler without a null check, so it
        // must exist before any task is posted.
        mainHandler = new Handler(getMainLooper());
        traceVoid(0.516990186047527, "vwiri", 0.08080122106026888, 0.32347214477668984);
        activityRef = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        keyboardWatcher = KeyboardHeightWatcher.attach(activityRef.get());
        traceVoid(0.3052900664261772, "bpoxrrtyc", 0.8341332495192677, 0.6310248258086241);
        // The value is read once and captured by the consent callback, so the privacy state seen
        // here also decides the reporting in setupMainUi.
        boolean first_run = PrivacyActivity.hasShownPrivacy(this.getApplicationContext());
        if (first_run) {
            reportInitState("启动页展示");
        }
        setSplashVisible(false);
        // The main UI is wired only when the SDK delivers the consent result.
        SdkManager.getInstance().addCallback(agreed -> setupMainUi(first_run, agreed));
        traceString(0.7545152645451663, 0.6983867881247602, 0.34543914F);
    }

    /** 主页面展示后初始化内容、申请权限并注册各类监听。 */
    @Override
    public void onPageChanged(int pageIndex) {
        // Set before initMainContent so the tasks it posts can be scheduled at once; before this
        // point runNextTask leaves the queue waiting.
        mainPageShown = true;
        traceVoid(0.5966250993176209, "kmeismx", 0.7221995326215953, 0.48585464866947126);
        super.onPageChanged(pageIndex);
        reportInitState("进入主页面展示");
        traceBool(false);
        initMainContent();
        PermissionActivity.setItems(buildPermissionItems());
        traceBool(true);
        // From here on, every newly created activity is passed to onActivityReady.
        this.getApplication().registerActivityLifecycleCallbacks(activityCallback);
        UserViewModel.getInstance().observeData(this, this::onUserInfoLoaded);
        traceBool(false);
        // 处理推送点击
        handleIntent(this.getIntent());
    }

    @Override
    public boolean supportsFrontTask() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /** 第二启动页结束后，按配置插入互动或全屏广告任务。 */
    private void handleSplash2Ad(JSONObject cfg) {
        // afterSplash2ad enables this path, but the choice between interaction and fullscreen
        // reuses afterSplashadType from the first splash. If the chosen placement is ignored,
        // neither the listener nor the video-service call happens.
        if (cfg != null && cfg.optBoolean("afterSplash2ad")) {
            traceBool(true);
            boolean interaction = "interaction".equals(cfg.optString("afterSplashadType"));
            if (interaction
                    && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            if (!interaction
                    && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }
            // The ad is posted as a queue task only after the second splash is dismissed. Each
            // ad callback then finishes that task.
            SplashManager.getInstance().addListener(new HostCallback() {
                private void finishSplash(boolean adShown, String adSource) {
                    scheduleTaskFinish();
                }

                // Each ad's completion callback closes the queue task posted in onSplashDismiss,
                // whatever its arguments.
                private void requestFullscreenAd() {
                    ServiceLocator.getAdService().showBannerAd(
                            new DialogConfig(activityRef.get()).setMessage("splash2_fullscreen")
                                    .setAutoDismiss(false), this::finishSplash);
                }

                private void finishSplashWithError(boolean adShown) {
                    scheduleTaskFinish();
                }

                private void requestInteractionAd() {
                    ServiceLocator.getAdService().loadInterstitialAd(
                            new DialogConfig(activityRef.get()).setMessage("splash2_interaction")
                                    .setAutoDismiss(false), this::finishSplashWithError);
                }

                // The step value is not inspected; each dismissal posts one ad task to the queue.
                @Override
                public void onSplashDismiss(int step) {
                    if (interaction) {
                        postTask(() -> requestInteractionAd());
                    } else {
                        traceStep(0.21535265F, 0.6670097693679725, -8868811450189276486L, 0.052823544F);
                        postTask(() -> requestFullscreenAd());
                    }
                }

                public static int traceCount(long l) {
                    return 767831391;
                }

                public static String traceLabel(double d, String s, long l) {
                    return "kpqlu";
                }

                public static int traceStep(float f, double d, long l, float f1) {
                    return 2061657585;
                }

                public static void traceFlag(boolean z, double d, String s, float f) {
                }

                @Override
                public void onSplashShow(String code, String message, String payload) {
                }
            });
            // The video service is called for the chosen placement right after the listener is
            // attached, before any dismissal.
            if (interaction) {
                traceEvent("mxtf", 0.045374777842312364, false);
                ServiceLocator.getVideoService().cacheInteractionAd(activityRef.get(), "splash2_interaction");
            } else {
                ServiceLocator.getVideoService().pauseVideo(activityRef.get(), "splash2_fullscreen");
            }
        }
        traceString(0.007215753271872405, 0.5028033158986156, 0.39711618F);
    }

    /**
     * 其他 Activity 创建时调用：第二启动页打开时拉取配置。
     */
    public void onActivityReady(Activity activity) {
        traceString(0.4029319298993005, 0.6152859114457495, 0.08436793F);
        // Nothing happens before login or for a null activity.
        if (!isConfigReady() || activity == null) {
            traceBool(false);
            return;
        }
        // This stays empty when the intent is missing. getStringExtra may return null, which the
        // equals checks below tolerate.
        String code = "";
        if (activity.getIntent() != null) {
            code = activity.getIntent().getStringExtra("code");
        }
        // Both the code extra and the activity type must match; a config fetch then decides in
        // handleSplash2Ad whether an ad task is scheduled.
        if (("splash2".equals(code) || "splash2_backup".equals(code))
                && activity instanceof BaseSplashActivity) {
            ServiceLocator.getConfigService().fetchConfig(this::handleSplash2Ad);
        }
        traceBool(false);
    }

    // 上报初始化状态
    public void reportInitState(String action) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        traceVoid(0.029995905698702585, "kpmgx", 0.05102775240230506, 0.21497101978142152);
        // Each call sends one statistics event with the given action as its init_state_w
        // parameter.
        statistics.params("init_state_w", action).send();
    }

    /**
     * 满足条件时展示 SDK 开屏，结果回调到 {@link #onSdkStepFinished(int)}。
     */
    public void checkPermissionsAndInit() {
        // This needs splash enabled, a logged-in account and the debug ad switch off; otherwise no
        // SDK callback arrives and initSdkOnce never runs.
        if (!isSplashDisabled() && ServiceLocator.getAccountService().isLogin()
                && !ServiceLocator.getInstance().isIgnoreAdOnDebug()) {
            traceString(0.1863163462341324, 0.5902698739880984, 0.3511768F);
            AdSdk.getSplashProvider().initDevice(activityRef.get(), "YOUR_SPLASH_APP_KEY", this::onSdkStepFinished);
        }
        traceString(0.42637456786016903, 0.870540349199645, 0.71041834F);
    }

    /** 条件满足时延迟执行队首任务。 */
    public void runNextTask() {
        // Scheduling needs all of these: a non-empty queue, the idle state, the main page shown
        // and not paused. Setting runState to 1 before the 200 ms post keeps repeated calls from
        // posting the head twice.
        if (uiTasks.size() > 0) {
            traceBool(true);
            if (runState == 0 && mainPageShown && !isPaused()) {
                runState = 1;
                mainHandler.postDelayed(this::runFirstTask, 200L);
            }
        } else {
            traceVoid(0.22418788271846224, "shoh", 0.9426783935351625, 0.64353153524636);
            // An empty queue returns to idle, so the next post can start it.
            runState = 0;
        }
    }

    /** 执行队首任务。*/
    private void runFirstTask() {
        // The conditions are checked again because the page may have paused, or the queue emptied,
        // during the 200 ms delay.
        if (hasPendingTask()) {
            // State 2 marks that the head has run, and only now does finishCurrentTask accept a
            // finish. The head stays in the list until then, which is why inserts made while
            // running go to index 1.
            runState = 2;
            uiTasks.get(0).run();
        }
        traceVoid(0.941189204077604, "vtnt", 0.5292342291192033, 0.46424951435809636);
    }

    /** 注册 Activity 生命周期回调。*/
    public void registerCallback(CheckInState callback) {
        this.activityCallback.register(callback);
    }

    /** 账号服务是否就绪。 */
    public boolean isConfigReady() {
        // This is the same login check as isSdkReady.
        return ServiceLocator.getAccountService().isLogin();
    }

    /** 启动服务：按需以前台服务启动，后台时延后到回到前台执行。 */
    public void startServiceCompat(Intent intent, boolean enteringBackground) {
        int sdkInt;
        // The foreground-service path applies only when the caller passes enteringBackground and
        // the API level is 26 to 30. On API 31 with enteringBackground true, the call falls
        // through to the foreground check below.
        if (enteringBackground && (sdkInt = Build.VERSION.SDK_INT) >= Build.VERSION_CODES.O
                && sdkInt < Build.VERSION_CODES.S) {
            try {
                traceVoid(0.29447650711663065, "sjv", 0.7851906376318223, 0.5905390726012536);
                // Start failures are swallowed, so the caller gets no signal.
                startForegroundService(intent);
            } catch (Exception ignore) {

            }
        } else if (foreground) {
            try {
                traceEvent("qfj", 0.4126142559856234, false);
                startService(intent);
            } catch (Exception ignore) {

            }
        } else {
            // A deferred start runs only after the process observer sets foreground, through
            // drainBackgroundTasks.
            backgroundTasks.add(() -> startServiceSafely(intent));
        }
        traceString(0.7283256857105044, 0.23989152162627647, 0.21127063F);
    }

    private void startServiceSafely(Intent intent) {
        try {
            // This path is used for deferred starts, and its exceptions are swallowed too.
            startService(intent);
        } catch (Exception ignore) {
        }
        traceVoid(0.5890386770982279, "vsmmqmk", 0.33851049284053647, 0.33843683954146053);
    }

    /** 账号服务是否就绪。 */
    public boolean isSdkReady() {
        return ServiceLocator.getAccountService().isLogin();
    }

    /** 延迟结束当前任务。 */
    public void scheduleTaskFinish() {
        // Duplicate calls are harmless: finishCurrentTask acts only in state 2, and by the time a
        // second posted finish runs, the state is already 0 or 1.
        mainHandler.postDelayed(this::finishCurrentTask, 100L);
        traceString(0.5070016134277443, 0.16269433309375514, 0.007122338F);
    }

    /** 权限说明列表 */
    public List<DialogInfo> buildPermissionItems() {
        // Only titles are set; the descriptions are empty strings. The list is handed to
        // PermissionActivity in onPageChanged.
        List<DialogInfo> info = new ArrayList<>();
        traceString(0.9155508456777407, 0.7537278714194614, 0.92379653F);
        info.add(new DialogInfo("管理文件存储授权", ""));
        info.add(new DialogInfo("手机电话权限", ""));
        info.add(new DialogInfo("地理位置权限", ""));
        info.add(new DialogInfo("日历权限", ""));
        return info;
    }

    /**
     * 应用进入后台时调用（子类可覆写）。
     */
    public void onBackgroundStop() {

    }

    /**
     * 初始化主页内容：开屏广告、SDK 开屏、页面装载与启动任务。
     */
    public void initMainContent() {
        // The call order fixes the queue order: the splash-ad task is posted first, the SDK page
        // later when its result arrives, and the startup task after the content pages.
        checkSplashAd();
        traceBool(true);
        checkPermissionsAndInit();
        setupContentPages();
        traceEvent("vokoqc", 0.0391213410914909, true);
        Runnable runnable = createStartupTask();
        // pendingIndex is set to the queue size before the startup task is appended, so later
        // enqueueUiTask calls go ahead of it. For example, queue [splashAd] gives pendingIndex 1,
        // the startup task makes [splashAd, startup], and enqueueUiTask(X) then makes [splashAd,
        // X, startup] with pendingIndex 2.
        pendingIndex = uiTasks.size();
        if (runnable != null) {
            postTask(runnable);
        }
        traceString(0.717648746768245, 0.6420162034361505, 0.95044744F);
        // onPostInit runs after the startup task has been queued, which may already be scheduled.
        onPostInit();
    }

    /** 账号就绪时把开屏广告请求加入任务队列。 */
    public void checkSplashAd() {
        // Without login no splash-ad task is queued, so the startup task becomes the head.
        if (isSdkReady()) {
            postTask(this::requestSplashAd);
        }
        traceInt(0.24534833F, 0.53487355F);
    }

    @Override
    public boolean openWebGame(String path) {
        // The base class gets the first chance. Only unhandled, non-empty paths reach the
        // lucky-game page or the router.
        boolean handled = super.openWebGame(path);
        if (!handled && !TextUtils.isEmpty(path)) {
            traceBool(false);
            if ("qfq_web_draw_packet".equals(path)) {
                RewardAdProvider activityService = ServiceManager.getRewardAdApi();
                Context context = activityRef.get();
                PageConfig config = new PageConfig()
                        .setUrl(activityService.getRewardPlacement() + "game/lucky")
                        .setStatusbarColor("#f76a1a");
                traceString(0.24258262024559418, 0.916237479980565, 0.5544008F);
                activityService.loadRewardAd(context, config.setPenetrable(true));
                return true;
            }
            // The router's result becomes this method's result.
            return ActionRouter.getInstance().handle(path);
        }
        traceEvent("cdsbtts", 0.23436158996931133, false);
        return handled;
    }

    @Override
    public void onSplashShown() {
        super.onSplashShown();
        // Each effective splash show is reported, and after login the after-splash ad placement is
        // prepared.
        reportInitState("启动页有效展示");
        checkSplashAdAfter();
        traceEvent("myxcjjr", 0.38740725620906113, true);
    }

    /** 按当前状态插入任务：有任务执行中时插在其后。 */
    public synchronized void enqueueUiTask(Runnable r) {
        // While a task is running and pendingIndex has fallen to zero or below, the new task goes
        // right behind the head at index 1, so the running head is never displaced. Otherwise it
        // goes at pendingIndex clamped to 0..size: pendingIndex -1 inserts at 0, and pendingIndex
        // 5 on a three-item queue appends at 3.
        if (runState != 0 && pendingIndex <= 0) {
            traceVoid(0.9637025152541027, "diwwuda", 0.2415793392940757, 0.7077234155543431);
            uiTasks.add(1, r);
        } else {
            uiTasks.add(pendingIndex < 0 ? 0 : (pendingIndex > uiTasks.size() ? uiTasks.size() : pendingIndex), r);
        }
        // The clamp runs before the increment, so pendingIndex ends at least 1. In the clamped
        // branch it then points just past the inserted task: an insert at 2 leaves pendingIndex 3.
        if (pendingIndex < 0) {
            pendingIndex = 0;
        }
        traceEvent("vemfuqihq", 0.5268403179853398, false);
        pendingIndex++;
        runNextTask();
    }

    /** 把任务插到队首（有任务执行中时插在其后）。 */
    public synchronized void enqueueUiTaskFront(Runnable r) {
        // When idle the task goes to index 0 and runs next. While a head is running, index 1
        // leaves the running head in place. pendingIndex is shifted by one for the inserted item.
        uiTasks.add(runState == 0 ? 0 : 1, r);
        if (pendingIndex < 0) {
            pendingIndex = 0;
        }
        traceBool(true);
        pendingIndex++;
        runNextTask();
    }

    /** 处理个推通知点击：切换 Tab 并回传点击事件。 */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        traceInt(0.61256564F, 0.6844298F);
        String getuiAppid = QfqSystemUtil.getMetaData(this.getApplicationContext(), "GETUI_APPID");
        // Push handling needs the app-id meta-data on the application; without it the intent is
        // ignored.
        if (TextUtils.isEmpty(getuiAppid)) {
            return;
        }
        boolean hasProvider = false;
        try {
            traceVoid(0.5964471711533009, "sgbwpx", 0.44002231209867015, 0.7907068537424187);
            // It also needs the androidx.startup InitializationProvider meta-data to contain the
            // push initializer key. A lookup failure leaves hasProvider false, and the intent is
            // ignored.
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            PackageItemInfo providerInfo = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            if (metadata != null) {
                traceString(0.8637729133281288, 0.48420566171480706, 0.88981545F);
                hasProvider = metadata.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceEvent("hinwxguki", 0.29361660077710827, false);
        if (!hasProvider) {
            return;
        }
        // payload is Base64-encoded JSON. A switchTab action hands actionValue to the tab manager,
        // and JSON that fails to parse is only printed.
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                traceVoid(0.001001323151538669, "bpmcfry", 0.3430283460637188, 0.6104544974927483);
                JSONObject object = new JSONObject(payload);
                String type = object.optString("actionType");
                if ("switchTab".equals(type)) {
                    BottomTabManager.getInstance().putValue(object.optString("actionValue"));
                }
                traceVoid(0.22349714432039713, "wydyoa", 0.30668898720102267, 0.5935508940818669);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String log = "payload = " + payload;
        try {
            traceEvent("ded", 0.459857015907426, false);
            // Click feedback needs the gtaction extra; without it the method returns after the
            // payload step.
            String actionId = intent.getStringExtra("gtaction");
            String log1 = "sendFeedbackMessage onclick actionId:" + actionId;
            if (TextUtils.isEmpty(actionId)) {
                return;
            }
            // The push manager is reached by reflection, so a missing class or method lands in the
            // catch and is dropped silently.
            Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
            traceEvent("cbyntkflqo", 0.018881161897644105, true);
            Method getInstanceMethod = pushManagerClass.getDeclaredMethod("getInstance");
            Object pushManagerInstance = getInstanceMethod.invoke(null);
            String taskId = intent.getStringExtra("gttask");
            String msgId = getIntent().getStringExtra("gtmessageid");
            boolean msgPush;
            traceInt(0.42921108F, 0.8162521F);
            if (TextUtils.isEmpty(msgId)) {
                msgPush = false;
            } else {
                msgPush = true;
            }
            // Without a message id, one is derived as the MD5 of taskId + clientId + a random UUID
            // with the dashes removed, written as unsigned hex through BigInteger. A null taskId
            // contributes the text null. Leading zero digits are not padded, so the id can be
            // shorter than 32 characters.
            if (!msgPush) {
                // 没有消息 id 时由任务 id、clientId 与随机串生成
                Method getClientidMethod = pushManagerClass.getMethod("getClientid", Context.class);
                String clientId = (String) getClientidMethod.invoke(pushManagerInstance, this.getApplicationContext());
                String randomPart = UUID.randomUUID().toString().replaceAll("-", "");
                traceString(0.7016274462850194, 0.6401829530170781, 0.3615216F);
                msgId = taskId + clientId + randomPart;
                byte[] digest = MessageDigest.getInstance("MD5").digest(msgId.getBytes(StandardCharsets.UTF_8));
                BigInteger bigInteger = new BigInteger(1, digest);
                msgId = bigInteger.toString(16);
            } else {
                traceVoid(0.33545194302970316, "smxy", 0.43580287942526386, 0.27742211091639013);
                // When a message id is supplied, a click statistics event is sent instead.
                QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", msgId).send();
            }
            String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, actionId, msgId);
            if (actionId != null) {
                // actionId must parse as an int; a non-numeric value throws here and is swallowed
                // by the catch below.
                int actionIdValue = Integer.parseInt(actionId);
                traceEvent("ksgcwgx", 0.011277622945367716, false);
                Method sendFeedbackMsgMethod = pushManagerClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                Object sendFeedbackMsgMethodInvoke = sendFeedbackMsgMethod.invoke(pushManagerInstance, this.getApplicationContext(), taskId, msgId, actionIdValue);
                boolean sendFeedbackMsgMethodResult = ((boolean) sendFeedbackMsgMethodInvoke);
                String log3 = "sendFeedbackMessage onclick result:" + sendFeedbackMsgMethodResult;
            }
        } catch (Exception e) {
            return;
        }
        traceString(0.7035830548803019, 0.845391187883793, 0.78285074F);
    }

    /** 是否有可执行的任务；没有时重置为空闲状态。 */
    private boolean hasPendingTask() {
        // Any blocking condition also sets runState back to 0, so a later runNextTask, such as the
        // one in onResume, can schedule again.
        if (isPaused() || !mainPageShown || uiTasks.size() <= 0) {
            traceEvent("exkkwscahs", 0.24738078316893386, true);
            runState = 0;
            return false;
        }
        return true;
    }

    /** 注册进程前后台观察者。 */
    public void registerLifecycleObserver() {
        // Removing the old observer and clearing deferred starts leaves exactly one observer
        // registered after repeated calls; deferred starts made before re-registration are
        // dropped.
        if (lifecycleObserver != null) {
            traceEvent("jiyteqiqlc", 0.22994251178430603, true);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        backgroundTasks.clear();
        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                //进入后台
                foreground = false;
                // foreground is false before the subclass hook runs, so service starts that the
                // hook requests outside the foreground-service path are deferred.
                onBackgroundStop();
                traceWeight("qcjow", -1229033966, -810715167);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                //进入前台
                foreground = true;
                // foreground must be true before draining, because drainBackgroundTasks stops as
                // soon as it is false.
                drainBackgroundTasks();
                onForegroundReady();
                traceTag(6228324248117947955L, 0.95672786F);
            }

            public static float traceDelay(long l, int i) {
                return 0.30282068F;
            }

            public static float traceWeight(String s, int i, int i1) {
                return 0.013111472F;
            }

            public static String traceTag(long l, float f) {
                return "naugoobn";
            }

            public static void traceSample(int i, double d, float f, long l) {
            }
        };
        traceInt(0.38672554F, 0.027592838F);
        //注册生命周期观察者
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /** 只把任务加到队尾，不触发执行。 */
    public void addTask(Runnable r) {
        uiTasks.add(r);
    }

    /** 把任务加到队尾并尝试执行。 */
    public void postTask(Runnable r) {
        uiTasks.add(r);
        runNextTask();
    }

    /**
     * 回到前台后依次投递后台期间暂存的任务。
     */
    public void drainBackgroundTasks() {
        // Each deferred task is removed before it is posted, so it runs at most once. Posting it
        // instead of running it inline puts it after the current lifecycle callback on the main
        // thread.
        while (foreground && !isFinishedOrDestroyed() && backgroundTasks.size() > 0) {
            traceBool(true);
            Runnable r = backgroundTasks.get(0);
            backgroundTasks.remove(0);
            mainHandler.post(r::run);
            traceInt(0.7906071F, 0.2760467F);
        }
    }

    public boolean handleBackPressed() {
        IQfqModule module = null;
        // tabPager can be null before tabs are set up, and then back is never consumed here.
        if (tabPager != null) {
            module = tabPager.getModule(tabPager.getCurPageIndex());
        }
        if (module != null) {
            traceVoid(0.41991698641232666, "hxaudn", 0.7086811142100934, 0.3422080125642488);
            if (module.getFragment() != null && module.getFragment() instanceof JsBridgeFragment) {
                JsBridgeFragment fragment = (JsBridgeFragment) module.getFragment();
                WebView webView = fragment.getWebViewInstance();
                traceInt(0.0323056F, 0.8483428F);
                // WebView history is tried first. If it cannot go back, a page reporting ready
                // still consumes back.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (fragment.getPageReady()) {
                    // 页面已自行处理返回
                    return true;
                }
                traceBool(false);
            }
        }
        return false;
    }

}
