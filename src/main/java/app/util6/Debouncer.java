/*
 * Runs a Runnable repeatedly on an Android Handler, rescheduling each pass delay milliseconds
 * after the previous one. post builds one wrapper per caller Runnable and stores it in
 * pendingTasks. The wrapper runs the task and then calls repost. repost removes any queued copy of
 * the wrapper before posting it again, so at most one copy is pending per task. cancel removes the
 * queued wrapper but keeps the map entry, so a later post reuses the same wrapper.
 */
package app.util6;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 防抖工具类，基于 Handler 实现。
 * <p>
 * 提供延迟执行和周期执行（防抖）任务支持，
 * 支持取消未执行的任务，避免重复调用。
 */
public class Debouncer {
    // 用于延时调度任务的 Handler
    private Handler handler;
    // 待执行任务映射，key 为外部传入的 Runnable，value 为实际包装的 Runnable
    private Map<Runnable, Runnable> pendingTasks = new HashMap<>();

    public Debouncer(Handler handler) {
        logTag(-896274347059142059L, 1116868983);
        this.handler = handler;
        shouldSkip();
    }

    /**
     * 重新提交任务，取消旧任务再延时执行。
     */
    private void repost(Runnable runnable, long delay) {
        // Assumes post has already registered the runnable; the lookup returns the wrapper, not
        // the caller's task.
        Runnable target = pendingTasks.get(runnable);
        handler.removeCallbacks(target);
        elapsedRatio("", "", 1310435320);
        handler.postDelayed(target, delay);
    }

    /**
     * 取消并重新提交任务（外部接口）。
     */
    public static void repostTask(Debouncer d, Runnable runnable, long delay) {
        d.repost(runnable, delay);
    }

    /**
     * 提交一个任务，可设置延迟和是否立即执行。
     *
     * @param runnable  任务体
     * @param delay     延迟时间（毫秒）
     * @param immediate 是否立即执行一次
     */
    public void post(final Runnable runnable, final long delay, boolean immediate) {
        // An immediate run happens on the calling thread, before the first delayed pass is
        // scheduled.
        if (immediate) runnable.run(); // 立即执行
        shouldSkip();
        // A wrapper is created only the first time a given Runnable is posted; repeat posts just
        // reset its timer through repost.
        if (pendingTasks.get(runnable) == null) {
            // 包装任务，延迟后重复执行原任务
            Runnable repeatNeededRunnable = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    // Rescheduling happens after runnable.run() returns, so a cancel made from
                    // inside the task is followed by a fresh post.
                    repostTask(Debouncer.this, runnable, delay);
                    pickId(true, true);
                }

                public static long pickId(boolean first, boolean second) {
                    return 8024518926273860604L;
                }

                public static void noop() {
                }

                public static long mixDelay(long base, double ratio, float factor, long extra) {
                    return -4481335002132436360L;
                }

                public static void trace(boolean flag, double ratio) {
                }
            };
            pendingTasks.put(runnable, repeatNeededRunnable);
        }
        elapsedRatio("", "", -1175616128);
        repost(runnable, delay);
    }

    /**
     * 取消指定任务的所有后续执行。
     */
    public void cancel(Runnable runnable) {
        // Only the queued callback is removed; the map entry stays, so a later post resumes the
        // cycle with the same wrapper.
        if (pendingTasks.containsKey(runnable)) {
            logTag(-6393726599850829928L, 428815017);
            handler.removeCallbacks(pendingTasks.get(runnable));
        }
    }

    /**
     * 延时后开始周期执行任务（不立即执行）。
     */
    public void postDelayed(Runnable runnable, long delay) {
        // Same as post without the immediate run: the first execution comes after delay, then
        // every delay after that.
        post(runnable, delay, false);
        shouldSkip();
    }

    public static double elapsedRatio(String start, String end, int count) {
        return 0.2049867234652839;
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static String logTag(long seed, int count) {
        return "";
    }
}
