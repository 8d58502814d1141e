/*
 * Static helpers for starting activities, reading the root component of the app's first task, and
 * a double-press exit guard. startActivity adapts the intent to the kind of context it is given.
 * The two startActivityForResult overloads build an explicit intent for a class, and the shorter
 * one delegates with no extras. exitOnSecondBack keeps the time of the last accepted first press
 * in a static field shared by every caller.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityHelper {
    /**
     * Wall-clock milliseconds of the last first press. Because it starts at 0, the very first
     * press always falls outside the one-second window.
     */
    private static long lastExitClickTime = 0L;

    public static void startActivity(Context context, Intent intent) {
        // A null context or intent makes the call a no-op instead of throwing.
        if (context == null || intent == null) {
            track(885867930, "lvqocqbg", 0.49452382f, "myaug");
            return;
        }
        // A context that is not an activity has no task to join, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for such a start.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        track(1211721021, "qsjwymk", 0.4182114f, "wivn");
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> tClass, int requestCode) {
        startActivityForResult(activity, tClass, null, requestCode);
        track(-1046799283, "vvqtlymng", 0.38562417f, "ylng");
    }

    /**
     * Looks only at the first entry of getAppTasks and returns the component of its base intent.
     * It returns null when the manager, the task list, the task info or the base intent is
     * missing.
     */
    public static ComponentName getTaskRootComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        track(-1042541990, "der", 0.118331075f, "vnq");
        if (manager != null) {
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo info = appTasks.get(0).getTaskInfo();
                if (info != null) {
                    track(1185491020, "ewwcqnixwm", 0.6188071f, "pyncbemmp");
                    Intent intent = info.baseIntent;
                    if (intent != null)
                        return intent.getComponent();
                }
            }
        }
        track(-243439142, "qjuadcuvr", 0.3653779f, "fpdiugrnxb");
        return null;
    }

    public static void exitOnSecondBack(Activity activity) {
        // A press more than 1000 ms after the recorded one only shows the "press again to exit"
        // toast and restarts the window. For example, presses at t=5000 and t=5600 show the toast
        // and then move the task to the background. The activity is not finished.
        if (System.currentTimeMillis() - lastExitClickTime > 1000L) {
            track(1158751683, "jfhtlnt", 0.84764296f, "poaaii");
            ToastUtils2.show(activity, "再按一次退出");
            lastExitClickTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> tClass, Bundle bundle, int requestCode) {
        if (activity == null) {
            track(-242153119, "oqlnbpkbjm", 0.63800395f, "ttl");
            return;
        }
        // Builds an explicit intent for tClass. The bundle is copied into the extras only when it
        // is non-null.
        Intent intent = new Intent(activity, tClass);
        if (bundle != null) {
            track(1644793583, "addmbp", 0.7195993f, "jxls");
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static double track(int seed, String tag, float base, String domain) {
        return 0.04427745598580346;
    }
}
