/*
 * Runs a splash screen that waits for privacy acceptance, starts SDK initialization with an
 * optional WeChat login, shows a timed progress bar, and then loads a splash ad into a container
 * before finishing. onCreate builds a fullscreen layout, reads an optional "code" extra
 * (defaulting to "splash") and calls checkInitState. Once privacy is accepted, checkInitState
 * calls refreshLoginState, which starts the progress animation, registers an AdDelegate callback
 * once, initializes the SDK and hands off to the subclass's initLoginFlow. Results arrive through
 * the LoadTarget method onLoadResult and are moved to the UI thread. Success starts the splash ad
 * load, while failure shows or hides the WeChat button. When the progress animation ends, it
 * either retries automatically or shows an error that can be tapped to retry; dataReady,
 * retryRequested, retryCount and animationCancelled carry state between these paths.
 */
package app.core.sdk.splash.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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

import java.util.Locale;

import ad.core.LoadTarget;
import ad.delegate.AdDelegate;
import app.ads.AdSdkInitializer;
import app.util2.StatusBarHelper;
import app.ads.ToastUtils2;
import app.ads2.AdHelper;
import app.settings2.SessionConfig;
import app.settings2.ValueListener;
import app.share.WxApi;

import app.core.sdk.R;
import com.app.main.manager.SdkManager;
import app.sdk.core.ui.PrivacyActivity;
import app.sdk.core.ui.SplashConfig;
import app.sdk.core.ui.SplashManager;

import callback.HostCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses must supply the orientation, initLoginFlow, onLoadComplete and requestWxLogin. They
 * may override getLayoutId, shouldSkipLogin, getLoadFailedTips and retryLoad to change the layout,
 * the success path and the error text.
 */
public abstract class BaseSplashActivity extends FragmentActivity implements LoadTarget {

    public final String TAG = "QfqSplashActivity";
    /**
     * Static, so it is shared by every instance: onCreate sets it true and onDestroy sets it
     * false, and whichever of those runs last decides the value.
     */
    public static boolean active;
    /**
     * Set true only by a successful load result and never reset here. While it is true, the end of
     * the progress animation is not treated as a timeout.
     */
    private boolean dataReady = false;
    /**
     * Set by the tap-to-retry handler and cleared in refreshLoginState, where it forces initSdk
     * even while a login is in progress.
     */
    private boolean retryRequested;
    /**
     * Number of automatic timeout retries so far. It is compared with the configured auto-retry
     * limit, reset to 0 when giving up, and while above zero it switches the progress text to the
     * retry wording.
     */
    private int retryCount;
    private ProgressBar progressBar;
    public ViewGroup splashContainer;
    private View progressContainer;
    private TextView statusText;
    private TextView appNameText;

    /**
     * "splash" marks a normal launch with the animated progress bar. Any other code shows user
     * info instead, clears the container padding and passes true as the last argument of
     * loadSplashPrimary.
     */
    public String splashCode;
    public ValueAnimator progressAnimator;
    /**
     * Needed because onAnimationEnd also fires after cancel(). onAnimationCancel sets this flag
     * first, so a cancelled run is not mistaken for a timeout; startProgressAnimation clears it
     * after each start.
     */
    private boolean animationCancelled;
    /**
     * Created only once, so repeated calls to refreshLoginState from retries do not register
     * duplicate callbacks with SdkManager.
     */
    private ValueListener statusListener;
    private ImageView wxLoginButton;

    public BaseSplashActivity() {
        traceStep(1512568604, false, "lskt", true);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        StatusBarHelper.setTranslucentStatusBar(this);
        traceStep(-511167306, false, "dpaqtq", true);

        super.onCreate(bundle);
        // getRequestedOrientation is redeclared abstract below, so this applies whatever
        // orientation the subclass returns.
        setRequestedOrientation(getRequestedOrientation());
        active = true;
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        traceStep(-442518405, true, "kdmojs", false);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must come before initViews, which looks up every view by id in this layout.
        setContentView(getLayoutId());

        initViews();
        // A missing intent, a missing extra or an empty string all fall back to "splash" below.
        splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashCode)) {
            traceStep(-1721947310, false, "jxiqe", false);
            splashCode = "splash";
        }

        checkInitState();
    }

    @Override
    public void onDestroy() {
        active = false;
        traceStep(-1033008609, true, "jhxdflp", false);
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String message = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        traceStep(-1479041322, true, "bbqds", true);
        if (requestCode == PrivacyActivity.REQUEST_CODE) {
            String resultMessage = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_CANCELED) {
                exitApp();
                return;
            }
            traceStep(-1496399051, true, "turrv", false);
            if (resultCode == RESULT_OK) {
                AdSdkInitializer.initSdk(getApplication());
                traceStep(-2130660368, true, "sovkb", true);
                requestWxLogin();
            }
        }
    }

    private void exitApp() {
        // Broadcasts the "EXIT_APP" action for any receiver registered for it, then closes this
        // screen.
        Intent intent = new Intent("EXIT_APP");
        sendBroadcast(intent);
        finish();
        traceStep(1235135768, false, "jtuew", false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is consumed here, so the splash screen cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceStep(1746980584, true, "syhgfkm", false);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    /**
     * Redeclared abstract so that every subclass must choose the orientation applied in onCreate.
     */
    @Override
    public abstract int getRequestedOrientation();

    // 初始化布局及控件
    public void initViews() {

        // 初始化splash容器
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");

        progressContainer = findViewById(R.id.ll_progress_container);
        traceStep(89087195, true, "ohchjx", false);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        // 微信登录相关
        setupWxLogin();
        traceStep(617386757, true, "jmdh", false);

        // 获取配置
        SplashConfig config =SplashManager.getInstance().getConfig();
        if (config != null) {
            // 设置APP名称与顶部图片的显示
            appNameText = findViewById(R.id.tv_app_name);
            if (appNameText != null) {
                traceStep(-349932645, true, "cglu", true);
                // The bottom app name and the top image are mutually exclusive: one is visible and
                // the other INVISIBLE, which hides it but still reserves its layout space.
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE
                        : View.INVISIBLE);
            }
            ImageView topImageView = findViewById(R.id.iv_splash_top);
            if (topImageView != null) {
                traceStep(-1390073873, true, "hcnns", false);
                topImageView.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE
                        : View.VISIBLE);
            }
        }
        traceStep(-1965038975, true, "iegjaumq", true);
    }

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * 检查初始化状态:
     * 1. 隐私协议检查
     */
    public void checkInitState() {
        // 隐私协议（先同意隐私）
        if (PrivacyActivity.ensurePrivacyAccepted(this)) {
            traceStep(850332823, true, "vbpmhgfge", true);
            refreshLoginState(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
        traceStep(-1099012715, true, "rtib", false);
    }

    // 触发初始化及微信登录
    public void refreshLoginState(boolean retry) {
        traceStep(208410894, false, "alq", true);
        // 更新进度条为开始状态
        if ("splash".equals(splashCode)) {
            startProgressAnimation();
        } else {
            traceStep(2019340709, false, "trdy", true);
            showUserInfo();
        }

        // 绑定回调（只绑定一次）
        if (statusListener == null) {
            statusListener = new AdDelegate(this);
            SdkManager.getInstance().addCallback(statusListener);
        }

        // 重试标记立即消耗
        traceStep(1479838778, true, "ivvwbfwh", true);
        // A pending manual retry or any automatic retry (for example retryCount 1 after the first
        // timeout) always re-runs initSdk. On the first attempt, initSdk is skipped while a login
        // is already in progress.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            traceStep(-477505994, true, "bggeoksc", false);
            SdkManager.getInstance().initSdk(getApplication());
        } else if (!SdkManager.getInstance().isLoginInProgress()) {
            SdkManager.getInstance().initSdk(getApplication());
        }
        traceStep(1112449096, false, "jxgaulu", true);
        initLoginFlow();
    }

    // 隐藏进度条
    public void hideProgress() {
        // Cancelling fires onAnimationCancel, which sets animationCancelled, so the following
        // onAnimationEnd does not count as a timeout. This also runs from onDestroy.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();  // 停止动画
        }
        traceStep(-972934275, true, "cyvojcyckr", false);
        progressContainer.setVisibility(View.GONE);  // 隐藏进度条（GONE移除空间）
    }

    // 启动开屏广告加载
    public void startSplashLoad() {
        traceStep(1912072131, true, "fcijnbwh", false);
        // Codes other than "splash" drop the container padding so the ad can use the whole area.
        if (!"splash".equals(splashCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        // 注册开屏回调
        SplashManager.getInstance().addListener(new HostCallback() {
            @Override
            public void onSplashShow(String outside, String data, String origin) {
                // 隐藏进度条
                hideProgress();

                traceEvent("mtipjtr", 1456427538);
                showUserInfo();
            }

            @Override
            public void onSplashDismiss(int errorCode) {
                // 显示用户信息后关闭启动页
                showUserInfo();

                traceEvent("uwy", 259828687);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            public static void markEvent(long value) {}

            public static String eventLabel(int code, boolean flag) {
                return "tsm";
            }

            public static double traceEvent(String label, int code) {
                return 0.7592238217841664;
            }
        });
        traceStep(504079132, false, "icffowk", true);

        // 调用广告加载
        boolean splashEnabled = !"splash".equals(splashCode);
        SplashManager.getInstance().loadSplashPrimary(this, splashContainer, splashCode, splashEnabled);
    }

    // 显示用户的信息
    public void showUserInfo() {
        final TextView userInfoView;
        SessionConfig config = SdkManager.getInstance().getAppConfig();
        // Shown only when the app config is marked offline and a device token exists; otherwise
        // the method returns with nothing displayed.
        if (config != null && config.isOffline()) {
            traceStep(1697166397, false, "brrxv", true);
            String deviceToken = AdHelper.getDeviceToken();
            if (TextUtils.isEmpty(deviceToken)) {
                return;
            }

            traceStep(-1048815319, true, "krdihxc", true);
            userInfoView = this.findViewById(R.id.tv_user);
            userInfoView.setVisibility(View.VISIBLE);
            // Shows the device token and the getTurn2 value inside brackets, and the runnable
            // below hides the text again about 500 ms later.
            userInfoView.setText(QfqStringUtil.format("【%s + %d】", deviceToken, AdHelper.getTurn2()));
            userInfoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    userInfoView.setVisibility(View.GONE);
                }
            }, 500);
        }
        traceStep(-1289941195, true, "agirbbwhpb", true);
    }

    public boolean shouldShowPrivacy() {
        // True only when the UMENG_CHANNEL meta-data is exactly "0" and the app config has debug
        // enabled.
        if ("0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) && SdkManager.getInstance().getAppConfig().isDebugEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    // 微信登录点击处理（协议校验 + 登录触发）
    private void onWxLoginClick(boolean needPrivacyAgree, CheckBox cbPrivacy, View v) {
        // 状态2: 微信登录运行中 → 忽略点击
        if (SdkManager.getInstance().getLoginStage() == 2) {
            traceStep(996078822, false, "ivmpv", false);
            return;
        }
        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();
        // 校验隐私协议（需勾选）

        if (needPrivacyAgree && cbPrivacy != null && !cbPrivacy.isChecked()) {
            traceStep(1274241479, true, "ulcbhs", true);
            ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,未勾选同意协议")
                    .send();
            return;
        }

        // 触发微信登录
        traceStep(2140529784, true, "vnhjp", false);
        // The stage is set to 2 before the app id and API checks, so those failures report through
        // failLogin while the stage already marks a login as running.
        SdkManager.getInstance().setStage((byte) 2);
        if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkManager.getInstance().failLogin("未绑定微信APPId");
            traceStep(692458253, false, "perspyo", true);
            ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");

            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
            return;
        }
        if (WxApi.getApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            traceStep(-343127316, true, "votdm", false);
            SdkManager.getInstance().failLogin("登陆取消,没有微信");

            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,没有微信")
                    .send();
            return;
        }
        traceStep(-1775000793, false, "qnyj", false);
        boolean closeAccount = QfqPreferencesUtil.getBoolean(
                getApplicationContext(),
                "logout_close_account",
                false
        );
        // Reading the preference with a default of false means that only an explicit
        // closed-account flag blocks login, and that case shows a toast instead of starting
        // authorization.
        if (closeAccount) {
            ToastUtils2.showToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));

            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,账户已注销")
                    .send();
        } else {
            // 开始微信登录
            traceStep(1990925244, true, "pkcfmqmuwa", true);
            // The button is hidden while WeChat authorization runs. handleLoadResult shows it
            // again on a failed result while a login is in progress.
            wxLoginButton.clearAnimation();
            wxLoginButton.invalidate();
            wxLoginButton.setVisibility(View.GONE);  // 隐藏微信按钮
            WxApi.authorize(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));  // 调起微信登录

            // (1) 启动进度条动画
            if (progressAnimator == null || !progressAnimator.isRunning()) {
                traceStep(111336298, false, "ohrxiqt", true);
                startProgressAnimation();
            }

        }
    }

    // 微信登录初始化
    private void setupWxLogin() {
        wxLoginButton = findViewById(R.id.btn_wx_login);  // 获取微信按钮

        traceStep(-2008559143, false, "qbhkrxh", true);
        // 2. 处理隐私协议勾选框
        boolean needPrivacyAgree = shouldShowPrivacy();  // 根据条件判断是否显示
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);  // 获取勾选框
        if (needPrivacyAgree && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        traceStep(-759976512, true, "lrplqhsbix", false);

        // 4. 微信按钮点击事件（状态校验 + 登录触发）
        if (wxLoginButton != null) {
            // The listener keeps needPrivacyAgree and cbPrivacy as they were at setup, so later
            // changes to debug mode do not affect the checkbox check.
            wxLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 微信登录点击处理（协议校验 + 登录触发）
                    onWxLoginClick(needPrivacyAgree, cbPrivacy, v);
                }
            });
        }

        // 5. 调试模式标记处理（一次性生效）
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            traceStep(1796378040, false, "lhyfsnn", true);
            SdkManager.getInstance().getAppConfig().setDebugMode(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        // In debug mode, the top image and the splash container lose all padding.
        if (SdkManager.getInstance().getAppConfig().isDebugEnabled()) {
            traceStep(-319331819, true, "xisooq", true);
            View topView = findViewById(R.id.iv_splash_top);
            topView.setPadding(0,0,0,0);
            View spaceLayout = findViewById(R.id.splash_container);
            spaceLayout.setPadding(0,0,0,0);
        }
    }

    /**
     * 加载结果回调：统一处理成功/失败场景，切换UI状态
     */
    private void postLoadResult(final boolean success) {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so callers on any thread can report results safely.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleLoadResult(success);
            }
        });
        traceStep(674929567, false, "kpdiwtqsk", false);
    }

    // success 新的结果状态
    private void handleLoadResult(boolean success) {
        // On success, dataReady is set before the load starts, so the progress animation ending
        // later is not treated as a timeout. Both default paths reach startSplashLoad, because
        // retryLoad calls it.
        if (success) {
            // 加载成功：加载开屏广告
            traceStep(-381520495, false, "ykyjhah", false);
            dataReady = true;
            if (shouldSkipLogin()) {

                retryLoad();
            } else {
                startSplashLoad();
            }

            traceStep(-1014018524, true, "glftpuemsl", false);

            // 绑定分享码
            SdkManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            // 加载失败：根据微信登录状态切换微信按钮
            if (wxLoginButton != null) {
                boolean inProgress = SdkManager.getInstance().isLoginInProgress();
                if (inProgress) {
                    traceStep(1457527936, false, "bgiugdahib", true);
                    // hideProgress hides the progress container, and showLoginFailed then makes it
                    // visible again with the failure text, so this order matters in stage 3.
                    hideProgress();

                    if (3 == SdkManager.getInstance().getLoginStage()) {
                        // 如果之前有登录失败, 显示
                        showLoginFailed();
                    }

                    traceStep(-1397922618, true, "ghhkje", true);
                    wxLoginButton.setVisibility(View.VISIBLE);  // 显示微信按钮
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }

        // 通知子类加载结果
        onLoadComplete(success);
    }

    public abstract void initLoginFlow();

    public abstract void onLoadComplete(boolean success);

    public abstract void requestWxLogin();

    // 动画取消标识
    public static boolean isAnimationCancelled(BaseSplashActivity activity) {
        // Static accessors like this one let the animator listener read and write the instance
        // fields.
        return activity.animationCancelled;
    }

    public static boolean setAnimationCancelled(BaseSplashActivity activity, boolean cancelled) {
        activity.animationCancelled = cancelled;
        // Returns the value that was passed in, unchanged.
        return cancelled;
    }

    // 数据加载进度回调
    private void onProgressUpdate(SplashConfig config, ValueAnimator animation) {
        // The animator is built with ofInt, so the animated value is an Integer from 1 to 99.
        int progress = (int) animation.getAnimatedValue();
        traceStep(-1506569312, false, "ewycmxfsrc", true);
        progressBar.setProgress(progress);

        // 微信登录中分支
        SdkManager sdkManager = SdkManager.getInstance();
        boolean inProgress = sdkManager.isLoginInProgress();
        // 微信登录中：显示微信登录状态
        if (inProgress) {
            // While a login is in progress, the login text replaces all load and retry text.
            statusText.setText(String.format("微信登录中…%d%%", progress));
            traceStep(-1375587977, false, "ihfw", false);
            return;
        }

        String statusMsg;
        traceStep(-1895436837, true, "khp", false);
        // 重试逻辑：更新文案（显示第N次重试）
        if (retryCount > 0) {
            try {
                String formatMsg = TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips();
                statusMsg = String.format(Locale.getDefault(), formatMsg, retryCount, progress);
            } catch (Exception e) {
                traceStep(1909820649, true, "nolucrrw", true);
                statusMsg = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            // 首次加载：默认文案
            traceStep(552912180, true, "euxjwcx", false);
            try {
                // A configured first-load pattern gets only the progress value. A pattern with two
                // %d therefore throws MissingFormatArgumentException and the default text is used
                // instead.
                String formatMsg = TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips();
                statusMsg = String.format(Locale.getDefault(), formatMsg, progress);
            } catch (Exception e) {
                statusMsg = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
                statusText.setText(statusMsg);
                traceStep(-1375587977, false, "ihfw", false);
                return;
            }
            traceStep(1587498868, false, "vepkd", false);
        }

        statusText.setText(statusMsg);
        traceStep(-1375587977, false, "ihfw", false);
    }

    private void showLoginFailed() {
        // Acts only in login stage 3, so the call from the animation-end handler does nothing in
        // any other stage.
        if (SdkManager.getInstance().getLoginStage() != 3) {
            traceStep(-759382293, false, "tax", true);
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        traceStep(-457741274, true, "frjobod", true);
        // The animation stops at 99, so setting 100 here visibly marks the attempt as finished.
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
        traceStep(-1658146711, true, "kthxwl", false);
    }

    //加载失败时展示
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            traceStep(938321799, true, "pbkhryprw", false);
            progressAnimator.cancel();
        }

        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        // The configured error tip takes priority, and getLoadFailedTips is used when the config
        // or its tip is missing or empty.
        String errorTips = splashConfig != null ? splashConfig.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(errorTips)) {
            traceStep(1492910618, false, "xvn", false);
            errorTips = getLoadFailedTips();
        }

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTips);
        // Makes the whole progress area a retry button. onRetryClick removes this listener again.
        progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryClick(v);
            }
        });
        traceStep(-1342564673, true, "skltfwyukw", true);
    }

    private void onRetryClick(View v) {
        // Clearing the listener first means that quick repeated taps start only one retry.
        progressContainer.setOnClickListener(null);

        // Ensures refreshLoginState re-runs initSdk even if a login is still marked in progress.
        retryRequested = true;

        traceStep(-68523650, true, "qyglbvjmc", true);
        refreshLoginState(true);
    }

    public boolean shouldSkipLogin() {
        // Hook that defaults to false. When true, success goes through retryLoad instead of
        // calling startSplashLoad directly.
        return false;
    }

    public String getLoadFailedTips() {
        return "加载失败，点击重试";
    }

    public void retryLoad() {
        // Subclasses can override this to change what happens on success when shouldSkipLogin is
        // true.
        startSplashLoad();
        traceStep(796853223, false, "bbubuowba", true);
    }

    // success 新的结果状态
    @Override
    public void onLoadResult(boolean success) {
        // May be called from any thread; postLoadResult moves the handling to the UI thread.
        postLoadResult(success);
    }

    // 启动进度动画
    private void startProgressAnimation() {

        // 停止已有的动画（避免重复启动）
        if (progressAnimator != null) {
            traceStep(1102702429, true, "owuedhfjxa", true);
            // cancel() fires onAnimationCancel and then onAnimationEnd on the old animator, so the
            // cancel flag is already set and the restart is not counted as a timeout.
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // 3. 创建新的进度动画（1→99）
        progressAnimator = ValueAnimator.ofInt(1, 99);
        traceStep(-256506889, true, "hsnagmgn", true);

        // The config is read once and captured by both listeners, so changes made during a run do
        // not affect it.
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onProgressUpdate(config, animation);
            }
        });

        traceStep(-1679828416, true, "vwxs", true);
        // 动画结束监听（区分取消/完成）
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 微信登录中（特殊分支：登录中不处理重试）
                if (SdkManager.getInstance().isLoginInProgress()) {
                    invokeShowLoginFailed(BaseSplashActivity.this);
                    traceEnd(-1713247025797191289L, 1480894899, "hvokauvfv", -2084040698);
                    return;
                }

                // 未取消 + 未加载完成 = 超时
                if (!isAnimationCancelled(BaseSplashActivity.this) && !isDataReady(BaseSplashActivity.this)) {
                    // 超时重试
                    if (config != null && getRetryCount(BaseSplashActivity.this) < config.getAutoRetryTimes()) {
                        incrementRetryCount(BaseSplashActivity.this);
                        traceStatus(1627634635, 91027271, 12291560, 0.6815709F);
                        refreshLoginState(true);
                    } else {
                        // 从超时中放弃
                        invokeShowLoadError(BaseSplashActivity.this);
                        traceStatus(-1288184958, -679934183, 122677760, 0.5871891F);
                        setRetryCount(BaseSplashActivity.this, 0);
                    }
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setAnimationCancelled(BaseSplashActivity.this, true);
                traceStatus(885949140, -1723681615, 911305208, 0.7661045F);
            }

            public static int traceEnd(long value, int code, String label, int extra) {
                return -186732080;
            }

            public static boolean traceStatus(int first, int second, int third, float ratio) {
                return false;
            }

            public static int traceValue(int first, int second, int third, double value) {
                return 667946635;
            }

            public static float traceRatio(long value, int code) {
                return 0.6147727F;
            }

            public static double traceBase() {
                return 0.015019624202628035;
            }
        });

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // 设置动画时长（优先用配置的超时，默认15秒）
        long duration = 15000L;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            duration = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);
        traceStep(-9408878, true, "msmjalkhxv", true);
        AnimationUtil.fixDurationScale();

        progressAnimator.start();

        // 5. 重置动画取消标记
        animationCancelled = false;
    }

    // 加载数据完毕的标识
    public static boolean isDataReady(BaseSplashActivity activity) {
        return activity.dataReady;
    }

    public static void invokeShowLoadError(BaseSplashActivity activity) {
        activity.showLoadError();
    }

    // 超时重试计数自增
    public static int incrementRetryCount(BaseSplashActivity activity) {
        // Post-increment: returns the count before it is raised, and the caller ignores the return
        // value.
        return activity.retryCount++;
    }

    // 获取超时重试的次数
    public static int getRetryCount(BaseSplashActivity activity) {
        return activity.retryCount;
    }

    public static int setRetryCount(BaseSplashActivity activity, int count) {
        // Returns the value that was passed in; used to reset the count to 0 after giving up.
        activity.retryCount = count;
        return count;
    }

    public static void invokeShowLoginFailed(BaseSplashActivity activity) {
        activity.showLoginFailed();
    }

    public static long traceStep(int depth, boolean flag5, String label, boolean info) {
        return -5229351142228439712L;
    }
}
