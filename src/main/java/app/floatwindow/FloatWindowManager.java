/*
 * Keeps one floating view and moves it into the content frame of whichever activity is started or
 * resumed, and takes it out again when that activity pauses or stops. registerLifecycle sets this
 * up and also registers an SDK callback. When that callback's flag is true, loadAndShow installs
 * an ad callback whose onReady creates the view and makes a tap open the feedback page from the
 * last resumed activity. The view, the current container, the last resumed activity and a recorded
 * feedback activity are shared across these callbacks, and the last three are held weakly.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import org.garrobex.core.AppHolder;
import jalraren.ampnt6.xeempeplsm0.floatwindow.FloatWindowView;
import com.app.main.manager.SdkManager;

import app.util2.WebPageLauncher;
import app.util2.ScreenUtils2;
import app.ads2.AdHelper;

import app.ad.AdCallback;

public class FloatWindowManager implements FloatWindow {
    /**
     * Created lazily by getInstance; every caller shares this one manager and its view.
     */
    private static FloatWindowManager instance;
    private final String TAG = FloatWindowManager.class.getSimpleName();

    private WeakReference<Activity> resumedActivityRef; // 反馈页面Activity
    private WeakReference<FrameLayout> containerRef; // 全局唯一容器
    private WeakReference<Activity> activityRef; // 当前resume的Activity
    private FloatWindowView floatView; // 唯一悬浮窗实例

    private FloatWindowManager() {
    }

    public static FloatWindowManager getInstance() {
        // Checked once without the lock and again inside it, so a thread that waited on the lock
        // reuses the instance the first thread created.
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    private FrameLayout getContainer() {
        // Null before any container is recorded, after detach2 clears it, and after the frame it
        // points to has been collected.
        return containerRef == null ? null : containerRef.get();
    }

    /**
     * 获取Activity的内容容器
     */
    private FrameLayout findContentView(Activity activity) {

        // A null activity yields null, which attach2 and detach2 treat as having no frame.
        if (activity == null) {
            return null;
        }
        try {
            // 从Activity的Window获取根布局View
            View decorView = activity.getWindow().getDecorView();
            // 尝试获取Activity的内容View
            return decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            // Any failure while reaching the window or its content frame is printed and reported
            // as null, so it is not thrown into the lifecycle callback.
            e.printStackTrace();
        }

        return null;
    }

    private Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The view keeps its own size and is pinned to the vertical middle of the end edge, which
        // is the right side in left-to-right layouts.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        return params;
    }

    /**
     * 将悬浮窗添加到容器
     */
    private void addToContainer(View view) {
        // Without a recorded container the view has no parent; the next attach2 for an ordinary
        // activity adds it.
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    /**
     * 判断Activity是否是反馈页面
     * 检查来源URL是否以反馈列表路径结尾
     *
     * @param activity Activity实例
     * @return 如果是反馈页面返回true，否则false
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }

        // 检查URL参数
        String url = intent.getStringExtra("ext_webView_from_url");
        // True only for a non-empty extra that ends exactly with the feedback-list path:
        // ".../page/help/feedbacklist" matches, while the same URL followed by "?a=1", or a
        // missing extra, does not.
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    /**
     * 设置点击监听
     */
    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Before add2 has created the view, the listener is simply dropped, which is why
        // loadAndShow sets it only after calling add2.
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    /**
     * 当Activity被销毁时调用，反馈页面销毁时清除引用
     *
     * @param activity Activity实例
     */
    @Override
    public void onFeedbackDestroyed(Activity activity) {
        // Only a feedback activity clears the record, so destroying other activities keeps the
        // feedback page excluded from attach2.
        if (isFeedbackPage(activity)) {
            resumedActivityRef = null;
        }
    }

    /**
     * 解绑悬浮窗
     */
    @Override
    public void detach2(Activity activity) {
        // Until the view exists there is nothing to take down, and the container reference stays
        // as attach2 recorded it so add2 can still use it.
        if (floatView == null) {
            return;
        }

        FrameLayout parent = findContentView(activity);
        // Removal is tried only while the view is on a window; the frame looked up here belongs to
        // the activity being paused or stopped, which may no longer be the view's parent.
        if (floatView != null && parent != null && ViewCompat.isAttachedToWindow(floatView)) {
            // 从容器中移除悬浮窗
            parent.removeView(floatView);
        }

        // The container is dropped only when it is this activity's frame. Example: when moving
        // from A to B, B starts and receives the view before A stops, so A's stop finds B's frame
        // stored and leaves it alone.
        if (getContainer() == parent) {
            containerRef = null;
        }
    }

    /**
     * 需要时设置回调，回调就绪后添加悬浮窗并设置点击监听
     *
     * @param listener URL处理回调（可为空）
     * @param loadAdInfo 是否设置回调
     */
    private void loadAndShow(FloatListener listener, boolean loadAdInfo) {
        // With the flag false no ad callback is installed, and this path never creates the view.
        if (loadAdInfo) {
            // 设置广告信息回调
            AdHelper.setCallback(new AdCallback() {
                @Override
                public void onReady() {
                    // 添加悬浮窗到应用容器，点击时打开反馈页面
                    add2(AppHolder.instance.getApplicationContext());
                    // Taps that arrive within 800 ms of an accepted tap are ignored, so a quick
                    // burst opens the feedback page once.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // The last resumed activity is read at tap time, not when the listener
                            // is created.
                            WebPageLauncher.openFeedback(getActivity());
                        }
                    });
                }

                @Override
                public boolean interceptUrl(String url) {
                    // 如果传入了listener，使用传入的listener
                    if (listener != null) {
                        // A supplied listener fully decides URL interception; the default
                        // AdCallback behaviour applies only when none was given.
                        return listener.interceptUrl(url);
                    }
                    return super.interceptUrl(url);
                }

                @Override
                public boolean overrideUrl(String url) {
                    // Follows the same delegation rule as interceptUrl.
                    if (listener != null) {
                        return listener.overrideUrl(url);
                    }
                    return super.overrideUrl(url);
                }
            });
        }
    }

    /**
     * Entry point for FloatWindowCallback.onFlag, which forwards the SDK flag together with the
     * listener that was given to registerLifecycle.
     */
    public void onLoad(FloatListener listener, boolean loadAdInfo) {
        loadAndShow(listener, loadAdInfo);
    }

    /**
     * Each call registers a further set of lifecycle callbacks and a further SDK callback, so
     * repeated calls make every lifecycle event run these handlers more than once.
     */
    public void registerLifecycle(Application context, FloatListener listener) {
        // 监听Activity生命周期
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Feedback pages are recorded at creation, before they start, so attach2 already
                // skips them in onActivityStarted.
                onFeedbackCreated(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Stored before attaching so the tap handler opens the feedback page from this
                // activity.
                activityRef = new WeakReference<>(activity);
                attach2(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Started and resumed both attach; the second call for the same activity finds the
                // view already in that frame and returns.
                attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Paused and stopped both detach; once the view has left this frame, the later
                // call removes nothing more.
                detach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onFeedbackDestroyed(activity);
            }
        };
        // From here on, lifecycle events move the view. The SDK callback registered next supplies
        // the flag that decides whether the view is ever created.
        context.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        // 注册SDK回调
        SdkManager.getInstance().addCallback(new FloatWindowCallback(this, listener));
    }

    /**
     * 添加悬浮窗到容器
     */
    @Override
    public void add2(Context context) {
        // Once created, the view is reused, and later calls change nothing.
        if (floatView != null) {
            return;
        }
        // 创建唯一悬浮窗实例
        floatView = new FloatWindowView(context);
        // The layout params are set before insertion so the frame places the view at the end edge.
        floatView.setLayoutParams(createLayoutParams());
        // A 2 dp elevation, converted to pixels, draws the view above sibling views with a lower Z
        // in the content frame.
        floatView.setTranslationZ(ScreenUtils2.dp2px(context, 2.0F));

        // 添加到容器
        addToContainer(floatView);
    }

    /**
     * 当Activity创建时调用，记录反馈页面
     */
    @Override
    public void onFeedbackCreated(Activity activity) {
        // Only the most recently created feedback activity is remembered; a new one replaces the
        // previous record.
        if (isFeedbackPage(activity)) {
            resumedActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void remove() {

    }

    /**
     * 进入新Activity：切换容器+移动悬浮窗
     */
    @Override
    public void attach2(Activity activity) {
        // 反馈页面不绑定悬浮窗
        if (resumedActivityRef != null && resumedActivityRef.get() == activity) {
            // The recorded feedback activity is skipped, and its frame is not stored as the
            // container.
            return;
        }
        FrameLayout parent = findContentView(activity);
        if (parent == null || floatView == null) {
            // The frame is stored even while the view does not exist yet, so a later add2 inserts
            // it into the activity on screen; a null frame stores a reference that getContainer
            // also reports as null.
            containerRef = new WeakReference<>(parent);
            return;
        }
        // 如果悬浮窗已经绑定到该Activity，不需要重复绑定
        if (floatView.getParent() == parent) {
            // The view is already in this frame, as happens on onActivityResumed after
            // onActivityStarted.
            return;
        }

        // A view can have only one parent, so it must leave its previous frame first, or addView
        // would throw.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // The container is switched only after the view has left its old parent, so addToContainer
        // targets the new frame.
        containerRef = new WeakReference<>(parent);
        addToContainer(floatView);
    }

    /**
     * This method and the next two each return a fixed value whatever their arguments.
     */
    public static boolean checkState(int code){ return false; }

    public static long getElapsed(int code, boolean flag, long base){ return -7969525906164356140L; }

    public static String getMode(){ return "bvya"; }
}
