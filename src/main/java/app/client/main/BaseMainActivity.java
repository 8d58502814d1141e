/*
 * Hosts the app's main tab screen. On creation it keeps only a task-root instance, hides the
 * content container and starts the splash; the splash callbacks (onResult on failure,
 * onStatusChanged on completion) then build a TabPagerView into the container and make it visible.
 * Once the main content is marked shown, each resume starts a one-minute reward timer on the
 * main-thread handler, and the reward result that comes back in onActivityResult drives a
 * reward-video ad and a newcomer-reward request. A separate loop fetches a list of apps not yet
 * installed, filters it, and at a server-supplied interval hands one entry at a time to the
 * channel provider while the app is in the foreground.
 */
package app.client.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import app.core.sdk.widget.TabPagerView;
import app.client.main.session.UserSession;
import app.client.main.http.HttpRequest;
import app.client.main.award.AwardFeedLauncher;
import app.client.main.model.UserInfo;
import ixbetia.mngveehp2.naxdbsstr1.nsw6.ApiResponse;
import app.client.core.data.install.InstallRecord;
import app.client.main.model.install.InstallListModel;
import app.sdk.ad.loader.AdLoaderHelper;
import ixbetia.mngveehp2.naxdbsstr1.rhqc7.splash.SplashActivity;
import ixbetia.mngveehp2.naxdbsstr1.splash.SplashManager;
import ixbetia.mngveehp2.naxdbsstr1.checkin.CheckinActivity;
import ixbetia.mngveehp2.naxdbsstr1.checkin.VideoRewardActivity;
import app.core.data.config.RemoteConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.home2.UserViewModel;
import app.home2.ServerUrls;

import app.util.ReceiverHelper;

import util.AppUtils2;
import app.util2.ApkInstaller;
import app.util2.AdCacheUtil;
import app.util2.ToastUtils2;
import app.util2.ScreenStatusChecker;
import app.util2.WebPageLauncher;

import app.ads3.ListenerUtils;
import app.ads3.AdConfig2;
import app.ads3.RewardDialogConfig;
import app.ads3.RewardVideoListener;

import app.bridge2.ChannelProvider;
import app.bridge2.AdConfigManager;

import remote.ConfigLoader;

import app.bridge.StatusListener;

import channel.ChannelRequest;

import position.AdPositionData;

import ui.permission.ResultCallback;

import ui.config.PageConfig;

import member.MemberManager;

import ads.AdSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 应用主Activity
 */
public abstract class BaseMainActivity extends FragmentActivity implements ResultCallback {
    /**
     * Logger
     */
    private static final String TAG = BaseMainActivity.class.getSimpleName();
    /**
     * 奖励页请求码
     */
    public static final int REQUEST_CODE_REWARD = 0x0046;

    //引用
    public WeakReference<BaseMainActivity> activityRef = null;
    //是否加载出错
    private boolean adLoadFailed;

    //内容容器
    private ViewGroup contentContainer;
    //上次点击时间
    private long lastBackPressTime;
    //计时开始时间
    public long sessionStartTime;
    //页面布局
    public TabPagerView pagerView;

    //退出广播
    private FinishBroadcast exitReceiver;
    //是否显示主页面
    private boolean readyToShowMain;
    /**
     * Entries from the not-installed list still waiting to be offered; refilled by
     * loadNoInstallList and drained in checkInstalled.
     */
    private List<InstallRecord> noInstallApps;
    //是否展示主页面
    public boolean mainShown;

    /**
     * Foreground milliseconds banked across pauses since the last timer firing; onPause adds the
     * span since sessionStartTime, and startRewardTimer subtracts the total from the 60000 ms
     * period.
     */
    private long elapsedMillis;
    /**
     * Main-looper handler shared by the reward timer, the delayed core init and the install-check
     * loop, so all of those callbacks run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cleared at the end of the first onResume, so the splash is reloaded only on later resumes
     * and not right after onCreate has already started it.
     */
    public boolean firstResume = true;
    /**
     * Tab selections counted since the last interval callback; reset to zero each time it reaches
     * the remote interval.
     */
    private int tabClickCount = 0;

    /**
     * The single install-check runnable, created once and reposted, so removeCallbacks in
     * onDestroy and onChannelResult can cancel the queued instance.
     */
    private Runnable pendingTask;
    /**
     * Set by the screen-status check; while it is false and isSecureWindow is true,
     * onWindowAttributesChanged forces FLAG_SECURE onto the window.
     */
    private boolean screenshotAllowed = true;
    /**
     * 定时器任务
     */
    private Runnable rewardTimerTask;
    /**
     * 定时器开关
     */
    private boolean timerEnabled = true;

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 是否需要隐私检查
     *
     * @return boolean
     */
    public boolean needsPrivacyCheck() {
        // Default off; when a subclass returns true, onStatusChanged shows the SDK agreement after
        // the main content is set up.
        return false;
    }

    /**
     * 是否加载未安装应用列表
     *
     * @return boolean
     */
    public boolean shouldLoadNoInstall() {
        // Default off; subclasses that return true make onStatusChanged start the not-installed
        // app loop.
        return false;
    }

    /**
     * 恢复后是否同步
     *
     * @return boolean
     */
    public boolean shouldSyncOnResume() {
        // Default off; when it is true and the main content is shown, each resume fetches the
        // withdraw list.
        return false;
    }

    /**
     * 点击切换页签
     *
     * @param position 位置
     */
    public void onTabSelected(int position) {
        // Hides any open soft keyboard before handling the tab change; activityRef is only set for
        // an instance that passed the task-root check in onCreate.
        KeyboardUtils.hideSoftInput(activityRef.get());
        // Remote config is read only after the ad config manager reports that it has loaded; until
        // then clicks are not counted.
        if (AdConfigManager.getInstance().isLoaded()) {
            // 读取远程配置开关
            ConfigLoader.loadRemoteConfig(remoteConfig -> handleTabConfig(remoteConfig));
        }
    }

    /**
     * 统计页签点击次数，达到间隔后回调
     */
    private void handleTabConfig(RemoteConfig remoteConfig) {
        if (remoteConfig != null) {
            int tabInter = remoteConfig.getTabClickInterval();
            // Example: with an interval of 3, the third, sixth and ninth selections each call
            // onTabClickIntervalReached; an interval of zero or less leaves the counter untouched
            // and disables the callback.
            if (tabInter > 0 && ++tabClickCount >= tabInter) {
                tabClickCount = 0;
                onTabClickIntervalReached();
            }
        }
    }

    /**
     * Empty hook for subclasses, called each time the tab click count reaches the remote interval.
     */
    public void onTabClickIntervalReached() {
    }

    /**
     * 当前页面
     */
    public IQfqModule getCurrentPage() {
        // Null until showMainContent has built the pager.
        IQfqModule module = null;
        if (pagerView != null) {
            module = pagerView.getModule(pagerView.getCurPageIndex());
        }
        return module;
    }

    /**
     * 是否禁止截屏
     */
    public boolean isSecureWindow() {
        // Default true: onStatusChanged runs the screen-status check and onWindowAttributesChanged
        // may force FLAG_SECURE; returning false skips both.
        return true;
    }

    /**
     * 界面初始化
     *
     * @param savedInstanceState 现场状态对象
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不是任务栈根部时直接结束
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityRef = new WeakReference(this);
        initContent(savedInstanceState);
    }

    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        // The container is the first child of the content frame when that child is a ViewGroup,
        // i.e. the inflated layout root; otherwise the content frame itself is used.
        ViewGroup decorView = findViewById(android.R.id.content);
        if (decorView.getChildCount() > 0) {
            View rootView = decorView.getChildAt(0);
            if (rootView instanceof ViewGroup) {
                contentContainer = (ViewGroup) rootView;
            }
        }
        if (contentContainer == null) {
            contentContainer = decorView;
        }
        // Non-empty session status messages are sent as a start-failure statistics event; the
        // toggle callback does nothing.
        UserSession.getInstance().addListener(new StatusListener() {

            @Override
            public void onToggle(boolean bool) {
            }

            @Override
            public void onMessage(String message) {
                if (!StringUtils.isEmpty(message)) {
                    QfqStatistics.create("appfailstart_function")
                            .params("appfailstart_function_desc", message)
                            .send();
                }
            }
        });
        // The splash is started with this activity registered as its callback, and the container
        // stays invisible until a splash callback calls showMainContent.
        loadBanner();
        contentContainer.setVisibility(View.INVISIBLE);
        // Registered here and unregistered in onDestroy; an exit broadcast finishes this activity
        // without a transition.
        registerExitReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a later resume while the container is still hidden, meaning the main content was
        // never shown, the splash is started again unless a splash activity is already alive.
        if (!firstResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE) {
            // 开屏未在显示时重新加载
            if (!SplashActivity.splashAlive) {
                loadBanner();
            }
        }
        firstResume = false;
        // The timer and the data reloads run only once markMainShown has set mainShown, so nothing
        // fires while the main content is still hidden.
        if (mainShown) {
            if (timerEnabled) {
                startRewardTimer();
            }
            if (shouldLoadAdOnResume()) {
                UserViewModel.get().loadExt();
            }
            if (shouldSyncOnResume()) {
                UserViewModel.get().fetchWithdrawList();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer and banks the time since sessionStartTime; example: a start at 10000 ms
        // and a pause at 25000 ms add 15000 to elapsedMillis.
        cancelRewardTimer();
        elapsedMillis += System.currentTimeMillis() - sessionStartTime;
    }

    /**
     * Default true: each resume after the main content is shown calls loadExt on the user view
     * model.
     */
    public boolean shouldLoadAdOnResume() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Unregisters the exit receiver and drops any queued install check, so the loop ends with
        // the activity.
        unregisterExitReceiver();
        if (pendingTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        super.onDestroy();
    }

    @Override
    public void onResult(String s, String type, String code) {
        // Failure path: the flag makes a following onStatusChanged skip building the pager again.
        // Type and code are reported as a member flag only in the splash scene, and the main
        // content is shown at once.
        adLoadFailed = true;
        if ("splash".equals(ConfigLoader.getCurrentScene())) {
            reportMemberFlag(type, code);
        }
        showMainContent();
    }

    @Override
    public void onStatusChanged(int status) {
        // Builds the pager only if onResult has not already done so; the flag is then cleared, so
        // a later status change without a failure builds the pager again.
        if (!adLoadFailed) {
            showMainContent();
        }
        adLoadFailed = false;
        // readyToShowMain gates markMainShown; the screen is marked shown here only if the pager
        // already has pages, otherwise applyConsent marks it after refreshPages.
        readyToShowMain = true;
        if (pagerView != null) {
            if (pagerView.getPageSize() > 0) {
                markMainShown();
            }
            // 监听页面切换事件
            pagerView.setOnTabSelectedListener(position -> {
                onPageSelected(position);
            });
        }
        // 加载未安装应用列表
        if (shouldLoadNoInstall()) {
            loadNoInstallList();
        }
        // 延迟初始化会话
        mainHandler.postDelayed(() -> initAppCore(), 200);
        if (needsPrivacyCheck()) {
            AdSdk.getInstance().showAgreement(
                    activityRef.get(),
                    "YOUR_APP_KEY");
        }
        if (isSecureWindow()) {
            // The check reports through setScreenshotAllowed; a false result makes later window
            // attribute changes add FLAG_SECURE.
            ScreenStatusChecker.checkScreenOn(getWindow().getAttributes(), this::setScreenshotAllowed);
        }
    }

    private void setScreenshotAllowed(boolean allowed) {
        screenshotAllowed = allowed;
    }

    private void initAppCore() {
        UserSession.getInstance().init(getApplicationContext());
    }

    /**
     * 打开指定页面，页签中不可切换时以网页打开
     *
     * @param key 页面标识
     * @return boolean 是否执行
     */
    public boolean openPage(String key) {
        if (pagerView != null) {
            int index = pagerView.indexOfKey(key);
            // A key that maps to a tab other than the current one switches tabs and returns true;
            // a key for the current tab, or one not in the pager, falls through to the web
            // mapping.
            if (index >= 0 && index < pagerView.getPageSize() && index != pagerView.getCurPageIndex()) {
                pagerView.setCurPage(index);
                return true;
            }
        }
        PageConfig pageConfig = new PageConfig();
        // Only these three keys produce a URL under the web base URL with the title bar hidden;
        // any other key leaves the URL empty and the method returns false.
        if ("qfq_web_idiom".equals(key)) {
            pageConfig.setTitle("猜成语")
                    .setUrl(ServerUrls.getWebUrl() + "game/idiom")
                    .setThemeColor("#4e01d3")
                    .setShowTitleBar(false);
        } else if ("qfq_web_scrapcard".equals(key)) {
            pageConfig.setTitle("刮刮卡")
                    .setUrl(ServerUrls.getWebUrl() + "game/scratchcard")
                    .setThemeColor("#f76a1a")
                    .setShowTitleBar(false);
        } else if ("qfq_web_lucky_turntable".equals(key)) {
            pageConfig.setUrl(ServerUrls.getWebUrl() + "game/turntable")
                    .setThemeColor("#ffffff")
                    .setShowTitleBar(false);
        }
        if (!TextUtils.isEmpty(pageConfig.getUrl())) {
            WebPageLauncher.open(activityRef.get(), pageConfig);
            return true;
        }
        return false;
    }

    /**
     * 页面选择
     *
     * @param favkey  页面地址
     * @param project 未使用
     * @return boolean 是否执行
     */
    public boolean selectPage(String favkey, String project) {
        if (pagerView == null || pagerView.getPageSize() == 0) {
            return false;
        }
        // Matches by page URL, not by key; the project argument is never read, and -1 means no
        // page has that URL.
        int index = pagerView.indexOfUrl(favkey);
        if (index != -1) {
            pagerView.setCurPage(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        // Adds FLAG_SECURE only when it is missing, so the super call receives the flag whenever
        // screenshots are disallowed; params that already carry it pass through unchanged.
        if (isSecureWindow() && !screenshotAllowed && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        super.onWindowAttributesChanged(params);
    }

    /**
     * 显示主内容布局
     */
    public void showMainContent() {
        // 直接初始化内容布局
        setupPager();

        // 显示内容容器
        contentContainer.setVisibility(View.VISIBLE);
        // Posted to the container's queue, so the transparent window background is applied after
        // the current setup has finished.
        contentContainer.post(this::setTransparentBackground);

        // isAdReady defaults to true, so the user view model receives the activity unless a
        // subclass overrides it.
        if (isAdReady()) {
            UserViewModel.get().attachActivity(activityRef.get());
        }

        AdPositionData.getInstance().refreshPositions(activityRef.get(), false);
    }

    /**
     * Hook checked by showMainContent before the activity is attached to the user view model.
     */
    public boolean isAdReady() {
        return true;
    }

    private void setTransparentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void setupPager() {
        // Each call builds a new pager, removes any TabPagerView children it finds in the
        // container, and adds the new one full-size, so repeated calls replace the pager.
        pagerView = new TabPagerView(activityRef.get());
        final int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int index = 0; index < childCount; index++) {
                View child = contentContainer.getChildAt(index);
                if (child instanceof TabPagerView) {
                    contentContainer.removeViewAt(index);
                }
            }
        }
        final ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        pagerView.setLayoutParams(params);
        contentContainer.addView(pagerView);

        // A MemberManager listener is added on every setupPager call, alongside the listener added
        // in initContent.
        UserSession.getInstance().addListener(new MemberManager(this));
    }

    /**
     * 上报会员标记
     */
    public void reportMemberFlag(String type, String code) {
        // Does nothing unless a subclass enables shouldReportMember and type is non-empty;
        // example: type "A" with a null code sends the value "A|".
        if (TextUtils.isEmpty(type) || !shouldReportMember()) {
            return;
        }
        HttpRequest.newGet(ServerUrls.getApiUrl(), "Home/SetMemberFlag")
                .putParam("type", 1)
                .putParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(type) ? "" : type,
                        TextUtils.isEmpty(code) ? "" : code))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

    public boolean shouldReportMember() {
        return false;
    }

    public void onAgreementResult(boolean confirmed) {
        applyConsent(confirmed);
    }

    private void applyConsent(boolean confirmed) {
        // A declined agreement changes nothing. Acceptance detaches the activity from the user
        // view model, reloads the pager data and marks the main screen shown, which needs
        // pagerView to be built already.
        if (!confirmed) {
           return;
        }

        UserViewModel.get().unbindActivity(this);
        refreshPages();
        markMainShown();
    }

    public void refreshPages() {
        // Needs showMainContent to have run first, since pagerView is null before that.
        pagerView.initData(this);
    }

    private void cancelRewardTimer() {
        if (rewardTimerTask != null) {
            mainHandler.removeCallbacks(rewardTimerTask);
        }
    }

    private void startRewardTimer() {
        // Cancels any queued run first, so at most one timer is pending.
        cancelRewardTimer();
        /// 初始化任务
        if (rewardTimerTask == null) {
            rewardTimerTask = this::onRewardTimerFired;
        }
        long delay = 0;
        // With sessionStartTime unset (0), the run fires at once; otherwise the wait is 60000
        // minus the banked time, e.g. 45000 ms banked leaves 15000 ms, and 70000 ms clamps to 0.
        if (sessionStartTime != 0) {
            // 扣除已经过的时间
            delay = Math.max(0, (60000 - elapsedMillis));
        }
        mainHandler.postDelayed(rewardTimerTask, delay);
    }

    private void onRewardTimerFired() {
        // Each firing asks the view model to refresh with the reward request code, restarts the
        // timing window from now and, with nothing banked, schedules the next run a full 60000 ms
        // later.
        UserViewModel.get().refresh(activityRef.get(), REQUEST_CODE_REWARD);
        elapsedMillis = 0L;
        sessionStartTime = System.currentTimeMillis();
        startRewardTimer();
    }

    public void setTimerEnabled(boolean enabled) {
        // onResume also reads this flag; disabling cancels the pending run and stops later resumes
        // from restarting it.
        timerEnabled = enabled;
        if (timerEnabled) {
            startRewardTimer();
        } else {
            cancelRewardTimer();
        }
    }

    public void resumeTimer() {
        setTimerEnabled(true);
    }

    private void onPageSelected(int position) {
        onTabSelected(position);
    }

    /**
     * 初始化退出广播
     */
    private void registerExitReceiver() {
        // The receiver holds this activity weakly and matches only the exit action.
        IntentFilter extFilter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
        exitReceiver = new FinishBroadcast(activityRef.get());
        ReceiverHelper.registerReceiver(activityRef.get(), exitReceiver, extFilter, false);
    }

    /**
     * 注销退出广播
     */
    private void unregisterExitReceiver() {
        // Null when onCreate returned early for a non-root instance, in which case nothing is
        // unregistered.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the reward request code with data goes on; a "reject" extra only
        // sets loading to true and stops.
        if (requestCode == REQUEST_CODE_REWARD && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {
                UserViewModel.get().loading.setValue(true);
                return;
            }
            float count = data.getFloatExtra("count", 0);
            String unit = data.getStringExtra("unit");

            // The video request waits 2000 ms while the reward activity opens at once; example:
            // count 0.5 with unit "g" shows "+0.5g". The check-in feed is opened right after.
            mainHandler.postDelayed(() -> showRewardVideo(count, unit), 2000);
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);
            CheckinActivity.openCheckinFeed(activityRef.get());
        }
    }

    private void showRewardVideo(float count, String unit) {
        // 请求奖励广告
        UserInfo userInfo = UserViewModel.get().getUserInfo().getValue();
        // Users flagged to skip the newcomer video go straight to the reward request. Others get a
        // full-screen or a reward video according to the user info flag, and the reward video is
        // used when user info is null.
        if (userInfo != null && userInfo.isNoVideo4NewCommer()) {
            requestNewcomerReward(count, unit);
        } else {
            boolean isFullScreen = userInfo != null && userInfo.isShowFullScreenVideo();
            // 广告参数
            AdConfig2 adConfig = new AdConfig2()
                    .setAppId(isFullScreen ? "np_fullscreen" : "np_reward")
                    .setLayoutType(isFullScreen) // 设置布局模式
                    .setEnabled(false);
            // 请求广告
            AdLoaderHelper.loadVideoAd(activityRef.get(), adConfig, new RewardVideoListener() {

                // Data reported when the video is shown; later sent as the code part of the member
                // flag.
                public String videoData;

                @Override
                public void onVideoShow(String data) {
                    videoData = data;
                    AdCacheUtil.loadFeed(activityRef.get(), "np_award_feed");
                }

                @Override
                public void onResponse(boolean success, String data) {
                    // A successful video leads to the newcomer reward request, and a failure only
                    // sets loading to true; in the npVideo scene the response data and the
                    // shown-video data are reported either way.
                    if (success) {
                        requestNewcomerReward(count, unit);
                    } else {
                        UserViewModel.get().loading.setValue(true);
                    }
                    if ("npVideo".equals(ConfigLoader.getCurrentScene())) {
                        reportMemberFlag(data, videoData);
                    }
                }

                @Override
                public void onVideoSkip() {
                    ListenerUtils.registerCallback(this);
                }
            });
        }
    }

    public void requestNewcomerReward(float count, String unit) {
        HttpRequest.newEmptyGet().setUrl(ServerUrls.getApiUrl())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isCache) {
                        super.onFinish(isCache);
                        // Reset on every finish, success or error, so the next startRewardTimer
                        // fires without delay.
                        sessionStartTime = 0;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        UserViewModel.get().loading.setValue(true);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);

                        // A missing or non-integer "coin" field leaves coin at 0, and the
                        // statistics event is still sent.
                        int coin = 0;
                        try {
                            coin = data.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // first_time reads the preference with a default of true; this callback
                        // does not write it.
                        QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(),
                                        "is_first_show_newcomer_reward_dialog",
                                        true))
                                .params("np_event", "新人礼完成")
                                .send();

                        AwardFeedLauncher.showAwardFeed(activityRef.get(),
                                new RewardDialogConfig()
                                        .setTitle("新人奖励")
                                        .setAdCode("np_award_feed")
                                        .setCloseButtonTime(3)
                                        .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                        .setRewardUnit(unit)
                                        .setNoCache(true),
                                "newcomer_rewarad_success",
                                it -> {
                                    UserViewModel.get().loading.setValue(true);
                                });
                        // Written after the award feed is requested, in the default key-value
                        // store.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }
                });
    }

    /**
     * 加载并显示开屏
     */
    public void loadBanner() {
        SplashManager splashProvider = SplashManager.getInstance();
        // The current activity is registered as the splash callback before the default splash
        // starts.
        splashProvider.addCallback(activityRef.get());
        SplashManager.startSplashDefault(activityRef.get());
    }

    public void markMainShown() {
        // Runs once per instance and only after onStatusChanged has set readyToShowMain; it stores
        // that the first show is over and sends one entry statistics event.
        if (readyToShowMain) {
            if (!mainShown) {
                mainShown = true;
                // 标记不再是首次展示
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
                QfqStatistics.create("app_init_w")
                        .params("init_state_w",
                                "进入主页展示")
                        .send();
            }
        }
    }

    /**
     * Holds the activity weakly so a registered receiver does not keep it alive; an intent with
     * ACTION_EXIT_APP finishes the activity with no exit animation.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        private final WeakReference<Activity> activityRef;

        public static final String ACTION_EXIT_APP = "EXIT_APP";

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent inValue) {
            if (inValue != null && ACTION_EXIT_APP.equals(inValue.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * 去加载noInstall列表
     */
    public void loadNoInstallList() {
        // Returns when the activity is going away, which also ends the reload chain that calls
        // back into this method.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        HttpRequest.newPost(null, "GetThreeDayNoInstallList")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                        try {
                            String json = data != null ? data.toString() : null;
                            ApiResponse<InstallListModel> model = QfqStringUtil.fromJson(json,
                                    new TypeToken<ApiResponse<InstallListModel>>() {
                                    }.getType());

                            // Only status 0 with a model body is used; any exception while parsing
                            // or filtering is swallowed, and then no retry is scheduled.
                            if (model != null && model.status == 0 && model.model != null) {
                                List<InstallRecord> installList = model.model.list;
                                // A zero awakenSeconds defaults to 180, so the interval becomes
                                // 180 * 1000 = 180000 ms.
                                if (model.model.awakenSeconds == 0) {
                                    model.model.awakenSeconds = 180;
                                }
                                int seconds = model.model.awakenSeconds * 1000;
                                if (installList != null && !installList.isEmpty()) {
                                    //过滤已安装到应用
                                    for (int i = installList.size() - 1; i >= 0; i--) {
                                        if (ApkInstaller.isPackageInstalled(getApplicationContext(), installList.get(i).Package)) {
                                            installList.remove(i);
                                        }
                                    }
                                    if (installList.size() > 0) {
                                        if (noInstallApps == null) {
                                            noInstallApps = new ArrayList<>();
                                        }
                                        noInstallApps.clear();
                                        noInstallApps.addAll(installList);
                                        // pendingTask is created once, so the interval it captured
                                        // stays in use for all later reposts, even if a later
                                        // response carries a different awakenSeconds.
                                        if (pendingTask == null) {
                                            pendingTask = () -> checkInstalled(seconds);
                                        }
                                        mainHandler.postDelayed(pendingTask, seconds);
                                    }
                                }
                                // When nothing is left to offer, the list is fetched again after
                                // the same interval.
                                if (noInstallApps == null || noInstallApps.isEmpty()) {
                                    mainHandler.postDelayed(() -> reloadNoInstallList(), seconds);
                                }
                            }
                        } catch (Exception e) {
                            // 解析失败时忽略
                        }
                    }

                    // 重载 loadNoInstallList
                    private void reloadNoInstallList() {
                        loadNoInstallList();
                    }

                    // 检查安装状态并执行任务
                    private void checkInstalled(int seconds) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        // In the background the check is only rescheduled after the interval, and
                        // the list is left as it is.
                        if (AppUtils2.isAppRunningForeground(getApplicationContext())) {
                            try {
                                boolean hasThirdParty = false;

                                // Iteration stops after the first entry still not installed; that
                                // entry goes to the channel provider, and each visited entry is
                                // removed. Example: [A installed, B not, C not] removes A and B,
                                // requests B and leaves C for the next run.
                                for (Iterator<InstallRecord> iterator = noInstallApps.iterator(); iterator.hasNext() && !hasThirdParty; ) {
                                    InstallRecord next = iterator.next();
                                    if (!ApkInstaller.isPackageInstalled(getApplicationContext(), next.Package)) {
                                        ChannelRequest channelRequest = new ChannelRequest();
                                        channelRequest.name = next.Name;
                                        channelRequest.fileAddress = next.File_Address;
                                        channelRequest.packageName = next.Package;
                                        hasThirdParty = true;

                                        ChannelProvider.requestChannel(activityRef.get(), channelRequest, result -> {
                                            onChannelResult(result);
                                        });
                                    }
                                    iterator.remove();
                                }

                                // 列表处理完后重新拉取
                                if (!hasThirdParty && noInstallApps.isEmpty()) {
                                    mainHandler.postDelayed(() -> reloadNoInstall(), seconds);
                                } else {
                                    mainHandler.postDelayed(pendingTask, seconds);
                                }
                            } catch (Exception e) {
                                // 出错时停止本轮检查
                            }
                        } else {
                            mainHandler.postDelayed(pendingTask, seconds);
                        }
                    }

                    // 重载安装列表
                    private void reloadNoInstall() {
                        loadNoInstallList();
                    }

                    // 处理三方结果
                    private void onChannelResult(int result) {
                        // A result of -1 cancels the queued check and runs it at once; any other
                        // result waits for the scheduled run.
                        if (result == -1) {
                            // 结果为-1时立即重新执行检查
                            mainHandler.removeCallbacks(pendingTask);
                            mainHandler.post(pendingTask);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A press more than 1000 ms after the last one shows the toast and records the time; a
        // second press within 1000 ms moves the task to the background instead of finishing, e.g.
        // presses at 5000 and 5600 ms.
        if (currentTime - lastBackPressTime > 1000) {
            ToastUtils2.show(activityRef.get(), "再按一次退出");
            lastBackPressTime = currentTime;
        } else {
            moveTaskToBack(true);
        }
    }

}
