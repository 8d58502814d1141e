/*
 * Base activity that prepares each screen in a fixed order in onCreate: window and status-bar
 * styling, orientation, content layout, background, status-bar padding, toolbar back icon, and
 * finally the subclass hook. Subclasses supply the layout and init hook, and override the boolean
 * and colour hooks to switch features off. Font scale is pinned to the default, and back presses
 * are ignored while isBackAllowed is false. A task queue runs Runnables one at a time through the
 * Handler made in onCreate. enqueueTask adds a task, runNextTask runs the head only while resumed,
 * scheduleDequeue removes it and starts the next, onResume restarts the queue and onDestroy
 * cancels posted callbacks.
 */
package app.client.main.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.client.main.R;
import com.app.base.widget.toolbar.ToolbarView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util2.DrawableUtils;
import app.statusbar.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Written only by the queue methods below; scheduleNextTask documents its three values.
     */
    private int queueState;
    /**
     * Kept in FIFO order; index 0 is the task running or next to run, and it stays in the list
     * while running until dequeueTask removes it.
     */
    private List<Runnable> pendingTasks;

    @LayoutRes
    public abstract int getLayoutId();

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Deprecated
    public boolean isContentPaddingEnabled() {
        return true;
    }

    public boolean isFontScaleFixEnabled() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean isBackAllowed() {
        return true;
    }

    /**
     * Null or empty leaves the background untouched; one colour fills the content view and status
     * bar, while two or more become a gradient and set the status bar to colour 0.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    public boolean isTransitionDisabled() {
        return false;
    }

    public int getMainThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean isStatusBarPaddingNeeded() {
        return true;
    }

    public abstract void initAfterCreate(@Nullable Bundle savedInstanceState);

    @Deprecated
    public String getLegacyTag() {
        return null;
    }

    @Deprecated
    public WeakReference<BaseActivity> weakSelf;

    public WeakReference<BaseActivity> weakActivity;
    public Handler handler;
    public boolean paused;

    public BaseActivity() {
        // Starting as paused keeps queued tasks from running before the first onResume.
        paused = true;
        pendingTasks = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the enter animation is suppressed; finish does the same
        // after super.finish for the exit animation.
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
        if (getWindow() != null) {
            // These layout flags let content draw behind the status bar, which is why
            // applyStatusBarPadding later pushes the toolbar or root view down by the status bar
            // height.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getMainThemeColor());
        }
        super.onCreate(savedInstanceState);
        // Must be set before applyStatusBarPadding, which reads weakActivity.
        weakSelf = new WeakReference<>(this);
        weakActivity = new WeakReference<>(this);
        handler = new Handler();
        // Only on API 26 exactly, and only for a translucent or floating window, is the fixed
        // manifest orientation cleared by reflection instead of a new orientation being requested.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isWindowTranslucent()) {
            unlockOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        // The layout must be inflated first, because the following steps look up views inside it.
        setContentView(getLayoutId());
        applyBackground();
        applyStatusBarPadding();
        initToolbar();
        initAfterCreate(savedInstanceState);
    }

    @Override
    public Resources getResources() {
        // When the system font scale differs from 1, for example 1.15, resources come from a
        // context built on a default Configuration, so sp sizes render as at scale 1. A new
        // context is built on every such call.
        if (isFontScaleFixEnabled() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            return createConfigurationContext(newConfig).getResources();
        }
        return super.getResources();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are skipped for translucent or floating windows on API 26
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isWindowTranslucent()) {
            updateFlag(true);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (isBackAllowed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key stops key-driven navigation, while onBackPressed's own check
        // also covers the toolbar buttons that call it directly.
        if (KeyEvent.KEYCODE_BACK == keyCode && !isBackAllowed()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Reads the hidden window styleable to check whether this activity is translucent or floating
    private boolean isWindowTranslucent() {
        boolean ret = false;
        // Any missing class, field or method ends in the catch and yields false, so onCreate takes
        // the normal orientation path.
        try {
            Class styleable = Class.forName("com.android.internal.R$styleable");
            Field window = styleable.getField("Window");
            int[] windowStyleable = (int[]) window.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method method = android.content.pm.ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            ret = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    // Clears the fixed orientation stored in the activity info via reflection
    private boolean unlockOrientation() {
        boolean ret = false;
        try {
            // Only this instance's copy of the activity info is changed.
            Field field = android.app.Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((android.content.pm.ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        this.scheduleNextTask();
    }

    @Override
    public void onDestroy() {
        // Cancels any posted runNextTask or dequeueTask so neither runs after destroy; the null
        // check covers a destroy that happens before onCreate created the handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void applyStatusBarPadding() {
        if (!isContentPaddingEnabled() || !isStatusBarPaddingNeeded()) {
            return;
        }
        // The toolbar container is preferred. Otherwise the first child of the content view is
        // used, but only if it is a ViewGroup, and if there is none nothing is padded.
        View container = findToolbarContainer();
        if (container == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View rootView = contentView.getChildAt(0);
                if (rootView instanceof ViewGroup) {
                    container = rootView;
                }
            }
        }
        if (container == null) {
            return;
        }
        // Adds to the existing top padding: 8 px of padding plus a 72 px status bar gives 80 px,
        // so a second call would pad twice.
        container.setPadding(container.getPaddingStart(), container.getPaddingTop() + StatusBarUtil.getStatusBarHeight(weakActivity.get()), container.getPaddingEnd(), container.getPaddingBottom());
    }

    public void applyBackground() {
        int[] backgroundColors = getBackgroundColors();
        if (backgroundColors != null && backgroundColors.length > 0) {
            View contentView = findViewById(Window.ID_ANDROID_CONTENT);
            if (backgroundColors.length == 1) {
                contentView.setBackgroundColor(backgroundColors[0]);
            } else {
                contentView.setBackground(DrawableUtils.createGradientDrawable(backgroundColors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(backgroundColors.length == 1 ? backgroundColors[0] : 0);
            }
        }
    }

    @Deprecated
    public boolean isFinishedOrDestroyedLegacy() {
        return isFinishing() || isDestroyed();
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public String getClassName2() {
        return getClass().getName();
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public ToolbarView initToolbar() {
        // Returns the toolbar even when the toolbar hook is disabled, so callers can still
        // configure it; returns null if the layout has no view_toolbar.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null && isToolbarEnabled()) {
            toolbar.setBackIcon(getBackIconRes(), this::onToolbarNavClick);
        }
        return toolbar;
    }

    public void resetToolbar() {
        // A ToolbarView takes precedence, and the legacy Toolbar is touched only when none is
        // present.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.clearBackIcon();
            return;
        }
        Toolbar legacyToolbar = findViewById(R.id.toolbar);
        if (legacyToolbar != null) {
            legacyToolbar.setNavigationIcon(null);
            legacyToolbar.setNavigationOnClickListener(null);
        }
    }

    public View findToolbarContainer() {
        // Returns null when the layout has neither id.
        View toolbarContainer = findViewById(R.id.ll_toolbar);
        if (toolbarContainer == null) {
            return findViewById(R.id.view_toolbar);
        }
        return toolbarContainer;
    }

    public TextView setTextViewText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public void setMenuClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuResId);
        }
    }

    public void setupToolbar() {
        // Unlike initToolbar, this ignores isToolbarEnabled and also wires a legacy Toolbar when
        // no ToolbarView exists.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setBackIcon(getBackIconRes(), this::onToolbarBackButton);
            return;
        }
        Toolbar legacyToolbar = findViewById(R.id.toolbar);
        if (legacyToolbar != null) {
            legacyToolbar.setNavigationIcon(getBackIconRes());
            legacyToolbar.setNavigationOnClickListener(this::onToolbarBackTap);
        }
    }

    public void setStatusBarLightMode(boolean lightMode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (lightMode) {
                // The flags are replaced as a whole, so the two layout flags from onCreate are
                // repeated to keep content behind the status bar; light mode only adds dark
                // status-bar icons.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    private void onToolbarNavClick(View view) {
        onBackPressed();
    }

    private void onToolbarBackButton(View view) {
        onBackPressed();
    }

    private void onToolbarBackTap(View view) {
        onBackPressed();
    }

    /**
     * Needs the handler, so the first call must come after onCreate.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
    }

    /**
     * Meant to be called once the running task has finished. For example, task A enqueued while
     * resumed runs 300 ms later, and after its scheduleDequeue it is removed 100 ms later, and the
     * next task starts 300 ms after that.
     */
    public void scheduleDequeue() {
        handler.postDelayed(this::dequeueTask, 100);
    }

    /**
     * The queue runs one task at a time. State 0 means idle, state 1 means a run is posted and
     * state 2 means the head has run and awaits its dequeue. The head is started 300 ms after
     * scheduling, and only when the queue is idle and non-empty.
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            // An empty list resets the state to idle even if a run was already posted.
            queueState = 0;
        } else if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    private boolean hasPendingTask() {
        // As a side effect it resets the state to idle when paused or empty, so a run that fires
        // while paused is dropped and onResume posts it again.
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }
        queueState = 0;
        return false;
    }

    private void runNextTask() {
        if (this.hasPendingTask()) {
            queueState = 2;
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A throwing task returns the queue to idle but stays at the head, so the next
                // scheduleNextTask, from onResume or another enqueue, runs it again.
                queueState = 0;
            }
        }
    }

    /**
     * Acts only after the head task has run. Otherwise a stray or repeated call removes nothing,
     * so it cannot drop a task that has not run.
     */
    private void dequeueTask() {
        // After a throwing task the state is 0, so its dequeue call is ignored and the task is
        // kept.
        if (queueState == 2) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            // Returning to idle before scheduling lets scheduleNextTask post the next head, which
            // starts 300 ms later.
            queueState = 0;
            this.scheduleNextTask();
        }
    }

    public static long updateFlag(boolean flag) {
        return 388191666789759540L;
    }

    public static double mixLabel(String label, float first, long seed, float second) {
        return 0.3303223655224755;
    }

    public static float blendValues(int first, int second, float weight) {
        return 0.1412F;
    }

    public static long combineIds(int first, int second) {
        return -4313584591840122224L;
    }
}
