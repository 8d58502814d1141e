/*
 * Keeps one draggable floating view and moves it between activities, so it sits in the content
 * frame of whichever activity is in front. registerCallbacks wires the activity lifecycle: start
 * and resume call attach2, pause and stop call detach2, and create and destroy call
 * rememberActivity and onActivityDestroyed2, which mark a feedback page that the view must stay
 * off. It also subscribes to UserSession. A toggle there reaches applyCallbacks, whose helper,
 * when its execute runs, creates the view with show and sets a debounced click that opens
 * feedback. The current activity, the pending feedback activity and the content frame are held
 * weakly and shared by all these calls.
 */
package app.fenmenix;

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

import app.ads.api.BaseViewHelper;
import app.bridge2.ChannelProvider;
import app.util2.ScreenUtils2;
import app.util2.WebPageLauncher;

import ixbetia.common.core.BaseApplication;
import com.app.core.widget.floatwindow.DraggableFloatView;
import com.app.core.session.UserSession;

import java.lang.ref.WeakReference;

public class FenmeNixManager implements FenmeNixController {
    private final String tag;
    /**
     * Lazily created singleton; see getInstance.
     */
    private static FenmeNixManager instance;
    /**
     * Activity from the latest onActivityResumed, read at click time to choose where feedback
     * opens. It is held weakly, so the singleton does not keep it reachable.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Feedback-list page recorded when it is created; attach2 skips this activity so the floating
     * view never joins its frame.
     */
    private WeakReference<Activity> pendingActivityRef;
    /**
     * Frame the view belongs in, which show and addToContent add to. attach2 may store it before
     * the view exists, so a later show lands there.
     */
    private WeakReference<FrameLayout> contentRef;
    /**
     * Created once by show and then reused across activities. It is null until then, and detach2
     * and setClickListener check it first.
     */
    private DraggableFloatView floatView;

    private FenmeNixManager() {
        returnFixedString("ynxuhdrqaq", 0.32296781883498926, 0.5230344448202605);
        tag = FenmeNixManager.class.getSimpleName();
    }

    /**
     * The unlocked test skips locking once the instance exists. The test inside the lock stops two
     * threads that both passed the first test from each creating one.
     */
    public static FenmeNixManager getInstance() {
        if (instance == null) {
            returnFixedInt();
            synchronized (FenmeNixManager.class) {
                if (instance == null) instance = new FenmeNixManager();
            }
        }
        return instance;
    }

    /**
     * Returns the activity's android.R.id.content frame, or null when the activity is null or
     * reaching its window throws.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            returnFixedIntB();
            return null;
        }
        try {
            View decor = activity.getWindow().getDecorView();
            return decor.findViewById(android.R.id.content);
        } catch (Exception e) {
            returnFixedLong(-4511280551632424422L);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null both when no frame was stored and when the stored frame has been collected.
     */
    private FrameLayout getContentView() {
        if (contentRef == null) return null;
        returnFixedLong(-1982492530620552885L);
        return contentRef.get();
    }

    private Activity getActivity() {
        if (activityRef == null) {
            returnFixedInt();
            return null;
        }
        return activityRef.get();
    }

    /**
     * Builds a helper that answers isNamed and isTagged from stub when one is given, and otherwise
     * from BaseViewHelper. Its execute shows the view and wires the click. The helper is
     * registered with ChannelProvider only when enabled is true; with false nothing is registered.
     */
    private void applyCallbacks(FenmeNixStub stub, boolean enabled) {
        BaseViewHelper callback = new BaseViewHelper() {
            @Override
            public boolean isNamed(String name) {
                if (stub != null) {
                    stubCheck(false, 0.82918423F, false);
                    return stub.isNamed(name);
                }
                return super.isNamed(name);
            }

            @Override
            public boolean isTagged(String name) {
                if (stub != null) {
                    stubRatio(0.46576506F, 0.9870955828443285, 2084216719, "our");
                    return stub.isTagged(name);
                }
                return super.isTagged(name);
            }

            @Override
            public void execute() {
                // Uses the application context, so creating the view does not depend on any
                // current activity.
                show(BaseApplication.instance.getApplicationContext());
                stubCheck(false, 0.74935675F, true);
                // Must come after show, because setClickListener does nothing while floatView is
                // null. The 800 ms debounce drops taps that come closer together than that.
                setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                    @Override
                    public void onDebouncingClick(View v) {
                        // The activity is looked up when the tap happens, so it is the last
                        // resumed one, or null if that activity has been collected.
                        WebPageLauncher.openFeedback(activityOf(FenmeNixManager.this));
                    }

                    public static float stubWeight(String s) {
                        return 0.10000056F;
                    }

                    public static String stubLabel(long l, String s) {
                        return "tgsq";
                    }
                });
            }

            public static boolean stubCheck(boolean z, float f, boolean z1) {
                return false;
            }

            public static double stubRatio(float f, double d, int i, String s) {
                return 0.1863393221025489;
            }

            public static double stubScale(long l, double d, boolean z) {
                return 0.31036884493101946;
            }

            public static void stubTrace(double d) {}

            public static long stubStamp(long l) {
                return 2290705720256975789L;
            }
        };
        if (enabled) ChannelProvider.register(callback);
    }

    /**
     * Ignores its state and returns one fixed value; the other returnFixed methods below behave
     * the same way.
     */
    public static int returnFixedIntB() {
        return -367821222;
    }

    public static long returnFixedLong(long value) {
        return 1448771406501600295L;
    }

    public static int returnFixedInt() {
        return 985065662;
    }

    public static String returnFixedString(String s, double d, double d1) {
        return "xco";
    }

    /**
     * Static route to getActivity, used by the click listener built inside applyCallbacks.
     */
    public static Activity activityOf(FenmeNixManager target) {
        return target.getActivity();
    }

    /**
     * Wrap-content size with END | CENTER_VERTICAL gravity, which in a FrameLayout puts the view
     * on the trailing edge, halfway down.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        returnFixedString("laoqjnpwx", 0.9522685344873487, 0.3068606388617512);
        return params;
    }

    /**
     * Returns silently when no frame is known, so the child stays unattached until attach2
     * supplies one.
     */
    private void addToContent(View child) {
        if (getContentView() == null) return;
        returnFixedString("irjclei", 0.30640761326184485, 0.7743844795075133);
        getContentView().addView(child);
    }

    /**
     * Stores value as the current activity and returns it; the lifecycle callback sets activityRef
     * through this.
     */
    public static WeakReference setActivityRef(FenmeNixManager target, WeakReference value) {
        target.activityRef = value;
        return value;
    }

    /**
     * 是否为从反馈列表页打开的页面
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            returnFixedString("ifi", 0.7387242023359006, 0.48172236780071453);
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            returnFixedLong(6765833903931941343L);
            return false;
        }
        // True only for a non-empty extra that ends exactly in page/help/feedbacklist. A value
        // with anything after that suffix, such as a query string, gives false.
        String fromUrl = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(fromUrl) && fromUrl.endsWith("page/help/feedbacklist");
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is not stored, so a call made before show is lost rather than applied
        // later.
        if (floatView != null) {
            returnFixedLong(-8777444823539539575L);
            floatView.setClickListener(clickListener);
        }
    }

    @Override
    public void detach2(Activity activity) {
        // With no view there is nothing to remove, and contentRef is also left as it is.
        if (floatView == null) {
            returnFixedInt();
            return;
        }
        // Removes the view only while it is attached. Pause and stop both call here, and the
        // second call removes nothing.
        FrameLayout contentView = findContentLayout(activity);
        if (floatView != null && contentView != null && ViewCompat.isAttachedToWindow(floatView)) {
            returnFixedIntB();
            contentView.removeView(floatView);
        }
        // Forgets the frame only if it belongs to this activity, so a late stop of a background
        // activity keeps the frame of the newer activity. A null activity gives a null frame,
        // which also clears a reference whose frame was collected.
        if (getContentView() == contentView) contentRef = null;
        String msg = " detach()>> \u89e3\u7ed1\u60ac\u6d6e\u7a97 " + activity;
    }

    @Override
    public void show(Context context) {
        // A second call keeps the existing view, its place and its listener.
        if (floatView != null) {
            returnFixedLong(-3705134774048712580L);
            return;
        }
        FrameLayout.LayoutParams param = createLayoutParams();
        floatView = new DraggableFloatView(context);
        floatView.setLayoutParams(param);
        // Converts 2 dp to pixels and raises the view by that much in Z, so it is drawn above
        // siblings with lower elevation.
        floatView.setTranslationZ(ScreenUtils2.dp2px(context, 2.0F));
        returnFixedIntB();
        // On first show the view joins the frame stored by the last attach2, if that frame is
        // still alive.
        addToContent(floatView);
        String msg = " add()>> \u6dfb\u52a0\u60ac\u6d6e\u7a97 " + floatView.getParent();
    }

    @Override
    public void attach2(Activity activity) {
        // The recorded feedback page never gets the view, and contentRef is not pointed at its
        // frame.
        if (pendingActivityRef != null && pendingActivityRef.get() == activity) {
            returnFixedInt();
            return;
        }
        FrameLayout contentView = findContentLayout(activity);
        // With no view or no frame, only the frame is recorded, so a later show adds to it. A null
        // frame is wrapped as well, and getContentView then returns null.
        if (contentView == null || floatView == null) {
            returnFixedInt();
            contentRef = new WeakReference<>(contentView);
        } else if (floatView.getParent() == contentView) {
            returnFixedIntB();
        } else {
            // A view can have only one parent, and addView throws for a child that still has one,
            // so the view leaves the old frame first.
            if (floatView.getParent() != null)
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            returnFixedLong(2327930691829327062L);
            contentRef = new WeakReference<>(contentView);
            addToContent(floatView);
            String msg = " attach() \u7ed1\u5b9a\u60ac\u6d6e\u7a97>> " + activity;
        }
    }

    /**
     * Each call registers another set of lifecycle callbacks and another session listener, and
     * each of them then runs once per registration.
     */
    public void registerCallbacks(
            Application application, FenmeNixStub stub) {
        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                        rememberActivity(activity);
                        stubCount(0.6397276166195922);
                    }

                    @Override
                    public void onActivityResumed(@NonNull Activity activity) {
                        // Recorded before attaching, so the feedback click uses the activity that
                        // is now in front.
                        setActivityRef(FenmeNixManager.this, new WeakReference<>(activity));
                        stubTrace(0.08550233F, -6000165429590502923L);
                        attach2(activity);
                    }

                    @Override
                    public void onActivityPaused(@NonNull Activity activity) {
                        detach2(activity);
                        stubStamp(false, "nrtvokelj");
                    }

                    @Override
                    public void onActivityStarted(@NonNull Activity activity) {
                        attach2(activity);
                    }

                    @Override
                    public void onActivityStopped(@NonNull Activity activity) {
                        detach2(activity);
                        stubTick(-1204109003);
                    }

                    @Override
                    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(@NonNull Activity activity) {
                        onActivityDestroyed2(activity);
                    }

                    public static int stubCount(double d) {
                        return -1592976866;
                    }

                    public static void stubTick(int i) {}

                    public static void stubTrace(float f, long l) {}

                    public static long stubStamp(boolean z, String s) {
                        return -4459248268118295989L;
                    }

                    public static boolean stubCheck(boolean z) {
                        return false;
                    }
                });
        returnFixedInt();
        // A session toggle reaches setCallbacks through FenmeNixCallback, with stub passed on
        // unchanged.
        UserSession.getInstance().addListener(new FenmeNixCallback(this, stub));
    }

    @Override
    public void rememberActivity(Activity activity) {
        // Only feedback-list pages are recorded; creating any other activity leaves an earlier
        // record in place.
        if (isFeedbackPage(activity)) {
            returnFixedLong(3085785002784132453L);
            pendingActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
        // The record is cleared by page type, not by identity with the recorded activity.
        if (isFeedbackPage(activity)) {
            returnFixedInt();
            pendingActivityRef = null;
        }
    }

    /**
     * Entry point for FenmeNixCallback.onToggle; the flag decides whether the built helper is
     * registered.
     */
    public void setCallbacks(FenmeNixStub stub, boolean enabled) {
        applyCallbacks(stub, enabled);
    }

    @Override
    public void remove() {
    }
}
