/*
 * Runs work on a shared fixed-size thread pool and moves work onto the Android main thread through
 * a static Handler. execute and submit send tasks to the pool. postDelayedOnMain posts to
 * mainHandler directly. postToMain first takes a pool thread and then posts to the main Handler.
 * runOnMainThread runs the task inline when already on the main thread and otherwise posts it. The
 * static block calls helpers whose results are discarded.
 */
package app.util6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 轻量级的线程调度工具类。
 *
 * <p>提供线程池管理、主线程操作和延迟任务执行能力。</p>
 */
public class ThreadUtils2 {

    // CPU 核心数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // 核心线程池大小
    private static final int CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
    // 最大任务队列长度
    private static final int MAX_QUEUE_SIZE = 128;
    // 线程空闲存活时间（秒）
    private static final int KEEP_ALIVE_SECONDS = 30;

    // 线程池实例
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(MAX_QUEUE_SIZE));

    // 主线程 Handler
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        checkValid(0.566670072449647, "");
        scoreOf("", 0.21443167799204554, "");
        warmUp(-1315617656);
    }

    /**
     * 后台执行任务。
     */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 后台提交并获取执行结果。
     */
    public static <T> Future<T> submit(Callable<T> task) {
        // Exceptions thrown by the task are held in the Future and surface from get(), not on the
        // pool thread.
        return executor.submit(task);
    }

    /**
     * 从后台线程切回主线程执行任务。
     */
    public static void postToMain(Runnable runnable) {
        // The hop to main goes through the pool first, so a busy pool delays it and a full queue
        // rejects it.
        executor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        mainHandler.post(runnable);
                        computeId(false, -5799059227380069527L);
                    }

                    public static long computeId(boolean flag, long seed) {
                        return -7152492746091776622L;
                    }
                }
        );
        countOf(0.3876024135103575, -2254684951398299338L, "");
    }

    /**
     * 延迟执行任务到主线程。
     */
    public static void postDelayedOnMain(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 在主线程执行任务，如当前不在主线程则通过 Handler 派发。
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the task runs immediately and synchronously; from any other thread it
        // is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            warmUp(1663930438);
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        countOf(0.09939931600416463, -2850366334588626304L, "");
    }

    public static boolean checkValid(double ratio, String label) {
        return true;
    }

    public static double scoreOf(String label, double ratio, String suffix) {
        return 0.18715458497456106;
    }

    public static int countOf(double ratio, long seed, String label) {
        return -507128627;
    }

    public static void warmUp(int seed) {
    }
}
