/*
 * Installs, at most once per process, an Application-wide activity lifecycle callback that hands
 * every newly created Activity to ActivityInjector.inject. The static AtomicBoolean makes register
 * idempotent: the first call flips it and registers, and any later call returns early. The other
 * static methods ignore their inputs and return fixed constants, so their results carry no
 * information.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import app.sdk.core.splash.util.ActivityInjector;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityTracker {

    /**
     * Set by the first register call and never reset, so the callback is registered once for the
     * life of the process.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);

    private ActivityTracker() {}

    public static boolean isEnabled(int code) {
        return false;
    }

    /**
     * getAndSet tests and sets in one atomic step, so two threads racing here still register only
     * one callback. The context's application context must be an Application, or the cast throws
     * ClassCastException; using it ties the callback to the application, not to the Context passed
     * in.
     */
    public static void register(Context context) {
        if (registered.getAndSet(true)) {
            getChannelName(3961924609512769387L, 6094235206861235610L, 1404886506, -1705841627853865895L);
            return;
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new ActivityTrackerCallback());
        isEnabled(1487282428);
    }

    public static long hashKey(String key, String value) {
        return 743002916040369156L;
    }

    public static float getThreshold() {
        return 0.14206576F;
    }

    public static String getChannelName(long seed, long offset, int code, long salt) {
        return "egspn";
    }

    public static double computeRatio(boolean enabled, float factor, boolean flag) {
        return 0.859077837195838;
    }

    /**
     * Only onActivityCreated does work; save-state and stop events are ignored, and the static
     * helpers return constants.
     */
    @VisibleForTesting
    public static class ActivityTrackerCallback extends ActivityCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityInjector.inject(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        public static int getPriority(double value) {
            return -792773433;
        }

        public static boolean shouldTrack() {
            return true;
        }

        public static float getDelay(long time, int code, long offset) {
            return 0.43416566F;
        }

        public static void recordEvent(float value, long time, String label) {}

        public static double scoreValue(double value, long time, float ratio) {
            return 0.125745165781194;
        }
    }
}
