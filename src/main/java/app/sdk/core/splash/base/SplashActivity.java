/*
 * Drives a full-screen launch screen that waits for privacy consent, starts the user session
 * (optionally through WeChat authorization) and then shows a splash ad. onCreate binds the views
 * and calls initApp, which starts login once privacy is accepted. Results passed to
 * onSplashCallback move to the UI thread, where a success loads the ad through SplashManager or
 * SplashAd2 and a failure restores the login button. A ValueAnimator from 1 to 99 is both the
 * progress display and the load timeout: if it runs to its end before a success, loading is
 * retried up to the configured count, then an error with tap-to-retry is shown. The flags
 * splashDone, retryCount, retryRequested and loadCancelled are shared between these callbacks and
 * the animator listener.
 */
package app.sdk.core.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ixbetia.common.core.R;
import app.sdk.core.user.UserSession;
import ixbetia.mngveehp2.naxdbsstr1.splash.PrivacyActivity;
import ixbetia.mngveehp2.naxdbsstr1.splash.SplashConfig;
import app.sdk.core.splash.SplashLauncher;
import ixbetia.mngveehp2.naxdbsstr1.splash.SplashManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.util2.AppSetup;
import app.util2.StatusBarHelper;
import app.util2.ToastUtils2;

import app.bridge.FeedSession;
import app.bridge.StatusListener;

import device.DeviceIdCache;

import report.AdReporter;

import app.ads4.AdSdkManager;

import ads.factory.SplashAd2;

import app.share.WxApi;

import ui.permission.ResultCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * SplashActivity 基类。负责启动页加载动画、微信登录入口、启动页广告加载。
 * <p>
 * 子类需通过 {@link #getRequestedOrientation()} 返回屏幕方向。
 */
public abstract class SplashActivity extends FragmentActivity {

    public final String tag = "QfqSplashActivity";
    /**
     * Static flag set true in onCreate and false in onDestroy, so other code can check whether a
     * splash screen is showing without holding a reference to it.
     */
    public static boolean splashAlive = false;
    /**
     * Taken from the "code" intent extra, defaulting to "splash"; only the value "splash" starts
     * the progress animation in startLogin and keeps the container padding in loadSplash.
     */
    public String splashCode;
    /**
     * Weak reference to this activity, handed to the privacy check, the ad loaders and the
     * launcher.
     */
    public WeakReference<FragmentActivity> activityRef;
    public ViewGroup splashContainer;
    /**
     * Holds at most one animator: startProgressAnimation cancels any existing one before replacing
     * it, and other code checks isRunning on it to decide whether to start or cancel.
     */
    public ValueAnimator progressAnimator;

    /** 启动页布局 ID。 */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /** 加载错误时的默认提示文字，子类可覆盖。 */
    public String getLoadErrorText() {
        return "加载失败，点击重试";
    }

    /** 请求码 70 返回 RESULT_OK 后的回调，由子类决定后续逻辑。 */
    public abstract void onLoginSuccess();

    /** startLogin 结束时的回调。 */
    public abstract void onSplashReady();

    /** 回调结果在主线程处理完成后调用，参数为回调结果。 */
    public abstract void onSplashFinished(boolean success);

    /** 回调结果，转到主线程处理。 */
    public void onSplashCallback(boolean result) {
        reportResult(result);
    }

    /**
     * Set once a successful result is handled; after that the animator reaching its end no longer
     * triggers retries or the error message.
     */
    private boolean splashDone = false;
    private SplashAd2 splashLoader;
    private ImageView wxLoginButton;
    private TextView appNameView;
    private ProgressBar progressBar;
    private TextView statusText;
    private View progressContainer;
    private StatusListener loginListener;
    /**
     * Set by a retry tap so the next startLogin re-initializes the session even when already
     * logged in; startLogin clears it.
     */
    private boolean retryRequested = false;
    /**
     * Number of automatic retries made after the animator timed out; shown in the progress text
     * and reset to zero once the configured limit is reached.
     */
    private int retryCount = 0;
    /**
     * Set by the animator's cancel listener so the end callback that follows does not treat a
     * deliberate stop as a timeout; cleared after each new animator starts.
     */
    private boolean loadCancelled = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentStatusBar(this);
        super.onCreate(savedInstanceState);
        // The value comes from the subclass's override of getRequestedOrientation, so this line
        // applies that orientation to the window.
        setRequestedOrientation(getRequestedOrientation());
        splashAlive = true;
        // Android requires window features to be requested before setContentView, otherwise it
        // throws, so the no-title request and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        // View binding relies on findViewById, so it must follow setContentView.
        bindSplashViews();
        splashCode = (getIntent() != null) ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }
        // Created before initApp, because initApp may start login at once and a later successful
        // result reaches loadSplash, which uses this loader.
        splashLoader = new SplashAd2();
        initApp();
    }

    @Override
    public void onDestroy() {
        // stopProgressAnimation cancels the animator, which sets loadCancelled through its
        // listener, so the end callback does not start a retry or error display on a destroyed
        // activity.
        splashAlive = false;
        stopProgressAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed below, means back
        // never closes the splash screen; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Redeclared abstract so each subclass must supply its orientation, which onCreate applies.
     */
    @Override
    public abstract int getRequestedOrientation();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 is handled: a cancel closes the app through exitApp, while OK runs
        // AppSetup.init before handing off to onLoginSuccess; other result codes are ignored.
        String logMsg = "onActivityResult[requestCode=" + requestCode
                + ", resultCode=" + resultCode + "]";        if (requestCode == 70) {
            String resultMsg = "resultCode=" + resultCode + "]";            if (Activity.RESULT_CANCELED == resultCode) {
                exitApp();
            } else if (Activity.RESULT_OK == resultCode) {
                AppSetup.init(getApplication());
                onLoginSuccess();
            }
        }
    }

    /**
     * Shows the user tag and count as 【tag + count】 for 500 ms and then hides it, for example tag
     * "u1" with count 3 gives "【u1 + 3】". It does nothing unless the feed session exists and is
     * loaded and the tag is non-empty.
     */
    public void showUserInfo() {
        FeedSession feedSession = UserSession.getInstance().getFeedSession();
        if (feedSession != null && feedSession.isLoaded()) {
            String openId = DeviceIdCache.getUserTag();
            if (TextUtils.isEmpty(openId)) {
                return;
            }
            TextView tv = findViewById(R.id.tv_user);
            tv.setVisibility(View.VISIBLE);
            tv.setText(QfqStringUtil.format("【%s + %d】", openId, DeviceIdCache.getUserCount()));
            tv.postDelayed(() -> tv.setVisibility(View.GONE), 500);
        }
    }

    public void startLogin(boolean isManual) {
        recordEvent(-445580845, false);
        // With the default code "splash" the progress animator starts, and it also acts as the
        // load timeout; any other code only flashes the user info.
        if ("splash".equals(splashCode)) {
            startProgressAnimation();
        } else {
            recordStep(0.99606377F, "yrgbmiu", "elcsyp", 0.7649767F);
            showUserInfo();
        }
        // The AdReporter listener is registered once per activity; later calls, including retries,
        // reuse it rather than adding duplicates.
        if (loginListener == null) {
            loginListener = new AdReporter(SplashActivity.this);
            UserSession.getInstance().addCallback(loginListener);
        }
        // A retry, either tapped or automatic (retryCount above zero), always re-runs init, while
        // a first start runs it only when not yet logged in. After one automatic retry, for
        // example, retryCount is 1, so init runs even if isLoggedIn is true.
        if (retryRequested || retryCount > 0) {
            recordEvent(-105737990, true);
            retryRequested = false;
            UserSession.getInstance().init(getApplication());
        } else {
            recordEvent(15413275, false);
            if (!UserSession.getInstance().isLoggedIn()) {
                UserSession.getInstance().init(getApplication());
            }
        }
        recordStep(0.7590253F, "riupmrm", "gijdfdlju", 0.60633796F);
        onSplashReady();
    }

    private void exitApp() {
        // The "EXIT_APP" broadcast goes out before finishing, so any receiver registered for that
        // action is notified as the splash closes.
        sendBroadcast(new Intent("EXIT_APP"));
        recordStep(0.101240695F, "fnr", "uwdnhei", 0.34218192F);
        finish();
    }

    public void bindSplashViews() {
        splashContainer = findViewById(R.id.splash_container);
        recordStep(0.7368193F, "xfgqum", "mntuoyfibc", 0.38176656F);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        recordStep(0.96051127F, "heegfp", "oyc", 0.22046077F);
        setupWxLoginButton();
        // With a config present, the bottom app name and the top image get opposite visibility:
        // showing the name hides the image and the reverse. Without a config both keep their
        // layout defaults and appNameView stays null.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameView = findViewById(R.id.tv_app_name);
            recordStep(0.36257964F, "ollaygi", "aogdlww", 0.7635053F);
            if (appNameView != null) {
                appNameView.setVisibility(config.isShowAppNameInSplashBottom()
                        ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView topImg = findViewById(R.id.iv_splash_top);
            recordStep(0.2690403F, "rtlxlavjgw", "akeubxvfo", 0.39903212F);
            if (topImg != null) {
                topImg.setVisibility(config.isShowAppNameInSplashBottom()
                        ? View.INVISIBLE : View.VISIBLE);
            }
        }
        recordStep(0.57515943F, "ckkgwifg", "rnk", 0.81120944F);
    }

    private void setupWxLoginButton() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        recordEvent(-1164623099, true);
        // Computed once here and captured by the click listener, so later changes to the channel
        // or the feed session do not change how clicks are checked.
        boolean wxLoginEnabled = isWxLoginEnabled();
        // The privacy checkbox is made visible only when WeChat login is enabled; otherwise clicks
        // skip the consent check.
        CheckBox privacyCheckbox = findViewById(R.id.cb_privacy);        if (wxLoginEnabled && null != privacyCheckbox) {
            privacyCheckbox.setVisibility(View.VISIBLE);
        }
        recordEvent(334817368, true);
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClicked(wxLoginEnabled, privacyCheckbox, v));
        }
        recordStep(0.9505275F, "qibwsbtsd", "ixqbh", 0.2004444F);
        // One-shot preference: when set, the feed session is enabled and the key is removed, so it
        // takes effect only once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            UserSession.getInstance().getFeedSession().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        recordStep(0.28965646F, "pfecx", "pyqlm", 0.33482933F);
        // When the feed session is ready, the padding of the top image and the container is
        // removed; loadSplash later reads a zero bottom padding as a flag for the launcher.
        if (UserSession.getInstance().getFeedSession().isReady()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
        recordStep(0.531196F, "veuxvmb", "vocjrgb", 0.8859258F);
    }

    /**
     * Checks run in order, and each failure records a statistic and stops: unchecked consent (when
     * enabled), missing app id, no WeChat API, closed account. Only when all pass is the button
     * hidden and authorization started. Login state 2 ignores the click without any statistic.
     */
    private void onWxLoginClicked(boolean wxLoginEnabled, CheckBox privacyCheckbox, View view) {
        if (UserSession.getInstance().getState() == 2) {
            recordEvent(-1127664954, true);
            return;
        }
        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();
        if (wxLoginEnabled && null != privacyCheckbox && !privacyCheckbox.isChecked()) {
            recordStep(0.38730794F, "nrpancm", "selitpm", 0.51064366F);
            ToastUtils2.show(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,未勾选同意协议")
                    .send();
            return;
        }
        recordStep(0.2773806F, "fyqbqldbd", "enfdysxbii", 0.6203853F);
        // The login type is set before the app id checks, so it stays set even if a check below
        // cancels the login.
        UserSession.getInstance().setLoginType((byte) 2);
        if (TextUtils.isEmpty(UserSession.getInstance().getAppId(getApplicationContext()))) {
            UserSession.getInstance().setLoginError("未绑定微信APPId");
            recordStep(0.70842004F, "vjchikkch", "imvaw", 0.83034533F);
            ToastUtils2.show(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
            return;
        }
        recordStep(0.60237426F, "fvkqvfaykd", "ltvjkiu", 0.10014039F);
        // A null API is treated as WeChat being unavailable; unlike the checks above, no toast is
        // shown here.
        if (WxApi.getApi(getApplicationContext(), UserSession.getInstance().getAppId(getApplicationContext())) == null) {
            UserSession.getInstance().setLoginError("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,没有微信")
                    .send();
            return;
        }
        recordStep(0.03046F, "munilond", "ssx", 0.7685292F);
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastUtils2.show(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,账户已注销")
                    .send();
            return;
        }
        recordEvent(-1625927259, true);
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WxApi.authorize(getApplicationContext(), UserSession.getInstance().getAppId(getApplicationContext()));
        recordEvent(476598161, true);
        // Authorization reuses the progress animator; a running one is kept so its timeout is not
        // restarted.
        boolean isAnimating = progressAnimator != null && progressAnimator.isRunning();
        if (!isAnimating) {
            startProgressAnimation();
        }
    }

    /**
     * True only when the UMENG_CHANNEL meta-data equals "0" and the feed session is ready; any
     * other channel value, or a missing one, gives false.
     */
    public boolean isWxLoginEnabled() {
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && UserSession.getInstance().getFeedSession().isReady();
    }

    public void initApp() {
        // If privacy is not yet accepted, login is not started from here, though the statistic
        // below is still recorded only on acceptance.
        boolean privacyAccepted = PrivacyActivity.ensurePrivacyAccepted(activityRef.get());
        if (privacyAccepted) {
            recordEvent(2025211089, true);
            startLogin(false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示")
                    .send();
        }
        recordEvent(1004298752, true);
    }

    public void loadSplash() {
        // Non-"splash" codes remove the container padding, which makes the bottom-padding test in
        // onLoadSuccess true.
        if (!"splash".equals(splashCode)) {
            recordStep(0.28279102F, "skymyfpm", "jafe", 0.6920672F);
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // A result from SplashManager stops the progress and shows user info; a status change
        // closes the splash with a fade. Each call of loadSplash registers another such callback.
        SplashManager.getInstance().addCallback(new ResultCallback() {
            @Override
            public void onResult(String adName, String adPos, String subTitle) {
                stopProgressAnimation();
                showUserInfo();
            }

            @Override
            public void onStatusChanged(int status) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Success starts SplashLauncher, passing whether the container has no bottom padding and
        // the isBackup value; error and end are forwarded to SplashManager as codes 2 and 4.
        splashLoader.setCallback(new SplashAd2.LoadListener() {
            @Override
            public void onLoadSuccess(boolean isBackup) {
                String logStr = "AppCompatSplashHelper onLoadSuccess isBackup:" + isBackup;
                Activity activity = activityRef.get();
                SplashLauncher.start(activity, splashCode,
                        splashContainer.getPaddingBottom() == 0, isBackup);
            }

            @Override
            public void onLoadError(String errorMsg) {
                String logStr = "AppCompatSplashHelper onLoadError:" + errorMsg;
                SplashManager.getInstance().onSplashFinished(2);
            }

            @Override
            public void onLoadEnd() {
                SplashManager.getInstance().onSplashFinished(4);
            }
        });
        SplashConfig config = SplashManager.getInstance().getConfig();
        recordStep(0.663773F, "xuyxgbi", "cnqoamx", 0.59238684F);
        // The SplashManager path is used when the config asks for the original load logic or the
        // ad SDK has platform info; otherwise the local loader runs with SplashManager's timeout.
        // A null config and no platform info, for example, selects loadWithTimeout.
        boolean needBackup = (config != null && config.isOriginalLogicLoadSplash())
                || AdSdkManager.getInstance().getPlatformInfo() != null;
        if (needBackup) {
            SplashManager.getInstance().showSplashWithoutBackup(activityRef.get(), splashContainer,
                    splashCode, !"splash".equals(splashCode));
        } else {
            splashLoader.loadWithTimeout(activityRef.get(), splashCode,
                    SplashManager.getInstance().getLoadTimeout());
        }
    }

    private void reportResult(boolean success) {
        String logStr = "splash callback result:" + success;
        // handleLoadResult touches views, so it is posted to the UI thread; runOnUiThread runs it
        // immediately when already on that thread.
        runOnUiThread(() -> handleLoadResult(success));
        recordEvent(638799129, true);
    }

    private void handleLoadResult(boolean success) {
        // splashDone is set first so a timeout firing afterwards does not retry; the ad then loads
        // through startLoadSplash or loadSplash, and by default both end in loadSplash because
        // shouldSkipSplash returns false.
        if (success) {
            recordEvent(2129209665, false);
            splashDone = true;
            if (shouldSkipSplash()) {
                startLoadSplash();
            } else {
                loadSplash();
            }
            UserSession.getInstance().onSplashLoaded(getApplicationContext());
        } else {
            // On failure the login button is shown again only when the session reports logged in,
            // after stopping progress and, in state 3, showing the login failure text; otherwise
            // it is hidden. Without a bound button nothing changes.
            recordEvent(959459325, true);
            if (null != wxLoginButton) {
                boolean isSdkMode = UserSession.getInstance().isLoggedIn();
                if (isSdkMode) {
                    stopProgressAnimation();
                    int state = UserSession.getInstance().getState();
                    if (3 == state) {
                        recordStep(0.025213063F, "qiccfibs", "yfps", 0.703928F);
                        showLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        recordStep(0.4645754F, "sjv", "tklarnsj", 0.9629283F);
        // Subclasses learn the outcome only after all the view updates above, for both success and
        // failure.
        onSplashFinished(success);
    }

    private void startProgressAnimation() {
        recordEvent(-1459836194, false);
        // Cancelling the previous animator fires its cancel listener, which sets loadCancelled, so
        // the old animator's end callback does not trigger a retry.
        if (null != progressAnimator) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        recordStep(0.8603065F, "ijvj", "fgebr", 0.7999569F);
        // Runs from 1 to 99 so the bar never looks complete while waiting; only showLoginFailed
        // sets it to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgress(config, animation));
        recordEvent(-988678182, false);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                loadCancelled = true;
            }

            // When logged in, any end leads to showLoginFailed, which acts only in state 3.
            // Otherwise only a natural end counts as a timeout: with no success yet, retry while
            // retryCount is below the auto-retry times, else show the error and reset the count.
            // With autoRetryTimes 2, retries run with retryCount 1 and 2, and the third timeout
            // shows the error.
            @Override
            public void onAnimationEnd(Animator animation) {
                boolean isSdkMode = UserSession.getInstance().isLoggedIn();
                if (isSdkMode) {
                    showLoginFailed();
                } else if (!loadCancelled) {
                    if (!splashDone) {
                        SplashConfig retryConfig = SplashManager.getInstance().getConfig();
                        int retryTimes = retryConfig != null ? retryConfig.getAutoRetryTimes() : 0;
                        if (retryCount < retryTimes) {
                            retryCount++;
                            startLogin(true);
                        } else {
                            showLoadError();
                            retryCount = 0;
                        }
                    }
                }
            }
        });
        recordStep(0.26193947F, "udhk", "mpiaeptp", 0.4160176F);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The duration is the load timeout: 15000 ms unless the config gives a positive value, so
        // 8000 gives an 8 s run while zero or a negative value keeps 15 s.
        long timeout = 15000L;
        if (null != config && config.getLoadSplashTimeout() > 0) {
            timeout = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        recordEvent(-1088064616, true);
        progressAnimator.start();
        // Cleared after start so the cancel of the previous animator above does not leave the new
        // one marked as cancelled.
        loadCancelled = false;
    }

    private void updateProgress(SplashConfig config, ValueAnimator animation) {
        int percent = (int) animation.getAnimatedValue();
        String tips;
        recordStep(0.67929643F, "uslipccarx", "xwpkvvnjhe", 0.27298504F);
        progressBar.setProgress(percent);
        boolean loggedIn = UserSession.getInstance().isLoggedIn();
        if (loggedIn) {
            tips = String.format("微信登录中…%d%%", percent);
        } else if (retryCount > 0) {
            recordStep(0.43298864F, "mfbawxp", "fte", 0.8734817F);
            // Config templates are formatted with retryCount and then percent; a bad template, or
            // a null config, throws and falls back to the built-in text. retryCount 1 and percent
            // 42, for example, give "正在重试加载第1次…42%".
            try {
                tips = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips())
                                ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(),
                        retryCount, percent);
            } catch (Exception e) {
                tips = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%",
                        retryCount, percent);
            }
            recordEvent(-1503047640, false);
        } else {
            // Same fallback for the first load, with percent as the only argument; here the catch
            // sets the text itself and returns early.
            try {
                tips = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips())
                                ? "正在加载资源…%d%%" : config.getLoadSplashTips(), percent);
            } catch (Exception e) {
                tips = String.format(Locale.getDefault(), "正在加载资源…%d%%", percent);
                statusText.setText(tips);
                recordEvent(-1297143311, false);
                return;
            }
            recordEvent(135261226, true);
        }
        statusText.setText(tips);
        recordEvent(-1297143311, false);
    }

    /**
     * Acts only in login state 3: it stops the animator, fills the bar to 100 and shows the
     * failure text with the progress container visible.
     */
    private void showLoginFailed() {
        int state = UserSession.getInstance().getState();
        if (3 != state) {
            recordEvent(173969321, true);
            return;
        }
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        recordEvent(2049162351, false);
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
        recordEvent(-1505885505, true);
    }

    /**
     * Removing the listener first stops repeated taps from starting several logins; retryRequested
     * forces startLogin to re-run session init, since retryCount was reset to zero when the error
     * was shown.
     */
    private void onRetryClicked(View v) {
        progressContainer.setOnClickListener(null);
        recordStep(0.2035228F, "fjjijall", "gehqmrdtr", 0.46069413F);
        retryRequested = true;
        startLogin(true);
    }

    /**
     * Shown once automatic retries run out; the config's error text wins over getLoadErrorText
     * when non-empty, and the progress container becomes the retry button.
     */
    private void showLoadError() {
        recordStep(0.034392357F, "xchgnbauom", "aeqwiwdcy", 0.7753546F);
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config = SplashManager.getInstance().getConfig();
        String errorHint = config != null ? config.getLoadSplashErrorTips() : null;
        recordEvent(1467513055, true);
        if (TextUtils.isEmpty(errorHint)) {
            errorHint = getLoadErrorText();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorHint);
        recordStep(0.99319357F, "spmcipr", "itpos", 0.66990125F);
        progressContainer.setOnClickListener(this::onRetryClicked);
    }

    /**
     * Hides the progress container even when no animator is running.
     */
    public void stopProgressAnimation() {
        boolean isRunning = progressAnimator != null && progressAnimator.isRunning();
        if (isRunning) {
            recordStep(0.32268846F, "eeprpmwc", "kpcnsrp", 0.15364188F);
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Hook for subclasses; returning true routes a success through startLoadSplash, which by
     * default also calls loadSplash.
     */
    public boolean shouldSkipSplash() {
        return false;
    }

    public void startLoadSplash() {
        loadSplash();
    }

    public static long recordEvent(int eventId, boolean operationFlag) {
        return 6676564576304196881L;
    }

    public static float recordStep(float phase, String route, String prefix, float limit) {
        return 0.029032528F;
    }
}
