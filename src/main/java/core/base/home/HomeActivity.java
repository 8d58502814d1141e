/*
 * Host activity that keeps its layout hidden behind the splash and builds the bottom tab pager
 * when the splash ends. onCreate finishes a non-root instance when supportsFrontTask allows it;
 * otherwise it sets the layout and calls initViews, which picks the container, hides it, registers
 * the exit receiver, subscribes to SplashManager and starts the splash. The splash dismiss
 * callback calls showMainContent, which runs only once: it shows the container, replaces any old
 * pager with a new TabPagerView, lets it set up its modules, then calls onPageChanged and
 * showMainPage for subclasses. getCurrentModule and openWebGame work through that pager and answer
 * null or false before it exists.
 */
package core.base.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.host.core.widget.TabPagerView;

import app.sdk.core.ui.SplashManager;

import callback.HostCallback;

import vch.qqf.common.module.IQfqModule;

/**
 * 主页 Activity 基础层：设置布局、拉起开屏，开屏结束后装配底部 Tab 页面
 * <p>
 * 流程：{@link #initViews(Bundle)} 拉起开屏；开屏结束后创建 {@link TabPagerView}，
 * 然后依次回调 {@link #onPageChanged(int)}（Tab 已就绪）与 {@link #showMainPage()}（主页已展示）。
 */
public abstract class HomeActivity extends FragmentActivity {

    /** 退出应用的广播（开屏页拒绝隐私协议时发出）。 */
    public static final String ACTION_EXIT_APP = "EXIT_APP";

    /** 底部 Tab 页面，开屏结束后创建。 */
    public TabPagerView tabPager;

    /** 布局根视图，Tab 页面加在其中。 */
    private ViewGroup contentContainer;
    /** 主页是否已展示。 */
    private boolean mainShown;
    /** 开屏页是否仍覆盖主页。 */
    private boolean splashVisible;
    /** 退出广播接收器。 */
    private BroadcastReceiver exitReceiver;

    /** 开屏结束或已展示时的回调。 */
    private final HostCallback splashCallback = new HostCallback() {
        @Override
        public void onSplashShow(String code, String message, String payload) {
            onSplashShown();
        }

        @Override
        public void onSplashDismiss(int type) {
            showMainContent();
        }
    };

    /**
     * 布局 id
     */
    public abstract int getLayoutId();

    /**
     * 非任务栈根部的实例是否直接结束，让已有的任务回到前台
     */
    public boolean supportsFrontTask() {
        return false;
    }

    /**
     * 子类返回 true 时不展示 SDK 开屏
     */
    public boolean isSplashDisabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Such an instance finishes before any layout or receiver is set up; the null check in
        // onDestroy covers this case.
        if (!isTaskRoot() && supportsFrontTask()) {
            finish();
            return;
        }
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    /**
     * 初始化布局：主内容先被开屏覆盖，注册退出广播，然后拉起开屏
     */
    public void initViews(@Nullable Bundle savedInstanceState) {
        ViewGroup decorView = findViewById(android.R.id.content);
        // The first child of android.R.id.content is the inflated layout root; when there is none,
        // or it is not a ViewGroup, the content frame itself takes the pager.
        if (decorView.getChildCount() > 0 && decorView.getChildAt(0) instanceof ViewGroup) {
            contentContainer = (ViewGroup) decorView.getChildAt(0);
        } else {
            contentContainer = decorView;
        }
        // Hiding comes before the splash starts, so the layout does not show before the splash
        // covers it.
        setSplashVisible(true);
        registerExitReceiver();
        SplashManager.getInstance().addListener(splashCallback);
        SplashManager.startSplash(this, SplashManager.SPLASH);
    }

    /**
     * 开屏是否覆盖主页：覆盖时主内容不可见
     */
    public void setSplashVisible(boolean visible) {
        splashVisible = visible;
        if (contentContainer != null) {
            // INVISIBLE rather than GONE keeps the container laid out, so it keeps its size while
            // the splash is up.
            contentContainer.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public boolean isSplashVisible() {
        return splashVisible;
    }

    /**
     * 开屏广告已展示
     */
    public void onSplashShown() {
    }

    /**
     * 开屏结束：创建底部 Tab 页面并展示主页（只执行一次）
     */
    public void showMainContent() {
        // mainShown turns a repeated dismiss callback into a no-op, and a finishing or destroyed
        // activity gets no pager.
        if (mainShown || isFinishing() || isDestroyed()) {
            return;
        }
        mainShown = true;
        setSplashVisible(false);
        tabPager = new TabPagerView(this);
        // Any TabPagerView left from an earlier call is taken out before the new pager is added.
        for (int index = contentContainer.getChildCount() - 1; index >= 0; index--) {
            if (contentContainer.getChildAt(index) instanceof TabPagerView) {
                contentContainer.removeViewAt(index);
            }
        }
        contentContainer.addView(tabPager, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabPager.initModules(this);
        // Called once with the pager's starting index; this class passes no later tab switches
        // here.
        onPageChanged(tabPager.getCurPageIndex());
        showMainPage();
    }

    /**
     * Tab 页面已就绪
     *
     * @param pageIndex 当前页序号
     */
    public void onPageChanged(int pageIndex) {
    }

    /**
     * 主页已展示
     */
    public void showMainPage() {
    }

    public boolean isMainShown() {
        return mainShown;
    }

    /**
     * 当前 Tab 对应的模块，Tab 页面创建前为 null
     */
    public IQfqModule getCurrentModule() {
        if (tabPager == null) {
            return null;
        }
        return tabPager.getModule(tabPager.getCurPageIndex());
    }

    /**
     * 切换到名称或地址与 key 对应的 Tab
     *
     * @param key 模块名或页面地址
     * @return 已切换时返回 true；没有对应的 Tab 或已是当前 Tab 时返回 false
     */
    public boolean openWebGame(String key) {
        if (tabPager == null || tabPager.getPageSize() == 0) {
            return false;
        }
        // The key is first matched as a module name, and only a negative result falls back to
        // matching it as a page address, so a name match takes precedence over an address match.
        int index = tabPager.getModulePosition(key);
        if (index < 0) {
            index = tabPager.indexOfUrl(key);
        }
        // Switching happens only for a valid index that is not already selected.
        if (index >= 0 && index < tabPager.getPageSize() && index != tabPager.getCurPageIndex()) {
            tabPager.setCurPage(index);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregisters only what was registered; an instance finished early in onCreate never
        // created a receiver.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
            exitReceiver = null;
        }
        super.onDestroy();
    }

    private void registerExitReceiver() {
        exitReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The null check guards against a null intent; only the EXIT_APP action closes the
                // page.
                if (intent != null && ACTION_EXIT_APP.equals(intent.getAction())) {
                    finish();
                    // Passing 0 for both animations closes the activity without a transition.
                    overridePendingTransition(0, 0);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_EXIT_APP);
        // From Android 13, a receiver registered at runtime must state whether it is exported;
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, filter);
        }
    }
}
