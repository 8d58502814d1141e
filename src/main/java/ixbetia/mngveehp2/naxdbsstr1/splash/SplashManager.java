/*
 * Loads splash interstitial ads into a given container, limits each primary load with a timer on
 * the main looper, and reports each outcome to registered callbacks. The three show methods all go
 * through loadSplash. Its ad listener and the timer both end in onSplashFinished, which gives
 * every callback a reason code once and then empties the list. After initLifecycle, an observer on
 * the app-wide lifecycle notes when the app goes to the background. When the app returns, it calls
 * startSplash with a code that alternates between two fixed codes. startSplash either starts the
 * configured splash activity or fires the app's launch intent, passing the code in the "code"
 * extra.
 */
package ixbetia.mngveehp2.naxdbsstr1.splash;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.sdk.core.common.UserSession;
import com.sdk.core.splash.lifecycle.AppLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.util2.ActivityHelper;
import app.util2.AppUtils2;

import app.bridge2.AdConfigManager;
import app.bridge2.ChannelProvider;

import ui.permission.PermissionListener;
import ui.permission.ResultCallback;
import ui.permission.Validator;

import ads.AdSdk;
import ads.InterstitialAd;

import ads.data.AdRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏incentive管理类，处理代码加载与冷热启动逻辑
 */
public class SplashManager {
    public static final String SPLASH_CODE = "splash";
    public static final String MAIN_SPLASH_CODE = "splash2";
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";
    /**
     * The single message type on timeoutHandler; loadSplash and cancelTimeout use its presence to
     * tell whether a primary load is still pending.
     */
    private static final int MSG_LOAD_TIMEOUT = 0x2e;
    private static final SplashManager INSTANCE = new SplashManager();
    private static final String CONFIG_KEY = "qfq_splash_config";

    /**
     * Bound to the main looper, so the timeout and the onSplashFinished(4) it triggers run on the
     * main thread; reason 4 is the only reason for which onSplashFinished leaves the handler
     * alone, since the message has already been delivered.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                // 加载超时
                onSplashFinished(4);
            }
        }
    };

    /**
     * onSplashFinished empties this list after each splash, so a callback has to be added again
     * for every new splash.
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();
    /**
     * Set only by loadConfig, so it stays null until initWithConfig runs in the main process;
     * startSplash reads it without a null check when a task is running.
     */
    private SplashConfig config;
    /**
     * True from the moment an ad object is obtained until onSplashFinished; while true,
     * onForeground will not start a hot-start splash.
     */
    private boolean loading = false;
    /**
     * Holds whichever hot-start code last actually showed, and getBackgroundSplashCode alternates
     * based on it.
     */
    private String lastBackgroundCode;
    /**
     * nanoTime taken on entering the background; 0 means no time has been recorded since the last
     * return to the foreground.
     */
    private long startTime;
    private Validator splashFilter;

    private SplashManager() {
    }

    public SplashConfig getConfig() {
        return config;
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static Set<String> getSplashWhiteList(){
        return IQfqModule.splashWhiteList;
    }

    /**
     * 加载primary广告码
     *
     * @param activity       广告容器Activity
     * @param adContainer    广告容器
     * @param code           广告码
     * @param backupCode     备选广告码
     * @param isOtherSplash  是否是其他开屏激励
     */
    private void loadSplash(final Activity activity, final ViewGroup adContainer,
                            final String code, final String backupCode, final boolean isOtherSplash) {

        // Ignored codes finish at once with reason 0, before any timeout is scheduled.
        if (AdManager.getInstance().isIgnoreAd(code)) {
            onSplashFinished(0);
            return;
        }

        // Requested height is screen height plus status bar minus the container's bottom padding,
        // e.g. 2000 + 80 - 100 = 1980 px.
        int adHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + ChannelProvider.getStatusBarHeight(activity)
                - adContainer.getPaddingBottom();
        AdRequest qqAdRequest = new AdRequest.Builder().adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()),
                        adHeight) // 定义对应容器的高度
                .isOtherSplash(isOtherSplash)
                .build();

        InterstitialAd qqAd;
        // A non-empty backupCode comes from an onError retry or from showSplash's waitForServer
        // path; this branch neither checks nor schedules the timeout, so a timer started by the
        // first attempt keeps running.
        if (!TextUtils.isEmpty(backupCode)) {
            // 备用广告码加载
            qqAd = AdSdk.getInstance().loadAd(qqAdRequest, backupCode, activity);
        } else {
            // 主要广告码加载
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());

            qqAd = AdSdk.getInstance().loadAd(qqAdRequest, activity);
        }

        // No ad object finishes with reason 2, which also cancels the timeout.
        if (qqAd == null) {
            onSplashFinished(2);
            return;
        }

        // 上报统计
        QfqStatistics.create("appSenseVisitor").send();

        // 是否广告缓存
        boolean shouldCache = config != null && config.isShouldCache();

        loading = true;
        // 显示广告
        qqAd.show(adContainer, new InterstitialAd.Listener() {

            @Override
            public void onAdShow(String interactionType, String platform) {
                // Only the two hot-start codes are recorded, so other splashes do not affect the
                // alternation.
                if (code.equals(MAIN_SPLASH_CODE) || code.equals(BACKUP_SPLASH_CODE)) {
                    lastBackgroundCode = code;
                }
                // Showing cancels the load timeout, so after this point only close, ad timeout or
                // error end the splash.
                notifyCallbacks(code, interactionType, platform);
            }

            @Override
            public void onAdClosed() {
                onSplashFinished(0);
            }

            @Override
            public void onTimeout() {
                onSplashFinished(1);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errorCode, String message, String backUpChCode) {
                // Retries at most once, reusing the same code with the SDK-supplied backup; the
                // retry has a non-empty backupCode, so a second error falls through to reason 2.
                if (TextUtils.isEmpty(backupCode) && !TextUtils.isEmpty(backUpChCode)) {
                    loadSplash(activity, adContainer, code, backUpChCode, isOtherSplash);
                } else {
                    onSplashFinished(2);
                }
            }
        }, shouldCache);
        // 监听Activity的生命周期，onDestroy时销毁广告
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        qqAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * Callbacks are not removed here, so they still receive onStatusChanged when the splash later
     * finishes.
     */
    private void notifyCallbacks(String adCode, String interactionType, String platform) {
        // 开屏展示了，可以取消超时了
        cancelTimeout();
        // notify 观察者列表
        for (ResultCallback resultCallback : callbacks) {
            resultCallback.onResult(adCode, interactionType, platform);
        }
    }

    /**
     * Used when no task is running; a request code drawn from a nanoTime-seeded Random keeps
     * separate calls from sharing one PendingIntent, and a CanceledException is only printed, with
     * no finish reported.
     */
    private static void sendSplashIntent(Context context, String code) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        Random random = new Random(System.nanoTime());
        // FLAG_IMMUTABLE is used from Android 12 on, where a mutability flag is required, and
        // FLAG_ONE_SHOT on older versions.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, random.nextInt(), intent, flag);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Precedence is stored JSON under CONFIG_KEY, then the passed config, then a default
     * SplashConfig, so config is never null after this.
     */
    private void loadConfig(Context context, SplashConfig config) {
        String cfgString = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig realConfig = QfqStringUtil.fromJson(cfgString, SplashConfig.class);
        this.config = realConfig != null ? realConfig : config;
        if (this.config == null) {
            this.config = new SplashConfig();
        }
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    public void initWithConfig(Application application, SplashConfig config) {
        // 只在主进程中初始化
        if (!AppUtils2.isMainProcess(application)) {
            return;
        }
        // 加载配置文件
        loadConfig(application, config);
        // 注册监听
        UserSession.getInstance().addListener(new PermissionListener(this, application));
    }

    /**
     * 注册冷启动开屏incentive
     */
    public void initLifecycle(Application application, boolean isColdSplash) {
        // 注册生命周期的观察者
        registerBackgroundObserver(application, isColdSplash);
    }

    public Validator getSplashFilter() {
        return splashFilter;
    }

    /**
     * 设置开屏incentive过滤器
     */
    public void setSplashFilter(Validator filter) {
        this.splashFilter = filter;
    }

    public static void startSplash(Context context) {
        startSplash(context, null);
    }

    /**
     * 拉起开屏Activity来显示开屏incentive
     *
     * @param context       指定context
     * @param splashCode    开屏incentive码
     */
    public static void startSplash(Context context, String splashCode) {
        // For the two hot-start codes, the call returns silently, with no finish callback, when
        // the task's root activity class is in the white list.
        if (MAIN_SPLASH_CODE.equals(splashCode) || BACKUP_SPLASH_CODE.equals(splashCode)) {
            ComponentName component = ActivityHelper.getTaskRootComponent(context);
            if (component != null) {
                String baseComponentName = component.getClassName();
                for (String name : IQfqModule.splashWhiteList) {
                    if (name.equals(baseComponentName)) {
                        return;
                    }
                }
            }
        }

        Validator filter = SplashManager.getInstance().getSplashFilter();
        // A filter that rejects the code finishes with reason 3, as do ignored codes below.
        if (filter != null && !filter.matches(splashCode)) {
            SplashManager.getInstance().onSplashFinished(3);
            return;
        }
        // 判断广告是否该显示
        if (AdManager.getInstance().isIgnoreAd(splashCode)) {
            SplashManager.getInstance().onSplashFinished(3);
            return;
        }

        if (AppUtils2.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", splashCode);
            // Needs loadConfig to have run; the code travels in the "code" extra.
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            sendSplashIntent(context, splashCode);
        }
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);// 不要过场动画
        }
    }

    public void addCallback(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Duplicates are detected with equals, so one callback is notified once per splash.
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void showSplashSimple(Activity activity, ViewGroup adContainer, String code) {
        showSplashWithoutBackup(activity, adContainer, code, true);
    }

    /**
     * @param activity      Activity
     * @param adContainer   广告容器
     * @param splashCode    开屏incentive码
     * @param isColdSplash  是否为冷启动开屏incentive
     */
    public void showSplash(Activity activity, ViewGroup adContainer, String splashCode, boolean isColdSplash, boolean waitForServer) {
        // waitForServer passes a fixed marker as backupCode, so this path skips the timeout and
        // its onError goes straight to reason 2 with no retry.
        String backupCode = waitForServer ? "##backup" : null;
        loadSplash(activity, adContainer, splashCode, backupCode, isColdSplash);
    }

    /**
     * @param activity      Activity
     * @param adContainer   广告容器
     * @param code          开屏incentive码
     * @param isColdSplash  是否为冷启动开屏incentive
     */
    public void showSplashWithoutBackup(Activity activity, ViewGroup adContainer, String code, boolean isColdSplash) {
        loadSplash(activity, adContainer, code, null, isColdSplash);
    }

    /**
     * 开屏结束，通知并移除所有回调
     */
    public void onSplashFinished(int reason) {
        // Reasons passed in this class are 0 on close or ignore, 1 on ad timeout, 2 on error or no
        // ad, 3 when startSplash rejects the code, and 4 on load timeout.
        loading = false;
        if (reason != 4) {
            cancelTimeout();
        }
        // 通知
        Iterator<ResultCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            ResultCallback next = iterator.next();
            next.onStatusChanged(reason);
            iterator.remove();
        }
    }

    /**
     * 获取热启动开屏incentive码，在主码和备用码之间交替
     */
    public String getBackgroundSplashCode() {
        // Null or any other code gives the main code, and main gives backup, e.g. main, backup,
        // main; if an ad fails to show, lastBackgroundCode is unchanged and the same code is tried
        // next.
        if (lastBackgroundCode == null)
            return MAIN_SPLASH_CODE;
        if (lastBackgroundCode.equals(MAIN_SPLASH_CODE)) {
            return BACKUP_SPLASH_CODE;
        } else {
            return MAIN_SPLASH_CODE;
        }
    }

    /**
     * 取消正在加载开屏incentive的超时定时器
     */
    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        // Passing null clears every message and posted runnable on this handler, not only the
        // timeout.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    private void registerBackgroundObserver(Application application, boolean enable) {
        // Needs the isColdSplash flag and an enabled AdConfigManager; each successful call adds
        // one more observer.
        if (!enable || !AdConfigManager.getInstance().isEnabled()) return;
        // 监听APP前后台切换，回到前台时判断是否展示开屏incentive
        AppLifecycleOwner.getInstance().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                startTime = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // startTime is reset after every return, so the check covers only the most recent
                // stay in the background.
                if (UserSession.getInstance().isLoggedIn() && isTimeoutExceeded()
                        && !loading) {
                    startSplash(application, getBackgroundSplashCode());
                }
                startTime = 0;
            }
        });
    }

    /**
     * 用来处理进入后台时间是否超过需要超过的时间（毫秒）
     */
    public boolean isTimeoutExceeded() {
        // With no config, timeout support off, or no recorded time, no hot-start splash is
        // triggered.
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (startTime == 0)
            return false;
        // Converts nanoseconds to milliseconds, e.g. 45,000,000,000 ns gives 45,000 ms, which
        // triggers only if greater than getMaxTimeout.
        long enterBackgroundOffsetTime = (System.nanoTime() - startTime) / 1000000;
        return enterBackgroundOffsetTime > config.getMaxTimeout();
    }

    /**
     * 获取开屏incentive加载超时的时间
     */
    public long getLoadTimeout() {
        // Falls back to 15000 ms when the configured value is zero, negative or config is null.
        if (config != null && config.getLoadSplashTimeout() > 0) {
            return config.getLoadSplashTimeout();
        }
        return 15 * 1000;
    }
}
