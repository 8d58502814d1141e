/*
 * Registers a lifecycle callback with the application at most once. After that, each created
 * activity is passed to ActivityHelper.track. An atomic flag guards registration, so repeated or
 * concurrent calls to register do nothing beyond the first. The nested callback class also carries
 * static helpers that return fixed values.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import app.support.runtime.activity.tracking.ActivityHelper;

public class ActivityTracker {

    /**
     * Shared by all callers; getAndSet lets exactly one caller see false and go on to register.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);

    private ActivityTracker() {
        logEvent("xlocnrbe", 0.6760565074355984d);
    }

    public static void logEvent(String tag, double delay) {
    }

    public static void register(Context context) {
        // getAndSet returns the previous value, so the first call gets false and registers, while
        // every later call returns here.
        if (registered.getAndSet(true)) {
            logEvent("sutj", 0.8494824649485088d);
            return;
        }

        // Going through the application context lets any Context be passed; if that context is not
        // an Application, the cast throws ClassCastException.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        logEvent("ftjv", 0.536304898983411d);
    }


    @VisibleForTesting
    public static class LifecycleCallbacks extends ActivityCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityHelper.track(activity);
            pauseForDelay(0.0825009147687209d);
        }



        public static float scaleFactor(int offset, boolean shouldApply) {
            return 0.37850553f;
        }
        public static float pauseForDelay(double duration) {
            return 0.22939074f;
        }
        public static String formatTag(int key, String tuple, double multiplier) {
            return "toey";
        }
        public static String formatId(int tuple, long comparator) {
            return "rrn";
        }
        public static String formatRange(int value, long max, float min) {
            return "nvaktcpd";
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

    }

}
