/*
 * collect(Context) must run first. It hooks one application-wide lifecycle callback whose only
 * effect is to keep a weak reference to the most recently resumed activity. The static readers
 * then use that reference: getTopActivity hands it out, and collect(Activity, String) builds a map
 * holding the platform and the page's class name. When no activity is given, that map falls back
 * to the last resumed activity. All of this state is static and shared by every caller.
 */
package ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 收集广告展示时的页面信息
 * 启动时登记页面生命周期，展示广告时取出当前页面和渠道，随上报一起发送
 */
public class AdInfoCollector {
    /**
     * Set once the callback is hooked, so later calls do not register a second callback. Nothing
     * resets it.
     */
    private static boolean registered;
    private static WeakReference<Activity> lastResumed;

    /**
     * 登记页面生命周期，记录最近显示的页面
     */
    public static void collect(Context context) {
        if (registered || context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        // A context whose application context is not an Application returns before registered is
        // set, so a later call with a proper context can still hook the callback.
        if (!(app instanceof Application)) {
            return;
        }
        registered = true;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The reference is weak, so a finished activity can still be garbage collected.
                // Only resumes replace it, so after that activity is destroyed get() may return
                // null until another activity resumes.
                lastResumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 最近显示的页面
     */
    public static WeakReference<Activity> getTopActivity() {
        // Never returns null. Before the first resume it returns an empty reference, so callers
        // only need to check get().
        return lastResumed != null ? lastResumed : new WeakReference<>(null);
    }

    /**
     * 广告展示时的页面信息
     *
     * @param activity 展示广告的页面，为空时取最近显示的页面
     * @param platform 广告渠道
     */
    public static Map<String, Object> collect(Activity activity, String platform) {
        Map<String, Object> info = new HashMap<>();
        Activity page = activity;
        // The fallback applies only when no activity was passed. If the stored referent has
        // already been cleared, the page key is left out and the map holds just the platform.
        if (page == null && lastResumed != null) {
            page = lastResumed.get();
        }
        info.put("platform", platform);
        if (page != null) {
            // Only the fully qualified class name is stored, not the activity itself.
            info.put("page", page.getClass().getName());
        }
        return info;
    }

    public static Map<String, Object> collect(WeakReference<Activity> activityRef, String platform) {
        // A null reference and a cleared reference both reach the other overload with null, which
        // then falls back to the last resumed activity.
        return collect(activityRef != null ? activityRef.get() : null, platform);
    }
}
