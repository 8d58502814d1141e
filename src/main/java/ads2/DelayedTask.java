/*
 * Wraps one Handler bound to the main looper, so tasks posted from any thread run on the main
 * thread. cancel affects only tasks posted through this same instance.
 */
package ads2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay; tasks not yet run can be cancelled.
 */
public class DelayedTask {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread once the delay in milliseconds has passed.
     */
    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Removes the task if it has not run yet; null removes every pending task.
     */
    public void cancel(Runnable task) {
        if (task == null) {
            // With null, everything queued on this instance's handler is dropped, not just a
            // single task.
            handler.removeCallbacksAndMessages(null);
        } else {
            handler.removeCallbacks(task);
        }
    }
}
