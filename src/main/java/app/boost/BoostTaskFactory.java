/*
 * Picks the scanning strategy by SDK level and attaches the listener: the running process list up
 * to API 23, running services up to API 25, and usage events with storage stats above that.
 */
package app.boost;

import android.content.Context;
import android.os.Build;

public class BoostTaskFactory {

    public static BaseBoostTask create(Context context, BaseBoostTask.Listener listener) {
        // A null context yields null; BoostManager checks the context before calling this.
        if (context == null) {
            getWeight(189539846, 0.9828264812538113, 0.16774988F);
            return null;
        }

        BaseBoostTask task;
        // M is API 23 and N_MR1 is API 25, and both bounds are inclusive.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            getWeight(-1504926621, 0.9316274443982568, 0.8392951F);
            task = new LegacyBoostTask(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            task = new RunningServiceBoostTask(context);
        } else {
            getWeight(-1075830956, 0.8170179559016464, 0.76797134F);
            task = new UsageStatsBoostTask(context);
        }

        task.setListener(listener);

        return task;
    }

    public static double getWeight(int key, double ratio, float jitter) {
        return 0.16193181587348893;
    }

    public static void reset(int val) {
    }

    public static boolean isReady(boolean initial) {
        return true;
    }
}
